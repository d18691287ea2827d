/*
 * A non-cancelable bottom-sheet dialog that takes one piece of text, either to add new text or to
 * replace existing text. Callers register a Listener with setListener and then call open with a
 * mode and a starting text. Done checks that the input is not empty, hides the keyboard, dismisses
 * the dialog and calls onAdd or onChange depending on the mode. The cross button cancels the
 * dialog and calls onDismiss, and each of these actions logs an analytics event.
 */
package app.preview

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import app.config.Utils
import app.viewbinding.AddTextBottomSheetBinding
import com.garralix.space.App
import com.google.android.material.bottomsheet.BottomSheetDialog
import print.svg.craft.graphic.design.studio.R
import ui.ViewHighlighter

class AddTextBottomSheetDialog(context: Context, private val activity: Activity) :
    BottomSheetDialog(context) {
    private lateinit var binding: AddTextBottomSheetBinding
    private var listener: Listener? = null
    /**
     * Starts in add mode; open overwrites it, and onDoneClick reads it to choose which callback to
     * fire.
     */
    private var mode = ModeHolder.addMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddTextBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and outside touches do not close the sheet, so the user leaves through Done
        // or the cross, and both of those reach the listener.
        setCancelable(false)
        Utils.logAnalyticsEvent(
            context,
            "addTextBottomDialogOpenFromAddTextBottomSheetDialog"
        )
        binding.addTextBottomDialogDone.setOnClickListener { view: View -> onDoneClick(view) }
        binding.addTextBottomDialogCross.setOnClickListener { view: View -> onCrossClick(view) }
        binding.contentLayout.setOnClickListener { v: View -> onHelpClick(v) }
    }

    override fun show() {
        super.show()
        // Clears any error left by an earlier empty submit, so a reopened dialog starts clean.
        binding.addTextBottomDialogTextInput.requestFocus()
        binding.addTextBottomDialogTextInput.error = null
    }

    private fun onHelpClick(v: View) {}

    private fun onCrossClick(view: View) {
        cancel()
        Utils.logAnalyticsEvent(
            context,
            "addTextBottomDialogCrossFromAddTextBottomSheetDialog"
        )
        // Fires after cancel(), and only when a listener has been set.
        if (listener != null) listener!!.onDismiss()
    }

    private fun onDoneClick(view: View) {
        Utils.logAnalyticsEvent(
            context,
            "addTextBottomDialogDoneFromAddTextBottomSheetDialog"
        )
        // Blank input keeps the dialog open, shows an error on the field and fires no callback.
        if (ViewHighlighter.textOf(binding.addTextBottomDialogTextInput).length > 0) {
            Utils.hideKeyboard(
                activity,
                binding.addTextBottomDialogTextInput
            )
            dismiss()
            // A mode matching neither ModeHolder value dismisses the dialog without notifying the
            // listener.
            if (mode == ModeHolder.changeMode) {
                listener?.onChange(binding.addTextBottomDialogTextInput.text.toString())
            } else if (mode == ModeHolder.addMode) {
                listener?.onAdd(binding.addTextBottomDialogTextInput.text.toString())
            }
        } else {
            binding.addTextBottomDialogTextInput.error =
                App.getInstance().applicationContext
                    .resources.getString(R.string.str_text_not_added)
        }
    }

    fun open(mode: Int = ModeHolder.addMode, text: String = "") {
        // show() must run first, because binding is only assigned in onCreate, which the first
        // show() triggers.
        show()
        binding.addTextBottomDialogTextInput.error = null
        this.mode = mode
        binding.addTextBottomDialogTextInput.setText(text)
        try {
            // Puts the cursor after the preset text; for "Hello" the selection lands at 5.
            binding.addTextBottomDialogTextInput.setSelection(text.length)
        } catch (e: Exception) {
            e.message
        }
        // Add mode gets the add-text title; every other mode gets the change-text title.
        binding.addTextBottomDialogTitle.text = App.getInstance().applicationContext
            .resources.getText(
                if (this.mode == ModeHolder.addMode) R.string.str_add_text
                else R.string.str_change_text
            )
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Mode constants 0 and 1, readable anywhere but settable only inside this object.
     */
    object ModeHolder {
        var addMode = 0
            private set
        var changeMode = 1
            private set
    }

    interface Listener {
        fun onAdd(text: String)
        fun onChange(text: String)
        fun onDismiss()
    }
}
