/*
 * Declares a class that implements Comparable against its own type.
 */
package app.timing

class TimeMarkComparable : Comparable<TimeMarkComparable> {
    override fun compareTo(other: TimeMarkComparable): Int =
        throw NotImplementedError()
}
