/*
 * Collects the colour picker, its brightness bar and the confirm button from custom_palette into
 * one object. bind checks that all three exist under the root and fails at once if any is missing.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import print.svg.craft.graphic.design.studio.R;

/**
 * Binding for custom_palette, the colour picker with its brightness bar and confirm button.
 */
public final class CustomPaletteBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrightnessSlideBar brightnessSlideBar;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final ColorPickerView customColorPickerView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view.
   */
  private CustomPaletteBinding(@NonNull RelativeLayout rootView,
      @NonNull BrightnessSlideBar brightnessSlideBar, @NonNull View confirmButton,
      @NonNull ColorPickerView customColorPickerView) {
    this.rootView = rootView;
    this.brightnessSlideBar = brightnessSlideBar;
    this.confirmButton = confirmButton;
    this.customColorPickerView = customColorPickerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind gets the palette root itself.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPaletteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: brightness bar, confirm button, then picker. The first missing one
    // ends the block, and its id is kept for the message.
    missingId: {
      id = R.id.brightnessSlideBar;
      BrightnessSlideBar brightnessSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlideBar == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      View confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.customColorPickerView;
      ColorPickerView customColorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (customColorPickerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of custom_palette is not a RelativeLayout.
      return new CustomPaletteBinding((RelativeLayout) rootView, brightnessSlideBar, confirmButton,
          customColorPickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The same NullPointerException is thrown whichever view is missing; only the resource name in
    // the message differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
