/*
 * Holds one Long reading as a TimePoint with value-based equality.
 */
package app.timing

data class ValueTimeMark(val reading: Long) : TimePoint
