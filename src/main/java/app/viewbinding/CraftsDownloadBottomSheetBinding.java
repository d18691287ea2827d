/*
 * Holds typed references to the views of the crafts download sheet. inflate builds the layout, and
 * bind looks up each required child by id. bind either returns a binding whose fields are all
 * non-null or throws naming the first id it could not find. getRoot returns the ConstraintLayout
 * at the root of the sheet.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import print.svg.craft.graphic.design.studio.R;

/**
 * Binding for crafts_download_bottom_sheet. viewPager is a ViewPager (not ViewPager2), because
 * the sheet gives it a PagerAdapter and hands it to TabLayout.setupWithViewPager.
 */
public final class CraftsDownloadBottomSheetBinding {
  /**
   * The layout's root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View closeButton;

  @NonNull
  public final ImageView craftDownloadProIcon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View downloadButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  private CraftsDownloadBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View closeButton, @NonNull ImageView craftDownloadProIcon,
      @NonNull TextView descriptionText, @NonNull View downloadButton, @NonNull TabLayout tabLayout,
      @NonNull TextView titleText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.craftDownloadProIcon = craftDownloadProIcon;
    this.descriptionText = descriptionText;
    this.downloadButton = downloadButton;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CraftsDownloadBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the caller attaches
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CraftsDownloadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means bind receives the
    // inflated root, not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.crafts_download_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CraftsDownloadBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id. The
    // checks run in field order and stop at the first absent view.
    missingId: {
      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.craftDownloadProIcon;
      ImageView craftDownloadProIcon = ViewBindings.findChildViewById(rootView, id);
      if (craftDownloadProIcon == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      View downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CraftsDownloadBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          craftDownloadProIcon, descriptionText, downloadButton, tabLayout, titleText, viewPager);
    }
    // Converts the id to its resource name, so the message shows the view's name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
