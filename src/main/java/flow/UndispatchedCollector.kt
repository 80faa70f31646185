/*
 * Wraps a FlowCollector for one fixed context. threadContextElements runs once at construction,
 * and every emit passes the context, that result, the value and the wrapped emit to i_2.f.
 */
package flow

import androidx.activity.i_2
import kotlinx.coroutines.flow.FlowCollector
import threading.threadContextElements
import kotlin.coroutines.CoroutineContext

class UndispatchedCollector<T>(collector: FlowCollector<T>, val context: CoroutineContext) :
    FlowCollector<T> {
    val threadContext = threadContextElements(context)
    val emitBlock: suspend (T) -> Unit = { collector.emit(it) }
    override suspend fun emit(value: T) {
        i_2.f(context, value, threadContext, emitBlock)
    }
}
