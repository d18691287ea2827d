/*
 * Exposes the draft action sheet's four text rows as typed fields. bind confirms that cancel,
 * delete, duplicate and open all exist before building the object, and inflate routes through
 * bind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import print.svg.craft.graphic.design.studio.R;

/**
 * Binding for dialog_sheet, the open / delete / duplicate / cancel choices shown for a draft.
 */
public final class DialogSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView deleteDraft;

  @NonNull
  public final TextView duplicateDraft;

  @NonNull
  public final TextView openDraft;

  private DialogSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView deleteDraft, @NonNull TextView duplicateDraft, @NonNull TextView openDraft) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.deleteDraft = deleteDraft;
    this.duplicateDraft = duplicateDraft;
    this.openDraft = openDraft;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot wherever it
    // wants.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added, so bind always gets the sheet's own root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left with id set to that view's id, and the later
    // views are not looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.deleteDraft;
      TextView deleteDraft = ViewBindings.findChildViewById(rootView, id);
      if (deleteDraft == null) {
        break missingId;
      }

      id = R.id.duplicateDraft;
      TextView duplicateDraft = ViewBindings.findChildViewById(rootView, id);
      if (duplicateDraft == null) {
        break missingId;
      }

      id = R.id.openDraft;
      TextView openDraft = ViewBindings.findChildViewById(rootView, id);
      if (openDraft == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogSheetBinding((ConstraintLayout) rootView, cancel, deleteDraft,
          duplicateDraft, openDraft);
    }
    // The message carries the id's resource name, so a mismatched layout shows which view it
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
