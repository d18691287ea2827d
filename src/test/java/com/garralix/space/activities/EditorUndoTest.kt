/*
 * On a fresh EditorActivity, a sticker move made through setPositionWithUndo is undone to its
 * earlier position, then redone, then undone again, which shows that redo keeps the entry
 * available for another undo.
 */
package com.garralix.space.activities

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sticker.ClipArtSticker

@RunWith(RobolectricTestRunner::class)
class EditorUndoTest {
    @Test
    fun undoAndRedoRestoreAStickerMove() {
        val editor = Robolectric.buildActivity(EditorActivity::class.java).setup().get()
        val sticker = ClipArtSticker(editor, 200, 200)
        editor.binding.customLayout.addView(sticker)

        // As the checks read the arguments: new position 120, 80 and earlier position 10, 20.
        sticker.setPositionWithUndo(120f, 80f, 10f, 20f, editor, sticker)
        assertEquals(120f, sticker.x)

        editor.undoManager.undo()
        assertEquals(10f, sticker.x)
        assertEquals(20f, sticker.y)

        editor.undoManager.redo()
        assertEquals(120f, sticker.x)
        assertEquals(80f, sticker.y)

        editor.undoManager.undo()
        assertEquals(10f, sticker.x)
    }
}
