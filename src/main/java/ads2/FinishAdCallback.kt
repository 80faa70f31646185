/*
 * A named function wrapper; invoking it runs the wrapped callback unchanged.
 */
package ads2

class FinishAdCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
