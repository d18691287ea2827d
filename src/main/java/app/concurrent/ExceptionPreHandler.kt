/*
 * Coroutine exception handler that forwards each exception to the platform's static pre-handler,
 * found by reflection on Thread. The reflective lookup runs at most once per instance in normal
 * use, and its result is cached in a volatile field. Two threads racing past the sentinel could
 * both run the lookup, but both store the same result. On every other API level handleException
 * does nothing.
 */
package app.concurrent

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * This [CoroutineExceptionHandler] retrieves and invokes
 * `getUncaughtExceptionPreHandler().uncaughtException(thread, exception)`
 * on Android SDK 26 and 27.
 */
internal class ExceptionPreHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    // `this` means the lookup has not run yet; afterwards it holds the method or null
    @Volatile
    private var _preHandler: Any? = this

    /**
     * Keeps the method only if it is public and static. Any throwable during lookup caches null,
     * so a failed lookup is never retried.
     */
    private fun findPreHandler(): Method? {
        val current = _preHandler
        // Once past the sentinel the field holds only a Method or null, so this cast cannot fail.
        if (current !== this) return current as Method?
        val method = try {
            Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                .takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
        } catch (e: Throwable) {
            null
        }
        _preHandler = method
        return method
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.O_MR1) {
            // Invokes the static getter with a null receiver. If the getter returns null or
            // something that is not an UncaughtExceptionHandler, the chain stops quietly.
            findPreHandler()
                ?.invoke(null)
                ?.let { it as? Thread.UncaughtExceptionHandler }
                ?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
