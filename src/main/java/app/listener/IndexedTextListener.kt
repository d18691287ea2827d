package app.listener

interface IndexedTextListener {

    /**
     * Receives a label with its index; the index range is not checked here.
     */
    fun onLabelChanged(index: Int, label: String)
}
