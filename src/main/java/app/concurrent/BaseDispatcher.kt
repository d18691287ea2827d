package app.concurrent

import h9.i0_2
import h9.p1_2

/**
 * Sealed: every subclass must be declared in this package and module.
 */
internal sealed class BaseDispatcher : p1_2(), i0_2
