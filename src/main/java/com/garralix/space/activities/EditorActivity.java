package com.garralix.space.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import actions.EditorCallback;
import app.category.ElementTransform;
import app.config.DeleteConfirmDialog;
import app.config.TextTouchListener;
import app.touch.ItemTouch;
import app.ui.adapter.LayerAdapter;
import app.viewbinding.ActivityEditorBinding;
import com.example.craftspace.models.EditTextPropertiesModel;
import com.example.craftspace.models.LayerModel;
import print.svg.craft.graphic.design.studio.R;
import sticker.ClipArtSticker;
import undo.UndoManager;

/**
 * The editor screen. The design's views (texts and stickers) are the children of
 * binding.customLayout; the first child is the background image. One of them at a time is the
 * current view, with the text panels or the sticker controls shown for it.
 */
public class EditorActivity extends AppCompatActivity implements TextTouchListener.EditorUpdateListener,
        EditorCallback, ClipArtSticker.EditEndListener {

    public ActivityEditorBinding binding;
    /** Whether the last touch selected another view than the current one. */
    public boolean differentViewSelected;
    /** Gap in px between a view and the tooltip above it. */
    public float tooltipOffsetY = 24f;

    private View currentView;
    private EditText currentEditText;
    private final UndoManager undoManager = new UndoManager();
    private final Executor actionHandler = this::runOnUiThread;
    private final ArrayList<EditText> editTextList = new ArrayList<>();
    private int editTextCount;
    private final ArrayList<EditTextPropertiesModel> textPropertiesList = new ArrayList<>();
    private final ArrayList<ElementTransform> elementTransformList = new ArrayList<>();
    private ElementTransform currentElementTransform;
    private List<Integer> layerOrder = new ArrayList<>();
    private final ItemTouch layerTouch = new ItemTouch();
    private boolean editingMode;
    private boolean touchActive;
    private boolean changesMade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.logoControlsView.setCallBack(this);
        binding.recyclerViewLayers.setLayoutManager(new LinearLayoutManager(this));
        new ItemTouchHelper(layerTouch).attachToRecyclerView(binding.recyclerViewLayers);
        binding.editorScreenBackButton.setOnClickListener(v -> finish());
        binding.undoIconEditing.setOnClickListener(v -> undoManager.undo());
        binding.redoIconEditing.setOnClickListener(v -> undoManager.redo());
    }

    public ActivityEditorBinding getBinding() {
        return binding;
    }

    public UndoManager getUndoManager() {
        return undoManager;
    }

    /** Runs editor actions on the UI thread (at once when already on it). */
    public Executor actionHandler() {
        return actionHandler;
    }

    // ---- current view and selection

    public View getCurrentView() {
        return currentView;
    }

    public void setCurrentView(View view) {
        currentView = view;
    }

    public EditText getCurrentEditText() {
        return currentEditText;
    }

    public void setCurrentEditText(EditText editText) {
        currentEditText = editText;
    }

    private ClipArtSticker currentSticker() {
        return currentView instanceof ClipArtSticker ? (ClipArtSticker) currentView : null;
    }

    /** Borders the current text, and hides the controls of every sticker but the current one. */
    public void refreshSelection() {
        RelativeLayout canvas = binding.customLayout;
        for (int i = 0; i < canvas.getChildCount(); i++) {
            View v = canvas.getChildAt(i);
            if (v instanceof EditText) {
                v.setBackgroundResource(v == currentView ? R.drawable.border : 0);
            } else if (v instanceof ClipArtSticker && v != currentView) {
                ((ClipArtSticker) v).hideControls();
            }
        }
    }

    /** A sticker was touched: any text editing ends and the text tooltip goes. */
    public void onCanvasTouched() {
        binding.toolTipLayoutText.setVisibility(View.GONE);
        if (editingMode) setEditorState(false);
    }

    public void setTouchActive(boolean active) {
        touchActive = active;
    }

    /** Design views do not react to touches while the layer list is open. */
    public boolean isEditingBlocked() {
        return binding.layersRecyclerView.getVisibility() == View.VISIBLE;
    }

    public boolean isEditingMode() {
        return editingMode;
    }

    /** Enters or leaves text editing; leaving hides the keyboard and the cursor. */
    public void setEditorState(boolean editing) {
        editingMode = editing;
        if (!editing) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
            if (currentEditText != null) currentEditText.setCursorVisible(false);
        }
    }

    /** While the rotation panel is open a touch selects a text without moving it. */
    public boolean isRotateMode() {
        return binding.rotationArea.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onEditorUpdate() {
        if (currentEditText != null) showTextOptions(currentEditText);
    }

    @Override
    public void onEditEnd() {
        saveState();
        updateViewOptions();
    }

    /** Makes the activity the sticker's edit-end listener. */
    public void turnListenerOn(View view) {
        if (view instanceof ClipArtSticker) ((ClipArtSticker) view).editListener = this;
    }

    /** The design changed: remember it, and refresh the layer list when it is shown. */
    public void saveState() {
        changesMade = true;
        if (isEditingBlocked()) refreshLayerList();
    }

    public void setChangesMade(boolean changed) {
        changesMade = changed;
    }

    // ---- panels and tooltips

    private void hideTextPanels() {
        binding.editorActivityTextOptionsLayout.setVisibility(View.GONE);
        binding.doneAll.setVisibility(View.GONE);
        binding.toolTipLayoutText.setVisibility(View.GONE);
    }

    public void hideOptionPanels() {
        hideTextPanels();
        binding.toolTipLayoutLogo.setVisibility(View.GONE);
    }

    public void clearTextSelection() {
        currentEditText = null;
        hideTextPanels();
    }

    public void showTextOptions(EditText editText) {
        currentEditText = editText;
        binding.editorActivityStickersLayout.setVisibility(View.GONE);
        binding.toolTipLayoutLogo.setVisibility(View.GONE);
        binding.editorActivityTextOptionsLayout.setVisibility(View.VISIBLE);
        binding.editorActivityTextPropertyLayout.setVisibility(View.VISIBLE);
        binding.doneAll.setVisibility(View.VISIBLE);
        updateTextOptions();
        refreshSelection();
    }

    /** Sets the text panels' controls from the current text. */
    public void updateTextOptions() {
        if (currentEditText == null) return;
        binding.seekbarTextOpacity.setProgress(Math.round(currentEditText.getAlpha() * 255));
        binding.rotationCircle.setProgress(Math.round(currentEditText.getRotation()));
    }

    /** Sets the sticker controls from the current sticker. */
    public void updateViewOptions() {
        ClipArtSticker sticker = currentSticker();
        if (sticker == null || sticker.getImageView() == null) return;
        binding.logoControlsView.getRootLayout().seekBarOpacity.setProgress(sticker.getImageView().getImageAlpha());
        binding.logoControlsView.getRootLayout().logoCircularRulerView.setProgress(Math.round(sticker.getRotation()));
    }

    /** Closes every sub-panel of the text properties (size, style, colour, opacity, ...). */
    public void resetPanels() {
        View[] panels = {binding.mainActivityTextSizeArea, binding.textStyle, binding.itemColorText,
                binding.opacityArea, binding.rotationArea, binding.threeD, binding.shadowArea, binding.spacingArea};
        for (View panel : panels) panel.setVisibility(View.GONE);
    }

    public boolean isEditPanelOpen() {
        return binding.editorActivityStickersLayout.getVisibility() == View.VISIBLE;
    }

    public void toggleEditPanel() {
        if (isEditPanelOpen()) {
            binding.editorActivityStickersLayout.setVisibility(View.GONE);
        } else {
            showStickerPanel();
        }
    }

    public void showStickerPanel() {
        hideTextPanels();
        binding.editorActivityStickersLayout.setVisibility(View.VISIBLE);
        updateViewOptions();
    }

    private void placeAbove(View tip) {
        if (currentView == null) return;
        View canvas = binding.customLayout;
        tip.setX(canvas.getX() + currentView.getX() + (currentView.getWidth() - tip.getWidth()) / 2f);
        tip.setY(canvas.getY() + currentView.getY() - tip.getHeight() - tooltipOffsetY);
    }

    /** The text tooltip (edit / delete) above the current text. */
    public void showTooltip() {
        binding.toolTipLayoutText.setVisibility(View.VISIBLE);
        updateTooltip();
    }

    public void updateTooltip() {
        placeAbove(binding.toolTipLayoutText);
    }

    /** The sticker toolbar (edit / copy / flip / delete) above the current sticker. */
    public View getToolbar() {
        return binding.toolTipLayoutLogo;
    }

    public void updateToolbar() {
        binding.toolTipLayoutLogo.setVisibility(View.VISIBLE);
        placeAbove(binding.toolTipLayoutLogo);
    }

    public void updateScalePercentage(int percent) {
        TextView label = binding.logoControlsView.findViewById(R.id.sizePercentage);
        if (label != null) label.setText(percent + "%");
    }

    public void setCurrentViewRotation(int degrees) {
        if (currentView == null) return;
        currentView.setRotation(degrees);
        if (currentView instanceof EditText) {
            binding.rotationCircle.setProgress(degrees);
        } else {
            binding.logoControlsView.getRootLayout().logoCircularRulerView.setProgress(degrees);
        }
    }

    // ---- texts

    public ArrayList<EditText> getEditTextList() {
        return editTextList;
    }

    public int getEditTextCount() {
        return editTextCount;
    }

    public void setEditTextCount(int count) {
        editTextCount = count;
    }

    public ArrayList<EditTextPropertiesModel> getTextPropertiesList() {
        return textPropertiesList;
    }

    public ArrayList<ElementTransform> getElementTransformList() {
        return elementTransformList;
    }

    public ElementTransform getCurrentElementTransform() {
        return currentElementTransform;
    }

    public void setCurrentElementTransform(ElementTransform transform) {
        currentElementTransform = transform;
    }

    /** A text was copied onto the canvas: the source's tooltip goes. */
    public void onTextDuplicated() {
        binding.toolTipLayoutText.setVisibility(View.GONE);
        saveState();
    }

    /** A text placed on the canvas; with undoable, undo removes it again. */
    public void registerEditableView(EditText view, boolean undoable) {
        if (undoable) undoManager.addAction(() -> deleteView(view, false));
        saveState();
    }

    /**
     * Removes a view from the design, undoably. With askFirst a text is only deleted once the
     * person confirms (DeleteConfirmDialog calls back with askFirst false).
     */
    public void deleteView(View view, boolean askFirst) {
        if (view == null) return;
        if (askFirst && view instanceof EditText) {
            new DeleteConfirmDialog(this).showDeleteDialog(binding, view);
            return;
        }
        int index = binding.customLayout.indexOfChild(view);
        binding.customLayout.removeView(view);
        editTextList.remove(view);
        if (view == currentView) deselectAllLayers();
        undoManager.addAction(() -> restoreView(view, index));
        saveState();
    }

    private void restoreView(View view, int index) {
        binding.customLayout.addView(view, Math.min(index, binding.customLayout.getChildCount()));
        if (view instanceof EditText) editTextList.add((EditText) view);
        undoManager.addAction(() -> deleteView(view, false));
        saveState();
    }

    // ---- stickers (LogoControlsView)

    public void applyStickerColor(int color) {
        ClipArtSticker sticker = currentSticker();
        if (sticker != null) sticker.setColor(color);
        saveState();
    }

    public void closeCustomPalette() {
        binding.logoControlsView.getRootLayout().customPaletteViewLogo.setVisibility(View.GONE);
    }

    @Override
    public void setStickerOpacity(int opacity) {
        ClipArtSticker sticker = currentSticker();
        if (sticker != null) sticker.setOpacity(opacity);
    }

    @Override
    public void deleteSticker() {
        if (currentSticker() != null) deleteView(currentView, false);
    }

    @Override
    public void duplicateSticker() {
        ClipArtSticker source = currentSticker();
        if (source == null) return;
        ClipArtSticker copy = new ClipArtSticker(this, source.width, source.height);
        Drawable drawable = source.getImageView().getDrawable();
        if (drawable != null && drawable.getConstantState() != null) {
            copy.getImageView().setImageDrawable(drawable.getConstantState().newDrawable().mutate());
        }
        if (source.color != 0) copy.setColor(source.color);
        copy.setOpacity(source.getImageView().getImageAlpha());
        if (source.flippedX) copy.flipHorizontal();
        if (source.flippedY) copy.flipVertical();
        copy.setRotation(source.getRotation());
        copy.setX(source.getX() + 40);
        copy.setY(source.getY() + 40);
        binding.customLayout.addView(copy);
        undoManager.addAction(() -> deleteView(copy, false));
        copy.select(this);
        saveState();
    }

    @Override
    public void flipHorizontal() {
        flip(currentSticker(), true);
    }

    @Override
    public void flipVertical() {
        flip(currentSticker(), false);
    }

    /** A flip is its own reverse, so the undo step flips again. */
    private void flip(ClipArtSticker sticker, boolean horizontal) {
        if (sticker == null || sticker.frozen) return;
        if (horizontal) sticker.flipHorizontal(); else sticker.flipVertical();
        undoManager.addAction(() -> flip(sticker, horizontal));
    }

    @Override
    public void moveSticker(int direction) {
        ClipArtSticker sticker = currentSticker();
        if (sticker == null) return;
        float step = 4 * getResources().getDisplayMetrics().density;
        float x = sticker.getX() + (direction == 2 ? -step : direction == 4 ? step : 0);
        float y = sticker.getY() + (direction == 1 ? -step : direction == 3 ? step : 0);
        sticker.setPositionWithUndo(x, y, sticker.getX(), sticker.getY(), this, sticker);
    }

    @Override
    public void resizeSticker(int percent) {
        ClipArtSticker sticker = currentSticker();
        if (sticker == null) return;
        sticker.setWidthHeightLogoByPercentage(percent);
        updateScalePercentage(percent);
    }

    @Override
    public void rotateSticker(int degrees) {
        if (currentSticker() != null) currentView.setRotation(degrees);
    }

    // ---- layers (LayerAdapter): rows run from the top view down; layerOrder holds each row's
    // child index in customLayout.

    public List<Integer> getLayerOrder() {
        return layerOrder;
    }

    public void setLayerOrder(List<Integer> order) {
        layerOrder = order;
    }

    /** Rebuilds the layer rows from the canvas children, the background image left out. */
    public void refreshLayerList() {
        RelativeLayout canvas = binding.customLayout;
        ArrayList<LayerModel> layers = new ArrayList<>();
        ArrayList<View> views = new ArrayList<>();
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = canvas.getChildCount() - 1; i >= 0; i--) {
            View v = canvas.getChildAt(i);
            if (v == binding.editScreenMainImage) continue;
            views.add(v instanceof ClipArtSticker ? ((ClipArtSticker) v).getImageView() : v);
            layers.add(new LayerModel(v.getVisibility() == View.VISIBLE, isLocked(v)));
            order.add(i);
        }
        LayerAdapter adapter = new LayerAdapter(layers, views, this, 3, order);
        layerTouch.setCallback(adapter);
        binding.recyclerViewLayers.setAdapter(adapter);
    }

    /** Puts the canvas children in layerOrder, the first row on top. */
    public void applyLayerOrder() {
        RelativeLayout canvas = binding.customLayout;
        ArrayList<View> children = new ArrayList<>();
        for (int i = 0; i < canvas.getChildCount(); i++) children.add(canvas.getChildAt(i));
        for (int i = layerOrder.size() - 1; i >= 0; i--) children.get(layerOrder.get(i)).bringToFront();
        binding.recyclerViewLayers.post(this::refreshLayerList);
    }

    public void selectLayer(int childIndex) {
        View view = binding.customLayout.getChildAt(childIndex);
        if (view instanceof ClipArtSticker) {
            ((ClipArtSticker) view).select(this);
        } else if (view instanceof EditText) {
            setCurrentView(view);
            showTextOptions((EditText) view);
        }
    }

    public void deselectAllLayers() {
        currentView = null;
        currentEditText = null;
        hideOptionPanels();
        refreshSelection();
    }

    public void refreshCanvas() {
        binding.customLayout.requestLayout();
        binding.customLayout.invalidate();
    }

    public void toggleLayerVisibility(int childIndex, ImageView eyeIcon) {
        View view = binding.customLayout.getChildAt(childIndex);
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        eyeIcon.setSelected(view.getVisibility() == View.VISIBLE);
        changesMade = true;
    }

    /** row is the layer row, not the child index. */
    public void toggleLayerLock(int row, ImageView lockIcon) {
        View view = binding.customLayout.getChildAt(layerOrder.get(row));
        boolean lock = !isLocked(view);
        if (view instanceof ClipArtSticker) {
            ((ClipArtSticker) view).locked = lock;
            ((ClipArtSticker) view).setFreeze(lock);
        } else {
            view.setTag(R.id.isLock, lock ? "1" : "0");
        }
        lockIcon.setSelected(lock);
    }

    private boolean isLocked(View view) {
        return view instanceof ClipArtSticker ? ((ClipArtSticker) view).locked : "1".equals(view.getTag(R.id.isLock));
    }
}
