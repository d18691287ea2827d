/*
 * Gives typed access to the splash layout. inflate builds the tree from R.layout.activity_splash
 * and passes it to bind, which looks up the single image view by id and wraps it together with the
 * root. If that view is absent, bind throws a NullPointerException naming its id instead of
 * returning an object.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import print.svg.craft.graphic.design.studio.R;

public final class ActivitySplashBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null, because bind creates an instance only after finding this view.
   */
  @NonNull
  public final ImageView appLogoContainerImg;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLogoContainerImg) {
    this.rootView = rootView;
    this.appLogoContainerImg = appLogoContainerImg;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back even when a parent is given;
    // attaching happens by hand below, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // There is only one lookup, so an error here always reports appLogoContainerImg.
    missingId: {
      id = R.id.appLogoContainerImg;
      ImageView appLogoContainerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appLogoContainerImg == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new ActivitySplashBinding((ConstraintLayout) rootView, appLogoContainerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
