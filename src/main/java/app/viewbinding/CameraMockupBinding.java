/*
 * Holds typed references to the camera mockup layout's views, so callers need no id lookups of
 * their own. A binding comes from inflate, which builds the layout, or from bind, which wraps an
 * existing view tree. Both paths end in bind. It looks up eight required children by id and passes
 * them to the private constructor. Every reference is final and set once, so a binding always
 * reflects the tree it was built from.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBindings;

import print.svg.craft.graphic.design.studio.R;

public final class CameraMockupBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView captureButton;

  @NonNull
  public final ImageView capturedImage;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageButton liveMockupBackButton;

  @NonNull
  public final ImageButton liveMockupCameraChangeButton;

  @NonNull
  public final TextView liveMockupHeading;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout previewViewDummy;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all eight
   * views were found.
   */
  private CameraMockupBinding(@NonNull RelativeLayout rootView, @NonNull TextView captureButton,
      @NonNull ImageView capturedImage, @NonNull ImageView iconImageView,
      @NonNull ImageButton liveMockupBackButton,
      @NonNull ImageButton liveMockupCameraChangeButton, @NonNull TextView liveMockupHeading,
      @NonNull PreviewView previewView, @NonNull RelativeLayout previewViewDummy) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.capturedImage = capturedImage;
    this.iconImageView = iconImageView;
    this.liveMockupBackButton = liveMockupBackButton;
    this.liveMockupCameraChangeButton = liveMockupCameraChangeButton;
    this.liveMockupHeading = liveMockupHeading;
    this.previewView = previewView;
    this.previewViewDummy = previewViewDummy;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nowhere; the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static CameraMockupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraMockupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout's own root, not the
    // parent. The parent is still passed so the inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.activity_camera_mockup, parent, false);
    // With attachToParent true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraMockupBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each failed lookup breaks out to one shared error path. id is set before every lookup, so
    // after a break it still names the missing view.
    missingId: {
      id = R.id.captureButton;
      // The generic result is cast to TextView at this assignment. A view with this id but of
      // another type throws ClassCastException instead of yielding null.
      TextView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.capturedImage;
      ImageView capturedImage = ViewBindings.findChildViewById(rootView, id);
      if (capturedImage == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.liveMockupBackButton;
      ImageButton liveMockupBackButton = ViewBindings.findChildViewById(rootView, id);
      if (liveMockupBackButton == null) {
        break missingId;
      }

      id = R.id.liveMockupCameraChangeButton;
      ImageButton liveMockupCameraChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (liveMockupCameraChangeButton == null) {
        break missingId;
      }

      id = R.id.liveMockupHeading;
      TextView liveMockupHeading = ViewBindings.findChildViewById(rootView, id);
      if (liveMockupHeading == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.previewViewDummy;
      RelativeLayout previewViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (previewViewDummy == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root itself must be a RelativeLayout for
      // this cast to pass.
      return new CameraMockupBinding((RelativeLayout) rootView, captureButton, capturedImage,
          iconImageView, liveMockupBackButton, liveMockupCameraChangeButton, liveMockupHeading,
          previewView, previewViewDummy);
    }
    // For example, if only previewView is absent, the first six lookups pass and the seventh
    // breaks with id still R.id.previewView. The message then ends with a name of the form
    // package:id/previewView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
