/*
 * Holds the editor's category RecyclerView from editor_recycler_layout. The static inflate methods
 * build the layout and hand its root to bind, which checks that the recycler is present and stores
 * it with the root.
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
 * Binding for editor_recycler_layout, the category list included by activity_editor.
 */
public final class EditorRecyclerLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView headRecyclerView;

  private EditorRecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView headRecyclerView) {
    this.rootView = rootView;
    this.headRecyclerView = headRecyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so bind receives this layout's root rather than
    // the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.editor_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorRecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headRecyclerView;
      RecyclerView headRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (headRecyclerView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout to keep that root type.
      return new EditorRecyclerLayoutBinding((ConstraintLayout) rootView, headRecyclerView);
    }
    // Reached only through break, with id naming the recycler that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
