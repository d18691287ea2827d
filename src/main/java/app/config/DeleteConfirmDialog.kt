/*
 * Asks the user to confirm deleting an editor view in a dialog that can only be closed with Yes or
 * No. On Yes, removal runs through the editor's action handler, and a text or clip-art view is
 * also detached and the panels switch back to stickers. On No, the view becomes the current
 * selection again. The context must be an EditorActivity, because every path casts it.
 */
package app.config

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText

import com.garralix.space.activities.EditorActivity

import app.viewbinding.ActivityEditorBinding

import ui.ViewHighlighter

import print.svg.craft.graphic.design.studio.R

import sticker.ClipArtSticker

class DeleteConfirmDialog(private val context: Context) {

    fun showDeleteDialog(mainBinding: ActivityEditorBinding, v: View) {
        // Since the dialog cannot be cancelled, it closes only through one of the two button
        // handlers.
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.delete_sure) + "?")
            .setCancelable(false)
            .setPositiveButton(android.R.string.yes) { dialog, which ->
                onDeleteConfirmed(v, mainBinding, dialog, which)
            }
            .setNegativeButton(android.R.string.no) { dialog, which ->
                onDeleteCancelled(v, dialog, which)
            }
            .show()
    }

    private fun onDeleteConfirmed(
        view: View,
        mainBinding: ActivityEditorBinding,
        dialog: DialogInterface, which: Int
    ) {
        // The cast to EditorActivity is outside the narrow catch below, so any other context type
        // fails here.
        try {
            (context as EditorActivity).actionHandler().execute { removeViewFromEditor(view) }

            // Only text fields and clip-art stickers get this extra detach and panel reset; other
            // views go only through the action-handler step above.
            if (view is EditText || view is ClipArtSticker) {
                mainBinding.customLayout.removeView(view)
                mainBinding.customLayout.invalidate()

                ViewHighlighter.hide(mainBinding.editorActivityTextPropertyLayout)
                ViewHighlighter.hide(mainBinding.editorActivityTextOptionsLayout)

                ViewHighlighter.hide(mainBinding.doneAll)
                ViewHighlighter.show(mainBinding.editorActivityStickersLayout)

            }
            dialog.dismiss()
        } catch (e: IndexOutOfBoundsException) {
            // An IndexOutOfBoundsException still closes the dialog, but any steps after the throw
            // are skipped, so the layout may be left partly updated.
            dialog.dismiss()
        }
    }

    /**
     * differentViewSelected must be computed before setCurrentView, or the comparison would always
     * see the same view.
     */
    private fun onDeleteCancelled(view: View, dialog: DialogInterface, which: Int) {
        (context as EditorActivity).differentViewSelected = view != context.currentView
        (context as EditorActivity).setCurrentView(view)
        // Only text views reopen their options panel on cancel.
        if (view is EditText) (context as EditorActivity).showTextOptions(view)
        dialog.dismiss()
    }

    private fun removeViewFromEditor(view: View) {
        (context as EditorActivity).deleteView(view, false)
    }
}
