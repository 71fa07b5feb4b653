/*
 * Runs a suspending block from blocking code so that thread interrupts cannot abandon it. The
 * block runs in a GlobalScope coroutine on the outer event loop. The caller keeps re-waiting on a
 * CompletableDeferred until it holds the block's result or exception.
 */
package app.blocking

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking as coroutineRunBlocking

@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T {
    // Clear the thread's interrupted status before blocking
    Thread.interrupted()
    return coroutineRunBlocking outer@{
        val interceptor = coroutineContext[ContinuationInterceptor]!!
        val deferred = CompletableDeferred<T>()
        // UNDISPATCHED starts the block on this thread at once. GlobalScope keeps it outside this
        // scope's job, so an interrupted wait does not cancel it.
        GlobalScope.launch(interceptor, CoroutineStart.UNDISPATCHED) {
            deferred.completeWith(runCatching { block() })
        }
        // Wait again whenever the wait is interrupted; the block keeps running in the launched coroutine
        while (!deferred.isCompleted) {
            try {
                return@outer coroutineRunBlocking(interceptor) { deferred.await() }
            } catch (e: InterruptedException) {
            }
        }
        // Returns the block's value or rethrows its exception.
        deferred.getCompleted()
    }
}
