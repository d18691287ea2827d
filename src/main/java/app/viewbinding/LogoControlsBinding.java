/*
 * Gathers typed references to the views of R.layout.view_logo_controls so that callers do not have
 * to look them up themselves. inflate builds the view tree, attaches it to a parent if asked, and
 * passes the root to bind. bind looks up every required child by id in a fixed sequence and hands
 * all of them to the private constructor, which only stores them. The result is either a binding
 * with every field set or a NullPointerException that names the first id it could not find, so no
 * field of a returned binding is ever null.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.covermaker.thumbnail.maker.CustomLayouts.TextControl.CircularRulerView;
import com.covermaker.thumbnail.maker.CustomLayouts.TextControl.RulerView;
import com.garralix.space.customViews.CustomPaletteView;

import print.svg.craft.graphic.design.studio.R;

/**
 * Every field is final and set once, so a binding describes exactly one inflated tree. Binding or
 * inflating again creates a new object rather than updating this one.
 */
public final class LogoControlsBinding {
  /**
   * Root of the bound tree: the view passed to bind, cast to ConstraintLayout once every child
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first id bind checks, so a view that contains none of the expected ids fails with
   * this id in the message.
   */
  @NonNull
  public final RecyclerView bottomControlsLogo;

  @NonNull
  public final ImageView chooseOverlay;

  /**
   * Filled from the layout id color. The constructor renames four ids this way: color,
   * controlTextCl, opacity and size become colorContainer, controlTextLayout, opacityContainer and
   * sizeContainer.
   */
  @NonNull
  public final FrameLayout colorContainer;

  @NonNull
  public final ConstraintLayout controlTextLayout;

  @NonNull
  public final CustomPaletteView customPaletteViewLogo;

  @NonNull
  public final ImageView deleteTextImg;

  @NonNull
  public final ImageView duplicateImg;

  /**
   * Typed as a Guideline and bound from R.id.editTextTv; the name is kept as it stands.
   */
  @NonNull
  public final Guideline editTextTv;

  @NonNull
  public final ImageView flipHorizentalImg;

  @NonNull
  public final ImageView flipVerticalImg;

  @NonNull
  public final RelativeLayout fontEffectsOpacity;

  @NonNull
  public final LinearLayout fontEffectsShadow;

  @NonNull
  public final ImageView importOverlay;

  /**
   * CircularRulerView and RulerView are the app's own view classes, so an id that points to a
   * different class fails at the assignment in bind.
   */
  @NonNull
  public final CircularRulerView logoCircularRulerView;

  @NonNull
  public final RulerView logoRulerView;

  @NonNull
  public final ConstraintLayout logoSubProperties;

  @NonNull
  public final ImageView moveBottomTextImg;

  @NonNull
  public final ImageView moveEndTextImg;

  @NonNull
  public final ImageView moveStartTextImg;

  @NonNull
  public final ImageView moveTopTextImg;

  @NonNull
  public final ImageView noneOverlay;

  @NonNull
  public final FrameLayout opacityContainer;

  @NonNull
  public final RecyclerView overlayRecycler;

  @NonNull
  public final FrameLayout rotationLayout;

  /**
   * There are twelve roundView fields, ordered by name, which is why 10 to 12 come before 1. Only
   * roundView1Logo and roundView6Logo are typed ImageView; the other ten are plain View and expose
   * only View methods unless cast.
   */
  @NonNull
  public final View roundView10Logo;

  @NonNull
  public final View roundView11Logo;

  @NonNull
  public final View roundView12Logo;

  @NonNull
  public final ImageView roundView1Logo;

  @NonNull
  public final View roundView2Logo;

  @NonNull
  public final View roundView3Logo;

  @NonNull
  public final View roundView4Logo;

  @NonNull
  public final View roundView5Logo;

  @NonNull
  public final ImageView roundView6Logo;

  @NonNull
  public final View roundView7Logo;

  @NonNull
  public final View roundView8Logo;

  @NonNull
  public final View roundView9Logo;

  /**
   * Filled from the underscore id seekBar_opacity. Likewise seekbar_y_shadow, text_opacity,
   * font_effects_opacity, font_effects_shadow and overlay_recycler become camelCase fields.
   */
  @NonNull
  public final SeekBar seekBarOpacity;

  @NonNull
  public final SeekBar seekbarYShadow;

  @NonNull
  public final FrameLayout shadow;

  @NonNull
  public final FrameLayout sizeContainer;

  @NonNull
  public final TextView textOpacity;

  /**
   * Bound from the id textOpacity0, which is separate from text_opacity behind textOpacity, so the
   * two fields hold different TextViews.
   */
  @NonNull
  public final TextView textOpacity0;

  /**
   * Stores references only; it does no lookup and no null check, because bind has already done
   * both. Many parameters share a type such as ImageView or View, so swapping two arguments still
   * compiles and quietly ties a field to the wrong view. The order here must therefore match
   * bind's call exactly.
   */
  private LogoControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomControlsLogo, @NonNull ImageView chooseOverlay,
      @NonNull FrameLayout color, @NonNull ConstraintLayout controlTextCl,
      @NonNull CustomPaletteView customPaletteViewLogo, @NonNull ImageView deleteTextImg,
      @NonNull ImageView duplicateImg, @NonNull Guideline editTextTv,
      @NonNull ImageView flipHorizentalImg, @NonNull ImageView flipVerticalImg,
      @NonNull RelativeLayout fontEffectsOpacity, @NonNull LinearLayout fontEffectsShadow,
      @NonNull ImageView importOverlay, @NonNull CircularRulerView logoCircularRulerView,
      @NonNull RulerView logoRulerView, @NonNull ConstraintLayout logoSubProperties,
      @NonNull ImageView moveBottomTextImg, @NonNull ImageView moveEndTextImg,
      @NonNull ImageView moveStartTextImg, @NonNull ImageView moveTopTextImg,
      @NonNull ImageView noneOverlay, @NonNull FrameLayout opacity,
      @NonNull RecyclerView overlayRecycler, @NonNull FrameLayout rotationLayout,
      @NonNull View roundView10Logo, @NonNull View roundView11Logo, @NonNull View roundView12Logo,
      @NonNull ImageView roundView1Logo, @NonNull View roundView2Logo, @NonNull View roundView3Logo,
      @NonNull View roundView4Logo, @NonNull View roundView5Logo, @NonNull ImageView roundView6Logo,
      @NonNull View roundView7Logo, @NonNull View roundView8Logo, @NonNull View roundView9Logo,
      @NonNull SeekBar seekBarOpacity, @NonNull SeekBar seekbarYShadow,
      @NonNull FrameLayout shadow, @NonNull FrameLayout size, @NonNull TextView textOpacity,
      @NonNull TextView textOpacity0) {
    this.rootView = rootView;
    this.bottomControlsLogo = bottomControlsLogo;
    this.chooseOverlay = chooseOverlay;
    // The renamed ids are mapped to their field names here and nowhere else.
    this.colorContainer = color;
    this.controlTextLayout = controlTextCl;
    this.customPaletteViewLogo = customPaletteViewLogo;
    this.deleteTextImg = deleteTextImg;
    this.duplicateImg = duplicateImg;
    this.editTextTv = editTextTv;
    this.flipHorizentalImg = flipHorizentalImg;
    this.flipVerticalImg = flipVerticalImg;
    this.fontEffectsOpacity = fontEffectsOpacity;
    this.fontEffectsShadow = fontEffectsShadow;
    this.importOverlay = importOverlay;
    this.logoCircularRulerView = logoCircularRulerView;
    this.logoRulerView = logoRulerView;
    this.logoSubProperties = logoSubProperties;
    this.moveBottomTextImg = moveBottomTextImg;
    this.moveEndTextImg = moveEndTextImg;
    this.moveStartTextImg = moveStartTextImg;
    this.moveTopTextImg = moveTopTextImg;
    this.noneOverlay = noneOverlay;
    this.opacityContainer = opacity;
    this.overlayRecycler = overlayRecycler;
    this.rotationLayout = rotationLayout;
    this.roundView10Logo = roundView10Logo;
    this.roundView11Logo = roundView11Logo;
    this.roundView12Logo = roundView12Logo;
    this.roundView1Logo = roundView1Logo;
    this.roundView2Logo = roundView2Logo;
    this.roundView3Logo = roundView3Logo;
    this.roundView4Logo = roundView4Logo;
    this.roundView5Logo = roundView5Logo;
    this.roundView6Logo = roundView6Logo;
    this.roundView7Logo = roundView7Logo;
    this.roundView8Logo = roundView8Logo;
    this.roundView9Logo = roundView9Logo;
    this.seekBarOpacity = seekBarOpacity;
    this.seekbarYShadow = seekbarYShadow;
    this.shadow = shadow;
    this.sizeContainer = size;
    this.textOpacity = textOpacity;
    this.textOpacity0 = textOpacity0;
  }

  /**
   * Always inflates with attachToRoot false. Passing parent still lets the inflater build layout
   * params suited to it, and attaching is then done separately with addView. When attachToParent
   * is true, parent must be non-null. A layout that lacks any required id fails inside bind,
   * called at the end.
   */
  @NonNull
  public static LogoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_logo_controls, parent, false);
    // When attachToParent is false, the root is returned detached and parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate, as long as it is a ConstraintLayout whose
   * descendants carry every required id.
   */
  @NonNull
  public static LogoControlsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error path then reports.
    int id;
    // Every failed null check breaks out of this block, skipping the return and falling through to
    // the throw below. Success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.bottomControlsLogo;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException here rather than the missing-view error.
      RecyclerView bottomControlsLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlsLogo == null) {
        break missingId;
      }

      // For example, if bottomControlsLogo is found but chooseOverlay is not, id holds
      // R.id.chooseOverlay when the break runs. The message then names chooseOverlay, and none of
      // the later ids are checked.
      id = R.id.chooseOverlay;
      ImageView chooseOverlay = ViewBindings.findChildViewById(rootView, id);
      if (chooseOverlay == null) {
        break missingId;
      }

      // The local keeps the layout id's name, color; it reaches the field colorContainer through
      // the constructor.
      id = R.id.color;
      FrameLayout color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.controlTextCl;
      ConstraintLayout controlTextCl = ViewBindings.findChildViewById(rootView, id);
      if (controlTextCl == null) {
        break missingId;
      }

      id = R.id.customPaletteViewLogo;
      CustomPaletteView customPaletteViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteViewLogo == null) {
        break missingId;
      }

      id = R.id.deleteTextImg;
      ImageView deleteTextImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextImg == null) {
        break missingId;
      }

      id = R.id.duplicateImg;
      ImageView duplicateImg = ViewBindings.findChildViewById(rootView, id);
      if (duplicateImg == null) {
        break missingId;
      }

      id = R.id.editTextTv;
      Guideline editTextTv = ViewBindings.findChildViewById(rootView, id);
      if (editTextTv == null) {
        break missingId;
      }

      id = R.id.flipHorizentalImg;
      ImageView flipHorizentalImg = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizentalImg == null) {
        break missingId;
      }

      id = R.id.flipVerticalImg;
      ImageView flipVerticalImg = ViewBindings.findChildViewById(rootView, id);
      if (flipVerticalImg == null) {
        break missingId;
      }

      id = R.id.font_effects_opacity;
      RelativeLayout fontEffectsOpacity = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsOpacity == null) {
        break missingId;
      }

      id = R.id.font_effects_shadow;
      LinearLayout fontEffectsShadow = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsShadow == null) {
        break missingId;
      }

      id = R.id.importOverlay;
      ImageView importOverlay = ViewBindings.findChildViewById(rootView, id);
      if (importOverlay == null) {
        break missingId;
      }

      id = R.id.logoCircularRulerView;
      CircularRulerView logoCircularRulerView = ViewBindings.findChildViewById(rootView, id);
      if (logoCircularRulerView == null) {
        break missingId;
      }

      id = R.id.logoRulerView;
      RulerView logoRulerView = ViewBindings.findChildViewById(rootView, id);
      if (logoRulerView == null) {
        break missingId;
      }

      id = R.id.logoSubProperties;
      ConstraintLayout logoSubProperties = ViewBindings.findChildViewById(rootView, id);
      if (logoSubProperties == null) {
        break missingId;
      }

      id = R.id.moveBottomTextImg;
      ImageView moveBottomTextImg = ViewBindings.findChildViewById(rootView, id);
      if (moveBottomTextImg == null) {
        break missingId;
      }

      id = R.id.moveEndTextImg;
      ImageView moveEndTextImg = ViewBindings.findChildViewById(rootView, id);
      if (moveEndTextImg == null) {
        break missingId;
      }

      id = R.id.moveStartTextImg;
      ImageView moveStartTextImg = ViewBindings.findChildViewById(rootView, id);
      if (moveStartTextImg == null) {
        break missingId;
      }

      id = R.id.moveTopTextImg;
      ImageView moveTopTextImg = ViewBindings.findChildViewById(rootView, id);
      if (moveTopTextImg == null) {
        break missingId;
      }

      id = R.id.noneOverlay;
      ImageView noneOverlay = ViewBindings.findChildViewById(rootView, id);
      if (noneOverlay == null) {
        break missingId;
      }

      id = R.id.opacity;
      FrameLayout opacity = ViewBindings.findChildViewById(rootView, id);
      if (opacity == null) {
        break missingId;
      }

      id = R.id.overlay_recycler;
      RecyclerView overlayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (overlayRecycler == null) {
        break missingId;
      }

      id = R.id.rotationLayout;
      FrameLayout rotationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotationLayout == null) {
        break missingId;
      }

      id = R.id.roundView10Logo;
      View roundView10Logo = ViewBindings.findChildViewById(rootView, id);
      if (roundView10Logo == null) {
        break missingId;
      }

      id = R.id.roundView11Logo;
      View roundView11Logo = ViewBindings.findChildViewById(rootView, id);
      if (roundView11Logo == null) {
        break missingId;
      }

      id = R.id.roundView12Logo;
      View roundView12Logo = ViewBindings.findChildViewById(rootView, id);
      if (roundView12Logo == null) {
        break missingId;
      }

      // Looked up as an ImageView, unlike its plain-View neighbours; roundView6Logo below is the
      // only other ImageView in the series.
      id = R.id.roundView1Logo;
      ImageView roundView1Logo = ViewBindings.findChildViewById(rootView, id);
      if (roundView1Logo == null) {
        break missingId;
      }

      id = R.id.roundView2Logo;
      View roundView2Logo = ViewBindings.findChildViewById(rootView, id);
      if (roundView2Logo == null) {
        break missingId;
      }

      id = R.id.roundView3Logo;
      View roundView3Logo = ViewBindings.findChildViewById(rootView, id);
      if (roundView3Logo == null) {
        break missingId;
      }

      id = R.id.roundView4Logo;
      View roundView4Logo = ViewBindings.findChildViewById(rootView, id);
      if (roundView4Logo == null) {
        break missingId;
      }

      id = R.id.roundView5Logo;
      View roundView5Logo = ViewBindings.findChildViewById(rootView, id);
      if (roundView5Logo == null) {
        break missingId;
      }

      id = R.id.roundView6Logo;
      ImageView roundView6Logo = ViewBindings.findChildViewById(rootView, id);
      if (roundView6Logo == null) {
        break missingId;
      }

      id = R.id.roundView7Logo;
      View roundView7Logo = ViewBindings.findChildViewById(rootView, id);
      if (roundView7Logo == null) {
        break missingId;
      }

      id = R.id.roundView8Logo;
      View roundView8Logo = ViewBindings.findChildViewById(rootView, id);
      if (roundView8Logo == null) {
        break missingId;
      }

      id = R.id.roundView9Logo;
      View roundView9Logo = ViewBindings.findChildViewById(rootView, id);
      if (roundView9Logo == null) {
        break missingId;
      }

      id = R.id.seekBar_opacity;
      SeekBar seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      id = R.id.seekbar_y_shadow;
      SeekBar seekbarYShadow = ViewBindings.findChildViewById(rootView, id);
      if (seekbarYShadow == null) {
        break missingId;
      }

      id = R.id.shadow;
      FrameLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.size;
      FrameLayout size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.text_opacity;
      TextView textOpacity = ViewBindings.findChildViewById(rootView, id);
      if (textOpacity == null) {
        break missingId;
      }

      id = R.id.textOpacity0;
      TextView textOpacity0 = ViewBindings.findChildViewById(rootView, id);
      if (textOpacity0 == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root of another type that does
      // contain every id therefore fails with ClassCastException instead of the missing-view
      // message.
      return new LogoControlsBinding((ConstraintLayout) rootView, bottomControlsLogo, chooseOverlay,
          color, controlTextCl, customPaletteViewLogo, deleteTextImg, duplicateImg, editTextTv,
          flipHorizentalImg, flipVerticalImg, fontEffectsOpacity, fontEffectsShadow, importOverlay,
          logoCircularRulerView, logoRulerView, logoSubProperties, moveBottomTextImg, moveEndTextImg,
          moveStartTextImg, moveTopTextImg, noneOverlay, opacity, overlayRecycler, rotationLayout,
          roundView10Logo, roundView11Logo, roundView12Logo, roundView1Logo, roundView2Logo,
          roundView3Logo, roundView4Logo, roundView5Logo, roundView6Logo, roundView7Logo,
          roundView8Logo, roundView9Logo, seekBarOpacity, seekbarYShadow, shadow, size, textOpacity,
          textOpacity0);
    }
    // Converts the numeric id into its full resource name (package, type and entry), so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same whichever view is missing; only the message identifies which
    // one failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
