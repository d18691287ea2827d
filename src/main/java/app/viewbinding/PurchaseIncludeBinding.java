/*
 * Binds the preview-and-purchase sheet. bind looks up its views in alphabetical id order, stops at
 * the first one absent and throws with its name; otherwise it returns an object whose public
 * fields are all non-null. inflate builds the sheet and passes its root to bind, and getRoot hands
 * that root back for adding to a screen.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garralix.space.utility.RippleBackground;

import print.svg.craft.graphic.design.studio.R;

/**
 * Binding for purchase_include, the preview and purchase sheet included by open_cut_file_layout.
 * All fifteen views are required.
 */
public final class PurchaseIncludeBinding {
  /**
   * Kept private; the sheet's root is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RippleBackground animationView;

  @NonNull
  public final View cancelButton;

  @NonNull
  public final View closeIcon;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final RecyclerView mockColorRecycler;

  @NonNull
  public final RecyclerView mockImageRecycler;

  @NonNull
  public final View notPurchasedLayout;

  @NonNull
  public final View previewContainer;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView previewMainSheetImg;

  @NonNull
  public final View proTemplate;

  @NonNull
  public final View purchaseButton;

  @NonNull
  public final View purchasedLayout;

  @NonNull
  public final TextView trialPriceTv;

  @NonNull
  public final View useButton;

  /**
   * The constructor is private: the only way in is bind, after every view has been found, which is
   * why each field can be declared non-null.
   */
  private PurchaseIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RippleBackground animationView, @NonNull View cancelButton, @NonNull View closeIcon,
      @NonNull TextView continueText, @NonNull RecyclerView mockColorRecycler,
      @NonNull RecyclerView mockImageRecycler, @NonNull View notPurchasedLayout,
      @NonNull View previewContainer, @NonNull ImageView previewImage,
      @NonNull ImageView previewMainSheetImg, @NonNull View proTemplate,
      @NonNull View purchaseButton, @NonNull View purchasedLayout, @NonNull TextView trialPriceTv,
      @NonNull View useButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.continueText = continueText;
    this.mockColorRecycler = mockColorRecycler;
    this.mockImageRecycler = mockImageRecycler;
    this.notPurchasedLayout = notPurchasedLayout;
    this.previewContainer = previewContainer;
    this.previewImage = previewImage;
    this.previewMainSheetImg = previewMainSheetImg;
    this.proTemplate = proTemplate;
    this.purchaseButton = purchaseButton;
    this.purchasedLayout = purchasedLayout;
    this.trialPriceTv = trialPriceTv;
    this.useButton = useButton;
  }

  /**
   * Returns the same ConstraintLayout that was passed to the constructor, on every call.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with no attachment and added afterward, so bind receives the sheet's
    // own root. attachToParent true requires a non-null parent, which addView would otherwise
    // dereference.
    View root = inflater.inflate(R.layout.purchase_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this block with id naming that view. Because the checks run in
    // order, only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.animationView;
      // A RippleBackground is required here; a view with this id but of another class fails the
      // assignment with ClassCastException.
      RippleBackground animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      View closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.continueText;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.mockColorRecycler;
      RecyclerView mockColorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mockColorRecycler == null) {
        break missingId;
      }

      id = R.id.mockImageRecycler;
      RecyclerView mockImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mockImageRecycler == null) {
        break missingId;
      }

      id = R.id.notPurchasedLayout;
      View notPurchasedLayout = ViewBindings.findChildViewById(rootView, id);
      if (notPurchasedLayout == null) {
        break missingId;
      }

      // A missing previewContainer, for example, ends the block here with id equal to
      // R.id.previewContainer. The message then names previewContainer, even though the later
      // views were never looked up.
      id = R.id.previewContainer;
      View previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewMainSheetImg;
      ImageView previewMainSheetImg = ViewBindings.findChildViewById(rootView, id);
      if (previewMainSheetImg == null) {
        break missingId;
      }

      id = R.id.proTemplate;
      View proTemplate = ViewBindings.findChildViewById(rootView, id);
      if (proTemplate == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      View purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchasedLayout;
      View purchasedLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasedLayout == null) {
        break missingId;
      }

      id = R.id.trialPriceTv;
      TextView trialPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (trialPriceTv == null) {
        break missingId;
      }

      // useButton is the last check, so reaching the constructor call means all fifteen lookups
      // succeeded.
      id = R.id.useButton;
      View useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      // The found views are passed in declaration order; the root cast requires the root of
      // purchase_include to be a ConstraintLayout.
      return new PurchaseIncludeBinding((ConstraintLayout) rootView, animationView, cancelButton,
          closeIcon, continueText, mockColorRecycler, mockImageRecycler, notPurchasedLayout,
          previewContainer, previewImage, previewMainSheetImg, proTemplate, purchaseButton,
          purchasedLayout, trialPriceTv, useButton);
    }
    // Reached only by break; getResourceName turns the int id into its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
