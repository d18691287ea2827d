package app.listener

interface IndexedTextListener {

    /**
     * A thumbnail was tapped: its index and the URL it was loaded from; the index range is not
     * checked here.
     */
    fun onThumbnailClicked(index: Int, thumbnailUrl: String)
}
