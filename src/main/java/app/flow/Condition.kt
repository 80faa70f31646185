/*
 * Predicate contract whose test takes Any? even though the interface is generic in T.
 */
package app.flow

interface Condition<T> : BaseCondition {
    fun test(value: Any?): Boolean

    override fun hashCode(): Int
}
