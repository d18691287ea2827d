/*
 * Wraps one non-cancellable dialog holding a spinner; back presses cannot close it, so only
 * hideLoading removes it.
 */
package helper

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/** A spinner over the camera screen while a capture is being saved. */
class CameraHelper(activity: Activity) {
    private val dialog = Dialog(activity).apply {
        setContentView(ProgressBar(activity))
        setCancelable(false)
    }

    fun showLoading() = dialog.show()

    fun hideLoading() = dialog.dismiss()
}
