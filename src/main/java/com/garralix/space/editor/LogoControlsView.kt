/*
 * Edits the clip-art sticker selected in the editor through a ConstraintLayout panel. It inflates
 * its binding and builds a snapping bottom menu whose positions switch between control, size,
 * color, opacity and rotation panels. User input goes to EditorCallback or to the hosting
 * EditorActivity, so the context must be an EditorActivity. Color and opacity listeners are
 * attached only when the menu snaps to positions 2 and 3. Arrow buttons share arrowDirection,
 * longPressed and handler: a long press starts RepeatRunnable, which moves the sticker every 50 ms
 * until the touch listener clears longPressed.
 */
package com.garralix.space.editor

import actions.EditorCallback
import adapters.BottomNavAdapter
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.category.NamedViewItem
import com.garralix.space.activities.EditorActivity
import com.garralix.space.editor.TextControls.SliderLayoutManager
import com.garralix.space.editor.circularview.CircleRecyclerView
import app.config.Utils
import listeners.ColorPickerListener
import listeners.SliderValueListener
import print.svg.craft.graphic.design.studio.R
import sticker.ClipArtSticker
import app.viewbinding.LogoControlsBinding

/**
 * Serves as listener for the custom palette and for both ruler views, and each override simply
 * forwards the value to callBack or to the activity.
 */
class LogoControlsView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), ColorPickerListener, SliderValueListener {
    // Selected view as last read from the activity; set once at construction and refreshed on
    // every opacity change.
    private var editorView: View? = null

    // Every forwarded action uses a null-safe call, so until the host assigns this, moves,
    // resizes, rotations and opacity changes are dropped without error.
    var callBack: EditorCallback? = null
    lateinit var rootLayout: LogoControlsBinding
    private var circleRecyclerView: CircleRecyclerView? = null
    private lateinit var navItems: ArrayList<NamedViewItem>
    // Becomes the custom palette after roundView6Logo is tapped, with the view shown before it
    // kept in prevView.
    var currentView: View? = null

    // Created in initControls and cleared each time initColorListeners runs.
    lateinit var colors: ArrayList<Int>

    var prevView: View? = null
    // True from a long press until ACTION_UP or ACTION_CANCEL; RepeatRunnable reschedules itself
    // only while this or decrementing is true.
    private var longPressed = false
    private var decrementing = false

    var stepCount = 0
    var colorList: Array<String>
    var colorListInt: Array<Int>


    init {
         // Swatches index this array out of order: roundView2 to 4 use entries 0 to 2, roundView5
         // uses 3, and roundView7 to 12 use 4 to 9.
         colorList= arrayOf("#000000","#70812E","#EEDC3A","#3C5A82","#96C3D7","#E1FAFA","#F06E4B","#283241","#4B281E","#FF018786")

      // Holds color resource ids, not ARGB values, so each must be resolved through the context
      // before it can be used as a color.
      colorListInt = arrayOf(
            R.color.textColor0,
            R.color.textColor1,
            R.color.textColor2,
            R.color.textColor3,
            R.color.textColor4,
            R.color.textColor5,
            R.color.textColor7,
            R.color.textColor8,
            R.color.textColor9,
            R.color.teal_700
        )

        // Must run first: initControls and initRootCallbacks read the lateinit rootLayout, and
        // reading it earlier throws UninitializedPropertyAccessException.
        inflateLayout()
        initControls(context)
        initRootCallbacks()

        // Routes the palette's color choice and close events back to onColorSelected and
        // onPaletteClosed here.
        rootLayout.customPaletteViewLogo.callBacks = this
        initClickListeners()

        // inflateLayout and initControls log the same event name, so each construction logs it
        // three times.
        Utils.logAnalyticsEvent(context, "initFromLogoControlsView")

    }
 // Reads the activity's current view once, at construction, and keeps it only when it is non-null.
 private fun initClickListeners(){
        (context as EditorActivity).currentView?.also { this.editorView=(context as EditorActivity).currentView }
        // The overlay buttons only inspect the selected view and take no action
        rootLayout.noneOverlay.setOnClickListener(View.OnClickListener {
             if (editorView is ClipArtSticker){
              }
        })
        rootLayout.importOverlay.setOnClickListener(View.OnClickListener {
             if (editorView is ClipArtSticker){
             }
        })
        rootLayout.chooseOverlay.setOnClickListener(View.OnClickListener {

        })
    }
    // Runs on every snap to position 2; setOnClickListener replaces the earlier listener, so
    // repeated calls do not stack handlers.
    private fun initColorListeners() {
        colors.clear()

        // The first swatch removes color instead of applying one, only for a ClipArtSticker, and
        // any exception from clearColor is swallowed.
        rootLayout.roundView1Logo.setOnClickListener {
            resetEditorState()
            if ((context as EditorActivity).currentView is ClipArtSticker) {
                try {
                    val selectedView = (context as EditorActivity).currentView
                    (selectedView as ClipArtSticker).clearColor()
                } catch (e: Exception) {
                }
            }
        }

        // Each fixed swatch resets the editor state and then passes the parsed color int, e.g.
        // "#000000" parses to 0xFF000000, opaque black.
        rootLayout.roundView2Logo.setOnClickListener {
            resetEditorState()
            (context as EditorActivity).applyStickerColor(Color.parseColor(colorList[0]))
        }

        rootLayout.roundView3Logo.setOnClickListener {
            resetEditorState()
            (context as EditorActivity).applyStickerColor(Color.parseColor(colorList[1]))
        }

        rootLayout.roundView4Logo.setOnClickListener {
            resetEditorState()
            (context as EditorActivity).applyStickerColor(Color.parseColor(colorList[2]))
        }

         rootLayout.roundView7Logo.setOnClickListener {
            resetEditorState()
            (context as EditorActivity).applyStickerColor(Color.parseColor(colorList[4]))
        }

        rootLayout.roundView8Logo.setOnClickListener {
            resetEditorState()
            (context as EditorActivity).applyStickerColor(Color.parseColor(colorList[5]))
        }

        rootLayout.roundView9Logo.setOnClickListener {
            resetEditorState()
            (context as EditorActivity).applyStickerColor(Color.parseColor(colorList[6]))
        }

        rootLayout.roundView10Logo.setOnClickListener {
            resetEditorState()
            (context as EditorActivity).applyStickerColor(Color.parseColor(colorList[7]))

        }

        rootLayout.roundView11Logo.setOnClickListener {
            resetEditorState()
            (context as EditorActivity).applyStickerColor(Color.parseColor(colorList[8]))

        }

        rootLayout.roundView12Logo.setOnClickListener {
            resetEditorState()
            (context as EditorActivity).applyStickerColor(Color.parseColor(colorList[9]))

        }

        rootLayout.roundView5Logo.setOnClickListener {
            resetEditorState()
            (context as EditorActivity).applyStickerColor(Color.parseColor(colorList[3]))
        }

        // Opens the custom palette instead of applying a fixed color, and raises the shared static
        // flag before the palette is shown.
        rootLayout.roundView6Logo.setOnClickListener {
            fromStickerColorPalette = true


            resetEditorState()
                prevView = currentView
        rootLayout.customPaletteViewLogo.visibility = VISIBLE
        rootLayout.customPaletteViewLogo.refreshBrightnessBar()
                // isPaletteVisible checks the palette's visibility, not this field.
                currentView = rootLayout.customPaletteViewLogo
        }
    }

    // Shows exactly one of the five containers and hides the rest; e.g. pos 3 makes
    // opacityContainer visible and sets the control, size, rotation and color containers to GONE.
    private fun updatePanelVisibility(pos: Int) {
        Log.d("layoutPosition", "onItemSelected: $pos")
        // Positions follow the order of navItems in initControls. Any other position leaves
        // visibility unchanged.
        when (pos) {
            0 -> {
                rootLayout.controlTextLayout.visibility = VISIBLE
                rootLayout.sizeContainer.visibility = GONE
                rootLayout.opacityContainer.visibility = GONE
                rootLayout.rotationLayout.visibility = GONE
                rootLayout.colorContainer.visibility = GONE
            }

            1 -> {
                rootLayout.sizeContainer.visibility = VISIBLE


                rootLayout.controlTextLayout.visibility = GONE
                rootLayout.opacityContainer.visibility = GONE
                rootLayout.rotationLayout.visibility = GONE
                rootLayout.colorContainer.visibility = GONE
            }

            2 -> {
                rootLayout.colorContainer.visibility = VISIBLE


                rootLayout.rotationLayout.visibility = GONE
                rootLayout.controlTextLayout.visibility = GONE
                rootLayout.sizeContainer.visibility = GONE
                rootLayout.opacityContainer.visibility = GONE
            }

            3 -> {
                rootLayout.opacityContainer.visibility = VISIBLE

                rootLayout.controlTextLayout.visibility = GONE
                rootLayout.sizeContainer.visibility = GONE
                rootLayout.rotationLayout.visibility = GONE
                rootLayout.colorContainer.visibility = GONE
            }

            4 -> {
                rootLayout.rotationLayout.visibility = VISIBLE


                rootLayout.controlTextLayout.visibility = GONE
                rootLayout.sizeContainer.visibility = GONE
                rootLayout.opacityContainer.visibility = GONE
                rootLayout.colorContainer.visibility = GONE
            }
        }
    }

    // The order of the navItems additions fixes the positions that updatePanelVisibility and
    // onSnapped switch on.
    private fun initControls(context: Context) {

        // Menu items, each bound to the panel it shows
        navItems = ArrayList()
        Utils.logAnalyticsEvent(context, "initFromLogoControlsView")
         colors = ArrayList()

        navItems.add(NamedViewItem(context.getString(R.string.Control), R.drawable.ic_control_text, rootLayout.controlTextLayout))
        navItems.add(NamedViewItem(context.getString(R.string.str_size), R.drawable.n_size_icon, rootLayout.sizeContainer))
        navItems.add(NamedViewItem(context.getString(R.string.str_color), R.drawable.ic_color, rootLayout.colorContainer))
        navItems.add(NamedViewItem(context.getString(R.string.str_opacity), R.drawable.n_opacity_icon, rootLayout.opacityContainer))
        navItems.add(NamedViewItem(context.getString(R.string.str_rotation), R.drawable.ic_reset, rootLayout.rotationLayout))



        rootLayout.logoRulerView.setCallBacks(this)
        // Runs again on every snap to position 0; rebinding replaces the arrow listeners instead
        // of adding more.
        setupDirectionButtons()

        val menuAdapter = BottomNavAdapter(context, navItems)

        // Initialize the RecyclerView
        circleRecyclerView = findViewById(R.id.circle_rv)

        // Snapping to a menu item switches the visible panel
        rootLayout.bottomControlsLogo.setLayoutManager(
            SliderLayoutManager(context).apply {
                // Positions 1 and 4 only switch panels; 0 rebinds the arrows, 2 attaches the
                // swatch listeners and 3 attaches the opacity listener.
                listener = object : SliderLayoutManager.OnTextSnapListener {
                    override fun onSnapped(pos: Int) {
                        updatePanelVisibility(pos)
                        menuAdapter.setSelectedPosition(pos)
                        // Redraws every menu item so the new selected position is reflected in all
                        // of them.
                        menuAdapter.notifyDataSetChanged()
                        when (pos) {
                            0 -> {
                               setupDirectionButtons()
                            }

                            3 -> {

                                initSeekBarFor(context)

                            }

                            2 -> {
                  initColorListeners()
                            }
                        }
                    }
                }
            })

        menuAdapter.setCallback(object : BottomNavAdapter.OnNavItemClickListener {
            override fun onClick(view: View) {
                // A tap only scrolls the tapped item toward the center; the tap itself changes no
                // panel.
                rootLayout.bottomControlsLogo.smoothScrollToPosition(rootLayout.bottomControlsLogo.getChildAdapterPosition(view))
                Utils.logAnalyticsEvent(context, "BottomControlsAdapterInterfaceFromLogoView")
            }
        })

        // Assign the adapter to the RecyclerView
        rootLayout.bottomControlsLogo.setAdapter(menuAdapter)

        // Half the screen width minus half an item's width lets the first and last items reach the
        // center, e.g. a screen of 1080 and an item of 200 give 540 - 100 = 440 on each side.
        val padding = Utils.getScreenWidth(context) / 2 - menuAdapter.getItemWidth() / 2
        rootLayout.bottomControlsLogo.setPadding(padding, 0, padding, 0)
    }

    private fun inflateLayout() {
        // Attaching to this view places the inflated layout inside the panel itself.
        rootLayout = LogoControlsBinding.inflate(LayoutInflater.from(context), this, true)

        Utils.logAnalyticsEvent(context, "initFromLogoControlsView")

    }

    // Runs on every snap to position 3, replacing the listener. Progress outside 10..255 is
    // ignored, e.g. 5 does nothing while 128 is sent as 128, and the current view is re-read on
    // each change so a new selection takes effect.
    private fun initSeekBarFor(context: Context) {
        rootLayout.seekBarOpacity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (progress in 10..255) {
                    editorView = (context as EditorActivity).currentView
                    if (editorView != null && editorView is ClipArtSticker) {
                        callBack?.setStickerOpacity(progress)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }


     // Each arrow gets a tap, long-press and touch listener, all with one mode: 1 top, 2 start, 3
     // bottom, 4 end.
     fun setupDirectionButtons() {
        bindDirectionClick(rootLayout.moveTopTextImg, 1)
        bindDirectionClick(rootLayout.moveStartTextImg, 2)
        bindDirectionClick(rootLayout.moveBottomTextImg, 3)
        bindDirectionClick(rootLayout.moveEndTextImg, 4)

        bindDirectionLongClick(rootLayout.moveTopTextImg, 1)
        bindDirectionLongClick(rootLayout.moveStartTextImg, 2)
        bindDirectionLongClick(rootLayout.moveBottomTextImg, 3)
        bindDirectionLongClick(rootLayout.moveEndTextImg, 4)

        bindDirectionTouch(rootLayout.moveTopTextImg, 1)
        bindDirectionTouch(rootLayout.moveStartTextImg, 2)
        bindDirectionTouch(rootLayout.moveBottomTextImg, 3)
        bindDirectionTouch(rootLayout.moveEndTextImg, 4)

        // These four buttons forward straight to callBack with no state of their own.
        rootLayout.deleteTextImg.setOnClickListener { callBack?.deleteSticker() }
        rootLayout.duplicateImg.setOnClickListener { callBack?.duplicateSticker() }
        rootLayout.flipHorizentalImg.setOnClickListener { callBack?.flipHorizontal() }
        rootLayout.flipVerticalImg.setOnClickListener { callBack?.flipVertical() }
    }

    fun incrementValue() {
        // stepCount only counts steps. The move itself goes in the direction stored in
        // arrowDirection.
        stepCount++
        callBack?.moveSticker(arrowDirection)
    }

    private fun initRootCallbacks() {
        rootLayout.logoCircularRulerView.setCallBacks(this)
    }

    // Caps only the top, e.g. 200 is sent as 150 and 80 stays 80; values below 150 pass unchanged.
    private fun applyClampedValue(size: Int) {
        callBack?.resizeSticker(if (size >= 150) 150 else size)
    }
    // Only lowers the counter; unlike incrementValue it sends nothing to callBack.
    fun decrementValue() {
        stepCount--
    }
    // Degrees from the circular ruler are forwarded unchanged.
    override fun onRotationChanged(degrees: Int) {
        callBack?.rotateSticker(degrees)
    }

    override fun onSizeChanged(size: Int) {
        applyClampedValue(size)
    }


    // Palette colors take the same activity path as the fixed swatches, but without resetting the
    // editor state first.
    override fun onColorSelected(colorCode: Int) {
        (context as EditorActivity).applyStickerColor(colorCode)
    }



    // Closing is left to the activity; this view does not hide the palette itself.
    override fun onPaletteClosed() {
        (context as EditorActivity).closeCustomPalette()
    }

    // Repeats the arrow action every 50 ms while an arrow is held
    inner class RepeatRunnable : Runnable {
        /**
         * Each run posts a new instance, so the chain ends the first time both flags are false;
         * longPressed is checked first, so if both are true only incrementValue runs.
         */
        override fun run() {
            when {
                longPressed -> {
                    incrementValue()
                    handler.postDelayed(RepeatRunnable(), 50)
                }
                decrementing -> {
                    decrementValue()
                    handler.postDelayed(RepeatRunnable(), 50)
                }
            }
        }
    }
    internal var arrowDirection = 1
    // A tap stores the direction and moves the sticker exactly one step.
    fun bindDirectionClick(imageView: View, mode: Int) {
        imageView.setOnClickListener {
            arrowDirection = mode
            callBack?.moveSticker(arrowDirection)
        }
    }
    // The first repeat is posted with no delay, and returning false leaves the long press
    // unconsumed.
    fun bindDirectionLongClick(imageView: View, mode: Int) {
        imageView.setOnLongClickListener {
            arrowDirection = mode
            longPressed = true
            handler.post(RepeatRunnable())
            false
        }
    }
    // Returning false leaves the event to the click and long-press handling; release or cancel
    // after a long press clears longPressed, which ends the repeat chain.
    fun bindDirectionTouch(imageView: View, mode: Int) {
        imageView.setOnTouchListener { _, motionEvent ->
            if ((motionEvent.action == MotionEvent.ACTION_UP ||
                        motionEvent.action == MotionEvent.ACTION_CANCEL) && longPressed
            ) {
                arrowDirection = mode
                longPressed = false
            }
            false
        }
    }

   // True while the custom palette opened by roundView6Logo is shown.
   fun isPaletteVisible(): Boolean {
        return rootLayout.customPaletteViewLogo.getVisibility() == VISIBLE
    }
    // Property initializers run in declaration order with the init block, so handler and
    // arrowDirection are set only after init returns. Nothing that init calls directly may
    // touch them. The no-argument Handler binds to the Looper of the thread building the view.
    private val handler = Handler()

    // Holds state shared by every instance and exposed to Java as a static field.
    companion object {

        @JvmStatic
        var fromStickerColorPalette = false

    }
    // Every fixed swatch calls this before applying its color.
    private fun resetEditorState() {
        (context as EditorActivity).setEditorState(false)
    }
}
