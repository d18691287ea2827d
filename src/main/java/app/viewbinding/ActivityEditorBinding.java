/*
 * Keeps typed references to the editor screen's views so callers use fields instead of repeated id
 * lookups. Control enters through inflate, which builds the tree from R.layout.activity_editor and
 * passes its root to bind, or through bind directly for a tree that already exists. bind resolves
 * each id in a fixed order and throws at the first one absent from the tree. If all are found, it
 * hands every found view to the private constructor, which stores them in final fields. The root
 * is held twice, as rootView behind getRoot and as the public mainContainer, and one included
 * sub-layout is exposed as its own EditorRecyclerLayoutBinding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.covermaker.thumbnail.maker.CustomLayouts.TextControl.CircularRulerView;
import com.covermaker.thumbnail.maker.CustomLayouts.TextControl.RulerView;
import com.garralix.space.editor.LogoControlsView;
import com.example.craftspace.Utility.StartPointSeekBar;
import com.skydoves.colorpickerview.ColorPickerView;

import print.svg.craft.graphic.design.studio.R;

/**
 * The class is final and its constructor is private, so the only way to get an instance is through
 * bind, which calls the constructor only after every lookup has returned a view from the same
 * tree.
 */
public final class ActivityEditorBinding {
    /**
     * Root of the tree that bind was given, cast to ConstraintLayout; it is private and read only
     * through getRoot, while the same object is also exposed as mainContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast; bind fills
     * it from R.id.CrossImgView.
     */
    @NonNull
    public final View CrossImgView;

    /**
     * Filled from R.id.btnDuplicatelogo; the field's casing differs from the id, as with the two
     * fields below (R.id.btnFliplogo and R.id.btneditLogo), so search the layout by the id
     * spelling.
     */
    @NonNull
    public final TextView btnDuplicateLogo;

    @NonNull
    public final TextView btnFlipLogo;

    @NonNull
    public final TextView btnEditLogo;

    /**
     * Filled from R.id.color_sheet_text; snake_case ids in the layout appear here as camelCase
     * field names, e.g. editor_screen_back_button becomes editorScreenBackButton.
     */
    @NonNull
    public final ConstraintLayout colorSheetText;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout controlTextCl;

    @NonNull
    public final ColorPickerView customColorPickerView;

    @NonNull
    public final RelativeLayout customLayout;

    @NonNull
    public final ImageView deleteTextImg;

    @NonNull
    public final TextView deleteToolTip;

    @NonNull
    public final TextView deleteToolTipLogo;

    @NonNull
    public final TextView doneAll;

    @NonNull
    public final ImageView duplicateImg;

    @NonNull
    public final ImageView editScreenMainImage;

    @NonNull
    public final TextView editTextTv;

    @NonNull
    public final TextView editToolTip;

    @NonNull
    public final ConstraintLayout editorActivityBottomMenus;

    @NonNull
    public final ImageView editorActivityExportButton;

    @NonNull
    public final ConstraintLayout editorActivityMainBottomLayout;

    @NonNull
    public final ConstraintLayout editorActivityMainLayout;

    /**
     * Holds a binding of an included sub-layout, not a raw view: bind finds the view with
     * R.id.editorActivityRecyclerViewLayout and passes it to EditorRecyclerLayoutBinding.bind, so
     * that sub-layout's children are reached through this object's own fields.
     */
    @NonNull
    public final EditorRecyclerLayoutBinding editorActivityRecyclerViewLayout;

    @NonNull
    public final ConstraintLayout editorActivityStickersLayout;

    @NonNull
    public final ConstraintLayout editorActivityTextOptionsLayout;

    @NonNull
    public final ConstraintLayout editorActivityTextPropertyLayout;

    @NonNull
    public final RecyclerView editorActivityTextPropertyRecycler;

    @NonNull
    public final ImageView editorScreenBackButton;

    @NonNull
    public final ImageView flipHorizentalImg;

    @NonNull
    public final ImageView flipVerticalImg;

    /**
     * Filled from R.id.font_effects_rotation and the only LinearLayout among these fields.
     */
    @NonNull
    public final LinearLayout fontEffectsRotation;

    @NonNull
    public final RelativeLayout itemColorText;

    @NonNull
    public final ImageView layersIconEditing;

    /**
     * Despite its name this is a FrameLayout, filled from R.id.layers_recyclerView; the
     * RecyclerView field with a layers name is recyclerViewLayers.
     */
    @NonNull
    public final FrameLayout layersRecyclerView;

    @NonNull
    public final TextView less;

    @NonNull
    public final ImageView loadGifImg;

    @NonNull
    public final LogoControlsView logoControlsView;

    @NonNull
    public final RecyclerView mainActivityTextFontsRecycler;

    @NonNull
    public final RelativeLayout mainActivityTextSizeArea;

    /**
     * Not looked up by id: bind assigns the root itself here, so this is the same object as
     * rootView and as the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final TextView moreItem;

    @NonNull
    public final ImageView moveBottomTextImg;

    @NonNull
    public final ImageView moveEndTextImg;

    @NonNull
    public final ImageView moveStartTextImg;

    @NonNull
    public final ImageView moveTopTextImg;

    @NonNull
    public final RelativeLayout opacityArea;

    @NonNull
    public final ImageView purchasedImgView;

    @NonNull
    public final RecyclerView recyclerViewLayers;

    @NonNull
    public final ImageView redoIconEditing;

    @NonNull
    public final ImageView resetIconEditing;

    @NonNull
    public final RelativeLayout rotationArea;

    /**
     * Filled from R.id.rotation_circle and typed as the custom CircularRulerView, so its own
     * methods are available without a cast.
     */
    @NonNull
    public final CircularRulerView rotationCircle;

    /**
     * Typed StartPointSeekBar, like seekbarRotationTextVertical below, rather than the platform
     * SeekBar used by seekbarTextOpacity and spaceingSeekbar; filled from
     * R.id.seekbar_rotation_text.
     */
    @NonNull
    public final StartPointSeekBar seekbarRotationText;

    @NonNull
    public final StartPointSeekBar seekbarRotationTextVertical;

    @NonNull
    public final SeekBar seekbarTextOpacity;

    @NonNull
    public final RelativeLayout shadowArea;

    @NonNull
    public final TextView showControls;

    /**
     * Filled from R.id.spaceing_seekbar; the field keeps the id's spelling, while the container
     * next to it is spacingArea from R.id.spacing_area.
     */
    @NonNull
    public final SeekBar spaceingSeekbar;

    @NonNull
    public final RelativeLayout spacingArea;

    @NonNull
    public final TextView textOpacity0;

    @NonNull
    public final RulerView textRulerView;

    @NonNull
    public final RelativeLayout textStyle;

    /**
     * An ImageView despite its name, filled from R.id.textView65.
     */
    @NonNull
    public final ImageView textView65;

    /**
     * A FrameLayout filled from R.id.three_d.
     */
    @NonNull
    public final FrameLayout threeD;

    @NonNull
    public final RelativeLayout toolTipLayoutLogo;

    @NonNull
    public final RelativeLayout toolTipLayoutText;

    @NonNull
    public final ImageView undoIconEditing;

    /**
     * Only bind calls this, with one argument per field in declaration order; many neighbouring
     * parameters share a type (runs of ImageView or ConstraintLayout), so swapping two of them in
     * the call would still compile and silently wire the wrong views.
     */
    private ActivityEditorBinding(@NonNull ConstraintLayout rootView,
            @NonNull View CrossImgView,
            @NonNull TextView btnDuplicateLogo,
            @NonNull TextView btnFlipLogo,
            @NonNull TextView btnEditLogo,
            @NonNull ConstraintLayout colorSheetText,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout controlTextCl,
            @NonNull ColorPickerView customColorPickerView,
            @NonNull RelativeLayout customLayout,
            @NonNull ImageView deleteTextImg,
            @NonNull TextView deleteToolTip,
            @NonNull TextView deleteToolTipLogo,
            @NonNull TextView doneAll,
            @NonNull ImageView duplicateImg,
            @NonNull ImageView editScreenMainImage,
            @NonNull TextView editTextTv,
            @NonNull TextView editToolTip,
            @NonNull ConstraintLayout editorActivityBottomMenus,
            @NonNull ImageView editorActivityExportButton,
            @NonNull ConstraintLayout editorActivityMainBottomLayout,
            @NonNull ConstraintLayout editorActivityMainLayout,
            @NonNull EditorRecyclerLayoutBinding editorActivityRecyclerViewLayout,
            @NonNull ConstraintLayout editorActivityStickersLayout,
            @NonNull ConstraintLayout editorActivityTextOptionsLayout,
            @NonNull ConstraintLayout editorActivityTextPropertyLayout,
            @NonNull RecyclerView editorActivityTextPropertyRecycler,
            @NonNull ImageView editorScreenBackButton,
            @NonNull ImageView flipHorizentalImg,
            @NonNull ImageView flipVerticalImg,
            @NonNull LinearLayout fontEffectsRotation,
            @NonNull RelativeLayout itemColorText,
            @NonNull ImageView layersIconEditing,
            @NonNull FrameLayout layersRecyclerView,
            @NonNull TextView less,
            @NonNull ImageView loadGifImg,
            @NonNull LogoControlsView logoControlsView,
            @NonNull RecyclerView mainActivityTextFontsRecycler,
            @NonNull RelativeLayout mainActivityTextSizeArea,
            @NonNull ConstraintLayout mainContainer,
            @NonNull TextView moreItem,
            @NonNull ImageView moveBottomTextImg,
            @NonNull ImageView moveEndTextImg,
            @NonNull ImageView moveStartTextImg,
            @NonNull ImageView moveTopTextImg,
            @NonNull RelativeLayout opacityArea,
            @NonNull ImageView purchasedImgView,
            @NonNull RecyclerView recyclerViewLayers,
            @NonNull ImageView redoIconEditing,
            @NonNull ImageView resetIconEditing,
            @NonNull RelativeLayout rotationArea,
            @NonNull CircularRulerView rotationCircle,
            @NonNull StartPointSeekBar seekbarRotationText,
            @NonNull StartPointSeekBar seekbarRotationTextVertical,
            @NonNull SeekBar seekbarTextOpacity,
            @NonNull RelativeLayout shadowArea,
            @NonNull TextView showControls,
            @NonNull SeekBar spaceingSeekbar,
            @NonNull RelativeLayout spacingArea,
            @NonNull TextView textOpacity0,
            @NonNull RulerView textRulerView,
            @NonNull RelativeLayout textStyle,
            @NonNull ImageView textView65,
            @NonNull FrameLayout threeD,
            @NonNull RelativeLayout toolTipLayoutLogo,
            @NonNull RelativeLayout toolTipLayoutText,
            @NonNull ImageView undoIconEditing) {
        // Plain reference stores with no checks of their own; the non-null annotations hold
        // because bind reaches this constructor only after every lookup has returned a view.
        this.rootView = rootView;
        this.CrossImgView = CrossImgView;
        this.btnDuplicateLogo = btnDuplicateLogo;
        this.btnFlipLogo = btnFlipLogo;
        this.btnEditLogo = btnEditLogo;
        this.colorSheetText = colorSheetText;
        this.constraintLayout = constraintLayout;
        this.controlTextCl = controlTextCl;
        this.customColorPickerView = customColorPickerView;
        this.customLayout = customLayout;
        this.deleteTextImg = deleteTextImg;
        this.deleteToolTip = deleteToolTip;
        this.deleteToolTipLogo = deleteToolTipLogo;
        this.doneAll = doneAll;
        this.duplicateImg = duplicateImg;
        this.editScreenMainImage = editScreenMainImage;
        this.editTextTv = editTextTv;
        this.editToolTip = editToolTip;
        this.editorActivityBottomMenus = editorActivityBottomMenus;
        this.editorActivityExportButton = editorActivityExportButton;
        this.editorActivityMainBottomLayout = editorActivityMainBottomLayout;
        this.editorActivityMainLayout = editorActivityMainLayout;
        this.editorActivityRecyclerViewLayout = editorActivityRecyclerViewLayout;
        this.editorActivityStickersLayout = editorActivityStickersLayout;
        this.editorActivityTextOptionsLayout = editorActivityTextOptionsLayout;
        this.editorActivityTextPropertyLayout = editorActivityTextPropertyLayout;
        this.editorActivityTextPropertyRecycler = editorActivityTextPropertyRecycler;
        this.editorScreenBackButton = editorScreenBackButton;
        this.flipHorizentalImg = flipHorizentalImg;
        this.flipVerticalImg = flipVerticalImg;
        this.fontEffectsRotation = fontEffectsRotation;
        this.itemColorText = itemColorText;
        this.layersIconEditing = layersIconEditing;
        this.layersRecyclerView = layersRecyclerView;
        this.less = less;
        this.loadGifImg = loadGifImg;
        this.logoControlsView = logoControlsView;
        this.mainActivityTextFontsRecycler = mainActivityTextFontsRecycler;
        this.mainActivityTextSizeArea = mainActivityTextSizeArea;
        this.mainContainer = mainContainer;
        this.moreItem = moreItem;
        this.moveBottomTextImg = moveBottomTextImg;
        this.moveEndTextImg = moveEndTextImg;
        this.moveStartTextImg = moveStartTextImg;
        this.moveTopTextImg = moveTopTextImg;
        this.opacityArea = opacityArea;
        this.purchasedImgView = purchasedImgView;
        this.recyclerViewLayers = recyclerViewLayers;
        this.redoIconEditing = redoIconEditing;
        this.resetIconEditing = resetIconEditing;
        this.rotationArea = rotationArea;
        this.rotationCircle = rotationCircle;
        this.seekbarRotationText = seekbarRotationText;
        this.seekbarRotationTextVertical = seekbarRotationTextVertical;
        this.seekbarTextOpacity = seekbarTextOpacity;
        this.shadowArea = shadowArea;
        this.showControls = showControls;
        this.spaceingSeekbar = spaceingSeekbar;
        this.spacingArea = spacingArea;
        this.textOpacity0 = textOpacity0;
        this.textRulerView = textRulerView;
        this.textStyle = textStyle;
        this.textView65 = textView65;
        this.threeD = threeD;
        this.toolTipLayoutLogo = toolTipLayoutLogo;
        this.toolTipLayoutText = toolTipLayoutText;
        this.undoIconEditing = undoIconEditing;
    }

    /**
     * Returns the root view of the bound tree; it is the same object as mainContainer and the view
     * a caller attaches to its window or fragment container.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the inflater has no parent to build
     * LayoutParams for the root; the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view tree is always inflated first and then bound, so the fields refer to views created
     * by this call; attachToParent only decides whether the root is added to parent afterwards.
     */
    @NonNull
    public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build
        // LayoutParams for the root; any attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_editor, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a required id is missing the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Fills every field from the given tree. It throws NullPointerException at the first missing
     * id, and a view of an unexpected class fails with ClassCastException at its assignment.
     */
    @NonNull
    public static ActivityEditorBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the exception below.
        int id;
        // This block ends in a return, so the code after it runs only through a break missingId.
        missingId: {
            id = R.id.CrossImgView;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants but not rootView itself, and its generic return is cast at this
            // assignment, so a view of another class throws ClassCastException here instead of
            // taking the missing-id path.
            View CrossImgView = ViewBindings.findChildViewById(rootView, id);
            if (CrossImgView == null) {
                break missingId;
            }

            // Lookups run in field order, not layout order; if this view and a later one were both
            // absent, only this id would appear in the exception message.
            id = R.id.btnDuplicatelogo;
            TextView btnDuplicateLogo = ViewBindings.findChildViewById(rootView, id);
            if (btnDuplicateLogo == null) {
                break missingId;
            }

            id = R.id.btnFliplogo;
            TextView btnFlipLogo = ViewBindings.findChildViewById(rootView, id);
            if (btnFlipLogo == null) {
                break missingId;
            }

            id = R.id.btneditLogo;
            TextView btnEditLogo = ViewBindings.findChildViewById(rootView, id);
            if (btnEditLogo == null) {
                break missingId;
            }

            id = R.id.color_sheet_text;
            ConstraintLayout colorSheetText = ViewBindings.findChildViewById(rootView, id);
            if (colorSheetText == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.controlTextCl;
            ConstraintLayout controlTextCl = ViewBindings.findChildViewById(rootView, id);
            if (controlTextCl == null) {
                break missingId;
            }

            id = R.id.customColorPickerView;
            ColorPickerView customColorPickerView = ViewBindings.findChildViewById(rootView, id);
            if (customColorPickerView == null) {
                break missingId;
            }

            id = R.id.customLayout;
            RelativeLayout customLayout = ViewBindings.findChildViewById(rootView, id);
            if (customLayout == null) {
                break missingId;
            }

            id = R.id.deleteTextImg;
            ImageView deleteTextImg = ViewBindings.findChildViewById(rootView, id);
            if (deleteTextImg == null) {
                break missingId;
            }

            id = R.id.deleteToolTip;
            TextView deleteToolTip = ViewBindings.findChildViewById(rootView, id);
            if (deleteToolTip == null) {
                break missingId;
            }

            id = R.id.deleteToolTipLogo;
            TextView deleteToolTipLogo = ViewBindings.findChildViewById(rootView, id);
            if (deleteToolTipLogo == null) {
                break missingId;
            }

            id = R.id.doneAll;
            TextView doneAll = ViewBindings.findChildViewById(rootView, id);
            if (doneAll == null) {
                break missingId;
            }

            // Each step has the same shape: set id, look up, break on null. A new view added to
            // the layout needs a step like this, a field and a matching constructor parameter and
            // argument.
            id = R.id.duplicateImg;
            ImageView duplicateImg = ViewBindings.findChildViewById(rootView, id);
            if (duplicateImg == null) {
                break missingId;
            }

            id = R.id.editScreenMainImage;
            ImageView editScreenMainImage = ViewBindings.findChildViewById(rootView, id);
            if (editScreenMainImage == null) {
                break missingId;
            }

            id = R.id.editTextTv;
            TextView editTextTv = ViewBindings.findChildViewById(rootView, id);
            if (editTextTv == null) {
                break missingId;
            }

            id = R.id.editToolTip;
            TextView editToolTip = ViewBindings.findChildViewById(rootView, id);
            if (editToolTip == null) {
                break missingId;
            }

            id = R.id.editorActivityBottomMenus;
            ConstraintLayout editorActivityBottomMenus = ViewBindings.findChildViewById(rootView, id);
            if (editorActivityBottomMenus == null) {
                break missingId;
            }

            id = R.id.editorActivityExportButton;
            ImageView editorActivityExportButton = ViewBindings.findChildViewById(rootView, id);
            if (editorActivityExportButton == null) {
                break missingId;
            }

            id = R.id.editorActivityMainBottomLayout;
            ConstraintLayout editorActivityMainBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (editorActivityMainBottomLayout == null) {
                break missingId;
            }

            id = R.id.editorActivityMainLayout;
            ConstraintLayout editorActivityMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (editorActivityMainLayout == null) {
                break missingId;
            }

            // Found as a plain View because only its presence is checked here; its typed children
            // are resolved by the nested bind on the next step.
            id = R.id.editorActivityRecyclerViewLayout;
            View editorActivityRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (editorActivityRecyclerViewLayout == null) {
                break missingId;
            }
            // Called only after the null check above, so the nested bind never receives null;
            // anything it throws comes from that class and passes straight out of this method, not
            // through missingId.
            EditorRecyclerLayoutBinding binding_editorActivityRecyclerViewLayout = EditorRecyclerLayoutBinding.bind(editorActivityRecyclerViewLayout);

            id = R.id.editorActivityStickersLayout;
            ConstraintLayout editorActivityStickersLayout = ViewBindings.findChildViewById(rootView, id);
            if (editorActivityStickersLayout == null) {
                break missingId;
            }

            id = R.id.editorActivityTextOptionsLayout;
            ConstraintLayout editorActivityTextOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (editorActivityTextOptionsLayout == null) {
                break missingId;
            }

            id = R.id.editorActivityTextPropertyLayout;
            ConstraintLayout editorActivityTextPropertyLayout = ViewBindings.findChildViewById(rootView, id);
            if (editorActivityTextPropertyLayout == null) {
                break missingId;
            }

            id = R.id.editorActivityTextPropertyRecycler;
            RecyclerView editorActivityTextPropertyRecycler = ViewBindings.findChildViewById(rootView, id);
            if (editorActivityTextPropertyRecycler == null) {
                break missingId;
            }

            id = R.id.editor_screen_back_button;
            ImageView editorScreenBackButton = ViewBindings.findChildViewById(rootView, id);
            if (editorScreenBackButton == null) {
                break missingId;
            }

            id = R.id.flipHorizentalImg;
            ImageView flipHorizentalImg = ViewBindings.findChildViewById(rootView, id);
            if (flipHorizentalImg == null) {
                break missingId;
            }

            id = R.id.flipVerticalImg;
            ImageView flipVerticalImg = ViewBindings.findChildViewById(rootView, id);
            if (flipVerticalImg == null) {
                break missingId;
            }

            id = R.id.font_effects_rotation;
            LinearLayout fontEffectsRotation = ViewBindings.findChildViewById(rootView, id);
            if (fontEffectsRotation == null) {
                break missingId;
            }

            id = R.id.item_color_text;
            RelativeLayout itemColorText = ViewBindings.findChildViewById(rootView, id);
            if (itemColorText == null) {
                break missingId;
            }

            id = R.id.layersIconEditing;
            ImageView layersIconEditing = ViewBindings.findChildViewById(rootView, id);
            if (layersIconEditing == null) {
                break missingId;
            }

            id = R.id.layers_recyclerView;
            FrameLayout layersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (layersRecyclerView == null) {
                break missingId;
            }

            id = R.id.less;
            TextView less = ViewBindings.findChildViewById(rootView, id);
            if (less == null) {
                break missingId;
            }

            id = R.id.loadGifImg;
            ImageView loadGifImg = ViewBindings.findChildViewById(rootView, id);
            if (loadGifImg == null) {
                break missingId;
            }

            // Typed as the custom LogoControlsView; a view under this id of any other class fails
            // at this assignment.
            id = R.id.logoControlsView;
            LogoControlsView logoControlsView = ViewBindings.findChildViewById(rootView, id);
            if (logoControlsView == null) {
                break missingId;
            }

            id = R.id.mainActivityTextFontsRecycler;
            RecyclerView mainActivityTextFontsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mainActivityTextFontsRecycler == null) {
                break missingId;
            }

            id = R.id.mainActivityTextSizeArea;
            RelativeLayout mainActivityTextSizeArea = ViewBindings.findChildViewById(rootView, id);
            if (mainActivityTextSizeArea == null) {
                break missingId;
            }

            // No lookup here: the root is reused and cast, so a root that is not a
            // ConstraintLayout throws ClassCastException at this point, before any later id is
            // checked.
            ConstraintLayout mainContainer = (ConstraintLayout) rootView;

            // Filled from R.id.more_item; lookups continue after the root cast in the same order
            // as the fields.
            id = R.id.more_item;
            TextView moreItem = ViewBindings.findChildViewById(rootView, id);
            if (moreItem == null) {
                break missingId;
            }

            id = R.id.moveBottomTextImg;
            ImageView moveBottomTextImg = ViewBindings.findChildViewById(rootView, id);
            if (moveBottomTextImg == null) {
                break missingId;
            }

            id = R.id.moveEndTextImg;
            ImageView moveEndTextImg = ViewBindings.findChildViewById(rootView, id);
            if (moveEndTextImg == null) {
                break missingId;
            }

            id = R.id.moveStartTextImg;
            ImageView moveStartTextImg = ViewBindings.findChildViewById(rootView, id);
            if (moveStartTextImg == null) {
                break missingId;
            }

            id = R.id.moveTopTextImg;
            ImageView moveTopTextImg = ViewBindings.findChildViewById(rootView, id);
            if (moveTopTextImg == null) {
                break missingId;
            }

            id = R.id.opacity_area;
            RelativeLayout opacityArea = ViewBindings.findChildViewById(rootView, id);
            if (opacityArea == null) {
                break missingId;
            }

            id = R.id.purchasedImgView;
            ImageView purchasedImgView = ViewBindings.findChildViewById(rootView, id);
            if (purchasedImgView == null) {
                break missingId;
            }

            id = R.id.recyclerViewLayers;
            RecyclerView recyclerViewLayers = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLayers == null) {
                break missingId;
            }

            id = R.id.redoIconEditing;
            ImageView redoIconEditing = ViewBindings.findChildViewById(rootView, id);
            if (redoIconEditing == null) {
                break missingId;
            }

            id = R.id.resetIconEditing;
            ImageView resetIconEditing = ViewBindings.findChildViewById(rootView, id);
            if (resetIconEditing == null) {
                break missingId;
            }

            id = R.id.rotation_area;
            RelativeLayout rotationArea = ViewBindings.findChildViewById(rootView, id);
            if (rotationArea == null) {
                break missingId;
            }

            // Both ruler views, this one and textRulerView, are custom classes, so the layout must
            // declare exactly those classes under these ids.
            id = R.id.rotation_circle;
            CircularRulerView rotationCircle = ViewBindings.findChildViewById(rootView, id);
            if (rotationCircle == null) {
                break missingId;
            }

            id = R.id.seekbar_rotation_text;
            StartPointSeekBar seekbarRotationText = ViewBindings.findChildViewById(rootView, id);
            if (seekbarRotationText == null) {
                break missingId;
            }

            id = R.id.seekbar_rotation_text_vertical;
            StartPointSeekBar seekbarRotationTextVertical = ViewBindings.findChildViewById(rootView, id);
            if (seekbarRotationTextVertical == null) {
                break missingId;
            }

            // Filled from R.id.seekbar_text_opacity and typed as the platform SeekBar, unlike the
            // two rotation bars before it.
            id = R.id.seekbar_text_opacity;
            SeekBar seekbarTextOpacity = ViewBindings.findChildViewById(rootView, id);
            if (seekbarTextOpacity == null) {
                break missingId;
            }

            id = R.id.shadow_area;
            RelativeLayout shadowArea = ViewBindings.findChildViewById(rootView, id);
            if (shadowArea == null) {
                break missingId;
            }

            id = R.id.showControls;
            TextView showControls = ViewBindings.findChildViewById(rootView, id);
            if (showControls == null) {
                break missingId;
            }

            id = R.id.spaceing_seekbar;
            SeekBar spaceingSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (spaceingSeekbar == null) {
                break missingId;
            }

            id = R.id.spacing_area;
            RelativeLayout spacingArea = ViewBindings.findChildViewById(rootView, id);
            if (spacingArea == null) {
                break missingId;
            }

            id = R.id.textOpacity0;
            TextView textOpacity0 = ViewBindings.findChildViewById(rootView, id);
            if (textOpacity0 == null) {
                break missingId;
            }

            // Filled from R.id.textRulerView and typed as the custom RulerView.
            id = R.id.textRulerView;
            RulerView textRulerView = ViewBindings.findChildViewById(rootView, id);
            if (textRulerView == null) {
                break missingId;
            }

            id = R.id.text_style;
            RelativeLayout textStyle = ViewBindings.findChildViewById(rootView, id);
            if (textStyle == null) {
                break missingId;
            }

            id = R.id.textView65;
            ImageView textView65 = ViewBindings.findChildViewById(rootView, id);
            if (textView65 == null) {
                break missingId;
            }

            id = R.id.three_d;
            FrameLayout threeD = ViewBindings.findChildViewById(rootView, id);
            if (threeD == null) {
                break missingId;
            }

            id = R.id.toolTipLayoutLogo;
            RelativeLayout toolTipLayoutLogo = ViewBindings.findChildViewById(rootView, id);
            if (toolTipLayoutLogo == null) {
                break missingId;
            }

            id = R.id.toolTipLayoutText;
            RelativeLayout toolTipLayoutText = ViewBindings.findChildViewById(rootView, id);
            if (toolTipLayoutText == null) {
                break missingId;
            }

            // Last lookup; once it succeeds, every field's view exists and the block returns
            // without reaching the exception below.
            id = R.id.undoIconEditing;
            ImageView undoIconEditing = ViewBindings.findChildViewById(rootView, id);
            if (undoIconEditing == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout again for the private field, and mainContainer,
            // the same object, is passed separately in its own position; the argument order must
            // match the constructor's parameter order exactly.
            return new ActivityEditorBinding((ConstraintLayout) rootView, CrossImgView, btnDuplicateLogo,
                    btnFlipLogo, btnEditLogo, colorSheetText, constraintLayout, controlTextCl,
                    customColorPickerView, customLayout, deleteTextImg, deleteToolTip,
                    deleteToolTipLogo, doneAll, duplicateImg, editScreenMainImage, editTextTv,
                    editToolTip, editorActivityBottomMenus, editorActivityExportButton, editorActivityMainBottomLayout,
                    editorActivityMainLayout, binding_editorActivityRecyclerViewLayout,
                    editorActivityStickersLayout, editorActivityTextOptionsLayout, editorActivityTextPropertyLayout,
                    editorActivityTextPropertyRecycler, editorScreenBackButton, flipHorizentalImg, flipVerticalImg,
                    fontEffectsRotation, itemColorText, layersIconEditing, layersRecyclerView,
                    less, loadGifImg, logoControlsView, mainActivityTextFontsRecycler,
                    mainActivityTextSizeArea, mainContainer, moreItem, moveBottomTextImg,
                    moveEndTextImg, moveStartTextImg, moveTopTextImg, opacityArea,
                    purchasedImgView, recyclerViewLayers, redoIconEditing, resetIconEditing,
                    rotationArea, rotationCircle, seekbarRotationText, seekbarRotationTextVertical,
                    seekbarTextOpacity, shadowArea, showControls, spaceingSeekbar,
                    spacingArea, textOpacity0, textRulerView, textStyle,
                    textView65, threeD, toolTipLayoutLogo, toolTipLayoutText,
                    undoIconEditing);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name, so a missing undo icon would give a message ending in
        // :id/undoIconEditing.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a specific exception type, so a caller that
        // wants to handle a layout without one of these views must catch NullPointerException
        // around bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
