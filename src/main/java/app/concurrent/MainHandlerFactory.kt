package app.concurrent

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainHandlerFactory {

    @Volatile
    @JvmStatic private var choreographer: Choreographer? = null

    /**
     * Creates a [Handler] for [looper]; an asynchronous one when [async] is set.
     */
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // Non-async handlers use the plain constructor on every SDK level.
        return if (!async) Handler(looper)
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            // Any reflection failure here propagates; mainDispatcher's runCatching turns it into
            // null.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        else kotlin.run {
            val constructor = try {
                // Below 28, use the (Looper, Callback, boolean) constructor; when it is absent,
                // fall back to a synchronous Handler.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            constructor.newInstance(looper, null/*callback*/, true/*async*/)
        }
    }

    /**
     * Dispatcher backed by the main looper, or null when it cannot be created.
     */
    @JvmField
    val mainDispatcher: BaseDispatcher? = kotlin.runCatching {
        // Any failure while creating the handler yields null instead of throwing during object
        // initialization.
        HandlerContext(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()
}
