/*
 * Coroutine dispatcher that posts work and delayed resumptions to one Android Handler, so resumed
 * code runs on that handler's looper thread.
 */
package app.concurrent

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * Dispatches coroutines on [handler]'s thread. With [invokeImmediately] it runs them in place
 * when already on that thread.
 */
internal class HandlerContext(
    private val handler: Handler,
    private val invokeImmediately: Boolean = false
) : BaseDispatcher() {

    /**
     * This is either this instance or a twin on the same handler that skips posting when the
     * caller is already on its thread.
     */
    override val immediate: HandlerContext =
        if (invokeImmediately) this else HandlerContext(handler, true)

    /**
     * Posting is skipped only when invokeImmediately is set and the caller already runs on the
     * handler's looper.
     */
    override fun isDispatchNeeded(context: CoroutineContext) =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        handler.postDelayed(block, timeMillis)
        // Removing the posted runnable on cancellation keeps a cancelled delay from resuming
        // later.
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }
}
