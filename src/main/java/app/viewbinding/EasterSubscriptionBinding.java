/*
 * Turns the activity_easter_subscription layout into one object whose final fields point straight
 * at its child views, so callers use typed fields instead of calling findViewById. Both inflate
 * methods build the view tree and pass its root to bind. bind is also public, so it can wrap a
 * tree that already exists. bind looks up each required child by resource ID in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names that ID. It
 * calls the private constructor only when every lookup succeeds. The object keeps no state beyond
 * these references into one tree, so it reflects whatever views were in that tree at bind time.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garralix.space.utility.RippleBackground;

/**
 * Instances come only from bind, so once one exists every public field is non-null and every field
 * points into the single tree returned by getRoot.
 */
public final class EasterSubscriptionBinding {
  /**
   * This is the same object as rootLayout; both are filled from the single cast in bind. It is
   * private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualPriceLifeTimeTv;

  @NonNull
  public final TextView continueWithFree;

  @NonNull
  public final TextView easterSeeAllPlans;

  @NonNull
  public final ImageView imageView2;

  /**
   * Found and cast like every other child, so the layout element under this ID must really be a
   * RippleBackground or a subclass of it.
   */
  @NonNull
  public final RippleBackground invoicesRipple;

  @NonNull
  public final ImageView lifeTimeLineSeparator;

  @NonNull
  public final RelativeLayout llContinou;

  @NonNull
  public final ImageView monthlyLineSeparator;

  /**
   * Typed as plain View, so only View methods are reachable through this field unless a caller
   * casts it.
   */
  @NonNull
  public final View premiumSubscribeView;

  @NonNull
  public final ImageView removeInAppPurchaseImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout shapesLL;

  @NonNull
  public final TextView subDescLL2;

  @NonNull
  public final LinearLayout subPlanLayout;

  @NonNull
  public final TextView subsDescLL;

  /**
   * Not found by ID: bind fills it by casting the root view itself, so it is the same object
   * getRoot returns, and changes made through it act on the whole screen's root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The monthly and yearly rows each have a MiddleText view, while the weekly and lifetime rows do
   * not, so code that treats all four plans alike cannot expect that field for every plan.
   */
  @NonNull
  public final ConstraintLayout subscriptionMonthlyLayout;

  @NonNull
  public final TextView subscriptionMonthlyPlanBottomText;

  @NonNull
  public final TextView subscriptionMonthlyPlanMiddleText;

  @NonNull
  public final TextView subscriptionMonthlyPlanPlainText;

  /**
   * The four plan RadioButtons are separate fields, and this class neither groups them nor tracks
   * which one is checked.
   */
  @NonNull
  public final RadioButton subscriptionMonthlyPlanRadioButton;

  @NonNull
  public final TextView subscriptionMonthlySaveMoneyText1;

  /**
   * Typed as TextView despite its name, so it behaves as a clickable button only through whatever
   * listener a caller attaches.
   */
  @NonNull
  public final TextView subscriptionScreenContinueButton;

  /**
   * The weekly row has no line separator ImageView, unlike the monthly, yearly and lifeTime rows,
   * which each have their own separator field.
   */
  @NonNull
  public final ConstraintLayout subscriptionWeeklyLayout;

  @NonNull
  public final TextView subscriptionWeeklyPlanBottomText;

  @NonNull
  public final TextView subscriptionWeeklyPlanPlainText;

  @NonNull
  public final RadioButton subscriptionWeeklyPlanRadioButton;

  @NonNull
  public final TextView subscriptionWeeklySaveMoneyText1;

  /**
   * The yearly row has no SaveMoneyText1 view, unlike the weekly, monthly and lifetime rows.
   */
  @NonNull
  public final ConstraintLayout subscriptionYearlyLayout;

  @NonNull
  public final TextView subscriptionYearlyPlanBottomText;

  @NonNull
  public final TextView subscriptionYearlyPlanMiddleText;

  @NonNull
  public final TextView subscriptionYearlyPlanPlainText;

  @NonNull
  public final RadioButton subscriptionYearlyPlanRadioButton;

  @NonNull
  public final ConstraintLayout subscriptionlifetimeLayout;

  @NonNull
  public final TextView subscriptionlifetimePlanBottomText;

  @NonNull
  public final TextView subscriptionlifetimePlanPlainText;

  @NonNull
  public final RadioButton subscriptionlifetimePlanRadioButton;

  @NonNull
  public final TextView subscriptionlifetimeSaveMoneyText1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView trialPriceTv;

  @NonNull
  public final LinearLayout unlimitedDesignLl;

  @NonNull
  public final ImageView yearlyLineSeparator;

  @NonNull
  public final TextView yearlyTrialPeriodTv;

  /**
   * Private and called only from bind, after all lookups have succeeded. Parameters are
   * positional, and many neighbours share a type such as TextView or ConstraintLayout. A swapped
   * pair would still compile and would quietly bind the wrong views, so this order must stay in
   * step with the argument list in bind.
   */
  private EasterSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualPriceLifeTimeTv, @NonNull TextView continueWithFree,
      @NonNull TextView easterSeeAllPlans, @NonNull ImageView imageView2,
      @NonNull RippleBackground invoicesRipple, @NonNull ImageView lifeTimeLineSeparator,
      @NonNull RelativeLayout llContinou, @NonNull ImageView monthlyLineSeparator,
      @NonNull View premiumSubscribeView, @NonNull ImageView removeInAppPurchaseImg,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout shapesLL,
      @NonNull TextView subDescLL2, @NonNull LinearLayout subPlanLayout,
      @NonNull TextView subsDescLL, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout subscriptionMonthlyLayout,
      @NonNull TextView subscriptionMonthlyPlanBottomText,
      @NonNull TextView subscriptionMonthlyPlanMiddleText,
      @NonNull TextView subscriptionMonthlyPlanPlainText,
      @NonNull RadioButton subscriptionMonthlyPlanRadioButton,
      @NonNull TextView subscriptionMonthlySaveMoneyText1,
      @NonNull TextView subscriptionScreenContinueButton,
      @NonNull ConstraintLayout subscriptionWeeklyLayout,
      @NonNull TextView subscriptionWeeklyPlanBottomText,
      @NonNull TextView subscriptionWeeklyPlanPlainText,
      @NonNull RadioButton subscriptionWeeklyPlanRadioButton,
      @NonNull TextView subscriptionWeeklySaveMoneyText1,
      @NonNull ConstraintLayout subscriptionYearlyLayout,
      @NonNull TextView subscriptionYearlyPlanBottomText,
      @NonNull TextView subscriptionYearlyPlanMiddleText,
      @NonNull TextView subscriptionYearlyPlanPlainText,
      @NonNull RadioButton subscriptionYearlyPlanRadioButton,
      @NonNull ConstraintLayout subscriptionlifetimeLayout,
      @NonNull TextView subscriptionlifetimePlanBottomText,
      @NonNull TextView subscriptionlifetimePlanPlainText,
      @NonNull RadioButton subscriptionlifetimePlanRadioButton,
      @NonNull TextView subscriptionlifetimeSaveMoneyText1, @NonNull TextView textView4,
      @NonNull TextView titleTv, @NonNull TextView trialPriceTv,
      @NonNull LinearLayout unlimitedDesignLl, @NonNull ImageView yearlyLineSeparator,
      @NonNull TextView yearlyTrialPeriodTv) {
    this.rootView = rootView;
    this.actualPriceLifeTimeTv = actualPriceLifeTimeTv;
    this.continueWithFree = continueWithFree;
    this.easterSeeAllPlans = easterSeeAllPlans;
    this.imageView2 = imageView2;
    this.invoicesRipple = invoicesRipple;
    this.lifeTimeLineSeparator = lifeTimeLineSeparator;
    this.llContinou = llContinou;
    this.monthlyLineSeparator = monthlyLineSeparator;
    this.premiumSubscribeView = premiumSubscribeView;
    this.removeInAppPurchaseImg = removeInAppPurchaseImg;
    this.scrollView = scrollView;
    this.shapesLL = shapesLL;
    this.subDescLL2 = subDescLL2;
    this.subPlanLayout = subPlanLayout;
    this.subsDescLL = subsDescLL;
    this.rootLayout = rootLayout;
    this.subscriptionMonthlyLayout = subscriptionMonthlyLayout;
    this.subscriptionMonthlyPlanBottomText = subscriptionMonthlyPlanBottomText;
    this.subscriptionMonthlyPlanMiddleText = subscriptionMonthlyPlanMiddleText;
    this.subscriptionMonthlyPlanPlainText = subscriptionMonthlyPlanPlainText;
    this.subscriptionMonthlyPlanRadioButton = subscriptionMonthlyPlanRadioButton;
    this.subscriptionMonthlySaveMoneyText1 = subscriptionMonthlySaveMoneyText1;
    this.subscriptionScreenContinueButton = subscriptionScreenContinueButton;
    this.subscriptionWeeklyLayout = subscriptionWeeklyLayout;
    this.subscriptionWeeklyPlanBottomText = subscriptionWeeklyPlanBottomText;
    this.subscriptionWeeklyPlanPlainText = subscriptionWeeklyPlanPlainText;
    this.subscriptionWeeklyPlanRadioButton = subscriptionWeeklyPlanRadioButton;
    this.subscriptionWeeklySaveMoneyText1 = subscriptionWeeklySaveMoneyText1;
    this.subscriptionYearlyLayout = subscriptionYearlyLayout;
    this.subscriptionYearlyPlanBottomText = subscriptionYearlyPlanBottomText;
    this.subscriptionYearlyPlanMiddleText = subscriptionYearlyPlanMiddleText;
    this.subscriptionYearlyPlanPlainText = subscriptionYearlyPlanPlainText;
    this.subscriptionYearlyPlanRadioButton = subscriptionYearlyPlanRadioButton;
    this.subscriptionlifetimeLayout = subscriptionlifetimeLayout;
    this.subscriptionlifetimePlanBottomText = subscriptionlifetimePlanBottomText;
    this.subscriptionlifetimePlanPlainText = subscriptionlifetimePlanPlainText;
    this.subscriptionlifetimePlanRadioButton = subscriptionlifetimePlanRadioButton;
    this.subscriptionlifetimeSaveMoneyText1 = subscriptionlifetimeSaveMoneyText1;
    this.textView4 = textView4;
    this.titleTv = titleTv;
    this.trialPriceTv = trialPriceTv;
    this.unlimitedDesignLl = unlimitedDesignLl;
    this.yearlyLineSeparator = yearlyLineSeparator;
    this.yearlyTrialPeriodTv = yearlyTrialPeriodTv;
  }

  /**
   * Returns the layout's own root, not the parent passed to inflate, even when attachToParent was
   * true. This is the view to place in a window or a parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent the inflater has
   * nothing to build LayoutParams from, so the root's own layout_ attributes take effect only once
   * the view is added to a parent that supplies params.
   */
  @NonNull
  public static EasterSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build LayoutParams that suit the parent's
   * type.
   */
  @NonNull
  public static EasterSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, because LayoutInflater.inflate with attaching on
    // returns the parent instead of the new root, and bind needs the new root. The R class is
    // named in full because this file does not import it.
    View root = inflater.inflate(print.svg.craft.graphic.design.studio.R.layout.activity_easter_subscription, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws for a missing view, the new root has already been
    // added to parent and stays there.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all the required IDs, whether
   * it comes from inflate or from a layout already shown. Each lookup runs once. The fields then
   * keep those exact view objects, so views replaced in the tree later are not picked up.
   */
  @NonNull
  public static EasterSubscriptionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and names the
    // view that was not found.
    int id;
    // A labeled block that gives every lookup one shared failure exit. Any break skips the return
    // and falls through to the exception below, so no lookup needs its own throw.
    missingId: {
      // Each step sets id before its lookup, so on failure id holds exactly that lookup's ID. The
      // result type is inferred from the variable being assigned, so a view of another class under
      // this ID throws ClassCastException here instead of giving the missing-view message.
      id = print.svg.craft.graphic.design.studio.R.id.actualPriceLifeTimeTv;
      TextView actualPriceLifeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPriceLifeTimeTv == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.continueWithFree;
      TextView continueWithFree = ViewBindings.findChildViewById(rootView, id);
      if (continueWithFree == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.easterSeeAllPlans;
      TextView easterSeeAllPlans = ViewBindings.findChildViewById(rootView, id);
      if (easterSeeAllPlans == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.invoicesRipple;
      RippleBackground invoicesRipple = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRipple == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.lifeTimeLineSeparator;
      ImageView lifeTimeLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeLineSeparator == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.llContinou;
      RelativeLayout llContinou = ViewBindings.findChildViewById(rootView, id);
      if (llContinou == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.monthlyLineSeparator;
      ImageView monthlyLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLineSeparator == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.premiumSubscribeView;
      View premiumSubscribeView = ViewBindings.findChildViewById(rootView, id);
      if (premiumSubscribeView == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.removeInAppPurchaseImg;
      ImageView removeInAppPurchaseImg = ViewBindings.findChildViewById(rootView, id);
      if (removeInAppPurchaseImg == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.shapesLL;
      ConstraintLayout shapesLL = ViewBindings.findChildViewById(rootView, id);
      if (shapesLL == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subDescLL2;
      TextView subDescLL2 = ViewBindings.findChildViewById(rootView, id);
      if (subDescLL2 == null) {
        break missingId;
      }

      // Example: if subPlanLayout is absent, the thirteen earlier lookups succeed. id is
      // R.id.subPlanLayout when this check breaks, none of the later lookups run, and the message
      // names subPlanLayout.
      id = print.svg.craft.graphic.design.studio.R.id.subPlanLayout;
      LinearLayout subPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (subPlanLayout == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subsDescLL;
      TextView subsDescLL = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL == null) {
        break missingId;
      }

      // The root is not searched for by ID but cast directly. If the tree's root is some other
      // class, this throws ClassCastException rather than the missing-view error. id is not
      // updated here; it still holds subsDescLL's ID until the next lookup overwrites it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups resume after the cast, following the field order. The order decides which ID is
      // reported when several views are missing at once, since only the first failure is seen.
      id = print.svg.craft.graphic.design.studio.R.id.subscriptionMonthlyLayout;
      ConstraintLayout subscriptionMonthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyLayout == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionMonthlyPlanBottomText;
      TextView subscriptionMonthlyPlanBottomText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyPlanBottomText == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionMonthlyPlanMiddleText;
      TextView subscriptionMonthlyPlanMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyPlanMiddleText == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionMonthlyPlanPlainText;
      TextView subscriptionMonthlyPlanPlainText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyPlanPlainText == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionMonthlyPlanRadioButton;
      RadioButton subscriptionMonthlyPlanRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyPlanRadioButton == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionMonthlySaveMoneyText1;
      TextView subscriptionMonthlySaveMoneyText1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlySaveMoneyText1 == null) {
        break missingId;
      }

      // Another lookup of the same kind: a missing continue view ends bind here, before any
      // weekly, yearly or lifetime view is checked.
      id = print.svg.craft.graphic.design.studio.R.id.subscriptionScreenContinueButton;
      TextView subscriptionScreenContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionScreenContinueButton == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionWeeklyLayout;
      ConstraintLayout subscriptionWeeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWeeklyLayout == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionWeeklyPlanBottomText;
      TextView subscriptionWeeklyPlanBottomText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWeeklyPlanBottomText == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionWeeklyPlanPlainText;
      TextView subscriptionWeeklyPlanPlainText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWeeklyPlanPlainText == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionWeeklyPlanRadioButton;
      RadioButton subscriptionWeeklyPlanRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWeeklyPlanRadioButton == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionWeeklySaveMoneyText1;
      TextView subscriptionWeeklySaveMoneyText1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWeeklySaveMoneyText1 == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionYearlyLayout;
      ConstraintLayout subscriptionYearlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionYearlyLayout == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionYearlyPlanBottomText;
      TextView subscriptionYearlyPlanBottomText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionYearlyPlanBottomText == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionYearlyPlanMiddleText;
      TextView subscriptionYearlyPlanMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionYearlyPlanMiddleText == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionYearlyPlanPlainText;
      TextView subscriptionYearlyPlanPlainText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionYearlyPlanPlainText == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionYearlyPlanRadioButton;
      RadioButton subscriptionYearlyPlanRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionYearlyPlanRadioButton == null) {
        break missingId;
      }

      // The lifetime lookups come after the yearly ones, so a layout missing views from both rows
      // reports the yearly one.
      id = print.svg.craft.graphic.design.studio.R.id.subscriptionlifetimeLayout;
      ConstraintLayout subscriptionlifetimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionlifetimeLayout == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionlifetimePlanBottomText;
      TextView subscriptionlifetimePlanBottomText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionlifetimePlanBottomText == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionlifetimePlanPlainText;
      TextView subscriptionlifetimePlanPlainText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionlifetimePlanPlainText == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionlifetimePlanRadioButton;
      RadioButton subscriptionlifetimePlanRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionlifetimePlanRadioButton == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.subscriptionlifetimeSaveMoneyText1;
      TextView subscriptionlifetimeSaveMoneyText1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionlifetimeSaveMoneyText1 == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.trialPriceTv;
      TextView trialPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (trialPriceTv == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.unlimitedDesignLl;
      LinearLayout unlimitedDesignLl = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedDesignLl == null) {
        break missingId;
      }

      id = print.svg.craft.graphic.design.studio.R.id.yearlyLineSeparator;
      ImageView yearlyLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLineSeparator == null) {
        break missingId;
      }

      // The last required lookup. Getting past this check means every value handed to the
      // constructor is non-null.
      id = print.svg.craft.graphic.design.studio.R.id.yearlyTrialPeriodTv;
      TextView yearlyTrialPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTrialPeriodTv == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as the private rootView and once as the public
      // rootLayout, so both name the same ConstraintLayout. The remaining arguments must follow
      // the constructor's parameter order.
      return new EasterSubscriptionBinding(rootLayout, actualPriceLifeTimeTv,
          continueWithFree, easterSeeAllPlans, imageView2, invoicesRipple, lifeTimeLineSeparator,
          llContinou, monthlyLineSeparator, premiumSubscribeView, removeInAppPurchaseImg, scrollView,
          shapesLL, subDescLL2, subPlanLayout, subsDescLL, rootLayout, subscriptionMonthlyLayout,
          subscriptionMonthlyPlanBottomText, subscriptionMonthlyPlanMiddleText,
          subscriptionMonthlyPlanPlainText, subscriptionMonthlyPlanRadioButton,
          subscriptionMonthlySaveMoneyText1, subscriptionScreenContinueButton,
          subscriptionWeeklyLayout, subscriptionWeeklyPlanBottomText,
          subscriptionWeeklyPlanPlainText, subscriptionWeeklyPlanRadioButton,
          subscriptionWeeklySaveMoneyText1, subscriptionYearlyLayout,
          subscriptionYearlyPlanBottomText, subscriptionYearlyPlanMiddleText,
          subscriptionYearlyPlanPlainText, subscriptionYearlyPlanRadioButton,
          subscriptionlifetimeLayout, subscriptionlifetimePlanBottomText,
          subscriptionlifetimePlanPlainText, subscriptionlifetimePlanRadioButton,
          subscriptionlifetimeSaveMoneyText1, textView4, titleTv, trialPriceTv, unlimitedDesignLl,
          yearlyLineSeparator, yearlyTrialPeriodTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, in
    // the form package:type/entry, so the message shows which XML ID is absent rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause. Apart from the
    // resource name, the message text is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
