/*
 * A sticker view that shows one image on a RelativeLayout canvas, with flip, rotate, scale, lock
 * and delete handles inflated from a layout. Body touches drag it by rewriting the left and top
 * margins of its own layout params, and report selection, panel and undo events to the host when
 * that host is an EditorActivity. The scale handle and a two-finger pinch both resize through
 * setWidthHeightLogoByPercentage and applySize, measuring size as a percentage of initialWidth and
 * initialHeight. The rotate handle turns the view about its centre. The shared fields width,
 * height, percentage, scaleFactor and layoutParams carry state between these paths, and frozen
 * blocks most edits.
 */
package sticker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garralix.space.App;
import com.garralix.space.activities.CameraMockupActivity;
import com.garralix.space.activities.EditorActivity;

import app.config.Utils;
import imaging.BitmapTransforms;
import print.svg.craft.graphic.design.studio.R;
import undo.UndoAction;

import java.io.File;

/**
 * Layout that is both the container and the dragged view; root points back to this, so root and
 * this are the same object.
 */
public class ClipArtSticker extends RelativeLayout {
    /**
     * Stored by setOpacity and passed to setImageAlpha, so it runs 0 to 255; getOpacity reads the
     * view alpha instead of this field.
     */
    public int opacity;
    float scale = 1.0F;

    /**
     * Called when a resize or rotate gesture ends, and on a body tap while the edit panel is open;
     * it may be null, which every caller checks.
     */
    public EditEndListener editListener;
    public String label = "";
    ImageButton flipButton;
    ImageButton rotateButton;
    ImageButton scaleButton;
    ImageButton lockButton;
    ImageButton deleteButton;

    /**
     * The parity of each count is the mirrored state: an even count means not mirrored on that
     * axis.
     */
    int flipXCount = 0;
    int flipYCount = 0;
    /**
     * Set by the lock button through setFreeze; while true, drags, handle resizes, rotation, flips
     * and pinch resizing do nothing.
     */
    public boolean frozen = false;
    /**
     * Only the pinch listener reads this; setFreezeAndDisable sets it without touching frozen.
     */
    boolean disabled = false;
    public boolean locked;

    /**
     * Current size in pixels, which is also the size written into the layout params; resize moves
     * refresh it from getWidth and getHeight.
     */
    public int width;
    public int height;
    int logoLeft;
    int logoTop;
    /**
     * The 100 percent size that every percentage is measured against; handleResize divides by
     * these in integer arithmetic, so zero would throw ArithmeticException.
     */
    public int initialHeight;
    public int initialWidth;
    /**
     * Drag and rotate share these: a drag stores finger minus margin, while a rotate stores the
     * vector from the centre to the finger with y pointing up.
     */
    int touchOffsetX = 0;
    int touchOffsetY = 0;
    /**
     * View rotation at rotate touch-down; each move adds the swept angle to it.
     */
    float startRotation;
    /**
     * Sticker centre in parent coordinates, captured at rotate touch-down.
     */
    int centerX = 0;
    int centerY = 0;
    /**
     * Tint colour; clearColor sets it back to 0.
     */
    public int color;
    public String note = "";
    /** The picture file the sticker shows, kept in drafts. */
    public String path;

    /**
     * Current size as a percent of the initial size; setWidthHeightofLogoByPercentage computes its
     * step from the old value.
     */
    public int percentage = 100;
    /**
     * Position of the current view at drag touch-down and at release; dragged becomes true on any
     * move, so a plain tap records no undo.
     */
    final float [] startX = new float[]{0f};
    final float [] startY = new float[]{0f};
    final float [] endX = new float[]{0f};
    final float [] endY = new float[]{0f};
    final Boolean [] dragged = new Boolean[]{false};
    public boolean scalable = true;
    /**
     * Receives every body touch, even while frozen, so that pinch begin and end are still tracked.
     */
    private final ScaleGestureDetector scaleDetector;
    /**
     * onScale resizes only in scalingState, which onScaleBegin sets and onScaleEnd replaces with
     * clearState; frozenState blocks both.
     */
    final int scalingState = 2;
    final int defaultState = 1;
    public int scaleState = defaultState;
    final int frozenState = 3;
    final int clearState = 0;
    /**
     * Pinch size in percent. setWidthHeightLogoByPercentage also writes it, so a pinch continues
     * from the size the scale handle left.
     */
    public float scaleFactor = 100.0F;
    public float previousScale = 100.0F;
    /**
     * Finger distance from the pivot at handle touch-down and on the latest move.
     */
    double initialDistance = 0;
    double currentDistance = 0;
    double pivotX = 0.0;
    double pivotY = 0.0;
    /** Size when the scale button was touched down; each move scales it by the distance ratio. */
    int resizeStartWidth;
    int resizeStartHeight;
    /**
     * The same object installed on root, so changing its margins and calling setLayoutParams moves
     * the sticker.
     */
    RelativeLayout.LayoutParams layoutParams;

    public ImageView imageView;
    int imageId;
    public RelativeLayout parentLayout;
    public LayoutInflater inflater;
    /**
     * Selection frame, shown and hidden together with the handles.
     */
    ImageView border;
    Context context;
    RelativeLayout root;
    /**
     * Optional second bitmap; getExactBitmap falls back to the displayed bitmap while it is null.
     */
    Bitmap exactBitmap = null;
    public Bitmap imageBitmap;
    /**
     * When non-null, getDrawableBitmap sets it on the displayed drawable.
     */
    ColorMatrixColorFilter colorFilter;
    /**
     * Mirrors the parity of flipXCount and flipYCount.
     */
    public Boolean flippedX = false;
    public Boolean flippedY = false;

    @SuppressLint({"WrongConstant", "ClickableViewAccessibility"})
    public ClipArtSticker(Context context, int templateWidth, int templateHeight) {
        super(context);
        this.context = context;
        root = this;
        // A newly built view has no parent yet, so this is null here; the touch handlers read
        // getParent again before they use it.
        this.parentLayout = (RelativeLayout) getParent();
        this.width = templateWidth;
        this.height = templateHeight;
        touchOffsetX = 0;
        touchOffsetY = 0;
        centerX = 0;
        centerY = 0;
        // Fixing the initial size to the template size makes 100 percent mean the template size.
        initialHeight = templateHeight;
        initialWidth = templateWidth;

        Log.d("initialHeight", "ClipArtTemplate: " + initialHeight);
        Log.d("initialHeight", "ClipArtTemplate: logo_width " + width);

        // An editor host makes the new sticker its current view immediately.
        if (context instanceof EditorActivity) {
            ((EditorActivity) context).setCurrentView(this);
            ((EditorActivity) context).refreshSelection();
        }

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the template children become children of this layout, which the
        // findViewById calls below depend on.
        inflater.inflate(R.layout.clipart_template, this, true);

        flipButton = findViewById(R.id.flip);
        rotateButton = findViewById(R.id.rotate);
        scaleButton = findViewById(R.id.sacle);
        lockButton = findViewById(R.id.lock);
        deleteButton = findViewById(R.id.delBtn);
        border = findViewById(R.id.image);
        scaleDetector = new ScaleGestureDetector(App.instance, new ScaleListener());
        scaleDetector.setQuickScaleEnabled(true);

        // These dp-to-pixel values are only logged; the layout params below take width and height
        // exactly as passed.
        int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics());
        int widthInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics());
        Log.d("heightsss", "ClipArtTemplate:heightsss " + heightInPixels);
        Log.d("heightsss", "ClipArtTemplate:widthessss " + widthInPixels);
        layoutParams = new RelativeLayout.LayoutParams(width, height);
        root.setLayoutParams(layoutParams);

        imageView = findViewById(R.id.clipart);
        imageView.setTag(0);
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(new Point());

        // Left and top computed during a drag, in the same coordinates as the margins.
        final float[] x = new float[1];
        final float[] y = new float[1];

        this.setOnTouchListener(new View.OnTouchListener() {
            final GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }
            });

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (context instanceof EditorActivity) {
                    ((EditorActivity) context).onCanvasTouched();
                }
                // The pinch detector sees the event before the frozen check, which keeps its begin
                // and end callbacks in step.
                scaleDetector.onTouchEvent(event);
                if (!frozen) {
                    // Hides the handles of every sibling sticker, this one included; each action
                    // case below shows them again where needed.
                    hideOtherControls();

                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN: {
                            dragged[0] = false;
                            if (context instanceof EditorActivity) {
                                if (!((EditorActivity) context).isEditingBlocked()) {
                                    // differentViewSelected is true only when the touched sticker is
                                    // not already the current view.
                                    if (ClipArtSticker.this == ((EditorActivity) context).getCurrentView()) {
                                        ((EditorActivity) context).differentViewSelected = false;
                                    } else {
                                        ((EditorActivity) context).differentViewSelected = true;
                                    }
                                    ((EditorActivity) context).refreshSelection();
                                    ((EditorActivity) context).hideOptionPanels();

                                    ((EditorActivity) context).setCurrentView(ClipArtSticker.this);

                                    ((EditorActivity) context).updateViewOptions();
                                    // When the panel is open it is closed here, so the check
                                    // further down then shows the controls.
                                    if (((EditorActivity) context).isEditPanelOpen()) {
                                        ((EditorActivity) context).toggleEditPanel();
                                    }
                                    // getCurrentView is this sticker at this point, because
                                    // setCurrentView ran just above.
                                    startX[0] = ((EditorActivity) context).getCurrentView().getX();
                                    startY[0] = ((EditorActivity) context).getCurrentView().getY();
                                    ((EditorActivity) context).onCanvasTouched();
                                    ((EditorActivity) context).updateToolbar();
                                    ((EditorActivity) context).refreshSelection();
                                    if (!((EditorActivity) context).isEditPanelOpen()) {
                                        showControls();
                                    }
                                }
                            }
                            // A locked sticker hides its handles again right after selection.
                            if (locked) {
                                hideOtherControls();
                            }
                            if (!frozen) {
                                root.invalidate();
                                gestureDetector.onTouchEvent(event);
                                root.performClick();
                                // The offset is the grab point inside the sticker. With leftMargin
                                // 100 and rawX 130 the offset is 30, so a later rawX of 180 gives
                                // a left of 150.
                                touchOffsetX = (int) (event.getRawX() - layoutParams.leftMargin);
                                touchOffsetY = (int) (event.getRawY() - layoutParams.topMargin);
                                x[0] = event.getRawX() - touchOffsetX;
                                y[0] = event.getRawY() - touchOffsetY;
                                parentLayout = (RelativeLayout) getParent();
                                view.getLayoutParams().height = height;
                                view.getLayoutParams().width = width;
                                view.requestLayout();
                                // Large negative right and bottom margins keep RelativeLayout from
                                // squeezing the sticker's size when it is dragged past the
                                // parent's right or bottom edge.
                                layoutParams.rightMargin = -9999999;
                                layoutParams.bottomMargin = -9999999;
                                view.setLayoutParams(layoutParams);
                                showControls();
                            }
                        }
                        break;
                        // Moves by margins only, so getX and getY follow the finger through
                        // layout.
                        case MotionEvent.ACTION_MOVE:
                            dragged[0] = true;
                            if (!frozen) {
                                x[0] = event.getRawX() - touchOffsetX;
                                y[0] = event.getRawY() - touchOffsetY;
                                parentLayout = (RelativeLayout) getParent();
                                layoutParams.rightMargin = -9999999;
                                layoutParams.bottomMargin = -9999999;
                                layoutParams.leftMargin = (int) x[0];
                                layoutParams.topMargin = (int) y[0];
                                root.setLayoutParams(layoutParams);
                                if (x[0] > -128.0F && y[0] > -128.0F && x[0] + view.getWidth() < parentLayout.getWidth() + 128 && y[0] + view.getHeight() < parentLayout.getHeight()) {
                                    // bounds check has no effect on the drag
                                }
                            }

                            if (context instanceof EditorActivity) {
                                ((EditorActivity) context).onCanvasTouched();
                                // Hides the host toolbar while dragging. After hideControls then
                                // showControls, only rotate, scale and the border stay visible.
                                setToolbarVisibility(((EditorActivity) context), View.GONE);
                                hideControls();
                                showControls();
                            }
                            break;
                        // Records an undo step only if a move happened since touch-down; the end
                        // position is the target and the start position is the origin.
                        case MotionEvent.ACTION_UP:
                            if (context instanceof EditorActivity) {
                                if (!((EditorActivity) context).isEditingBlocked()) {
                                    if (dragged[0]) {
                                        endX[0] = ((EditorActivity) context).getCurrentView().getX();
                                        endY[0] = ((EditorActivity) context).getCurrentView().getY();
                                        setPositionWithUndo(endX[0], endY[0], startX[0], startY[0], context, ((EditorActivity) context).getCurrentView());
                                        dragged[0] = false;
                                    }
                                    ((EditorActivity) context).onCanvasTouched();
                                    // A first tap opens the edit panel; a tap while it is open
                                    // ends the edit and re-registers the host listener.
                                    if (!((EditorActivity) context).isEditPanelOpen()) {
                                        ((EditorActivity) context).toggleEditPanel();
                                    } else {
                                        if (editListener != null) {
                                            editListener.onEditEnd();
                                        }
                                        ((EditorActivity) context).turnListenerOn(ClipArtSticker.this);
                                    }
                                    showControls();
                                    if (!((EditorActivity) context).isEditPanelOpen()) {
                                        showControls();
                                    }
                                }
                            } else if (context instanceof CameraMockupActivity) {
                                showControls();
                            }
                        // ACTION_UP falls through to here, which only breaks.
                        default:
                            break;
                    }
                }
                return true;
            }
        });
        scaleButton.setOnTouchListener(new OnTouchListener() {

            @Override
            @SuppressLint({"NewApi"})
            public boolean onTouch(View view, MotionEvent motionevent) {
                return handleResize(motionevent);
            }
        });

        // ONTOUCH LISTENER FOR ROTATE BUTTON
        rotateButton.setOnTouchListener(this::onRotateTouch);
        flipButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                flipHorizontal();
            }
        });
        deleteButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteSelf();
            }
        });
        // Toggles frozen and locked together; the icon is ic_unlock while frozen and ic_lock
        // otherwise.
        lockButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (frozen) {
                    lockButton.setImageResource(R.drawable.ic_lock);
                    setFreeze(false);
                    locked = false;
                } else {
                    lockButton.setImageResource(R.drawable.ic_unlock);
                    setFreeze(true);
                    locked = true;
                }
            }
        });
    }

    /**
     * Returns null for a null source; otherwise mirrors about the bitmap centre: top to bottom for
     * f == 180 (vertical flip), else left to right.
     */
    public static Bitmap flipBitmap(Bitmap src, float f) {
        if (src != null) {
            return BitmapTransforms.transform(src, f == 180f ? 1f : -1.0f, f == 180f ? -1f : 1f, src.getWidth() / 2f, src.getHeight() / 2f);
        }
        return null;
    }

    /**
     * Truncates toward zero: 10 dp at density 1.5 gives 15 px.
     */
    public static int dpToPx(float value, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Scales the sticker by the ratio of the finger's current distance from the centre to its
     * touch-down distance. Both branches return true, because the second runs only when frozen is
     * true.
     */
    private boolean handleResize(MotionEvent event) {
        if (!this.frozen) {
            int currentX = (int) event.getRawX();
            int currentY = (int) event.getRawY();

            // Re-read because applySize may have installed a different params object.
            layoutParams = (RelativeLayout.LayoutParams) root.getLayoutParams();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    double startPivotX = screenPivot()[0];
                    double startPivotY = screenPivot()[1];
                    Log.e("resizeSticker", "initialX :" + currentX + "---initialY :" + currentY);
                    Log.e("resizeSticker", "centerX :" + startPivotX + "---centerY :" + startPivotY);
                    // Reference distance from the view pivot to the finger; the ratio on ACTION_MOVE is
                    // measured against it.
                    initialDistance = Math.sqrt(Math.pow(startPivotX - currentX, 2.0) + Math.pow(startPivotY - currentY, 2.0));
                    // Touch-down size; every move scales this size, not the size from the previous
                    // move.
                    resizeStartWidth = getWidth();
                    resizeStartHeight = getHeight();
                    break;
                case MotionEvent.ACTION_UP:
                    if (this.editListener != null) {
                        this.editListener.onEditEnd();
                    }

                    if (context instanceof CameraMockupActivity) {
                        showControls();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Refreshes width and height so setWidthHeightLogoByPercentage re-centres
                    // against the size on screen.
                    width = getWidth();
                    height = getHeight();

                    pivotX = screenPivot()[0];
                    pivotY = screenPivot()[1];
                    currentDistance = Math.sqrt(Math.pow(pivotX - currentX, 2.0) + Math.pow(pivotY - currentY, 2.0));
                    // The ratio compares against the touch-down distance and is applied to the
                    // touch-down size, so repeated moves do not compound. With initialDistance
                    // 100 and currentDistance 120, scale is 1.2: width 200 gives newWidth 240, and
                    // with initialWidth 200 percentageW is 120. Only percentageH drives the size;
                    // percentageW is just logged.
                    double scale = currentDistance / initialDistance;

                    int newWidth = (int) (resizeStartWidth * scale);
                    int newHeight = (int) (resizeStartHeight * scale);
                    int percentageW = newWidth * 100 / initialWidth;
                    int percentageH = newHeight * 100 / initialHeight;
                    Log.e("percentageH", "percentageH :" + percentageH + "-----percentageW :" + percentageW + " " + newWidth);
                    // The cap is 150 in the editor and 300 in the camera mockup.
                    // setWidthHeightLogoByPercentage still rejects 250 and above, so camera values
                    // from 250 to 300 leave the size unchanged.
                    int maxSize = 150;
                    // A new width of 175 px or less is not applied, which sets the smallest size
                    // this handle reaches.
                    if (newWidth > 175) {

                        if (context instanceof CameraMockupActivity) {
                            maxSize = 300;
                        }
                        if (percentageH >= maxSize) {
                            percentageH = maxSize;
                        }
                        if (context instanceof EditorActivity) {
                            ((EditorActivity) context).updateScalePercentage(percentageH);
                        }
                        setWidthHeightLogoByPercentage(Math.round(percentageH));
                    }

                    Log.e("layoutParams", "leftMargin :" + logoLeft + "---topMargin :" + logoTop);

                    Log.e("resizeSticker", "scale :" + scale + "---scaleFActor :" + scaleFactor + "---scaleDiff :" + (currentDistance - initialDistance));
                    break;
            }
            return true;
        }
        return this.frozen;
    }

    /** The sticker's centre on screen, where the resize handle's raw touch coordinates are. */
    private double[] screenPivot() {
        // Parent screen position plus the view position inside the parent (getX includes
        // translation) plus the pivot, which is the view centre unless a pivot was set.
        int[] parent = new int[2];
        ((View) getParent()).getLocationOnScreen(parent);
        return new double[]{parent[0] + getX() + getPivotX(), parent[1] + getY() + getPivotY()};
    }

    /**
     * Rotates about the centre by the angle the finger has swept since touch-down. Coordinates are
     * relative to the parent, and y is negated so atan2 measures angles counter-clockwise.
     */
    private boolean handleRotate(MotionEvent event) {
        if (!this.frozen) {
            this.layoutParams = (RelativeLayout.LayoutParams) this.root.getLayoutParams();
            this.parentLayout = (RelativeLayout) this.getParent();
            int[] posXY = new int[2];
            this.parentLayout.getLocationOnScreen(posXY);
            int currentX = (int) event.getRawX() - posXY[0];
            int currentY = (int) event.getRawY() - posXY[1];
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.root.invalidate();
                    this.startRotation = this.root.getRotation();
                    // Rotating about the default centre pivot leaves the centre in place, so the
                    // unrotated getX plus half the width is correct at any angle.
                    this.centerX = Math.round(this.getX()) + this.getWidth() / 2;
                    this.centerY = Math.round(this.getY()) + this.getHeight() / 2;
                    this.touchOffsetX = currentX - this.centerX;
                    this.touchOffsetY = this.centerY - currentY;
                    break;

                case MotionEvent.ACTION_UP:
                    if (this.editListener != null) {
                        this.editListener.onEditEnd();
                    }

                    if (this.context instanceof CameraMockupActivity) {
                        this.showControls();
                    }
                    break;

                // Example: touch-down to the right of centre (vector 100,0, angle 0), then finger
                // directly below (vector 0,-100, angle -90). Degrees is 0 - (-90) = 90, a
                // clockwise turn, which matches View rotation.
                case MotionEvent.ACTION_MOVE:
                    // angle between the touch-down vector and the current vector around the center
                    int degrees = (int) (Math.toDegrees(Math.atan2(this.touchOffsetY, this.touchOffsetX))
                            - Math.toDegrees(Math.atan2(this.centerY - currentY, currentX - this.centerX)));
                    // Brought into 0 to 359 before the start rotation is added; startRotation 300
                    // plus 90 gives 390 % 360 = 30.
                    if (degrees < 0) {
                        degrees += 360;
                    }
                    // In the editor the host applies the rotation, so it can keep its own state in
                    // step.
                    if (context instanceof EditorActivity) {
                        ((EditorActivity) (context)).setCurrentViewRotation(Math.round((startRotation + degrees) % 360.0F));
                    } else {
                        setRotation(Math.round((startRotation + degrees) % 360.0F));
                    }
                    break;
            }
            return true;
        }
        return this.frozen;
    }

    /**
     * The drawable must be a BitmapDrawable, or the cast throws ClassCastException. The filter is
     * set on the displayed drawable, and the returned Bitmap itself carries no filter.
     */
    public Bitmap getDrawableBitmap() {
        if (imageView.getDrawable() != null) {
            BitmapDrawable currentDrawable = (BitmapDrawable) imageView.getDrawable();
            if (colorFilter != null) {
                currentDrawable.setColorFilter(colorFilter);
            }
            return currentDrawable.getBitmap();
        } else {
            return null;
        }
    }

    public Bitmap getExactBitmap() {
        if (exactBitmap == null) {
            return getDrawableBitmap();
        }
        return exactBitmap;
    }

    /**
     * Returns null when no drawable is set or when the capture throws.
     */
    public Bitmap getImageBitmapNew() {
        if (imageView.getDrawable() != null) {
            try {
                return Utils.INSTANCE.captureViewGroup(this);
            } catch (Exception ignored) {

            }
        }
        return null;
    }

    /**
     * Hides all five handles and the border; showControls brings back only rotate, scale and the
     * border.
     */
    public void hideControls() {
        flipButton.setVisibility(GONE);
        rotateButton.setVisibility(GONE);
        scaleButton.setVisibility(GONE);
        lockButton.setVisibility(GONE);
        deleteButton.setVisibility(GONE);
        border.setVisibility(GONE);
    }

    /**
     * A sticker with no parent makes the loop throw NullPointerException, which is caught, so the
     * call does nothing.
     */
    public void hideOtherControls() {
        this.parentLayout = (RelativeLayout) this.getParent();
        try {
            for (int index = 0; index < this.parentLayout.getChildCount(); ++index) {
                if (this.parentLayout.getChildAt(index) instanceof ClipArtSticker) {
                    ((ClipArtSticker) this.parentLayout.getChildAt(index)).hideControls();
                }
            }

        } catch (NullPointerException ignored) {
            return;
        }
    }

    /**
     * flipXCount parity tracks the mirrored state. The view is mirrored through imageView scaleX,
     * while the stored imageBitmap and exactBitmap copies are mirrored pixel-wise. Below, the flip
     * is computed twice; the first call only tests for null.
     */
    public void flipHorizontal() {

        if (!this.frozen) {
            if (this.flipXCount % 2 == 0) {
                this.parentLayout = (RelativeLayout) this.getParent();
                imageView.setScaleX(-1.0F);
                ++this.flipXCount;
                flippedX = true;
            } else {
                ++this.flipXCount;
                imageView.setScaleX(1.0F);
                flippedX = false;
            }
            // getImageBitmap is null until setImageBitmap stores a bitmap, and then only the exact
            // bitmap is mirrored.
            if (flipBitmap(getImageBitmap(), 90f)!=null) {
                setImageBitmap(flipBitmap(getImageBitmap(), 90f));
            }
            // With no exact bitmap this returns the displayed bitmap, so the mirrored copy of it
            // becomes exactBitmap while the display keeps relying on scaleX.
            Bitmap exactBitmap = getExactBitmap();
            if (exactBitmap!=null) {
                setExactBitmap(flipBitmap(exactBitmap, 90f));
            }
        }
    }

    /**
     * Same as flipHorizontal on the vertical axis: it toggles imageView scaleY by flipYCount
     * parity and mirrors the stored copies top to bottom.
     */
    public void flipVertical() {
        if (!this.frozen) {
            if (this.flipYCount % 2 == 0) {
                this.parentLayout = (RelativeLayout) this.getParent();
                imageView.setScaleY(-1.0F);
                ++this.flipYCount;
                flippedY = true;

            } else {
                ++this.flipYCount;
                imageView.setScaleY(1.0F);
                flippedY = false;
            }

            if (flipBitmap(getImageBitmap(), 180f)!=null) {
                setImageBitmap(flipBitmap(getImageBitmap(), 180f));
            }
            Bitmap exactBitmap = getExactBitmap();
            if (exactBitmap!=null) {
                setExactBitmap(flipBitmap(exactBitmap, 180f));
            }
        }
    }

    /**
     * Catching Error as well as Exception makes decoding failures such as OutOfMemoryError return
     * null.
     */
    public Bitmap decodeFile(String path) {
        if (path != null) {
            try {
                return  BitmapFactory.decodeFile((new File(path)).getAbsolutePath(), new BitmapFactory.Options());
            } catch (Exception e) {
                return null;
            } catch (Error e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Decodes the file, rescales it to 2000 px wide and shows it; a null result clears the image.
     * The imageBitmap field is left unchanged.
     */
    public void setImageFromPath(Context context, String path) {
        Bitmap bitmap = this.scaleBitmap(this.decodeFile(path));
        this.getImageView().setImageBitmap(bitmap);
    }

    /**
     * The colour resets even when there is no drawable; the filter and colour tag are cleared only
     * when a drawable exists.
     */
    public void clearColor() {
        this.color = 0;
        if (this.imageView.getDrawable() != null) {
            this.imageView.getDrawable().setColorFilter(null);
            this.imageView.setTag(R.id.imageColorCode, null);
        }
    }

    /**
     * Scales to exactly 2000 px wide while keeping the aspect ratio, with no filtering: 500x300
     * gives ratio 4 and 2000x1200. Failures return null.
     */
    public Bitmap scaleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                float ratio = 2000.0F / bitmap.getWidth();
                return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio), Math.round(ratio * bitmap.getHeight()), false);
            } catch (Exception e) {
                return null;
            } catch (Error e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * The tag holds the colour as #RRGGBB without alpha, so 0xFF3366CC becomes "#3366CC". SRC_ATOP
     * paints the colour only where the image is opaque. performLongClick then notifies any
     * long-click listener.
     */
    public void setColor(int color) {

        this.color = color;
        Log.d("logo", "colorSet");
        this.imageView.setTag(R.id.imageColorCode, String.format("#%06X", (0xFFFFFF & color)));

        if (this.imageView.getDrawable() != null) {
            Log.d("ColorLog", " Not null");
            this.imageView.getDrawable().setColorFilter(null);
            Log.d("ColorLog", " Not null");
            this.imageView.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

            this.imageView.setTag(R.id.imageColorCode, String.format("#%06X", (0xFFFFFF & color)));

            this.imageView.invalidate();
            this.imageView.getDrawable().invalidateSelf();
        }
        try {
            root.performLongClick();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Image alpha takes 0 to 255; getOpacity reports the view's own alpha, which is a separate
     * value.
     */
    public void setOpacity(int newOpacity) {
        this.opacity = newOpacity;
        this.imageView.setImageAlpha(newOpacity);
    }

    /**
     * Accepts percentages from 26 to 249, sizes against the initial size, and shifts by half the
     * change so the centre stays put. initialWidth 200 at 120 gives 240, with x moving left by 20.
     * The integer division comes first: 201*33/100 gives 66. applySize then saves host state.
     */
    public void setWidthHeightLogoByPercentage(int percent) {
        Log.d("Percentage", "" + percent);
        if (percent > 25 & percent < 250) {

            float currentWidth = this.width;
            float currentHeight = this.height;
            float newWidth = initialWidth * percent / 100;
            float newHeight = initialHeight * percent / 100;
            Log.d("newPercent", "newWidth : " + newWidth + "  newHeight : " + newHeight);
            if (newWidth > currentWidth) {
                setX(getX() - (newWidth - currentWidth) / 2);
            } else if (newWidth < currentWidth) {
                setX(getX() + (currentWidth - newWidth) / 2);
            }
            if (newHeight > currentHeight) {
                setY(getY() - (newHeight - currentHeight) / 2);

            } else if (newHeight < currentHeight) {
                setY(getY() + (currentHeight - newHeight) / 2);
            }
            Log.d("logosize", "New values new method: " + newWidth + " ," + newHeight);
            this.percentage = percent;
            // Keeps the pinch factor in step, so a later pinch starts from this size.
            scaleFactor = percent;
            applySize(Math.round(newWidth), Math.round(newHeight), this.percentage, true);
        }
    }

    /**
     * Steps from the current size by the change in percentage points, not from the initial size:
     * width 200 going from 100 to 120 grows by 0.2*200 = 40 to 240, with x moving left by 20. It
     * does not update scaleFactor or save state.
     */
    public void setWidthHeightofLogoByPercentage(int percentage) {
        Log.d("logo", "in setWidthHeightofLogoByPercentage");
        Log.d("logo", "previous: " + this.percentage + ", new:" + percentage);

        layoutParams = (RelativeLayout.LayoutParams) root.getLayoutParams();
        int newWidth;
        int newHeight;
        // Values of 300 and above are ignored, and the size stays as it is.
        if (percentage < 300) {
            Float oldWidth = (float) width;
            Float oldHeight = (float) height;
            Float percent = 0f;
            int heightError = 0;
            int widthError = 0;
            if (percentage > this.percentage) {
                percent = percentage - (float) this.percentage;
                percent = percent / 100;
                widthError = Math.round(oldWidth * (percent));
                heightError = Math.round(oldHeight * (percent));
                newWidth = Math.round(oldWidth + (oldWidth * (percent)));
                newHeight = Math.round(oldHeight + (oldHeight * (percent)));
                setX(getX() - widthError / 2);
                setY(getY() - heightError / 2);

            } else {
                percent = (float) this.percentage - (float) percentage;
                percent = percent / 100;
                widthError = Math.round(oldWidth * (percent));
                heightError = Math.round(oldHeight * (percent));
                newWidth = Math.round(oldWidth - (oldWidth * (percent)));
                newHeight = Math.round(oldHeight - (oldHeight * (percent)));
                setX(getX() + widthError / 2);
                setY(getY() + heightError / 2);


            }
            this.percentage = percentage;
            Log.d("logo", "OLD: " + oldWidth + " ," + oldHeight);
            Log.d("logo", "PERCENT: " + percent);
            Log.d("logo", "INCREMENT: " + (oldWidth * (percent)) + " ," + (oldHeight * (percent)));
            Log.d("logo", "NEW: " + newWidth + " ," + newHeight);


            this.width = newWidth;
            this.height = newHeight;
            layoutParams.width = newWidth;
            layoutParams.height = newHeight;
            root.setLayoutParams(layoutParams);
        }
    }

    /**
     * Writes the size directly into the root params; recordState asks an editor host to save a
     * state snapshot.
     */
    public void applySize(int width, int height, int percentage, boolean recordState) {
        RelativeLayout.LayoutParams draggingViewLayoutParams = (RelativeLayout.LayoutParams) root.getLayoutParams();
        layoutParams = draggingViewLayoutParams;
        this.percentage = percentage;
        this.width = width;
        this.height = height;
        draggingViewLayoutParams.width = width;
        draggingViewLayoutParams.height = height;
        root.setLayoutParams(draggingViewLayoutParams);
        if (recordState) {
            if (this.context instanceof EditorActivity) {
                ((EditorActivity) this.context).saveState();
            }
        }


    }

    /**
     * Does nothing unless the host is an editor and the position changed. The action it registers
     * calls back here with the same arguments: while undoing the view goes to the from position,
     * otherwise to the to position, and each pass adds the action again so the step can be
     * reversed once more.
     */
    public void setPositionWithUndo(float toX, float toY, float fromX, float fromY, Context context, View view) {
        Log.d("UndoRedo", "setEditTextXY");
        if (context instanceof EditorActivity && (differenceX(toX, fromX) != 0.0f || differenceY(toY, fromY) != 0.0f)) {
            UndoAction undoAction = () -> ClipArtSticker.this.applyPosition(toX, toY, fromX, fromY, context, view);
            if (((EditorActivity) context).getUndoManager().redoing) {
                ((EditorActivity) context).getUndoManager().addAction(undoAction);
                view.setX(toX);
                view.setY(toY);
            } else if (((EditorActivity) context).getUndoManager().undoing) {
                ((EditorActivity) context).getUndoManager().addAction(undoAction);
                view.setX(fromX);
                view.setY(fromY);
            } else {
                ((EditorActivity) context).getUndoManager().addAction(undoAction);
                view.setX(toX);
                view.setY(toY);
            }
        }
    }

    /**
     * Selects the sticker without a touch. The panel and handles open only when the sticker is not
     * frozen.
     */
    public void select(EditorActivity activity) {
        activity.setCurrentView(this);
        activity.updateToolbar();
        activity.clearTextSelection();
        activity.refreshSelection();
        if (!this.frozen) {
            if (!activity.isEditPanelOpen()) {
                activity.showStickerPanel();
            }
            showControls();
        }
    }

    public void showControls() {
        rotateButton.setVisibility(VISIBLE);
        scaleButton.setVisibility(VISIBLE);
        border.setVisibility(VISIBLE);
    }

    private boolean onRotateTouch(View v, MotionEvent event) {

        return handleRotate(event);
    }

    /**
     * Wrapped in a method so the undo lambda has a fixed target that re-enters
     * setPositionWithUndo.
     */
    private void applyPosition(float toX, float toY, float fromX, float fromY, Context context, View view) {
        setPositionWithUndo(toX, toY, fromX, fromY, context, view);
    }

    /**
     * Deletes the activity's current view, not necessarily this sticker. Only valid when the context
     * is an EditorActivity.
     */
    public void deleteSelf() {
        ((EditorActivity) context).deleteView(((EditorActivity) context).getCurrentView(), false);
    }

    /**
     * Boxed Float parameters are unboxed here, so a null argument throws NullPointerException.
     */
    float differenceX(Float toX, Float fromX) {
        return toX - fromX;
    }

    float differenceY(Float toY, Float fromY) {
        return toY - fromY;
    }

    public int getColor() {
        return this.color;
    }

    public Bitmap getImageBitmap() {
        return this.imageBitmap;
    }

    public int getImageId() {
        return this.imageId;
    }

    public ImageView getImageView() {
        return this.imageView;
    }

    /**
     * Reads the drag margins; setX and setY from resizing change translation, which these getters
     * do not include.
     */
    public int getLeftPositionOfLogo() {
        return layoutParams.leftMargin;
    }

    public float getOpacity() {
        return imageView.getAlpha();
    }

    public int getTopPositionOfLogo() {
        return layoutParams.topMargin;
    }

    /**
     * Shows the bitmap without storing it in imageBitmap.
     */
    public void showBitmap(Bitmap bitmap) {
        getImageView().setImageBitmap(bitmap);
    }

    public void setExactBitmap(Bitmap exactBitmap) {
        this.exactBitmap = exactBitmap;
    }

    public void setFreeze(boolean freeze) {
        this.frozen = freeze;
    }

    public void setFreezeAndDisable(boolean disable) {
        this.disabled = disable;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.imageBitmap = bitmap;
    }

    /**
     * The context must be an EditorActivity, or the cast throws ClassCastException.
     */
    public void setToolbarVisibility(Context context, int visibility) {
        ((EditorActivity) context).getToolbar().setVisibility(visibility);
    }

    /**
     * Notified when a resize, rotate or tap-driven edit ends.
     */
    public interface EditEndListener {
        void onEditEnd();
    }

    /**
     * Pinch resizing; every callback casts the context to EditorActivity, so a pinch needs an
     * editor host.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (!((EditorActivity) getContext()).isEditingBlocked()) {
                if (scalable && !frozen && !disabled && scaleState != frozenState) {
                    // Example: scaleFactor 100 and detector factor 1.1 give 110. That differs from
                    // previousScale 100 by more than 0.5, so it is pushed 5 percent further to
                    // 115.5 and applied as 116, which setWidthHeightLogoByPercentage writes back
                    // into scaleFactor.
                    scaleFactor *= detector.getScaleFactor();
                    // Limits of 74 and 249 keep values inside the 26 to 249 range that
                    // setWidthHeightLogoByPercentage accepts.
                    scaleFactor = Math.max(74, Math.min(scaleFactor, 249));
                    if (Math.abs(scaleFactor - previousScale) > 0.5f) {
                        if (scaleState == scalingState) {
                            if (previousScale > scaleFactor) {
                                scaleFactor = (float) (scaleFactor / 1.05);
                            } else if (previousScale < scaleFactor) {
                                scaleFactor = (float) (scaleFactor * 1.05);
                            }
                            previousScale = scaleFactor;

                            // Dividing by 1.05 can drop below 74, for example 74/1.05 is about
                            // 70.5; then nothing is applied for that event.
                            if (previousScale > 74) {
                                if (previousScale >= 150) {
                                    scaleFactor = 150;
                                }

                                ((EditorActivity) getContext()).updateScalePercentage(Math.round(scaleFactor));
                                setWidthHeightLogoByPercentage(Math.round(scaleFactor));
                                previousScale = scaleFactor;
                            }
                        }
                    }
                }
            }
            return true;

        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {

            ((EditorActivity) getContext()).updateScalePercentage(Math.round(scaleFactor));
            if (scaleState != frozenState) {
                root.invalidate();
                if (!((EditorActivity) getContext()).isEditingBlocked()) {
                    scaleState = scalingState;
                    Log.d("scale", "begin");
                }
            }
            if (!frozen && !disabled) {
                showControls();
            }

            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            if (!((EditorActivity) getContext()).isEditingBlocked()) {
                scaleState = clearState;
                Log.d("scale", "end");
            }
        }
    }
}
