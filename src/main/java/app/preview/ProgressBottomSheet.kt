/*
 * A non-cancelable loading bottom sheet drawn over a transparent window; showDownloading shows it
 * with the downloading-and-saving message.
 */
package app.preview

import android.content.Context
import android.os.Bundle
import app.viewbinding.BottomSheetLoadingDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import print.svg.craft.graphic.design.studio.R

class ProgressBottomSheet(context: Context) : BottomSheetDialog(context) {
    lateinit var binding: BottomSheetLoadingDialogBinding

    fun showDownloading() {
        // Show before setting the text, since binding is created in onCreate during the first
        // show().
        show()
        binding.bottomLoadingDialogDescriptiveText
            .text = context.getString(R.string.str_downloading_and_saving)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BottomSheetLoadingDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
