/*
 * Binds a layout whose root must be a LinearLayout and which holds two ImageViews, a RecyclerView
 * and a TextView. It uses the same inflate-then-bind flow: inflate builds the tree, and bind looks
 * up each child by ID, throwing a NullPointerException that names the first one missing.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import print.svg.craft.graphic.design.studio.R;

/**
 * Only the three-argument inflate exists here, so callers always pass a parent argument, which may
 * be null when attachToParent is false.
 */
public final class RulerViewLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView decrement;

  @NonNull
  public final ImageView increment;

  @NonNull
  public final RecyclerView rulerViewRecyclerView;

  @NonNull
  public final TextView sizePercentage;

  private RulerViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView decrement,
      @NonNull ImageView increment, @NonNull RecyclerView rulerViewRecyclerView,
      @NonNull TextView sizePercentage) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.increment = increment;
    this.rulerViewRecyclerView = rulerViewRecyclerView;
    this.sizePercentage = sizePercentage;
  }

  @NonNull
  public static RulerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false in the inflater call so that it returns the new LinearLayout rather than
    // the parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ruler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.decrement;
      ImageView decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.increment;
      ImageView increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.rulerViewRecyclerView;
      RecyclerView rulerViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.sizePercentage;
      TextView sizePercentage = ViewBindings.findChildViewById(rootView, id);
      if (sizePercentage == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a root of the wrong class shows
      // up as a ClassCastException only when every child was found.
      return new RulerViewLayoutBinding((LinearLayout) rootView, decrement, increment,
          rulerViewRecyclerView, sizePercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
