/*
 * Sealed base for main-thread coroutine dispatchers that also schedule delayed work.
 */
package app.concurrent

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
internal sealed class BaseDispatcher : MainCoroutineDispatcher(), Delay
