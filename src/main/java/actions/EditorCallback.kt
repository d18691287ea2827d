/*
 * Commands return nothing, so the editor applies and shows each change itself; the numeric ones
 * carry plain integers for opacity, size percent, degrees and direction.
 */
package actions

/** What the sticker controls (LogoControlsView) ask the editor to do to the selected sticker. */
interface EditorCallback {
    fun setStickerOpacity(opacity: Int)
    fun deleteSticker()
    fun duplicateSticker()
    fun flipHorizontal()
    fun flipVertical()
    /** 1 top, 2 start, 3 bottom, 4 end. */
    fun moveSticker(direction: Int)
    fun resizeSticker(percent: Int)
    fun rotateSticker(degrees: Int)
}
