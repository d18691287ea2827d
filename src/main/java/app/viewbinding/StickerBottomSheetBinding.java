/*
 * Gives typed access to the views of the sticker bottom sheet layout. inflate creates the layout
 * and passes its root to bind, which looks up six required children and builds an immutable
 * binding, or throws a NullPointerException naming the first id it cannot find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import print.svg.craft.graphic.design.studio.R;

import androidx.viewbinding.ViewBindings;

/**
 * Unlike the main-screen binding, this class has no single-argument inflate, so callers always
 * supply a parent and the attach flag.
 */
public final class StickerBottomSheetBinding {
    private final ConstraintLayout rootView;
    /**
     * Refers to the same object as rootView, since bind passes the cast root for both; it is a
     * public field, while rootView is reached through getRoot.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView stickerBottomSheetCloserLine;
    public final TabLayout stickerBottomSheetTabLayout;
    public final TextView stickerBottomSheetTitle;
    public final ViewPager2 stickerBottomSheetViewPager;
    public final TextView stickerCloseButton;
    public final ConstraintLayout stickerMainContainer;
    private StickerBottomSheetBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, ImageView stickerBottomSheetCloserLine, TabLayout stickerBottomSheetTabLayout, TextView stickerBottomSheetTitle, ViewPager2 stickerBottomSheetViewPager, TextView stickerCloseButton, ConstraintLayout stickerMainContainer) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.stickerBottomSheetCloserLine = stickerBottomSheetCloserLine;
        this.stickerBottomSheetTabLayout = stickerBottomSheetTabLayout;
        this.stickerBottomSheetTitle = stickerBottomSheetTitle;
        this.stickerBottomSheetViewPager = stickerBottomSheetViewPager;
        this.stickerCloseButton = stickerCloseButton;
        this.stickerMainContainer = stickerMainContainer;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToRoot is always false, so the inflater returns the layout root itself. When
     * attachToParent is true, parent must be non-null, and the view is added before bind runs, so
     * it stays attached even if bind throws.
     */
    public static StickerBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stikcter_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StickerBottomSheetBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The root is cast before any child lookup, so a root that is not a ConstraintLayout
            // fails with ClassCastException rather than with the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.stickerBottomSheetCloserLine;
            ImageView stickerBottomSheetCloserLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stickerBottomSheetCloserLine == null) {
                break missingId;
            }

            id = R.id.stickerBottomSheetTabLayout;
            TabLayout stickerBottomSheetTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (stickerBottomSheetTabLayout == null) {
                break missingId;
            }

            id = R.id.stickerBottomSheetTitle;
            TextView stickerBottomSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stickerBottomSheetTitle == null) {
                break missingId;
            }

            id = R.id.stickerBottomSheetViewPager;
            ViewPager2 stickerBottomSheetViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (stickerBottomSheetViewPager == null) {
                break missingId;
            }

            id = R.id.stickerCloseButton;
            TextView stickerCloseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stickerCloseButton == null) {
                break missingId;
            }

            // The resource id is written in snake case while the field uses camel case, so an
            // error for this view would show a name ending in sticker_main_container.
            id = R.id.sticker_main_container;
            ConstraintLayout stickerMainContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (stickerMainContainer == null) {
                break missingId;
            }

            // rootLayout is passed twice, filling both rootView and rootLayout with the same view.
            return new StickerBottomSheetBinding(rootLayout, rootLayout, stickerBottomSheetCloserLine, stickerBottomSheetTabLayout, stickerBottomSheetTitle, stickerBottomSheetViewPager, stickerCloseButton, stickerMainContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
