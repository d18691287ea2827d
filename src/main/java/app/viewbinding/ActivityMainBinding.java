/*
 * Holds typed references to the views of the activity_main layout, so callers reach them through
 * fields instead of repeated id lookups. A caller can inflate the layout through either inflate
 * method, both of which end in bind, or pass an already inflated root straight to bind. bind
 * resolves every required child by id in a fixed order. Only when all of them are found does it
 * call the private constructor, which copies each reference into a final field. The first id that
 * cannot be found stops the sequence and becomes a NullPointerException carrying that id's
 * resource name, so a partly filled binding is never returned.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.garralix.space.utility.RippleBackground;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the private constructor, so an instance stays tied to the
 * one view tree it was built from; binding another tree yields a new instance.
 */
public final class ActivityMainBinding {

    /**
     * Kept private and exposed read-only through getRoot; bind fills it by casting the view it was
     * given, so the layout's root element must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Typed as a plain View because bind never casts this lookup, so any view class with this id
     * satisfies it; callers that need a subtype must cast it themselves.
     */
    public final View crossImgView;
    public final TextView cont;
    /**
     * Holds a nested binding for an included layout rather than the included view itself; bind
     * builds it from the view found under the designInclude id.
     */
    public final DesignIncludeBinding designInclude;
    public final ImageView halloweenBannerImg;
    public final ImageView iconTab;
    public final ImageView infoAboutImportImg;
    /**
     * Uses the app's own RippleBackground class, so the layout element with this id must be that
     * type or a subclass, or the cast in bind fails.
     */
    public final RippleBackground invoicesRipple;
    public final ConstraintLayout mainActivityBottomLayout;
    public final TextView mainActivityCraftsButton;
    /**
     * bind only locates this list; nothing in this class sets an adapter or layout manager on it
     * or on searchViewRv.
     */
    public final RecyclerView mainActivityCraftsRecycler;
    public final ConstraintLayout mainActivityCraftsView;
    public final TextView mainActivityDraftsButton;
    public final TextView mainActivityHeading;
    public final TextView mainActivityHomeButton;
    public final ImageButton mainActivitySearchBack;
    public final ConstraintLayout mainActivitySearchExtendedView;
    public final TextView mainActivitySearchHeading;
    public final RoundRectView mainActivitySearchLayout;
    public final EditText mainActivitySearchView;
    public final TextView mainActivitySettingsButton;
    public final ImageView mainActivitySettingsButton1;
    public final ProgressBar mainProgressBar;
    public final RoundRectView mainScreenAddButtonLayout;
    public final ConstraintLayout mainScreenAddButtonView;
    public final ImageView monogramsIconTab;
    public final TextView monogramsTypeTv;
    public final LinearLayout monogramsTypeTvLayout;
    /**
     * A ConstraintLayout Guideline positions constraints and draws nothing, yet it is still a
     * required lookup, and its absence fails bind like any other view.
     */
    public final Guideline percentGuide;
    public final ConstraintLayout premium;
    public final ImageView proCrownImg;
    public final HorizontalScrollView searchItemTypeHS;
    public final TextView searchTypeCutFileTv;
    public final LinearLayout searchTypeCutFileTvLayout;
    public final TextView searchTypeSublimationTv;
    public final LinearLayout searchTypeSublimationTvLayout;
    public final RecyclerView searchViewRv;
    public final ImageView shapeIconTab;
    public final TextView shapeTypeTv;
    public final LinearLayout shapeTypeTvLayout;
    public final TextView stickerTypeTv;
    public final LinearLayout stickerTypeTvLayout;
    public final ImageView stickersIconTab;
    public final ImageView sublimationIconTab;
    public final TextView waterColorTypeTv;
    public final LinearLayout waterColorTypeTvLayout;
    public final ImageView waterColorsIconTab;

    /**
     * Private so that bind is the only way to build an instance, which guarantees every argument
     * was checked non-null first; parameters follow the field order, and the call in bind must
     * match it exactly.
     */
    private ActivityMainBinding(ConstraintLayout rootView, View crossImgView, TextView cont,
                                DesignIncludeBinding designInclude, ImageView halloweenBannerImg, ImageView iconTab, ImageView infoAboutImportImg, RippleBackground invoicesRipple, ConstraintLayout mainActivityBottomLayout, TextView mainActivityCraftsButton, RecyclerView mainActivityCraftsRecycler, ConstraintLayout mainActivityCraftsView, TextView mainActivityDraftsButton, TextView mainActivityHeading, TextView mainActivityHomeButton, ImageButton mainActivitySearchBack, ConstraintLayout mainActivitySearchExtendedView, TextView mainActivitySearchHeading, RoundRectView mainActivitySearchLayout, EditText mainActivitySearchView, TextView mainActivitySettingsButton, ImageView mainActivitySettingsButton1, ProgressBar mainProgressBar, RoundRectView mainScreenAddButtonLayout, ConstraintLayout mainScreenAddButtonView, ImageView monogramsIconTab, TextView monogramsTypeTv, LinearLayout monogramsTypeTvLayout, Guideline percentGuide, ConstraintLayout premium, ImageView proCrownImg, HorizontalScrollView searchItemTypeHS, TextView searchTypeCutFileTv, LinearLayout searchTypeCutFileTvLayout, TextView searchTypeSublimationTv, LinearLayout searchTypeSublimationTvLayout, RecyclerView searchViewRv, ImageView shapeIconTab, TextView shapeTypeTv, LinearLayout shapeTypeTvLayout, TextView stickerTypeTv, LinearLayout stickerTypeTvLayout, ImageView stickersIconTab, ImageView sublimationIconTab, TextView waterColorTypeTv, LinearLayout waterColorTypeTvLayout, ImageView waterColorsIconTab) {
        this.rootView = rootView;
        this.crossImgView = crossImgView;
        this.cont = cont;
        this.designInclude = designInclude;
        this.halloweenBannerImg = halloweenBannerImg;
        this.iconTab = iconTab;
        this.infoAboutImportImg = infoAboutImportImg;
        this.invoicesRipple = invoicesRipple;
        this.mainActivityBottomLayout = mainActivityBottomLayout;
        this.mainActivityCraftsButton = mainActivityCraftsButton;
        this.mainActivityCraftsRecycler = mainActivityCraftsRecycler;
        this.mainActivityCraftsView = mainActivityCraftsView;
        this.mainActivityDraftsButton = mainActivityDraftsButton;
        this.mainActivityHeading = mainActivityHeading;
        this.mainActivityHomeButton = mainActivityHomeButton;
        this.mainActivitySearchBack = mainActivitySearchBack;
        this.mainActivitySearchExtendedView = mainActivitySearchExtendedView;
        this.mainActivitySearchHeading = mainActivitySearchHeading;
        this.mainActivitySearchLayout = mainActivitySearchLayout;
        this.mainActivitySearchView = mainActivitySearchView;
        this.mainActivitySettingsButton = mainActivitySettingsButton;
        this.mainActivitySettingsButton1 = mainActivitySettingsButton1;
        this.mainProgressBar = mainProgressBar;
        this.mainScreenAddButtonLayout = mainScreenAddButtonLayout;
        this.mainScreenAddButtonView = mainScreenAddButtonView;
        this.monogramsIconTab = monogramsIconTab;
        this.monogramsTypeTv = monogramsTypeTv;
        this.monogramsTypeTvLayout = monogramsTypeTvLayout;
        this.percentGuide = percentGuide;
        this.premium = premium;
        this.proCrownImg = proCrownImg;
        this.searchItemTypeHS = searchItemTypeHS;
        this.searchTypeCutFileTv = searchTypeCutFileTv;
        this.searchTypeCutFileTvLayout = searchTypeCutFileTvLayout;
        this.searchTypeSublimationTv = searchTypeSublimationTv;
        this.searchTypeSublimationTvLayout = searchTypeSublimationTvLayout;
        this.searchViewRv = searchViewRv;
        this.shapeIconTab = shapeIconTab;
        this.shapeTypeTv = shapeTypeTv;
        this.shapeTypeTvLayout = shapeTypeTvLayout;
        this.stickerTypeTv = stickerTypeTv;
        this.stickerTypeTvLayout = stickerTypeTvLayout;
        this.stickersIconTab = stickersIconTab;
        this.sublimationIconTab = sublimationIconTab;
        this.waterColorTypeTv = waterColorTypeTv;
        this.waterColorTypeTvLayout = waterColorTypeTvLayout;
        this.waterColorsIconTab = waterColorsIconTab;
    }

    /**
     * Returns the same root view that bind received, whether it came from inflate or from the
     * caller.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The no-parent form: the layout is inflated without parent-derived layout parameters and is
     * attached nowhere, so attaching it is left to the caller.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_main and binds it in one step; when attachToParent is true, parent must be
     * non-null because addView is called on it directly.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build layout
        // parameters and returns the layout root instead of parent; attaching is done explicitly
        // below so that the root, not parent, is what bind receives.
        View root = inflater.inflate(print.svg.craft.graphic.design.studio.R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Runs before bind, so if bind then throws for a missing view, the inflated tree is
            // left attached to parent.
            parent.addView(root);
        }
        // Any missing child makes bind throw; inflate adds no handling of its own.
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere; rootView must be the root of this layout and a
     * ConstraintLayout, since the final step casts it.
     */
    public static ActivityMainBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Labeled block: each failed check breaks out with id still holding the id just tried,
        // which skips the return and falls through to the error path below. Because the lookups
        // run in a fixed order, only the earliest missing view is reported; if both cont and
        // premium were absent, id would hold R.id.cont at the break, and the message would name
        // cont.
        missingId: {
            // This view is fetched without a cast, matching the plain View type of its field.
            id = print.svg.craft.graphic.design.studio.R.id.CrossImgView;
            View CrossImgView = ViewBindings.findChildViewById(rootView, id);
            if (CrossImgView == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.cont;
            // Each cast assumes the view found under that id has the declared class; a view of
            // another class with the same id would throw ClassCastException here instead of the
            // missing-view error.
            TextView cont = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cont == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.designInclude;
            View designInclude = ViewBindings.findChildViewById(rootView, id);
            if (designInclude == null) {
                break missingId;
            }
            // The included layout is bound as soon as its root is found, before the remaining
            // lookups in this block run; the nested binding, not the raw view, goes to the
            // constructor.
            DesignIncludeBinding designIncludeBinding = DesignIncludeBinding.bind(designInclude);

            id = print.svg.craft.graphic.design.studio.R.id.halloweenBannerImg;
            ImageView halloweenBannerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (halloweenBannerImg == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.iconTab;
            ImageView iconTab = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconTab == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.infoAboutImportImg;
            ImageView infoAboutImportImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoAboutImportImg == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.invoicesRipple;
            RippleBackground invoicesRipple = (RippleBackground) ViewBindings.findChildViewById(rootView, id);
            if (invoicesRipple == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainActivityBottomLayout;
            ConstraintLayout mainActivityBottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainActivityBottomLayout == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainActivityCraftsButton;
            // Several buttons in this layout are TextViews, so they are found and cast as
            // TextView; no click handling is attached here.
            TextView mainActivityCraftsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mainActivityCraftsButton == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainActivityCraftsRecycler;
            RecyclerView mainActivityCraftsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mainActivityCraftsRecycler == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainActivityCraftsView;
            ConstraintLayout mainActivityCraftsView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainActivityCraftsView == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainActivityDraftsButton;
            TextView mainActivityDraftsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mainActivityDraftsButton == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainActivityHeading;
            TextView mainActivityHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mainActivityHeading == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainActivityHomeButton;
            TextView mainActivityHomeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mainActivityHomeButton == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainActivitySearchBack;
            ImageButton mainActivitySearchBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (mainActivitySearchBack == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainActivitySearchExtendedView;
            ConstraintLayout mainActivitySearchExtendedView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainActivitySearchExtendedView == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainActivitySearchHeading;
            TextView mainActivitySearchHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mainActivitySearchHeading == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainActivitySearchLayout;
            // RoundRectView comes from the shapeofview library; mainScreenAddButtonLayout below is
            // cast the same way.
            RoundRectView mainActivitySearchLayout = (RoundRectView) ViewBindings.findChildViewById(rootView, id);
            if (mainActivitySearchLayout == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainActivitySearchView;
            EditText mainActivitySearchView = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (mainActivitySearchView == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainActivitySettingsButton;
            TextView mainActivitySettingsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mainActivitySettingsButton == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainActivitySettingsButton1;
            ImageView mainActivitySettingsButton1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mainActivitySettingsButton1 == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainProgressBar;
            ProgressBar mainProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (mainProgressBar == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainScreenAddButtonLayout;
            RoundRectView mainScreenAddButtonLayout = (RoundRectView) ViewBindings.findChildViewById(rootView, id);
            if (mainScreenAddButtonLayout == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.mainScreenAddButtonView;
            ConstraintLayout mainScreenAddButtonView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainScreenAddButtonView == null) {
                break missingId;
            }

            // For each item type, the icon, the label and its enclosing layout are three separate
            // required ids; removing any one of them from the layout makes bind fail.
            id = print.svg.craft.graphic.design.studio.R.id.monogramsIconTab;
            ImageView monogramsIconTab = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (monogramsIconTab == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.monogramsTypeTv;
            TextView monogramsTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (monogramsTypeTv == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.monogramsTypeTvLayout;
            LinearLayout monogramsTypeTvLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (monogramsTypeTvLayout == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.percentGuide;
            // Guidelines carry ids like any other view, so they are found through the same child
            // lookup.
            Guideline percentGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (percentGuide == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.premium;
            ConstraintLayout premium = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.proCrownImg;
            ImageView proCrownImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (proCrownImg == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.searchItemTypeHS;
            HorizontalScrollView searchItemTypeHS = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (searchItemTypeHS == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.searchTypeCutFileTv;
            TextView searchTypeCutFileTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchTypeCutFileTv == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.searchTypeCutFileTvLayout;
            LinearLayout searchTypeCutFileTvLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchTypeCutFileTvLayout == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.searchTypeSublimationTv;
            TextView searchTypeSublimationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchTypeSublimationTv == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.searchTypeSublimationTvLayout;
            LinearLayout searchTypeSublimationTvLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchTypeSublimationTvLayout == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.searchViewRv;
            RecyclerView searchViewRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (searchViewRv == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.shapeIconTab;
            ImageView shapeIconTab = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shapeIconTab == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.shapeTypeTv;
            TextView shapeTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shapeTypeTv == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.shapeTypeTvLayout;
            LinearLayout shapeTypeTvLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (shapeTypeTvLayout == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.stickerTypeTv;
            TextView stickerTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stickerTypeTv == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.stickerTypeTvLayout;
            LinearLayout stickerTypeTvLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (stickerTypeTvLayout == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.stickersIconTab;
            ImageView stickersIconTab = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stickersIconTab == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.sublimationIconTab;
            ImageView sublimationIconTab = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sublimationIconTab == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.waterColorTypeTv;
            TextView waterColorTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (waterColorTypeTv == null) {
                break missingId;
            }

            id = print.svg.craft.graphic.design.studio.R.id.waterColorTypeTvLayout;
            LinearLayout waterColorTypeTvLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (waterColorTypeTvLayout == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return below means every required id
            // resolved to a non-null view.
            id = print.svg.craft.graphic.design.studio.R.id.waterColorsIconTab;
            ImageView waterColorsIconTab = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (waterColorsIconTab == null) {
                break missingId;
            }

            // The root is cast only after all child lookups succeed, so a root that is not a
            // ConstraintLayout fails after the full search. The argument order must stay in step
            // with the constructor's parameters when views are added or removed.
            return new ActivityMainBinding((ConstraintLayout) rootView, CrossImgView, cont,
                    designIncludeBinding, halloweenBannerImg, iconTab, infoAboutImportImg,
                    invoicesRipple, mainActivityBottomLayout, mainActivityCraftsButton,
                    mainActivityCraftsRecycler, mainActivityCraftsView, mainActivityDraftsButton,
                    mainActivityHeading, mainActivityHomeButton, mainActivitySearchBack,
                    mainActivitySearchExtendedView, mainActivitySearchHeading,
                    mainActivitySearchLayout, mainActivitySearchView, mainActivitySettingsButton,
                    mainActivitySettingsButton1, mainProgressBar, mainScreenAddButtonLayout,
                    mainScreenAddButtonView, monogramsIconTab, monogramsTypeTv,
                    monogramsTypeTvLayout, percentGuide, premium, proCrownImg, searchItemTypeHS,
                    searchTypeCutFileTv, searchTypeCutFileTvLayout, searchTypeSublimationTv,
                    searchTypeSublimationTvLayout, searchViewRv, shapeIconTab, shapeTypeTv,
                    shapeTypeTvLayout, stickerTypeTv, stickerTypeTvLayout, stickersIconTab,
                    sublimationIconTab, waterColorTypeTv, waterColorTypeTvLayout,
                    waterColorsIconTab);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name so that the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type signals that the layout lacks a view this binding requires; the
        // message carries the resource name of the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
