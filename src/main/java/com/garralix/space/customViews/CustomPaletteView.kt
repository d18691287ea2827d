/*
 * A RelativeLayout that inflates a colour picker with a brightness slider and reports choices
 * through callBacks. Picks reach onColorSelected only if the user made them and the shared flag
 * LogoControlsView.fromStickerColorPalette is set at that moment. The confirm button calls
 * onPaletteClosed. refreshBrightnessBar can be called after the view is shown to move the slider's
 * selector to its right edge.
 */
package com.garralix.space.customViews

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import listeners.ColorPickerListener
import com.garralix.space.editor.LogoControlsView
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar
import app.config.Utils
import print.svg.craft.graphic.design.studio.R
import app.viewbinding.CustomPaletteBinding

class CustomPaletteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: CustomPaletteBinding
    private val colorPickerView: ColorPickerView
    var callBacks: ColorPickerListener? = null

    init {
        // The layout is inflated with attachToParent set to true, so its children belong to this
        // view and findViewById on this view can find the slider.
        binding =
            CustomPaletteBinding.inflate(LayoutInflater.from(context), this, true)

        colorPickerView = binding.customColorPickerView

        // Bind the custom brightness slider bar (direct reference)
        val brightnessBar =
            findViewById<BrightnessSlideBar>(R.id.brightnessSlideBar)
        // Once attached, the slider's position takes part in the colour the picker reports.
        colorPickerView.attachBrightnessSlider(brightnessBar)

        // Color selection listener
        colorPickerView.setColorListener(ColorEnvelopeListener { envelope, fromUser ->
            Utils.logAnalyticsEvent(context,"ColorPickerViewFromCustomPaletteView")
            // Colour changes made in code report fromUser as false, so they never reach callBacks.
            if (fromUser) {
                Log.d("error", "incoming")
                // User picks reach callBacks only while
                // LogoControlsView.fromStickerColorPalette is true. With callBacks null they go
                // nowhere.
                if (LogoControlsView.fromStickerColorPalette) {
                    Log.d("error", "incoming2")
                    callBacks?.onColorSelected(envelope.color)
                }

            }
        })

        // Confirm button click
        binding.confirmButton.setOnClickListener {
            // If callBacks is null, the click does nothing.
            callBacks?.onPaletteClosed()
        }
    }

    fun refreshBrightnessBar() {
        // post waits until the bar has been laid out. Before that, measuredWidth would be 0 and
        // the selector would stay at the left.
        binding.brightnessSlideBar.post {
            val brightnessBar = binding.brightnessSlideBar
            // Passing the full measured width puts the selector at the right end of the bar.
            brightnessBar.updateSelectorX(brightnessBar.measuredWidth)
        }
    }
}
