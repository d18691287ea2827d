package app.listener

interface IntPairListener {

    /**
     * A thumbnail was tapped: its index and the category's thumbnail count.
     */
    fun onThumbnailClicked(index: Int, count: Int)
}
