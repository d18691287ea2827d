/*
 * Binds a layout with a LinearLayout root that holds a CircleRecyclerView and a degree text view,
 * and exposes both as fields. The only entry points are the three-argument inflate and bind, so
 * callers always pass a parent (or null) and an attach flag.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garralix.space.editor.circularview.CircleRecyclerView;

import print.svg.craft.graphic.design.studio.R;

import androidx.viewbinding.ViewBindings;

public final class CircularRulerViewBinding {
  /**
   * This is cast from the bound view in bind, so a root that is not a LinearLayout throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleRecyclerView circleRv;

  @NonNull
  public final TextView sizeDegree;

  private CircularRulerViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleRecyclerView circleRv, @NonNull TextView sizeDegree) {
    this.rootView = rootView;
    this.circleRv = circleRv;
    this.sizeDegree = sizeDegree;
  }

  @NonNull
  public static CircularRulerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.circular_ruler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularRulerViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set, so the exception names circle_rv or sizeDegree,
    // whichever is found missing first.
    missingId: {
      id = R.id.circle_rv;
      CircleRecyclerView circleRv = ViewBindings.findChildViewById(rootView, id);
      if (circleRv == null) {
        break missingId;
      }

      id = R.id.sizeDegree;
      TextView sizeDegree = ViewBindings.findChildViewById(rootView, id);
      if (sizeDegree == null) {
        break missingId;
      }

      return new CircularRulerViewBinding((LinearLayout) rootView, circleRv, sizeDegree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
