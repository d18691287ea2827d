/*
 * Wraps a single row layout whose ConstraintLayout root holds one TextView, looked up by
 * R.id.searchTypeItemTv. Only the three-argument inflate exists, so every caller supplies a parent
 * and an attach flag.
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

public final class SearchItemTypeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchTypeItemTv;

  private SearchItemTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchTypeItemTv) {
    this.rootView = rootView;
    this.searchTypeItemTv = searchTypeItemTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the row itself; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.layout_search_item_type, parent, false);
    // Passing a null parent together with attachToParent true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemTypeBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.searchTypeItemTv;
      TextView searchTypeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeItemTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though the TextView was
      // found.
      return new SearchItemTypeBinding((ConstraintLayout) rootView, searchTypeItemTv);
    }
    // With the TextView absent, id is still R.id.searchTypeItemTv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
