/*
 * Binds a ConstraintLayout-rooted layout that includes a purchase section. The include is looked
 * up by id and wrapped in its own PurchaseIncludeBinding. The root is exposed both as getRoot and
 * as the container field.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import print.svg.craft.graphic.design.studio.R;

public final class OpenCutFileBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding built by PurchaseIncludeBinding.bind from the included view, so its children
   * are reached through this field.
   */
  @NonNull
  public final PurchaseIncludeBinding purchaseInclude;

  private OpenCutFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull PurchaseIncludeBinding purchaseInclude) {
    this.rootView = rootView;
    this.container = container;
    this.purchaseInclude = purchaseInclude;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenCutFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenCutFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_cut_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenCutFileBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container field.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // The cast above runs before any lookup. A root that is not a ConstraintLayout therefore fails
    // with ClassCastException even when purchaseInclude exists. container and rootView hold the
    // same object.
    int id;
    missingId: {
      id = R.id.purchaseInclude;
      View purchaseInclude = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInclude == null) {
        break missingId;
      }
      // Reached only once the include's root was found. Binding its inner views is left to
      // PurchaseIncludeBinding.bind.
      PurchaseIncludeBinding binding_purchaseInclude = PurchaseIncludeBinding.bind(purchaseInclude);

      return new OpenCutFileBinding((ConstraintLayout) rootView, container,
          binding_purchaseInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
