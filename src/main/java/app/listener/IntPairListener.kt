package app.listener

interface IntPairListener {

    /**
     * Receives two ints; no order between first and second is enforced here.
     */
    fun onRangeChanged(first: Int, second: Int)
}
