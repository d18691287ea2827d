/*
 * Binds the loading bottom sheet's heading text, descriptive text and progress image to typed
 * fields, either on a newly inflated layout or on an existing root. inflate always inflates
 * unattached, adds the root to the parent only on request, and then passes it to bind. bind checks
 * the children in a fixed order and throws on the first one absent. The root must be a
 * ConstraintLayout.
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

import print.svg.craft.graphic.design.studio.R;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetLoadingDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomLoadingDialogDescriptiveText;

  @NonNull
  public final TextView bottomLoadingDialogHeadingText;

  /**
   * bind assigns the lookup result to an ImageView variable, so a view at this id that is neither
   * an ImageView nor a subclass throws ClassCastException.
   */
  @NonNull
  public final ImageView bottomLoadingDialogProgress;

  private BottomSheetLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomLoadingDialogDescriptiveText,
      @NonNull TextView bottomLoadingDialogHeadingText,
      @NonNull ImageView bottomLoadingDialogProgress) {
    this.rootView = rootView;
    this.bottomLoadingDialogDescriptiveText = bottomLoadingDialogDescriptiveText;
    this.bottomLoadingDialogHeadingText = bottomLoadingDialogHeadingText;
    this.bottomLoadingDialogProgress = bottomLoadingDialogProgress;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits until after inflation, so here the parent only shapes the layout params. If
    // attachToParent is true and parent is null, the addView call fails.
    View root = inflater.inflate(R.layout.bottom_sheet_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of the block while id still names that child, and the code
    // after the block uses it to build the message.
    missingId: {
      id = R.id.bottomLoadingDialogDescriptiveText;
      TextView bottomLoadingDialogDescriptiveText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoadingDialogDescriptiveText == null) {
        break missingId;
      }

      id = R.id.bottomLoadingDialogHeadingText;
      TextView bottomLoadingDialogHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoadingDialogHeadingText == null) {
        break missingId;
      }

      id = R.id.bottomLoadingDialogProgress;
      ImageView bottomLoadingDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoadingDialogProgress == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root of the wrong type
      // therefore shows up as ClassCastException, not as the missing-id exception.
      return new BottomSheetLoadingDialogBinding((ConstraintLayout) rootView,
          bottomLoadingDialogDescriptiveText, bottomLoadingDialogHeadingText,
          bottomLoadingDialogProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
