/*
 * Wraps the designs RecyclerView of design_include so callers get it typed and non-null. bind is
 * the single check, and inflate feeds it a freshly inflated root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import print.svg.craft.graphic.design.studio.R;

/**
 * Binding for design_include, the designs list included by activity_main.
 */
public final class DesignIncludeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView designRecycler;

  private DesignIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView designRecycler) {
    this.rootView = rootView;
    this.designRecycler = designRecycler;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflating, rather than letting the inflater attach it, keeps root
    // pointing at the layout's own root for bind. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.design_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.designRecycler;
      // This is the one required view; without it bind throws with its resource name.
      RecyclerView designRecycler = ViewBindings.findChildViewById(rootView, id);
      if (designRecycler == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout.
      return new DesignIncludeBinding((ConstraintLayout) rootView, designRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
