package app.concurrent

import java.util.concurrent.CancellationException

/**
 * Completion handler for the job wrapped by a [ResultFuture]. Cancellation cancels the
 * future, other failures are set as its exception (using the cause when present), and
 * normal completion requires the future to be done already.
 */
class CompletionCallback(val wrapper: ResultFuture<Any>) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        cause?.let {
            when (it) {
                is CancellationException -> {
                    // Cancelling with true lets any waiting get() calls see the cancellation.
                    wrapper.completer.cancel(true)
                }
                else -> {
                    // One level of wrapping is removed, so get() reports the underlying cause.
                    wrapper.completer.setException(it.cause ?: it)
                }
            }
        } ?: run {
            require(wrapper.completer.isDone)
        }
    }
}
