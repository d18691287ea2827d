/*
 * Binds the views of R.layout.activity_save to typed fields using the same find-or-throw lookup:
 * each id is checked in turn, and the first one missing aborts with a NullPointerException naming
 * it. The view under R.id.bottomMenu is not stored directly. It is wrapped in an
 * ExportOptionsBinding during bind, so the children of that nested layout are reached through the
 * bottomMenu field. getRoot returns the ConstraintLayout that bind received.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.garralix.space.utility.RippleBackground;

import print.svg.craft.graphic.design.studio.R;

public final class SaveScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View; the leading capital in this field and in LiveMockupBanner copies the
   * layout ids.
   */
  @NonNull
  public final View CrossImgView;

  @NonNull
  public final ImageView LiveMockupBanner;

  /**
   * A nested binding rather than a view; its root is the child found under R.id.bottomMenu.
   */
  @NonNull
  public final ExportOptionsBinding bottomMenu;

  @NonNull
  public final ConstraintLayout constraintLayout171;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView cont;

  @NonNull
  public final Guideline guideNestedScroll;

  @NonNull
  public final RippleBackground invoicesRipple;

  @NonNull
  public final ImageView loadGifImg;

  @NonNull
  public final RelativeLayout previewImg;

  @NonNull
  public final ImageView printImg;

  @NonNull
  public final ImageView saveScreenBackButton;

  @NonNull
  public final ConstraintLayout saveScreenMainCL;

  @NonNull
  public final ImageView saveScreenMainImage;

  @NonNull
  public final ImageView saveScreenResultImage;

  @NonNull
  public final ImageButton saveScreenShareButton;

  @NonNull
  public final Guideline waterGuide;

  private SaveScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View CrossImgView,
      @NonNull ImageView LiveMockupBanner, @NonNull ExportOptionsBinding bottomMenu,
      @NonNull ConstraintLayout constraintLayout171, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView cont, @NonNull Guideline guideNestedScroll,
      @NonNull RippleBackground invoicesRipple, @NonNull ImageView loadGifImg,
      @NonNull RelativeLayout previewImg, @NonNull ImageView printImg,
      @NonNull ImageView saveScreenBackButton, @NonNull ConstraintLayout saveScreenMainCL,
      @NonNull ImageView saveScreenMainImage, @NonNull ImageView saveScreenResultImage,
      @NonNull ImageButton saveScreenShareButton, @NonNull Guideline waterGuide) {
    this.rootView = rootView;
    this.CrossImgView = CrossImgView;
    this.LiveMockupBanner = LiveMockupBanner;
    this.bottomMenu = bottomMenu;
    this.constraintLayout171 = constraintLayout171;
    this.constraintLayout2 = constraintLayout2;
    this.cont = cont;
    this.guideNestedScroll = guideNestedScroll;
    this.invoicesRipple = invoicesRipple;
    this.loadGifImg = loadGifImg;
    this.previewImg = previewImg;
    this.printImg = printImg;
    this.saveScreenBackButton = saveScreenBackButton;
    this.saveScreenMainCL = saveScreenMainCL;
    this.saveScreenMainImage = saveScreenMainImage;
    this.saveScreenResultImage = saveScreenResultImage;
    this.saveScreenShareButton = saveScreenShareButton;
    this.waterGuide = waterGuide;
  }

  /**
   * Returns the same root object on every call, namely the view given to bind.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and is inflated without parent
   * layout params.
   */
  @NonNull
  public static SaveScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then attaches with addView if requested; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static SaveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveScreenBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error path can name the
    // view that is missing.
    int id;
    missingId: {
      id = R.id.CrossImgView;
      View CrossImgView = ViewBindings.findChildViewById(rootView, id);
      if (CrossImgView == null) {
        break missingId;
      }

      id = R.id.LiveMockupBanner;
      ImageView LiveMockupBanner = ViewBindings.findChildViewById(rootView, id);
      if (LiveMockupBanner == null) {
        break missingId;
      }

      id = R.id.bottomMenu;
      // Looked up as a plain View because only its nested binding is kept. The null check runs
      // first, so a missing bottomMenu is reported by this id and not from inside the nested bind.
      View bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, before constraintLayout171 and the later ids are
      // checked. Anything it throws passes through uncaught here.
      ExportOptionsBinding binding_bottomMenu = ExportOptionsBinding.bind(bottomMenu);

      id = R.id.constraintLayout171;
      ConstraintLayout constraintLayout171 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout171 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cont;
      TextView cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.guideNestedScroll;
      Guideline guideNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (guideNestedScroll == null) {
        break missingId;
      }

      id = R.id.invoicesRipple;
      RippleBackground invoicesRipple = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRipple == null) {
        break missingId;
      }

      id = R.id.loadGifImg;
      ImageView loadGifImg = ViewBindings.findChildViewById(rootView, id);
      if (loadGifImg == null) {
        break missingId;
      }

      id = R.id.previewImg;
      RelativeLayout previewImg = ViewBindings.findChildViewById(rootView, id);
      if (previewImg == null) {
        break missingId;
      }

      id = R.id.printImg;
      ImageView printImg = ViewBindings.findChildViewById(rootView, id);
      if (printImg == null) {
        break missingId;
      }

      // The underscore id save_screen_back_button becomes the camelCase field
      // saveScreenBackButton.
      id = R.id.save_screen_back_button;
      ImageView saveScreenBackButton = ViewBindings.findChildViewById(rootView, id);
      if (saveScreenBackButton == null) {
        break missingId;
      }

      id = R.id.saveScreenMainCL;
      ConstraintLayout saveScreenMainCL = ViewBindings.findChildViewById(rootView, id);
      if (saveScreenMainCL == null) {
        break missingId;
      }

      id = R.id.saveScreenMainImage;
      ImageView saveScreenMainImage = ViewBindings.findChildViewById(rootView, id);
      if (saveScreenMainImage == null) {
        break missingId;
      }

      id = R.id.saveScreenResultImage;
      ImageView saveScreenResultImage = ViewBindings.findChildViewById(rootView, id);
      if (saveScreenResultImage == null) {
        break missingId;
      }

      id = R.id.saveScreenShareButton;
      ImageButton saveScreenShareButton = ViewBindings.findChildViewById(rootView, id);
      if (saveScreenShareButton == null) {
        break missingId;
      }

      id = R.id.waterGuide;
      Guideline waterGuide = ViewBindings.findChildViewById(rootView, id);
      if (waterGuide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded, and the nested
      // binding is passed in place of the raw bottomMenu view.
      return new SaveScreenBinding((ConstraintLayout) rootView, CrossImgView, LiveMockupBanner,
          binding_bottomMenu, constraintLayout171, constraintLayout2, cont, guideNestedScroll,
          invoicesRipple, loadGifImg, previewImg, printImg, saveScreenBackButton, saveScreenMainCL,
          saveScreenMainImage, saveScreenResultImage, saveScreenShareButton, waterGuide);
    }
    // Reached only through a break; id still names the first view that was not found, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
