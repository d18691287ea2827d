/*
 * Turns touches on the editor's text views into selection, dragging, pinch resizing and double-tap
 * editing, and records finished drags as undoable moves. Every event first goes to a gesture
 * detector for double taps and a scale detector for pinch size, then through onTouch's switch on
 * the action. A down selects the view and saves its start position and drag offset. Moves drag it
 * while in single-touch mode. A second finger down, a finger lifted or the last up turns a pending
 * move into an undo entry through moveTextWithUndo. Most steps assume the context is
 * EditorActivity and skip views tagged as locked.
 */
package app.config

import android.app.Activity
import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.EditText
import com.garralix.space.activities.EditorActivity
import ui.ViewHighlighter
import print.svg.craft.graphic.design.studio.R
import undo.UndoAction
import kotlin.math.roundToInt

/**
 * One listener keeps state from a gesture's down to its up in the fields below; editText is
 * replaced by whichever view the latest event came from.
 */
class TextTouchListener(
    mContext: Context,
    mView: EditText,
    mActivity: Activity
) :
    View.OnTouchListener {
    val context: Context
    private var editText: EditText
    private var activity: Activity
    /**
     * The difference between the view's x and the finger's raw screen x at the down, added back to
     * each later raw x so the touched point stays under the finger.
     */
    private var dragOffsetX = 0f
    private var dragOffsetY = 0f
    /**
     * A single-element array used as a mutable flag: set by any unlocked move, cleared once that
     * move has been turned into an undo entry.
     */
    private val moveFlags: Array<Boolean> = arrayOf(false)
    /**
     * The text size in pixels that a pinch scales.
     */
    private var textSize = 100f
    var callback: EditorUpdateListener? = null
    /**
     * Touch mode values: single lets ACTION_MOVE drag the view; multi, set by a second finger or a
     * pinch, blocks dragging until the next first-finger down.
     */
    val modeMulti = 2
    private val modeSingle = 1
    var dragEnabled = true

    interface EditorUpdateListener {
        fun onEditorUpdate()
    }

    /**
     * The current view's position at the down, which is the end an undo returns to.
     */
    private val originalX = floatArrayOf(0f)
    private val originalY = floatArrayOf(0f)
    /**
     * The position read when a move is recorded; it is only set while moveFlags is set.
     */
    private val movedX = floatArrayOf(0f)
    private val movedY = floatArrayOf(0f)

    /**
     * Callers pass the dragged position as (x1, y1) and the start as (x2, y2). Outside undo and
     * redo the text already sits at (x1, y1), so placing it there only adds the entry. When that
     * entry runs during an undo it moves the text to (x2, y2), and during a redo back to (x1, y1).
     * Each run adds a new entry, so the move can be reversed again.
     */
    private fun moveTextWithUndo(x1: Float, y1: Float, x2: Float, y2: Float, editText: EditText) {
        Log.d("UndoRedo", "setEditTextXY")
        Log.d("UndoRedo", "dx ${diffX(x1, x2)}")
        Log.d("UndoRedo", "dy ${diffY(y1, y2)}")

        val dx = diffX(x1, x2)
        val dy = diffY(y1, y2)
        // A tap with no drag records nothing, e.g. x1 = x2 = 120 and y1 = y2 = 80 give dx = dy =
        // 0.
        if (dx == 0f && dy == 0f) return
        // Undoing re-applies the same move, so the undo manager decides which end to place the text at
        val undoAction = UndoAction {
            moveTextWithUndo(x1, y1, x2, y2, editText)
        }
        // This cast throws ClassCastException if the context is not EditorActivity.
        val editor = context as EditorActivity

        if (editor.undoManager.redoing) {
            editor.undoManager.addAction(undoAction)
            editText.x = x1
            editText.y = y1
        } else if (editor.undoManager.undoing) {
            editor.undoManager.addAction(undoAction)
            editText.x = x2
            editText.y = y2
        } else {
            editor.undoManager.addAction(undoAction)
            editText.x = x1
            editText.y = y1
        }
    }

    init {
        this.context = mContext
        editText = mView
        activity = mActivity
        // Starts from the view's current size in pixels, which a pinch then scales (each pinch
        // starts again from the size the text has then).
        this.textSize = editText.textSize
    }

    /**
     * Accepts any Int; only modeSingle (1) lets ACTION_MOVE drag the view.
     */
    fun setTouchMode(mode: Int) {
        this.touchMode = mode
    }

    private var touchMode = modeSingle
    /**
     * This initializer and the detectors below use context, so the init block that assigns it must
     * stay above them.
     */
    private var scaleDetector: ScaleGestureDetector =
        ScaleGestureDetector(context, ScaleListener())

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            val factor = scaleGestureDetector.scaleFactor
            Log.d("scale", "Before: $factor")
            // Scale factors compound across frames: 100 with a factor of 1.2 becomes 120, a factor
            // of 4 would give 400 and is clamped to 299, and anything below 49 is raised to 49.
            textSize *= factor
            textSize = Math.max(49f, Math.min(textSize,299f))
            // Pixel units match editText.textSize, from which the size is read back.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Multi mode stops ACTION_MOVE dragging for the rest of the gesture. onScaleEnd leaves
            // it set, and only the next ACTION_DOWN restores single mode.
            touchMode = modeMulti
            // Re-reading the view's size makes each pinch continue from the size the text has now.
            textSize = editText.textSize
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
        }
    }


    private val gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (context is EditorActivity) {
                if (!context.isEditingMode()) {
                    // Outside editing mode a double tap flags the tooltip and opens the text to change.
                    tooltipShown = true
                    context.openTextDialog(true)
                }
            }
            return true
        }
    }
    /**
     * Set by a double tap outside editing mode; this listener only logs it.
     */
    var tooltipShown: Boolean = false
    private val gestureDetector: GestureDetector = GestureDetector(context, gestureListener)

    /**
     * Returns true for the five handled actions, even when the view is locked. It returns false
     * for any other action, such as ACTION_CANCEL.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Throws if the listener is attached to a view that is not an EditText.
        editText = view as EditText
        // Both detectors see every event before the lock checks in the switch.
        gestureDetector.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A view whose R.id.isLock tag equals the string "1" consumes the event and is
                // neither selected nor dragged.
                if(editText.getTag(R.id.isLock) == "1")
                    return true
                (context as EditorActivity).setTouchActive(true)
                touchMode = modeSingle
                // A fresh detector for each gesture drops any scale state left from an earlier
                // gesture.
                scaleDetector =
                    ScaleGestureDetector(
                        context,
                        ScaleListener()
                    );
                (context as EditorActivity).binding.logoControlsView.rootLayout.logoCircularRulerView.getMCircleRecyclerView()
                    ?.stopScroll();
                (context as EditorActivity).binding.rotationCircle.mCircleRecyclerView?.stopScroll();
                // Clears a move left over from the previous gesture.
                moveFlags[0] = false
                if (context is EditorActivity) {
                    val editor = context
                    // Both panels are refreshed, then the one matching the previously current view
                    // is refreshed again, all before the selection below changes.
                    editor.updateTextOptions()
                    editor.updateViewOptions()
                    if (editor.currentView is EditText) {
                        editor.updateTextOptions()
                    } else {
                        editor.updateViewOptions()
                    }

                    if (!editor.isRotateMode()) {
                        // This is compared before setCurrentView replaces the current view, so it
                        // tells whether this touch picked a different view.
                        editor.differentViewSelected = view !== editor.currentView
                        editor.setCurrentView(view)
                        editor.setCurrentEditText(view)
                        editor.refreshSelection()
                        Log.d("currentViewUndo", "editTextUndo")
                        // This start position is what the undo entry returns to when the drag
                        // ends.
                        originalX[0] = editor.currentView!!.x
                        originalY[0] = editor.currentView!!.y
                        // The tooltip setup runs only once a callback has been attached.
                        if (this.callback != null) {
                            (view.x + ((view.width / 2) - (editor.binding.toolTipLayoutText.width / 2))).roundToInt() // Center horizontally
                            editor.showTooltip()
                            editor.updateTooltip()
                            editor.updateTextOptions()
                            editText.setBackgroundResource(R.drawable.border)
                            editor.refreshSelection()
                            var tooltip_y: Float =
                                view.y
                            Log.d(
                                "tooltip",
                                "${tooltip_y}, ${(editor.tooltipOffsetY)}, ${editor.binding.toolTipLayoutText.y}"
                            )
                        }
                    } else {
                        editor.setCurrentView(view)
                        editor.setCurrentEditText(view)
                        editor.refreshSelection()
                        var text: EditText? = editor.currentEditText
                        if (text != null) {
                            // The rotation is truncated for the rotation circle, e.g. 45.7 becomes
                            // 45.
                            var rotation: Int = text.rotation.toInt()
                            editor.binding.rotationCircle.setProgress(rotation)
                        }
                    }
                }

                // Drag start
                dragOffsetX = view.x - event.rawX
                dragOffsetY = view.y - event.rawY
                Log.d("textTouch", "ACTION_DOWN: ${editText.text}")
            }

            MotionEvent.ACTION_MOVE -> {
                if(editText.getTag(R.id.isLock) == "1")
                    return true
                // Set on every unlocked move, even when no drag happens; moveTextWithUndo later
                // records nothing if the position did not change.
                moveFlags[0] = true
                if (context is EditorActivity) {
                    // Hides the text panels and shows the stickers panel; the GONE value is only
                    // logged.
                    setTooltipVisibility(View.GONE)
                }
                if (dragEnabled && touchMode == modeSingle) {
                    // Raw coordinates are screen-based while view.x is in parent coordinates, and
                    // the offset absorbs the gap. E.g. view.x 200 and rawX 350 at the down give an
                    // offset of -150, so rawX 400 places the view at 250. A duration of 0 applies
                    // the position at once.
                    view.animate()
                        .x(event.rawX + dragOffsetX)
                        .y(event.rawY + dragOffsetY)
                        .setDuration(0)
                        .start()
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                if(editText.getTag(R.id.isLock) == "1")
                    return true
                (context as EditorActivity).setTouchActive(true)
                (context as EditorActivity).binding.rotationCircle.getMCircleRecyclerView()?.stopScroll();
                // Blocks dragging for the rest of the gesture.
                touchMode = modeMulti

                if (context is EditorActivity) {
                    editText.isCursorVisible = false
                    val editor = context

                    if (!editor.isRotateMode()) {
                        // A drag made before the second finger landed is recorded now and the flag
                        // cleared.
                        if (moveFlags[0]) {
                            movedX[0] = editor.currentView!!.x
                            movedY[0] = editor.currentView!!.y
                            moveTextWithUndo(
                                movedX[0],
                                movedY[0],
                                originalX[0],
                                originalY[0],
                                editText
                            )

                            moveFlags[0] = false
                        }
                        if (!editor.isEditingMode()) {
                            Log.d("texttooltip", "not in editing mode")
                            editor.showTooltip()
                        } else {
                            Log.d("texttooltip", "in editing mode");
                            if (moveFlags[0]) {
                                movedX[0] = editor.currentView!!.x
                                movedY[0] = editor.currentView!!.y
                                moveFlags[0] = false
                            }
                            editor.differentViewSelected = view !== editor.currentView
                            editor.setCurrentView(view)
                            editor.setCurrentEditText(view)
                            // In editing mode callback must be set, or this throws
                            // NullPointerException.
                            callback!!.onEditorUpdate()
                        }
                        editText.setBackgroundResource(R.drawable.border)

                    }
                }
                editText.setBackgroundResource(R.drawable.border)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // A finger lifted while another stays down records any pending move. Any exception
                // from recording is printed, and the event is still consumed.
                if (context is EditorActivity) {
                    val editor = context
                    if (editor.currentView != null && editText.getTag(R.id.isLock) != "1") {
                        try {
                            if (moveFlags[0]) {
                                movedX[0] = editor.currentView!!.x
                                movedY[0] = editor.currentView!!.y
                                moveTextWithUndo(
                                    movedX[0],
                                    movedY[0],
                                    originalX[0],
                                    originalY[0],
                                    editText
                                )

                                moveFlags[0] = false
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // The last finger up records the drag as an undo entry from the start saved at
            // ACTION_DOWN to where the view now is. Then it shows the tooltip or, in editing mode,
            // re-selects the view and notifies the callback.
            MotionEvent.ACTION_UP -> {
                if(editText.getTag(R.id.isLock) == "1")
                    return true
                if (context is EditorActivity) {
                    Log.d("textTouch", "ACTION_UP: ${tooltipShown}")
                    editText.isCursorVisible = false
                    val editor = context

                    // In rotate mode the up records no move.
                    if (!editor.isRotateMode()) {

                        if (moveFlags[0]) {
                            movedX[0] = editor.currentView!!.x
                            movedY[0] = editor.currentView!!.y
                            moveTextWithUndo(
                                movedX[0],
                                movedY[0],
                                originalX[0],
                                originalY[0],
                                editText
                            )

                            moveFlags[0] = false
                        }
                        if (!editor.isEditingMode()) {
                            Log.d("texttooltip", "not in editing mode")
                            editor.showTooltip()
                        } else {
                            Log.d("texttooltip", "in editing mode");
                            editor.differentViewSelected = view !== editor.currentView
                            editor.setCurrentView(view)
                            editor.setCurrentEditText(view)
                            // This also throws if no callback is set.
                            callback!!.onEditorUpdate()
                            // INVISIBLE is only logged; the call resets the panels as in
                            // ACTION_MOVE.
                            setTooltipVisibility(View.INVISIBLE)
                        }
                        editText.setBackgroundResource(R.drawable.border)

                    }
                }
            }

            else -> return false
        }
        return true
    }

    /**
     * The visibility argument is only logged. Each call resets the editor's panels, hides the text
     * property, text options and done views, and shows the stickers layout.
     */
    private fun setTooltipVisibility(visibility: Int) {
        Log.d("texttooltip", "texttooltip visibility" + visibility)
        if (context is EditorActivity) {
            val editor = context
            editor.resetPanels()
            ViewHighlighter.hide(editor.binding.editorActivityTextPropertyLayout)
            ViewHighlighter.hide(editor.binding.editorActivityTextOptionsLayout)
            ViewHighlighter.hide(editor.binding.doneAll)
            ViewHighlighter.show(editor.binding.editorActivityStickersLayout)
        }
    }

    /**
     * The sign follows argument order. Callers pass the moved position first, so moving from 100
     * to 150 gives 50.
     */
    private fun diffX(x1: Float, x2: Float): Float {
        return x1 - x2
    }

    private fun diffY(y1: Float, y2: Float): Float {
        return y1 - y2
    }

}
