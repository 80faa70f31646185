/*
 * Exposes a coroutine Job as a Guava ListenableFuture: each future method delegates to the
 * completer, and a handler registered at construction copies the job's cancellation or failure
 * onto that completer. A job that finishes normally must already have set the completer's value,
 * or the handler's require fails.
 */
package app.concurrent

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalCoroutinesApi::class)
class ResultFuture<R>(
  val source: Job,
  val completer: SettableFuture<R> = SettableFuture.create()
) : ListenableFuture<R> {
  init {
    // With invokeImmediately set, the handler runs at once if the job has already finished;
    // onCancelling = false makes it wait for the job's final state.
    source.invokeOnCompletion(onCancelling = false, invokeImmediately = true,
        handler = CompletionCallback(this as ResultFuture<Any>))
  }

  override fun isCancelled(): Boolean = completer.isCancelled

  override fun addListener(runnable: Runnable, executor: Executor) =
      completer.addListener(runnable, executor)

  override fun cancel(mayInterruptIfRunning: Boolean): Boolean =
      completer.cancel(mayInterruptIfRunning)

  @Throws(InterruptedException::class, ExecutionException::class)
  override fun get(): R = completer.get()

  @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
  override fun get(timeout: Long, unit: TimeUnit): R = completer.get(timeout, unit)

  override fun isDone(): Boolean = completer.isDone
}
