/*
 * Holds typed references to the 40 child views of a bottom sheet layout with a FrameLayout root.
 * By id, they form five option rows (t-shirt, bag, bottle, cap, cup), each with a LinearLayout, an
 * icon ImageView, a pro-icon ImageView and a title TextView. Alongside these are ten views typed
 * only as View, two background images, a preview ConstraintLayout, two horizontal scroll views, a
 * save layout and several text labels. Both inflate methods end in bind. It looks up every child
 * in a fixed order and passes them positionally to the private constructor.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import print.svg.craft.graphic.design.studio.R;

public final class PreviewBottomSheetBinding {
  /**
   * Kept private and exposed through getRoot. It is typed FrameLayout because bind casts the
   * passed view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names follow the layout ids, not the constructor parameters. bagIconImg is filled from
   * parameter bagIcon, bagTitleTv from bagTitle, and the three bottel fields from bottle-named
   * parameters.
   */
  @NonNull
  public final ImageView bagIconImg;

  @NonNull
  public final LinearLayout bagLayout;

  @NonNull
  public final ImageView bagProIcon;

  @NonNull
  public final TextView bagTitleTv;

  /**
   * The ten color views, this one included, are declared plain View. Any widget with the matching
   * id binds without a type failure, so code that needs a narrower type must cast it itself.
   */
  @NonNull
  public final View blackView500;

  @NonNull
  public final View blueView;

  @NonNull
  public final ImageView bottelIconImg;

  @NonNull
  public final ImageView bottelProIcon;

  @NonNull
  public final TextView bottelTitleTv;

  @NonNull
  public final LinearLayout bottleLayout;

  @NonNull
  public final View brownView100;

  @NonNull
  public final View brownView300;

  @NonNull
  public final ImageView capIconImg;

  /**
   * The five LinearLayout fields come from ids ending in LL: bagLL, bottleLL, capLL, cupLL and
   * tShirtLL.
   */
  @NonNull
  public final LinearLayout capLayout;

  @NonNull
  public final ImageView capProIcon;

  @NonNull
  public final TextView capTitleTv;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final ImageView cupIconImg;

  @NonNull
  public final LinearLayout cupLayout;

  @NonNull
  public final ImageView cupProIcon;

  @NonNull
  public final TextView cupTitleTv;

  @NonNull
  public final View greenView;

  @NonNull
  public final HorizontalScrollView horizontalScrollColors;

  /**
   * Bound from R.id.imgPreviewRl and typed ConstraintLayout; the constructor parameter for it is
   * named imagePreviewLayout.
   */
  @NonNull
  public final ConstraintLayout imgPreviewRl;

  @NonNull
  public final ImageView mainPreviewBgImage;

  @NonNull
  public final TextView mockUpColorText;

  @NonNull
  public final HorizontalScrollView mockUpOptionScroll;

  @NonNull
  public final TextView mockUpOptionText;

  @NonNull
  public final View orangeView100;

  @NonNull
  public final ImageView previewBgImage;

  @NonNull
  public final View purpleView;

  @NonNull
  public final View redView;

  /**
   * Typed ConstraintLayout rather than a button widget, so listeners for it attach to this layout.
   */
  @NonNull
  public final ConstraintLayout saveToGalleryButton;

  @NonNull
  public final ImageView tShirtIcon;

  @NonNull
  public final LinearLayout tShirtLayout;

  @NonNull
  public final ImageView tShirtProIcon;

  @NonNull
  public final TextView tShirtTitle;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final View whiteView;

  @NonNull
  public final View yellowView;

  /**
   * Private, and all 41 parameters are positional. Many share a type: bagIcon, bagProIcon and
   * bottleIcon are all ImageView. Swapping two of them in the call from bind still compiles but
   * binds the wrong views.
   */
  private PreviewBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull ImageView bagIcon,
      @NonNull LinearLayout bagLayout, @NonNull ImageView bagProIcon, @NonNull TextView bagTitle,
      @NonNull View blackView500, @NonNull View blueView, @NonNull ImageView bottleIcon,
      @NonNull ImageView bottleProIcon, @NonNull TextView bottleTitle,
      @NonNull LinearLayout bottleLayout, @NonNull View brownView100, @NonNull View brownView300,
      @NonNull ImageView capIcon, @NonNull LinearLayout capLayout, @NonNull ImageView capProIcon,
      @NonNull TextView capTitle, @NonNull TextView closeText, @NonNull ImageView cupIcon,
      @NonNull LinearLayout cupLayout, @NonNull ImageView cupProIcon, @NonNull TextView cupTitle,
      @NonNull View greenView, @NonNull HorizontalScrollView horizontalScrollColors,
      @NonNull ConstraintLayout imagePreviewLayout, @NonNull ImageView mainPreviewBgImage,
      @NonNull TextView mockUpColorText, @NonNull HorizontalScrollView mockUpOptionScroll,
      @NonNull TextView mockUpOptionText, @NonNull View orangeView100,
      @NonNull ImageView previewBgImage, @NonNull View purpleView, @NonNull View redView,
      @NonNull ConstraintLayout saveToGalleryButton, @NonNull ImageView tShirtIcon,
      @NonNull LinearLayout tShirtLayout, @NonNull ImageView tShirtProIcon,
      @NonNull TextView tShirtTitle, @NonNull TextView textView15, @NonNull View whiteView,
      @NonNull View yellowView) {
    // Each parameter is stored once without checks, because bind has already ensured none of them
    // is missing.
    this.rootView = rootView;
    this.bagIconImg = bagIcon;
    this.bagLayout = bagLayout;
    this.bagProIcon = bagProIcon;
    this.bagTitleTv = bagTitle;
    this.blackView500 = blackView500;
    this.blueView = blueView;
    this.bottelIconImg = bottleIcon;
    this.bottelProIcon = bottleProIcon;
    this.bottelTitleTv = bottleTitle;
    this.bottleLayout = bottleLayout;
    this.brownView100 = brownView100;
    this.brownView300 = brownView300;
    this.capIconImg = capIcon;
    this.capLayout = capLayout;
    this.capProIcon = capProIcon;
    this.capTitleTv = capTitle;
    this.closeText = closeText;
    this.cupIconImg = cupIcon;
    this.cupLayout = cupLayout;
    this.cupProIcon = cupProIcon;
    this.cupTitleTv = cupTitle;
    this.greenView = greenView;
    this.horizontalScrollColors = horizontalScrollColors;
    this.imgPreviewRl = imagePreviewLayout;
    this.mainPreviewBgImage = mainPreviewBgImage;
    this.mockUpColorText = mockUpColorText;
    this.mockUpOptionScroll = mockUpOptionScroll;
    this.mockUpOptionText = mockUpOptionText;
    this.orangeView100 = orangeView100;
    this.previewBgImage = previewBgImage;
    this.purpleView = purpleView;
    this.redView = redView;
    this.saveToGalleryButton = saveToGalleryButton;
    this.tShirtIcon = tShirtIcon;
    this.tShirtLayout = tShirtLayout;
    this.tShirtProIcon = tShirtProIcon;
    this.tShirtTitle = tShirtTitle;
    this.textView15 = textView15;
    this.whiteView = whiteView;
    this.yellowView = yellowView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the sheet with no parent; the caller must attach getRoot wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the value returned is the layout's own FrameLayout root. A
    // non-null parent only gives that root matching layout params.
    View root = inflater.inflate(R.layout.preview_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // The labeled block sends every failed lookup to the shared error path below. id is reassigned
    // before each lookup so it names whichever view broke out.
    missingId: {
      id = R.id.bagIconImg;
      // The generic lookup result is cast at this assignment. A view with this id that is not an
      // ImageView throws ClassCastException rather than being reported as missing.
      ImageView bagIcon = ViewBindings.findChildViewById(rootView, id);
      if (bagIcon == null) {
        break missingId;
      }

      id = R.id.bagLL;
      LinearLayout bagLayout = ViewBindings.findChildViewById(rootView, id);
      if (bagLayout == null) {
        break missingId;
      }

      id = R.id.bagProIcon;
      ImageView bagProIcon = ViewBindings.findChildViewById(rootView, id);
      if (bagProIcon == null) {
        break missingId;
      }

      id = R.id.bagTitleTv;
      TextView bagTitle = ViewBindings.findChildViewById(rootView, id);
      if (bagTitle == null) {
        break missingId;
      }

      id = R.id.blackView500;
      // Requested as plain View, so this lookup can fail only by absence, never by type.
      View blackView500 = ViewBindings.findChildViewById(rootView, id);
      if (blackView500 == null) {
        break missingId;
      }

      id = R.id.blueView;
      View blueView = ViewBindings.findChildViewById(rootView, id);
      if (blueView == null) {
        break missingId;
      }

      id = R.id.bottelIconImg;
      ImageView bottleIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottleIcon == null) {
        break missingId;
      }

      id = R.id.bottelProIcon;
      ImageView bottleProIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottleProIcon == null) {
        break missingId;
      }

      id = R.id.bottelTitleTv;
      TextView bottleTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottleTitle == null) {
        break missingId;
      }

      id = R.id.bottleLL;
      LinearLayout bottleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottleLayout == null) {
        break missingId;
      }

      id = R.id.brownView100;
      View brownView100 = ViewBindings.findChildViewById(rootView, id);
      if (brownView100 == null) {
        break missingId;
      }

      id = R.id.brownView300;
      View brownView300 = ViewBindings.findChildViewById(rootView, id);
      if (brownView300 == null) {
        break missingId;
      }

      id = R.id.capIconImg;
      ImageView capIcon = ViewBindings.findChildViewById(rootView, id);
      if (capIcon == null) {
        break missingId;
      }

      id = R.id.capLL;
      LinearLayout capLayout = ViewBindings.findChildViewById(rootView, id);
      if (capLayout == null) {
        break missingId;
      }

      id = R.id.capProIcon;
      ImageView capProIcon = ViewBindings.findChildViewById(rootView, id);
      if (capProIcon == null) {
        break missingId;
      }

      id = R.id.capTitleTv;
      TextView capTitle = ViewBindings.findChildViewById(rootView, id);
      if (capTitle == null) {
        break missingId;
      }

      // The id closeTv feeds the field closeText. Renaming the id in the layout means renaming it
      // here too.
      id = R.id.closeTv;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.cupIconImg;
      ImageView cupIcon = ViewBindings.findChildViewById(rootView, id);
      if (cupIcon == null) {
        break missingId;
      }

      id = R.id.cupLL;
      LinearLayout cupLayout = ViewBindings.findChildViewById(rootView, id);
      if (cupLayout == null) {
        break missingId;
      }

      id = R.id.cupProIcon;
      ImageView cupProIcon = ViewBindings.findChildViewById(rootView, id);
      if (cupProIcon == null) {
        break missingId;
      }

      id = R.id.cupTitleTv;
      TextView cupTitle = ViewBindings.findChildViewById(rootView, id);
      if (cupTitle == null) {
        break missingId;
      }

      id = R.id.greenView;
      View greenView = ViewBindings.findChildViewById(rootView, id);
      if (greenView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollColors;
      HorizontalScrollView horizontalScrollColors = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollColors == null) {
        break missingId;
      }

      // Lookups follow this fixed order. A layout missing both imgPreviewRl and yellowView reports
      // only imgPreviewRl, because the block exits at the first gap.
      id = R.id.imgPreviewRl;
      ConstraintLayout imagePreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewLayout == null) {
        break missingId;
      }

      id = R.id.mainPreviewBgImg;
      ImageView mainPreviewBgImage = ViewBindings.findChildViewById(rootView, id);
      if (mainPreviewBgImage == null) {
        break missingId;
      }

      id = R.id.mockUpColorTv;
      TextView mockUpColorText = ViewBindings.findChildViewById(rootView, id);
      if (mockUpColorText == null) {
        break missingId;
      }

      id = R.id.mockUpOptionScroll;
      HorizontalScrollView mockUpOptionScroll = ViewBindings.findChildViewById(rootView, id);
      if (mockUpOptionScroll == null) {
        break missingId;
      }

      id = R.id.mockUpOptionTv;
      TextView mockUpOptionText = ViewBindings.findChildViewById(rootView, id);
      if (mockUpOptionText == null) {
        break missingId;
      }

      id = R.id.orangeView100;
      View orangeView100 = ViewBindings.findChildViewById(rootView, id);
      if (orangeView100 == null) {
        break missingId;
      }

      // previewBgImg and mainPreviewBgImg are separate ids, binding previewBgImage and
      // mainPreviewBgImage respectively.
      id = R.id.previewBgImg;
      ImageView previewBgImage = ViewBindings.findChildViewById(rootView, id);
      if (previewBgImage == null) {
        break missingId;
      }

      id = R.id.purpleView;
      View purpleView = ViewBindings.findChildViewById(rootView, id);
      if (purpleView == null) {
        break missingId;
      }

      id = R.id.redView;
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.saveToGalleryButton;
      // Must be a ConstraintLayout in the layout as well; another widget type with this id throws
      // ClassCastException here.
      ConstraintLayout saveToGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (saveToGalleryButton == null) {
        break missingId;
      }

      id = R.id.tShirtIcon;
      ImageView tShirtIcon = ViewBindings.findChildViewById(rootView, id);
      if (tShirtIcon == null) {
        break missingId;
      }

      id = R.id.tShirtLL;
      LinearLayout tShirtLayout = ViewBindings.findChildViewById(rootView, id);
      if (tShirtLayout == null) {
        break missingId;
      }

      id = R.id.tShirtProIcon;
      ImageView tShirtProIcon = ViewBindings.findChildViewById(rootView, id);
      if (tShirtProIcon == null) {
        break missingId;
      }

      id = R.id.tShirtTitle;
      TextView tShirtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tShirtTitle == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.whiteView;
      View whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      id = R.id.yellowView;
      View yellowView = ViewBindings.findChildViewById(rootView, id);
      if (yellowView == null) {
        break missingId;
      }

      // Reached only after all 40 lookups succeed. The root must be a FrameLayout, and the
      // argument order has to match the constructor's parameter list exactly.
      return new PreviewBottomSheetBinding((FrameLayout) rootView, bagIcon, bagLayout, bagProIcon,
          bagTitle, blackView500, blueView, bottleIcon, bottleProIcon, bottleTitle, bottleLayout,
          brownView100, brownView300, capIcon, capLayout, capProIcon, capTitle, closeText, cupIcon,
          cupLayout, cupProIcon, cupTitle, greenView, horizontalScrollColors, imagePreviewLayout,
          mainPreviewBgImage, mockUpColorText, mockUpOptionScroll, mockUpOptionText, orangeView100,
          previewBgImage, purpleView, redView, saveToGalleryButton, tShirtIcon, tShirtLayout,
          tShirtProIcon, tShirtTitle, textView15, whiteView, yellowView);
    }
    // For example, if whiteView is the only absent view, 38 lookups pass and id is R.id.whiteView
    // when the block breaks. The message then ends with a name of the form package:id/whiteView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
