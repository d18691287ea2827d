/*
 * Builds the add-text bottom sheet's view hierarchy, or wraps one that already exists, and exposes
 * its close line, cross, done image, text input and title as typed, non-null fields. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and gives up at the first
 * one that is absent, so a binding never holds a missing view. The root must be a
 * ConstraintLayout; getRoot returns it, and it is also stored as contentLayout.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import print.svg.craft.graphic.design.studio.R;

import androidx.viewbinding.ViewBindings;

public final class AddTextBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addTextBottomDialogCloserLine;

  @NonNull
  public final ImageView addTextBottomDialogCross;

  @NonNull
  public final ImageView addTextBottomDialogDone;

  @NonNull
  public final EditText addTextBottomDialogTextInput;

  @NonNull
  public final TextView addTextBottomDialogTitle;

  /**
   * This is the same object as rootView. It is taken from the root itself, not found by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private AddTextBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addTextBottomDialogCloserLine, @NonNull ImageView addTextBottomDialogCross,
      @NonNull ImageView addTextBottomDialogDone, @NonNull EditText addTextBottomDialogTextInput,
      @NonNull TextView addTextBottomDialogTitle, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.addTextBottomDialogCloserLine = addTextBottomDialogCloserLine;
    this.addTextBottomDialogCross = addTextBottomDialogCross;
    this.addTextBottomDialogDone = addTextBottomDialogDone;
    this.addTextBottomDialogTextInput = addTextBottomDialogTextInput;
    this.addTextBottomDialogTitle = addTextBottomDialogTitle;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent lets the inflater build layout
    // params from the parent. Attaching is then done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_text_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed, and
    // the exception names that view. Because lookups run in this order, only the first missing
    // view is reported.
    missingId: {
      id = R.id.addTextBottomDialogCloserLine;
      ImageView addTextBottomDialogCloserLine = ViewBindings.findChildViewById(rootView, id);
      if (addTextBottomDialogCloserLine == null) {
        break missingId;
      }

      id = R.id.addTextBottomDialogCross;
      ImageView addTextBottomDialogCross = ViewBindings.findChildViewById(rootView, id);
      if (addTextBottomDialogCross == null) {
        break missingId;
      }

      id = R.id.addTextBottomDialogDone;
      ImageView addTextBottomDialogDone = ViewBindings.findChildViewById(rootView, id);
      if (addTextBottomDialogDone == null) {
        break missingId;
      }

      id = R.id.addTextBottomDialogTextInput;
      EditText addTextBottomDialogTextInput = ViewBindings.findChildViewById(rootView, id);
      if (addTextBottomDialogTextInput == null) {
        break missingId;
      }

      id = R.id.addTextBottomDialogTitle;
      TextView addTextBottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTextBottomDialogTitle == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new AddTextBottomSheetBinding((ConstraintLayout) rootView,
          addTextBottomDialogCloserLine, addTextBottomDialogCross, addTextBottomDialogDone,
          addTextBottomDialogTextInput, addTextBottomDialogTitle, contentLayout);
    }
    // This turns the numeric id into its resource name for a readable message. For example, a
    // layout without the title view ends up here and names the addTextBottomDialogTitle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
