/*
 * Binds an already-inflated view tree to typed fields. bind looks up eight required child views by
 * resource id in a fixed order and passes them, with the root cast to ConstraintLayout, to the
 * private constructor, so every public field of a returned instance is non-null. The first id with
 * no matching view stops the walk and is reported in a NullPointerException, and no instance is
 * created.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import print.svg.craft.graphic.design.studio.R;

public final class ExportOptionsBinding {
  @NonNull
  public final TextView jpgTypeText;

  @NonNull
  public final LinearLayout typeOptionsLayout;

  @NonNull
  public final TextView pdfTypeText;

  @NonNull
  public final TextView pngTypeText;

  @NonNull
  public final LinearLayout saveHighButton;

  @NonNull
  public final LinearLayout saveLowButton;

  @NonNull
  public final LinearLayout saveMediumButton;

  @NonNull
  public final LinearLayout saveToggleGroup;

  @NonNull
  private final ConstraintLayout root;

  private ExportOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jpgTypeText,
      @NonNull LinearLayout typeOptionsLayout, @NonNull TextView pdfTypeText,
      @NonNull TextView pngTypeText, @NonNull LinearLayout saveHighButton,
      @NonNull LinearLayout saveLowButton, @NonNull LinearLayout saveMediumButton,
      @NonNull LinearLayout saveToggleGroup) {
    this.root = rootView;
    this.jpgTypeText = jpgTypeText;
    this.typeOptionsLayout = typeOptionsLayout;
    this.pdfTypeText = pdfTypeText;
    this.pngTypeText = pngTypeText;
    this.saveHighButton = saveHighButton;
    this.saveLowButton = saveLowButton;
    this.saveMediumButton = saveMediumButton;
    this.saveToggleGroup = saveToggleGroup;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout. The cast runs only after all eight lookups
   * succeed, so a missing view is reported before a wrong root type shows up as a
   * ClassCastException. A view found under an id but of another class fails with a
   * ClassCastException on assignment instead.
   */
  @NonNull
  public static ExportOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.jpgTypeTv;
      TextView jpgTypeText = ViewBindings.findChildViewById(rootView, id);
      if (jpgTypeText == null) {
        break missingId;
      }

      // typeOptionsLayout is backed by the id linearLayout, not by an id matching its field name.
      id = R.id.linearLayout;
      LinearLayout typeOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeOptionsLayout == null) {
        break missingId;
      }

      id = R.id.pdfTypeTv;
      TextView pdfTypeText = ViewBindings.findChildViewById(rootView, id);
      if (pdfTypeText == null) {
        break missingId;
      }

      id = R.id.pngTypeTv;
      TextView pngTypeText = ViewBindings.findChildViewById(rootView, id);
      if (pngTypeText == null) {
        break missingId;
      }

      // The three save buttons are bound from the saveScreenHigh, saveScreenLow and
      // saveScreenMedium ids, and are checked in that order.
      id = R.id.saveScreenHighButton;
      LinearLayout saveHighButton = ViewBindings.findChildViewById(rootView, id);
      if (saveHighButton == null) {
        break missingId;
      }

      id = R.id.saveScreenLowButton;
      LinearLayout saveLowButton = ViewBindings.findChildViewById(rootView, id);
      if (saveLowButton == null) {
        break missingId;
      }

      id = R.id.saveScreenMediumButton;
      LinearLayout saveMediumButton = ViewBindings.findChildViewById(rootView, id);
      if (saveMediumButton == null) {
        break missingId;
      }

      id = R.id.saveToggleButtonGroup;
      LinearLayout saveToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (saveToggleGroup == null) {
        break missingId;
      }

      return new ExportOptionsBinding((ConstraintLayout) rootView, jpgTypeText, typeOptionsLayout,
          pdfTypeText, pngTypeText, saveHighButton, saveLowButton, saveMediumButton, saveToggleGroup);
    }
    // This line is reached only through a break, when id holds the id that was just looked up and
    // not found. getResourceName gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
