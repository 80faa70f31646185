/*
 * Static checks that throw the matching standard exception, with an optional message, when an
 * argument or state is invalid. Also maps primitive classes to their wrapper classes and compares
 * rectangle aspect ratios after rounding.
 */
package app.util3

import android.graphics.RectF
import kotlin.math.pow
import kotlin.reflect.KClass

class ArgChecks {

    companion object {
        fun checkNonNegative(value: Int): Int {
            if (value < 0) {
                throw IllegalArgumentException()
            } else {
                return value
            }
        }

        fun checkNonNegativeWithMessage(value: Int, errorMessage: String): Int {
            if (value < 0) {
                throw IllegalArgumentException(errorMessage)
            } else {
                return value
            }
        }

        fun checkArgument(expression: Boolean, errorMessage: Any?) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage.toString())
            }
        }

        /**
         * Returns obj typed as non-null; a null errorMessage becomes the text "null" through
         * toString.
         */
        fun <T : Any> checkNotNull(obj: T?, errorMessage: Any?): T {
            return obj ?: throw NullPointerException(errorMessage.toString())
        }

        fun checkState(expression: Boolean, message: String) {
            if (!expression) {
                throw IllegalStateException(message)
            }
        }

        fun <T : Any> getJavaClass(kClass: KClass<T>): Class<T> {
            return kClass.java
        }

        @Suppress("UNCHECKED_CAST")
        fun <T : Any> getBoxedClass(kClass: KClass<T>): Class<T> {
            val clazz = getJavaClass(kClass)
            // Kotlin types such as Int map to the primitive int here, so they are swapped for
            // their wrapper, e.g. java.lang.Integer; other classes return unchanged.
            return if (clazz.isPrimitive) {
                when (clazz.name) {
                    "double" -> java.lang.Double::class.java
                    "int" -> java.lang.Integer::class.java
                    "byte" -> java.lang.Byte::class.java
                    "char" -> java.lang.Character::class.java
                    "long" -> java.lang.Long::class.java
                    "void" -> java.lang.Void::class.java
                    "boolean" -> java.lang.Boolean::class.java
                    "float" -> java.lang.Float::class.java
                    "short" -> java.lang.Short::class.java
                    else -> clazz
                } as Class<T>
            } else {
                clazz
            }
        }

        /**
         * Compares width over height rounded to three places, within 0.01; e.g. 1920x1080 and
         * 1280x720 both give 1.778 and match, while 4:3 gives 1.333 and does not.
         */
        fun aspectRatiosMatch(size1: RectF, size2: RectF): Boolean {
            val ratio1 = roundTo(size1.width() / size1.height(), 3)
            val ratio2 = roundTo(size2.width() / size2.height(), 3)
            return Math.abs(ratio1 - ratio2) <= 0.01f
        }

        fun roundTo(float: Float, places: Int): Float {
            // With places = 2 the divisor is 100, so 3.14159 becomes round(314.159) = 314 and then
            // 3.14; Math.round on a Float returns an Int, so products beyond Int range clamp.
            val divisor = 10.0.pow(places.toDouble()).toFloat()
            return Math.round(float * divisor).toFloat() / divisor
        }
    }
}
