package app.detail.ui

/**
 * Singleton callable whose invocation returns Unit with no effect.
 */
object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
