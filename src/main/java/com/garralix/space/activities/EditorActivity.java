/*
 * Runs the design editor: texts (EditText) and stickers (ClipArtSticker) sit as children of one
 * RelativeLayout canvas above a background image, and panels, tooltips and a layer list edit
 * whichever of them is current. onCreate wires the controls, and a one-shot pre-draw listener
 * fills the canvas once it has its size, from a draft, a JSON template or a picture. Each undoable
 * edit pushes a closure onto the UndoManager, usually one calling the reverse method, and
 * saveState marks the design changed and refreshes an open layer list. currentView,
 * currentEditText and layerOrder are kept behind public accessors for the touch listeners, sticker
 * controls and LayerAdapter the activity passes itself to. Leaving or exporting draws the canvas
 * to a PNG and writes a Draft JSON beside it, so the design can be opened again.
 */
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
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.function.Consumer;
import adapters.FontAdapter;
import adapters.ShadowAdapter;
import adapters.TextModeAdapter;
import app.category.CategorizedItem;
import app.category.ToolItem;
import app.config.Utils;
import app.preview.AddTextBottomSheetDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import listeners.SliderValueListener;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.OneShotPreDrawListener;
import adapters.HeadAdapter;
import app.preview.StickerPickerSheet;
import androidx.fragment.app.Fragment;
import com.example.craftspace.models.Document;
import com.example.craftspace.models.FontDescription;
import com.example.craftspace.models.Label;
import com.example.craftspace.models.Rect;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.Objects;
import kotlin.io.ByteStreamsKt;
import models.Draft;
import models.DraftElement;
import models.FontAsset;
import models.ImageAsset;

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
    /**
     * One properties record per text, found by the text's view id (see addText and setTextShadow).
     */
    private final ArrayList<EditTextPropertiesModel> textPropertiesList = new ArrayList<>();
    /**
     * setTextShadow appends one record per choice, so a text can have several, the newest last.
     */
    private final ArrayList<ElementTransform> textShadowList = new ArrayList<>();
    private ElementTransform currentTextShadow;
    private List<Integer> layerOrder = new ArrayList<>();
    private final ItemTouch layerTouch = new ItemTouch();
    /**
     * True while a text takes keyboard input; setEditorState keeps it in step with the keyboard.
     */
    private boolean editingMode;
    private boolean touchActive;
    /**
     * Set by saveState, cleared after opening a design or a successful export; export(false) reads
     * it to close without writing.
     */
    private boolean changesMade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.logoControlsView.setCallBack(this);
        binding.recyclerViewLayers.setLayoutManager(new LinearLayoutManager(this));
        // layerTouch gets its callback when refreshLayerList builds a LayerAdapter, so row drags
        // follow the newest adapter.
        new ItemTouchHelper(layerTouch).attachToRecyclerView(binding.recyclerViewLayers);
        // The top-bar back takes the same path as system back: export(false) finishes at once when
        // nothing changed, else saves a draft first.
        binding.editorScreenBackButton.setOnClickListener(v -> export(false));
        binding.undoIconEditing.setOnClickListener(v -> undoManager.undo());
        binding.redoIconEditing.setOnClickListener(v -> undoManager.redo());
        // initTextControls must run before anything calls resetPanels, which reads the textModes
        // adapter created there.
        initTextControls();
        initCanvasTools();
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
        // Null when nothing or a text is current, so the sticker commands below do nothing then.
        return currentView instanceof ClipArtSticker ? (ClipArtSticker) currentView : null;
    }

    /** Borders the current text, and hides the controls of every sticker but the current one. */
    public void refreshSelection() {
        RelativeLayout canvas = binding.customLayout;
        // Walks every child, so the border moves off a previously current text without tracking
        // which one it was.
        for (int i = 0; i < canvas.getChildCount(); i++) {
            View v = canvas.getChildAt(i);
            if (v instanceof EditText) {
                // Resource 0 clears the background, leaving the text borderless.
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
        // Blocking follows the layer panel's visibility, so toggleLayers switches it without other
        // state.
        return binding.layersRecyclerView.getVisibility() == View.VISIBLE;
    }

    public boolean isEditingMode() {
        return editingMode;
    }

    /** Enters or leaves text editing; leaving hides the keyboard and the cursor. */
    public void setEditorState(boolean editing) {
        // Entering just sets the flag; showing the keyboard and cursor is left to the caller.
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
        // The panels follow the current text, if there is one.
        if (currentEditText != null) showTextOptions(currentEditText);
    }

    @Override
    public void onEditEnd() {
        // A sticker finished a gesture: the change is marked, then its new opacity and rotation
        // are pulled into the controls.
        saveState();
        updateViewOptions();
    }

    /** Makes the activity the sticker's edit-end listener. */
    public void turnListenerOn(View view) {
        // Other views are ignored; placeSticker calls this for every sticker it creates.
        if (view instanceof ClipArtSticker) ((ClipArtSticker) view).editListener = this;
    }

    /** The design changed: remember it, and refresh the layer list when it is shown. */
    public void saveState() {
        // Rebuilding the rows on every change keeps their order and eye and lock icons current
        // while the list shows; when hidden, toggleLayers rebuilds on opening instead.
        changesMade = true;
        if (isEditingBlocked()) refreshLayerList();
    }

    public void setChangesMade(boolean changed) {
        changesMade = changed;
    }

    // ---- panels and tooltips

    private void hideTextPanels() {
        // editorActivityTextPropertyLayout is left as it is; showTextOptions and the done button
        // set that one.
        binding.editorActivityTextOptionsLayout.setVisibility(View.GONE);
        binding.doneAll.setVisibility(View.GONE);
        binding.toolTipLayoutText.setVisibility(View.GONE);
    }

    public void hideOptionPanels() {
        // The sticker panel itself stays as it is; just its toolbar goes.
        hideTextPanels();
        binding.toolTipLayoutLogo.setVisibility(View.GONE);
    }

    public void clearTextSelection() {
        // currentView is left alone, so a sticker can stay current while the text panels close.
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
        // The border follows currentView, not the text passed here, so callers make the text the
        // current view first, as the add dialog and selectLayer do.
        updateTextOptions();
        refreshSelection();
    }

    /** Sets the text panels' controls from the current text. */
    public void updateTextOptions() {
        if (currentEditText == null) return;
        // Controls hold integers: alpha 0.5 becomes 128 on the 0–255 bar, letter spacing 0.05
        // becomes 5, rotation is rounded to whole degrees.
        binding.seekbarTextOpacity.setProgress(Math.round(currentEditText.getAlpha() * 255));
        binding.rotationCircle.setProgress(Math.round(currentEditText.getRotation()));
        binding.spaceingSeekbar.setProgress(Math.round(currentEditText.getLetterSpacing() * 100));
        binding.seekbarRotationText.setValue(Math.round(currentEditText.getRotationY()));
        binding.seekbarRotationTextVertical.setValue(Math.round(currentEditText.getRotationX()));
    }

    /** Sets the sticker controls from the current sticker. */
    public void updateViewOptions() {
        ClipArtSticker sticker = currentSticker();
        // Nothing to show when the current view is no sticker or has no image view.
        if (sticker == null || sticker.getImageView() == null) return;
        // The image alpha, 0–255, goes to the bar unchanged.
        binding.logoControlsView.getRootLayout().seekBarOpacity.setProgress(sticker.getImageView().getImageAlpha());
        binding.logoControlsView.getRootLayout().logoCircularRulerView.setProgress(Math.round(sticker.getRotation()));
    }

    /** Closes every sub-panel of the text properties (size, style, colour, opacity, ...): the controls show again. */
    public void resetPanels() {
        // Every panel showTextPanel can open is here, so whichever is open closes.
        View[] panels = {binding.mainActivityTextSizeArea, binding.textStyle, binding.itemColorText,
                binding.opacityArea, binding.rotationArea, binding.threeD, binding.shadowArea, binding.spacingArea};
        for (View panel : panels) panel.setVisibility(View.GONE);
        binding.controlTextCl.setVisibility(View.VISIBLE);
        // Puts the mode strip back on its first entry, Controls, skipping the call when it is
        // already there.
        if (textModes.getSelectedPosition() != 0) textModes.setSelectedPosition(0);
    }

    public boolean isEditPanelOpen() {
        return binding.editorActivityStickersLayout.getVisibility() == View.VISIBLE;
    }

    public void toggleEditPanel() {
        // Opening goes through showStickerPanel, which also hides the text panels and loads the
        // sticker's values; closing hides the sticker panel alone.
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
        // Without a current view the tip stays where it was.
        if (currentView == null) return;
        View canvas = binding.customLayout;
        // Centres the tip over the view: canvas at x 0, view at x 100 and 200 wide, tip 80 wide
        // gives 0 + 100 + (200 − 80) / 2 = 160.
        tip.setX(canvas.getX() + currentView.getX() + (currentView.getWidth() - tip.getWidth()) / 2f);
        // The tip's bottom sits tooltipOffsetY above the view: canvas at y 50, view at y 300, tip
        // 40 high gives 50 + 300 − 40 − 24 = 286.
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
        // Unlike updateTooltip, this also shows the toolbar, so each call opens it again.
        binding.toolTipLayoutLogo.setVisibility(View.VISIBLE);
        placeAbove(binding.toolTipLayoutLogo);
    }

    public void updateScalePercentage(int percent) {
        // The label is looked up in the sticker controls each time; without it nothing happens,
        // else 150 shows as "150%".
        TextView label = binding.logoControlsView.findViewById(R.id.sizePercentage);
        if (label != null) label.setText(percent + "%");
    }

    public void setCurrentViewRotation(int degrees) {
        if (currentView == null) return;
        currentView.setRotation(degrees);
        // Keeps the matching ruler in step: the text ring for texts, the sticker ruler for any
        // other view.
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

    public ArrayList<ElementTransform> getTextShadowList() {
        return textShadowList;
    }

    public ElementTransform getCurrentTextShadow() {
        return currentTextShadow;
    }

    public void setCurrentTextShadow(ElementTransform shadow) {
        currentTextShadow = shadow;
    }

    /** A text was copied onto the canvas: the source's tooltip goes. */
    public void onTextDuplicated() {
        binding.toolTipLayoutText.setVisibility(View.GONE);
        saveState();
    }

    /** A text placed on the canvas; with undoable, undo removes it again. */
    public void registerEditableView(EditText view, boolean undoable) {
        // The undo step deletes without asking; deleteView then records its own step that restores
        // the text.
        if (undoable) undoManager.addAction(() -> deleteView(view, false));
        saveState();
    }

    // ---- text tools: the add/change dialog and the text property panels

    private static final List<String> TEXT_MODES = Arrays.asList("Controls", "TextFont", "TextSize", "TextColor",
            "TextStyle", "TextShadow", "TextOpacity", "TextRotation", "TextSpacing", "Text3dMovement");
    /** Shadow presets: radius, dx, dy in px. */
    private static final float[][] SHADOWS = {{0, 0, 0}, {8, 0, 0}, {2, 4, 4}, {6, 10, 10}};
    private AddTextBottomSheetDialog addTextDialog;
    private TextModeAdapter textModes;
    private RecyclerView styleList;

    private void initTextControls() {
        ArrayList<ToolItem> modes = new ArrayList<>();
        // Mode keys keep TEXT_MODES order, which showTextPanel relies on: a key's index there
        // picks its panel.
        for (String key : TEXT_MODES) modes.add(new ToolItem(key));
        RecyclerView strip = binding.editorActivityTextPropertyRecycler;
        strip.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // A tapped mode opens its panel by key.
        textModes = new TextModeAdapter(this, modes, item -> showTextPanel(item.getKey()), strip);
        strip.setAdapter(textModes);
        binding.mainActivityTextFontsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Styles share one list: paint flags are positive and toggle, alignments are passed
        // negated so setTextStyle can tell them apart. The list is kept so the font mode can hide
        // it.
        styleList = choiceList(binding.textStyle, new String[]{"Bold", "Underline", "Strike", "Left", "Center", "Right"},
                new int[]{Paint.FAKE_BOLD_TEXT_FLAG, Paint.UNDERLINE_TEXT_FLAG, Paint.STRIKE_THRU_TEXT_FLAG,
                        -Gravity.START, -Gravity.CENTER_HORIZONTAL, -Gravity.END},
                this::setTextStyle);
        // Shadow choice numbers are indexes into SHADOWS.
        choiceList(binding.shadowArea, new String[]{"None", "Soft", "Hard", "Far"}, new int[]{0, 1, 2, 3}, this::setTextShadow);
        LinearLayout swatches = new LinearLayout(this);
        swatches.setOrientation(LinearLayout.VERTICAL);
        // 24 dp in px: on a density of 2 each swatch is 48 px square.
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        for (int color : new int[]{Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE}) {
            View swatch = new View(this);
            swatch.setBackgroundColor(color);
            // Each listener captures its own loop colour.
            swatch.setOnClickListener(v -> setTextColor(color));
            swatches.addView(swatch, size, size);
        }
        binding.colorSheetText.addView(swatches);
        // The cast gives the lambda its listener type.
        binding.customColorPickerView.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> {
            // Only colour changes the person makes reach the text; colours set in code do not.
            if (fromUser) setTextColor(envelope.getColor());
        });
        SeekBar.OnSeekBarChangeListener slider = new SeekBar.OnSeekBarChangeListener() {
            // fromUser is not checked, so progress set in code, as by updateTextOptions, is
            // applied to the text too: alpha 0.5 comes back as 128 / 255, about 0.502.
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                setTextSlider(bar, progress);
            }
            public void onStartTrackingTouch(SeekBar bar) {}
            public void onStopTrackingTouch(SeekBar bar) {}
        };
        // One listener serves all four bars; setTextSlider tells them apart by identity.
        for (SeekBar bar : new SeekBar[]{binding.seekbarTextOpacity, binding.spaceingSeekbar,
                binding.seekbarRotationText, binding.seekbarRotationTextVertical}) bar.setOnSeekBarChangeListener(slider);
        SliderValueListener rulers = new SliderValueListener() {
            public void onSizeChanged(int px) {
                // Ruler values are pixels, so the size is set in px, not sp.
                if (currentEditText != null) currentEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
            }
            public void onRotationChanged(int degrees) {
                if (currentEditText != null) currentEditText.setRotation(degrees);
            }
        };
        // The size ruler and the rotation ring share one listener object.
        binding.textRulerView.setCallBacks(rulers);
        binding.rotationCircle.setCallBacks(rulers);
        // The tooltip and panel buttons do the same things; delete goes through deleteView with
        // askFirst, so it confirms first.
        binding.editToolTip.setOnClickListener(v -> openTextDialog(true));
        binding.editTextTv.setOnClickListener(v -> openTextDialog(true));
        binding.deleteToolTip.setOnClickListener(v -> deleteView(currentEditText, true));
        binding.deleteTextImg.setOnClickListener(v -> deleteView(currentEditText, true));
        binding.duplicateImg.setOnClickListener(v -> {
            if (currentEditText != null) Utils.INSTANCE.addEditTextToEditor(currentEditText, this);
        });
        // One nudge moves 4 dp in the given direction and can be undone.
        binding.moveTopTextImg.setOnClickListener(v -> nudgeText(0, -1));
        binding.moveBottomTextImg.setOnClickListener(v -> nudgeText(0, 1));
        binding.moveStartTextImg.setOnClickListener(v -> nudgeText(-1, 0));
        binding.moveEndTextImg.setOnClickListener(v -> nudgeText(1, 0));
        // Done ends editing and closes the text panels but keeps currentEditText and currentView.
        binding.doneAll.setOnClickListener(v -> {
            setEditorState(false);
            binding.editorActivityTextPropertyLayout.setVisibility(View.GONE);
            binding.editorActivityTextOptionsLayout.setVisibility(View.GONE);
            binding.doneAll.setVisibility(View.GONE);
        });
    }

    /** A horizontal list of named choices in the panel; a tap reports the choice's number. */
    private RecyclerView choiceList(ViewGroup panel, String[] names, int[] values, Consumer<Integer> onChoice) {
        ArrayList<CategorizedItem> items = new ArrayList<>();
        // Each value travels as its decimal string and is parsed back on a tap, so negatives such
        // as -Gravity.END survive the trip.
        for (int i = 0; i < names.length; i++) items.add(new CategorizedItem(names[i], String.valueOf(values[i]), true));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new ShadowAdapter(this, items, value -> onChoice.accept(Integer.parseInt(value))));
        // The list is appended after whatever the panel already holds.
        panel.addView(list);
        return list;
    }

    /** The text tool: the dialog adds a text, or with change, changes the current one. */
    public void openTextDialog(boolean change) {
        // Changing with no current text does nothing.
        if (change && currentEditText == null) return;
        if (change) setEditorState(true);
        // One dialog is built on first use and reused; its listener reads currentEditText when it
        // calls back, not at creation.
        if (addTextDialog == null) {
            addTextDialog = new AddTextBottomSheetDialog(this, this);
            addTextDialog.setListener(new AddTextBottomSheetDialog.Listener() {
                public void onAdd(String text) {
                    RelativeLayout canvas = binding.customLayout;
                    // New texts start 100 px and black, a quarter across and a third down: on a
                    // 900 × 1200 canvas at x 225, y 400.
                    EditText t = addText(text, null, 100f, Color.BLACK, canvas.getWidth() / 4f, canvas.getHeight() / 3f);
                    // Undoable, made the current view before showTextOptions so the border lands
                    // on it, then put in editing mode.
                    registerEditableView(t, true);
                    setCurrentView(t);
                    showTextOptions(t);
                    setEditorState(true);
                }
                public void onChange(String text) {
                    // Writes into whichever text is current when the dialog calls back.
                    currentEditText.setText(text);
                    saveState();
                }
                public void onDismiss() {}
            });
        }
        AddTextBottomSheetDialog.ModeHolder modes = AddTextBottomSheetDialog.ModeHolder.INSTANCE;
        // Change mode fills in the current text; add mode starts empty.
        addTextDialog.open(change ? modes.getChangeMode() : modes.getAddMode(), change ? currentEditText.getText().toString() : "");
    }

    /**
     * Puts a text on the canvas with its touch listener, and returns it; the add dialog, a JSON
     * template's labels and a draft's texts come in here. fontName is a file of the downloaded fonts
     * or of the app's assets/fonts ("DejaVuSans" or "DejaVuSans.ttf"), null for the default font.
     */
    public EditText addText(String text, String fontName, float sizePx, int color, float x, float y) {
        EditText t = new EditText(this);
        // A generated id keys the text's records in textPropertiesList and in the shadow records.
        t.setId(View.generateViewId());
        t.setText(text);
        // With no background the text shows no underline; refreshSelection adds the border on
        // selection.
        t.setBackground(null);
        // Hidden at first; setEditorState(false) hides it again after editing.
        t.setCursorVisible(false);
        t.setTextColor(color);
        // Size is in px, so the px sizes of templates and drafts come back unchanged.
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        if (fontName != null) setTextFont(t, fontName);
        // Wrap-content lets the text grow with its content; x and y are offsets set after adding.
        binding.customLayout.addView(t, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        t.setX(x);
        t.setY(y);
        // Each text gets its own touch listener bound to it.
        TextTouchListener touch = new TextTouchListener(this, t, this);
        touch.setCallback(this);
        t.setOnTouchListener(touch);
        editTextList.add(t);
        editTextCount++;
        // setTextShadow finds this record by the id set above.
        textPropertiesList.add(new EditTextPropertiesModel(t.getId(), 255, false));
        return t;
    }

    private String fontsFolder() {
        // Downloaded fonts live in templatesModule/fonts of the app's external files folder.
        return getExternalFilesDir(null) + "/templatesModule/fonts";
    }

    /** Gives the text a font of the downloaded fonts, else of the app's assets/fonts, with its tags. */
    public void setTextFont(EditText t, String name) {
        // Names without an extension get .ttf: "Serif" becomes "Serif.ttf", while "Serif.otf"
        // stays.
        if (!name.contains(".")) name += ".ttf";
        File file = new File(fontsFolder(), name);
        try {
            // A downloaded file wins over an asset of the same name.
            t.setTypeface(file.exists() ? Typeface.createFromFile(file) : Typeface.createFromAsset(getAssets(), "fonts/" + name));
        } catch (RuntimeException e) {
            // A font that cannot be loaded leaves the typeface and tags as they were.
            return;
        }
        // The name tag tells currentDraft which font to save and showTextPanel which to mark; the
        // folder tag records where the file came from.
        t.setTag(R.id.fontName, name);
        t.setTag(R.id.fontFolder, file.exists() ? fontsFolder() : "fonts");
    }

    private void showTextPanel(String key) {
        // Every panel closes first, so one mode shows at a time.
        resetPanels();
        // Indexed like TEXT_MODES: Controls → controlTextCl, TextSize → size area, TextShadow →
        // shadow area and so on; TextFont and TextStyle both open the textStyle panel.
        View[] panels = {binding.controlTextCl, binding.textStyle, binding.mainActivityTextSizeArea, binding.itemColorText,
                binding.textStyle, binding.shadowArea, binding.opacityArea, binding.rotationArea, binding.spacingArea, binding.threeD};
        // resetPanels has just shown the Controls panel; it goes again, and the next line shows it
        // back when Controls is the chosen mode.
        binding.controlTextCl.setVisibility(View.GONE);
        panels[TEXT_MODES.indexOf(key)].setVisibility(View.VISIBLE);
        boolean font = key.equals("TextFont");
        // In the shared textStyle panel the font mode shows the font list instead of the style
        // choices.
        binding.mainActivityTextFontsRecycler.setVisibility(font ? View.VISIBLE : View.GONE);
        styleList.setVisibility(font ? View.GONE : View.VISIBLE);
        if (!font) return;
        // Downloaded fonts come first, then the assets not yet listed, so a downloaded copy hides
        // the asset of the same name.
        ArrayList<String> names = new ArrayList<>();
        // File.list gives null when the folder does not exist.
        String[] files = new File(fontsFolder()).list();
        if (files != null) names.addAll(Arrays.asList(files));
        // Without readable assets the list holds the downloaded fonts alone.
        try {
            for (String name : getAssets().list("fonts")) if (!names.contains(name)) names.add(name);
        } catch (IOException ignored) {
        }
        // A tapped font goes to whichever text is current then.
        FontAdapter fonts = new FontAdapter(this, this, names, names.size(), false, fontsFolder(),
                (v, path, name) -> setTextFont(currentEditText, name));
        binding.mainActivityTextFontsRecycler.setAdapter(fonts);
        // The current text's font tag picks the entry to mark.
        fonts.selectFontByName((String) currentEditText.getTag(R.id.fontName), binding.mainActivityTextFontsRecycler);
    }

    private void setTextColor(int color) {
        if (currentEditText != null) currentEditText.setTextColor(color);
    }

    /** A paint flag toggles; a negative value is an alignment (gravity, as text alignment needs RTL support). */
    private void setTextStyle(int style) {
        EditText t = currentEditText;
        if (t == null) return;
        // Bold passes Paint.FAKE_BOLD_TEXT_FLAG, and XOR sets it when clear and clears it when
        // set; Right passes -Gravity.END, negated back and replacing the whole gravity.
        if (style < 0) t.setGravity(-style); else t.setPaintFlags(t.getPaintFlags() ^ style);
    }

    /** Sets a shadow preset, and records it for the text (applied or not) as duplicates copy it. */
    private void setTextShadow(int preset) {
        EditText t = currentEditText;
        if (t == null) return;
        // preset indexes SHADOWS: 2 (Hard) gives radius 2 and offsets 4, 4 px.
        float[] s = SHADOWS[preset];
        // Shadows are black at alpha 160 of 255.
        int color = Color.argb(160, 0, 0, 0);
        // Preset 0 has radius 0, which removes the shadow layer.
        t.setShadowLayer(s[0], s[1], s[2], color);
        for (EditTextPropertiesModel m : textPropertiesList) {
            // Every record with this text's id gets the flag.
            if (Integer.valueOf(t.getId()).equals(m.getEditText_id())) m.setTextShadowApplied(preset > 0);
        }
        // The preset's offsets, radius as an int and colour go into a new record, which becomes
        // the current shadow.
        currentTextShadow = new ElementTransform(t.getId(), preset > 0, s[1], s[2], (int) s[0], color, 255f);
        textShadowList.add(currentTextShadow);
    }

    private void setTextSlider(SeekBar bar, int progress) {
        EditText t = currentEditText;
        if (t == null) return;
        if (bar == binding.seekbarTextOpacity) {
            // Progress 128 gives alpha 128 / 255 ≈ 0.502 and the label 128 × 100 / 255 = 50 by
            // integer division.
            t.setAlpha(progress / 255f);
            binding.textOpacity0.setText(String.valueOf(progress * 100 / 255));
        } else if (bar == binding.spaceingSeekbar) {
            // Letter spacing is in em, so progress is hundredths: 5 gives 0.05.
            t.setLetterSpacing(progress / 100f);
        } else if (bar == binding.seekbarRotationText) {
            // The 3D bars are read through getValue rather than the progress passed in.
            t.setRotationY(binding.seekbarRotationText.getValue());
        } else {
            // Any other bar is the vertical one, turning the text about its x axis.
            t.setRotationX(binding.seekbarRotationTextVertical.getValue());
        }
    }

    private void nudgeText(int dx, int dy) {
        if (currentEditText == null) return;
        // 4 dp in px: on density 3 one nudge moves 12 px.
        float step = 4 * getResources().getDisplayMetrics().density;
        moveText(currentEditText, currentEditText.getX() + dx * step, currentEditText.getY() + dy * step);
    }

    /** Places a text, undoably: the undo step places it back. */
    private void moveText(EditText t, float x, float y) {
        // The start position is taken before moving, so the undo step has it.
        float fromX = t.getX(), fromY = t.getY();
        t.setX(x);
        t.setY(y);
        undoManager.addAction(() -> moveText(t, fromX, fromY));
    }

    /**
     * Removes a view from the design, undoably. With askFirst a text is only deleted once the
     * person confirms (DeleteConfirmDialog calls back with askFirst false).
     */
    public void deleteView(View view, boolean askFirst) {
        if (view == null) return;
        // Texts with askFirst go to the confirm dialog and return here; stickers are removed at
        // once either way.
        if (askFirst && view instanceof EditText) {
            new DeleteConfirmDialog(this).showDeleteDialog(binding, view);
            return;
        }
        // The depth is taken before removal so restoreView can put the view back at the same place
        // in the stack.
        int index = binding.customLayout.indexOfChild(view);
        binding.customLayout.removeView(view);
        editTextList.remove(view);
        // Removing the current view clears the selection and its panels.
        if (view == currentView) deselectAllLayers();
        undoManager.addAction(() -> restoreView(view, index));
        saveState();
    }

    private void restoreView(View view, int index) {
        // Clamped to the child count: index 5 with 3 children left inserts at 3, the top.
        binding.customLayout.addView(view, Math.min(index, binding.customLayout.getChildCount()));
        // Texts go back into editTextList, and the new undo step deletes the view again.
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
        // Stickers are removed without confirmation.
        if (currentSticker() != null) deleteView(currentView, false);
    }

    @Override
    public void duplicateSticker() {
        ClipArtSticker source = currentSticker();
        if (source == null) return;
        // Same pixel size as the source.
        ClipArtSticker copy = new ClipArtSticker(this, source.width, source.height);
        Drawable drawable = source.getImageView().getDrawable();
        // A new drawable from the constant state, mutated, so tint or alpha changes on the copy
        // stay off the source's image.
        if (drawable != null && drawable.getConstantState() != null) {
            copy.getImageView().setImageDrawable(drawable.getConstantState().newDrawable().mutate());
        }
        // A colour of 0 is skipped, leaving the copy untinted.
        if (source.color != 0) copy.setColor(source.color);
        copy.setOpacity(source.getImageView().getImageAlpha());
        if (source.flippedX) copy.flipHorizontal();
        if (source.flippedY) copy.flipVertical();
        copy.setRotation(source.getRotation());
        // Offset 40 px right and down, so the copy does not cover the source exactly.
        copy.setX(source.getX() + 40);
        copy.setY(source.getY() + 40);
        // The path is copied so a draft saves the copy's picture too.
        copy.path = source.path;
        binding.customLayout.addView(copy);
        // Undo removes the copy without confirmation.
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
        // Stickers flagged frozen are left as they are, with no undo step.
        if (sticker == null || sticker.frozen) return;
        if (horizontal) sticker.flipHorizontal(); else sticker.flipVertical();
        undoManager.addAction(() -> flip(sticker, horizontal));
    }

    @Override
    public void moveSticker(int direction) {
        ClipArtSticker sticker = currentSticker();
        if (sticker == null) return;
        float step = 4 * getResources().getDisplayMetrics().density;
        // Directions: 1 up, 2 left, 3 down, 4 right, by 4 dp; any other value leaves that axis.
        float x = sticker.getX() + (direction == 2 ? -step : direction == 4 ? step : 0);
        float y = sticker.getY() + (direction == 1 ? -step : direction == 3 ? step : 0);
        // The sticker is given the new position and the one it moves from.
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
        // Walks from the top child down, so row 0 is the view drawn on top; with a background and
        // children 1–3 the order becomes [3, 2, 1].
        for (int i = canvas.getChildCount() - 1; i >= 0; i--) {
            View v = canvas.getChildAt(i);
            if (v == binding.editScreenMainImage) continue;
            // A sticker's row shows its inner image view.
            views.add(v instanceof ClipArtSticker ? ((ClipArtSticker) v).getImageView() : v);
            // A row shows as visible when the view is VISIBLE, and locked as isLocked says.
            layers.add(new LayerModel(v.getVisibility() == View.VISIBLE, isLocked(v)));
            order.add(i);
        }
        LayerAdapter adapter = new LayerAdapter(layers, views, this, 3, order);
        // The drag helper is pointed at each new adapter.
        layerTouch.setCallback(adapter);
        binding.recyclerViewLayers.setAdapter(adapter);
    }

    /** Puts the canvas children in layerOrder, the first row on top. */
    public void applyLayerOrder() {
        RelativeLayout canvas = binding.customLayout;
        ArrayList<View> children = new ArrayList<>();
        // Children are copied first because bringToFront reorders the canvas during the loop,
        // while layerOrder's indexes refer to the old order.
        for (int i = 0; i < canvas.getChildCount(); i++) children.add(canvas.getChildAt(i));
        // The last row comes forward first and the first row last, ending on top: order [2, 1, 3]
        // on four children brings 3, then 1, then 2 forward, giving 0, 3, 1, 2. The background is
        // in no row, so it stays at 0.
        for (int i = layerOrder.size() - 1; i >= 0; i--) children.get(layerOrder.get(i)).bringToFront();
        // The rows now sit from the top child down; the order, still held by the rows' undo steps, says so.
        for (int i = 0; i < layerOrder.size(); i++) layerOrder.set(i, canvas.getChildCount() - 1 - i);
        saveState();
        // Posted, so the rows are rebuilt after the current call returns rather than inside it.
        binding.recyclerViewLayers.post(this::refreshLayerList);
    }

    public void selectLayer(int childIndex) {
        View view = binding.customLayout.getChildAt(childIndex);
        // Stickers select themselves; a text becomes the current view before showTextOptions so
        // the border lands on it; other views do nothing.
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
        // INVISIBLE keeps the view's place in the layout, so it shows again where it was.
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        // The eye is selected while the view is visible.
        eyeIcon.setSelected(view.getVisibility() == View.VISIBLE);
        // Set directly rather than through saveState, so the layer rows are not rebuilt.
        changesMade = true;
    }

    /** row is the layer row, not the child index. */
    public void toggleLayerLock(int row, ImageView lockIcon) {
        // The row maps to its child through layerOrder: row 0 with order [3, 2, 1] locks child 3.
        View view = binding.customLayout.getChildAt(layerOrder.get(row));
        boolean lock = !isLocked(view);
        setLocked(view, lock);
        lockIcon.setSelected(lock);
    }

    private void setLocked(View view, boolean lock) {
        // A sticker keeps the lock in its own field and freezes with it.
        if (view instanceof ClipArtSticker) {
            ((ClipArtSticker) view).locked = lock;
            ((ClipArtSticker) view).setFreeze(lock);
        } else {
            // Other views keep the lock as tag "1" or "0"; isLocked counts a view without the tag
            // as unlocked.
            view.setTag(R.id.isLock, lock ? "1" : "0");
        }
    }

    private boolean isLocked(View view) {
        return view instanceof ClipArtSticker ? ((ClipArtSticker) view).locked : "1".equals(view.getTag(R.id.isLock));
    }

    // ---- opening a design, the head tools, reset and export

    private static final String[] HEAD_TOOLS = {"MonogramAppConst", "WatercolorAppConst", "StickersAppConst",
            "ShapeAppConst", "CutFileAppConst", "TextEditor", "Import"};
    private StickerPickerSheet stickerSheet;
    /** The template the design came from (folder and category), kept in its draft. */
    private String moduleName = "", catName = "";
    /** The draft's thumbnail when the editor shows a saved draft: export keeps the design there again. */
    private String draftThumb;
    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; the picked Uri, or null when cancelled, goes to importPicture.
     */
    private final ActivityResultLauncher<String> importPicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::importPicture);

    private void initCanvasTools() {
        ArrayList<ToolItem> tools = new ArrayList<>();
        for (String key : HEAD_TOOLS) tools.add(new ToolItem(key));
        HeadAdapter heads = new HeadAdapter(tools);
        heads.setListener(item -> openTool(item.getKey()));
        RecyclerView headList = binding.editorActivityRecyclerViewLayout.headRecyclerView;
        headList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        headList.setAdapter(heads);
        // The listener sits on the companion, so every sheet shares it, a recreated one included;
        // a null path adds nothing.
        StickerPickerSheet.Companion.setSharedListener(new StickerPickerSheet.Listener() {
            public void onStickerSelected(String path) {
                if (path != null) addSticker(path);
            }
            public void onDismiss() {
                // The sheet the system recreated is not the one this activity opened.
                for (Fragment f : getSupportFragmentManager().getFragments()) {
                    if (f instanceof StickerPickerSheet) ((StickerPickerSheet) f).dismiss();
                }
            }
        });
        binding.btnEditLogo.setOnClickListener(v -> showStickerPanel());
        binding.btnDuplicateLogo.setOnClickListener(v -> duplicateSticker());
        binding.btnFlipLogo.setOnClickListener(v -> flipHorizontal());
        binding.deleteToolTipLogo.setOnClickListener(v -> deleteSticker());
        binding.layersIconEditing.setOnClickListener(v -> toggleLayers());
        binding.resetIconEditing.setOnClickListener(v -> reset());
        binding.editorActivityExportButton.setOnClickListener(v -> export(true));
        // openDesign runs once, just before the canvas is first drawn and has its measured size;
        // centredSticker and openTemplate scale by that size, which is 0 during onCreate.
        OneShotPreDrawListener.add(binding.customLayout, this::openDesign);
    }

    /** A catalogue tool opens its sticker picker, the text tool the text dialog, import the device's pictures. */
    private void openTool(String key) {
        if (key.equals("Import")) {
            importPicker.launch("image/*");
        } else if (key.equals("TextEditor")) {
            openTextDialog(false);
        } else {
            stickerSheet = new StickerPickerSheet();
            // The tool key becomes the sheet's fragment tag.
            stickerSheet.show(getSupportFragmentManager(), key);
        }
    }

    /** Copies the picked picture into the app's files, where a draft finds it again, and adds it. */
    private void importPicture(Uri uri) {
        if (uri == null) return;
        // Named by the current time in ms, always with .png whatever the picked type.
        File file = new File(getExternalFilesDir("imports"), System.currentTimeMillis() + ".png");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // Copied in 8 KB chunks.
            ByteStreamsKt.copyTo(in, out, 8192);
        } catch (IOException | RuntimeException e) {
            // A failed copy adds no sticker.
            return;
        }
        addSticker(file.getPath());
    }

    /** Puts a picture on the canvas as a new, selected sticker; undo takes it off again. */
    public void addSticker(String path) {
        ClipArtSticker sticker = centredSticker(path);
        undoManager.addAction(() -> deleteView(sticker, false));
        sticker.select(this);
        saveState();
    }

    /** A sticker two thirds of the canvas wide in its middle, in the picture's proportions. */
    private ClipArtSticker centredSticker(String path) {
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the bounds are read; no pixels are decoded.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        RelativeLayout canvas = binding.customLayout;
        int w = canvas.getWidth() * 2 / 3;
        // Height keeps the picture's ratio: canvas 900 wide gives w 600, and a 400 × 600 picture h
        // 600 × 600 / 400 = 900; bounds not read (width not above 0) give a square.
        int h = size.outWidth > 0 ? w * size.outHeight / size.outWidth : w;
        // Centred: on a 900 × 1200 canvas, x = (900 − 600) / 2 = 150 and y = (1200 − 900) / 2 =
        // 150.
        return placeSticker(path, (canvas.getWidth() - w) / 2f, (canvas.getHeight() - h) / 2f, w, h);
    }

    /** A sticker showing the picture at path, at x, y on the canvas, w x h px. */
    private ClipArtSticker placeSticker(String path, float x, float y, int w, int h) {
        ClipArtSticker sticker = new ClipArtSticker(this, w, h);
        // The path is kept for drafts and copies.
        sticker.path = path;
        sticker.setImageFromPath(this, path);
        // Added first, then moved; x and y are offsets on the canvas.
        binding.customLayout.addView(sticker);
        sticker.setX(x);
        sticker.setY(y);
        turnListenerOn(sticker);
        return sticker;
    }

    /** Fills the canvas from the intent: a saved draft, a downloaded JSON template (ImagePath " "), a picture, or nothing. */
    private void openDesign() {
        Intent in = getIntent();
        String path = in.getStringExtra("ImagePath");
        // Missing extras become empty names, which also go into the draft.
        moduleName = Objects.toString(in.getStringExtra("headCat"), "");
        catName = Objects.toString(in.getStringExtra("catKey"), "");
        // A draft wins over ImagePath.
        if (in.getBooleanExtra("isFromDraft", false)) {
            openDraft(in.getStringExtra("forDraft"));
        } else if (" ".equals(path)) {
            // The template lies under the external files folder in
            // templatesModule/<headCat>/<catKey>, numbered by positionCat (0 when missing).
            openTemplate(new File(getExternalFilesDir(null), "templatesModule/" + moduleName + "/" + catName), in.getIntExtra("positionCat", 0));
        } else if (path != null) {
            // A plain picture becomes a centred sticker with no undo step.
            centredSticker(path);
        }
        // Opening clears the selection and counts as no change, so going back at once closes
        // without a draft.
        deselectAllLayers();
        changesMade = false;
    }

    /**
     * Lays out a JSON template where SeeAllTemplatesAdapter downloaded it (folder/json/number.json):
     * each image view as a sticker at its rect with its asset, each label as a text with its font,
     * at its rect's width and aligned as it says, the document's view scaled to the canvas.
     */
    private void openTemplate(File folder, int number) {
        try (Reader json = new FileReader(new File(folder, "json/" + number + ".json"))) {
            Document document = Utils.createDeserializerGson().fromJson(
                    JsonParser.parseReader(json).getAsJsonObject().get("document"), Document.class);
            com.example.craftspace.models.View view = document.getObjects().getView();
            RelativeLayout canvas = binding.customLayout;
            // One scale for both axes keeps the layout's proportions: canvas 1080 × 1440 and
            // document 360 × 640 give min(3, 2.25) = 2.25.
            float scale = Math.min(canvas.getWidth() / num(view.getRect().getWidth()), canvas.getHeight() / num(view.getRect().getHeight()));
            com.example.craftspace.models.Subviews parts = view.getSubviews();
            if (parts.getImageView() != null) for (com.example.craftspace.models.ImageView image : parts.getImageView()) {
                Rect r = image.getRect();
                // The asset file comes from the image name with spaces dropped and & spelled out:
                // "Gold & Silver" → asset/GoldandSilver.png.
                String asset = "asset/" + image.getImage().replace(" ", "").replace("&", "and") + ".png";
                // Positions are scaled as given; sizes are rounded to whole px.
                placeSticker(new File(folder, asset).getPath(), num(r.getX()) * scale, num(r.getY()) * scale,
                        Math.round(num(r.getWidth()) * scale), Math.round(num(r.getHeight()) * scale));
            }
            if (parts.getLabel() != null) for (Label label : parts.getLabel()) {
                Rect r = label.getRect();
                FontDescription font = label.getFontDescription();
                com.example.craftspace.models.Color c = label.getColor();
                // Colour parts run 0–1, so red 0.5 becomes 128; no colour gives black.
                int color = c == null ? Color.BLACK : Color.rgb(Math.round(num(c.getRed()) * 255),
                        Math.round(num(c.getGreen()) * 255), Math.round(num(c.getBlue()) * 255));
                // Without a font description the size is 17 before scaling, 38.25 px at scale
                // 2.25.
                EditText t = addText(label.getText(), font == null ? null : font.getName(), (font == null ? 17 : num(font.getPointSize())) * scale,
                        color, num(r.getX()) * scale, num(r.getY()) * scale);
                // The label's width replaces wrap-content so the alignment below has room to act.
                t.getLayoutParams().width = Math.round(num(r.getWidth()) * scale);
                // Anything but "center" or "right" aligns to the start.
                t.setGravity("center".equals(label.getTextAlignment()) ? Gravity.CENTER_HORIZONTAL
                        : "right".equals(label.getTextAlignment()) ? Gravity.END : Gravity.START);
            }
        } catch (IOException | RuntimeException e) {
            // Any read or parse error, a missing file or a non-numeric value among them, shows a
            // toast; views placed before it stay.
            Utils.INSTANCE.showToast(this, "Template not Available");
        }
    }

    private static float num(String value) {
        // A missing value counts as 0; text that is no number throws NumberFormatException, which
        // openTemplate catches.
        return value == null ? 0 : Float.parseFloat(value);
    }

    /** Puts a saved draft's elements back on the canvas. */
    private void openDraft(String thumb) {
        // Set before reading, so export writes back over this draft even when the read fails.
        draftThumb = thumb;
        try (Reader json = new FileReader(draftFile(thumb))) {
            Draft draft = new Gson().fromJson(json, Draft.class);
            moduleName = draft.getModuleName();
            catName = draft.getCatName();
            // Elements are added in saved order, bottom first, so the stacking comes back as it
            // was.
            for (DraftElement e : draft.getElements()) {
                View v;
                if (e.getText() != null) {
                    v = addText(e.getText(), e.getFontName(), e.getTextSize(), e.getColor(), e.getX(), e.getY());
                    // Text alpha is stored 0–255: 128 gives 0.502.
                    v.setAlpha(e.getAlpha() / 255f);
                } else {
                    ClipArtSticker s = placeSticker(e.getImagePath(), e.getX(), e.getY(), e.getWidth(), e.getHeight());
                    // A colour of 0 leaves the sticker untinted.
                    if (e.getColor() != 0) s.setColor(e.getColor());
                    s.setOpacity(e.getAlpha());
                    if (e.getFlipX()) s.flipHorizontal();
                    if (e.getFlipY()) s.flipVertical();
                    v = s;
                }
                v.setRotation(e.getRotation());
                // Hidden elements come back INVISIBLE, as toggleLayerVisibility hides them.
                v.setVisibility(e.getHidden() ? View.INVISIBLE : View.VISIBLE);
                setLocked(v, e.getLocked());
            }
        } catch (IOException | RuntimeException e) {
            Utils.INSTANCE.showToast(this, "Draft not available");
        }
    }

    /** A draft's data file, as DraftAdapter finds it from the thumbnail: Thumbs/x.png → File/x.txt. */
    private static File draftFile(String thumb) {
        // Both replacements act on every occurrence in the path: …/Thumbs/Draft-5.png →
        // …/File/Draft-5.txt.
        return new File(thumb.replace(".png", ".txt").replace("Thumbs", "File"));
    }

    /** The Draft of the canvas: its elements bottom first, with the fonts and images they use. */
    private Draft currentDraft() {
        ArrayList<FontAsset> fonts = new ArrayList<>();
        ArrayList<ImageAsset> images = new ArrayList<>();
        ArrayList<DraftElement> elements = new ArrayList<>();
        for (View v : elements()) {
            DraftElement e = new DraftElement();
            if (v instanceof ClipArtSticker) {
                ClipArtSticker s = (ClipArtSticker) v;
                e.setImagePath(s.path);
                e.setColor(s.color);
                e.setWidth(s.width);
                e.setHeight(s.height);
                e.setAlpha(s.getImageView().getImageAlpha());
                e.setFlipX(s.flippedX);
                e.setFlipY(s.flippedY);
                // Each sticker lists its picture with the file name.
                images.add(new ImageAsset(s.path, new File(s.path).getName()));
            } else if (v instanceof EditText) {
                EditText t = (EditText) v;
                String font = (String) t.getTag(R.id.fontName);
                e.setText(t.getText().toString());
                e.setFontName(font);
                // getTextSize is in px, the unit addText takes on reopening.
                e.setTextSize(t.getTextSize());
                e.setColor(t.getCurrentTextColor());
                e.setAlpha(Math.round(t.getAlpha() * 255));
                // Fonts are listed without .ttf: "Serif.ttf" → "Serif".
                if (font != null) fonts.add(new FontAsset(font.replace(".ttf", "")));
            } else {
                // Views that are neither sticker nor text are not saved.
                continue;
            }
            e.setX(v.getX());
            e.setY(v.getY());
            e.setRotation(v.getRotation());
            e.setHidden(v.getVisibility() != View.VISIBLE);
            e.setLocked(isLocked(v));
            elements.add(e);
        }
        return new Draft(fonts, images, catName, moduleName, elements);
    }

    /** The design's views, bottom first (the background image left out). */
    private List<View> elements() {
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < binding.customLayout.getChildCount(); i++) {
            View v = binding.customLayout.getChildAt(i);
            // The background is skipped by identity, not by index.
            if (v != binding.editScreenMainImage) views.add(v);
        }
        return views;
    }

    /** Puts these views on the canvas in place of the present ones, undoably. */
    private void showElements(List<View> views) {
        // The present elements are captured first so the undo step can put them back.
        List<View> before = elements();
        for (View v : before) binding.customLayout.removeView(v);
        editTextList.clear();
        for (View v : views) {
            binding.customLayout.addView(v);
            if (v instanceof EditText) editTextList.add((EditText) v);
        }
        // The old selection may be among the removed views, so it is cleared.
        deselectAllLayers();
        undoManager.addAction(() -> showElements(before));
        saveState();
    }

    /** Starts the design over as it was opened; undo brings the elements back. */
    private void reset() {
        // Clearing records an undo step that brings the old elements back; openDesign then refills
        // the canvas and clears changesMade, so saveState comes after it to count the reset as a
        // change.
        showElements(new ArrayList<>());
        openDesign();
        saveState();
    }

    private void toggleLayers() {
        boolean show = !isEditingBlocked();
        binding.layersRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        // The rows are rebuilt when the list opens; while it is open saveState keeps them current.
        if (show) refreshLayerList();
    }

    /**
     * Draws the canvas to a picture and keeps the design as a draft: the picture as thumbnail in
     * Draft/InComplete/Thumbs and the Draft JSON in Draft/InComplete/File, where DraftAdapter finds
     * them. Export hands the picture's path to SaveActivity (Utils.setSaveImagePath); back (toSave false)
     * closes the editor, keeping the draft when the design changed.
     */
    private void export(boolean toSave) {
        // Going back with nothing changed closes without writing.
        if (!toSave && !changesMade) {
            finish();
            return;
        }
        // Deselecting first keeps the border and sticker controls out of the picture.
        deselectAllLayers();
        Bitmap picture = Utils.INSTANCE.captureViewGroup(binding.customLayout);
        // One time stamp names both a new draft and the design picture.
        long time = System.currentTimeMillis();
        // An opened or already saved draft keeps its thumbnail path, so it is overwritten rather
        // than saved twice.
        if (draftThumb == null) draftThumb = Utils.getTemplatesDirectory(this) + "Draft/InComplete/Thumbs/Draft-" + time + ".png";
        File data = draftFile(draftThumb);
        File design = new File(getExternalFilesDir("designs"), "Design-" + time + ".png");
        try {
            // Thumbnail first, then the Draft JSON in its File folder, then for export the design
            // picture; an IO error shows its message, keeps changesMade and stays in the editor.
            writePng(picture, new File(draftThumb));
            data.getParentFile().mkdirs();
            try (Writer json = new FileWriter(data)) {
                new Gson().toJson(currentDraft(), json);
            }
            if (toSave) writePng(picture, design);
        } catch (IOException e) {
            Utils.INSTANCE.showToast(this, String.valueOf(e.getMessage()));
            return;
        }
        changesMade = false;
        if (!toSave) {
            finish();
            return;
        }
        // The picture reaches SaveActivity through Utils; the editor is not finished, so back from
        // there returns here.
        Utils.INSTANCE.setSaveImagePath(design.getPath());
        Utils.INSTANCE.setThumbnailBitmap(picture);
        startActivity(new Intent(this, SaveActivity.class));
    }

    private static void writePng(Bitmap picture, File file) throws IOException {
        // Creates the folders first; PNG is lossless, so the quality 100 has no effect.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Override
    public void onBackPressed() {
        // Same path as the top-bar back button.
        export(false);
    }
}
