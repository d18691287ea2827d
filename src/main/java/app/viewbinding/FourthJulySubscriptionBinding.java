/*
 * Inflates the activity_fourth_july_subscription layout and binds its views. inflate builds the
 * tree and passes its root to bind, which looks up 47 required child views by id in a fixed order
 * and hands them, with the root cast to ConstraintLayout, to the private constructor. Callers get
 * non-null public fields plus getRoot, and the root and container fields refer to the same root
 * view. Plans are laid out as weekly, monthly, yearly and lifetime groups, each with a layout, a
 * radio button and plain and bottom texts, though the groups differ in which extra texts they
 * carry. A missing id aborts binding with a NullPointerException naming that id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garralix.space.utility.RippleBackground;

import print.svg.craft.graphic.design.studio.R;

public final class FourthJulySubscriptionBinding {
  @NonNull
  public final TextView actualPriceLifeTimeTv;

  @NonNull
  public final LinearLayout adsFreeLayout;

  @NonNull
  public final TextView continueWithFreeTv;

  /**
   * Backed by the id imageView2, so searching the layout by the field name will not find it.
   */
  @NonNull
  public final ImageView heroImage;

  /**
   * Typed as RippleBackground, so the view under invoicesRipple must be that class or a subclass,
   * or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final RippleBackground invoicesRipple;

  @NonNull
  public final ImageView lifeTimeLineSeparator;

  /**
   * Backed by the id llContinou.
   */
  @NonNull
  public final ConstraintLayout continueLayout;

  @NonNull
  public final ImageView monthlyLineSeparator;

  /**
   * Declared as plain View, so a view of any class under premiumSubscribeView binds, and
   * type-specific calls need a cast.
   */
  @NonNull
  public final View premiumSubscribeView;

  @NonNull
  public final ImageView removeInAppPurchaseImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout shapesLayout;

  /**
   * Despite its name this is a TextView, bound from the id subDescLL2.
   */
  @NonNull
  public final TextView subDescLayout;

  @NonNull
  public final LinearLayout subPlanLayout;

  /**
   * Bound from the id subsDescLL, which is a different view from subDescLayout.
   */
  @NonNull
  public final TextView subsDescText;

  /**
   * Returned by getRoot. It holds the same object as container, because bind passes the cast root
   * view for both parameters.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The monthly group is bound from the subscriptionMonthly ids. It and the yearly group are the
   * only groups with both a double-plan bottom text and a middle text.
   */
  @NonNull
  public final TextView monthlyDoublePlanBottomText;

  @NonNull
  public final ConstraintLayout monthlyLayout;

  @NonNull
  public final TextView monthlyPlanBottomText;

  @NonNull
  public final TextView monthlyPlanMiddleText;

  @NonNull
  public final TextView monthlyPlanPlainText;

  @NonNull
  public final RadioButton monthlyPlanRadio;

  /**
   * Bound from subscriptionMonthlySaveMoneyText1; the field name drops the trailing 1.
   */
  @NonNull
  public final TextView monthlySaveMoneyText;

  /**
   * A TextView, not a Button, bound from subscriptionScreenContinueButton.
   */
  @NonNull
  public final TextView continueButton;

  /**
   * The weekly group has a layout, bottom and plain texts, a radio button and a save-money text,
   * but no middle or double-plan bottom text.
   */
  @NonNull
  public final ConstraintLayout weeklyLayout;

  @NonNull
  public final TextView weeklyPlanBottomText;

  @NonNull
  public final TextView weeklyPlanPlainText;

  @NonNull
  public final RadioButton weeklyPlanRadio;

  @NonNull
  public final TextView weeklySaveMoneyText;

  @NonNull
  public final TextView yearlyDoublePlanBottomText;

  @NonNull
  public final ConstraintLayout yearlyLayout;

  /**
   * A separate ConstraintLayout from yearlyLayout, found through its own id
   * subscriptionYearlyLayoutParent.
   */
  @NonNull
  public final ConstraintLayout yearlyLayoutParent;

  @NonNull
  public final TextView yearlyPlanBottomText;

  @NonNull
  public final TextView yearlyPlanMiddleText;

  @NonNull
  public final TextView yearlyPlanPlainText;

  @NonNull
  public final RadioButton yearlyPlanRadio;

  /**
   * The lifetime group's ids use the lowercase prefix subscriptionlifetime, unlike the other
   * groups' subscriptionMonthly, subscriptionWeekly and subscriptionYearly.
   */
  @NonNull
  public final ConstraintLayout lifetimeLayout;

  @NonNull
  public final TextView lifetimePlanBottomText;

  @NonNull
  public final TextView lifetimePlanPlainText;

  @NonNull
  public final RadioButton lifetimePlanRadio;

  @NonNull
  public final TextView lifetimeSaveMoneyText;

  /**
   * Backed by the id textView4.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Backed by the id titleTv.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The field keeps the Tv suffix of its id trialPriceTv, while the constructor parameter and the
   * local in bind are named trialPriceText.
   */
  @NonNull
  public final TextView trialPriceTv;

  @NonNull
  public final LinearLayout unlimitedDesignLayout;

  @NonNull
  public final ImageView yearlyLineSeparator;

  @NonNull
  public final TextView yearlySaveText;

  /**
   * Named after its id yearlyTrialPeriodTv; the constructor parameter is yearlyTrialPeriodText.
   */
  @NonNull
  public final TextView yearlyTrialPeriodTv;

  /**
   * Only bind calls this constructor. Many parameters share a type, so swapping two adjacent
   * arguments of the same type would still compile and store the wrong views in those fields; the
   * call in bind must follow this parameter order exactly.
   */
  private FourthJulySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualPriceLifeTimeTv, @NonNull LinearLayout adsFreeLayout,
      @NonNull TextView continueWithFreeTv, @NonNull ImageView heroImage,
      @NonNull RippleBackground invoicesRipple, @NonNull ImageView lifeTimeLineSeparator,
      @NonNull ConstraintLayout continueLayout, @NonNull ImageView monthlyLineSeparator,
      @NonNull View premiumSubscribeView, @NonNull ImageView removeInAppPurchaseImg,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout shapesLayout,
      @NonNull TextView subDescLayout, @NonNull LinearLayout subPlanLayout,
      @NonNull TextView subsDescText, @NonNull ConstraintLayout container,
      @NonNull TextView monthlyDoublePlanBottomText,
      @NonNull ConstraintLayout monthlyLayout, @NonNull TextView monthlyPlanBottomText,
      @NonNull TextView monthlyPlanMiddleText, @NonNull TextView monthlyPlanPlainText,
      @NonNull RadioButton monthlyPlanRadio, @NonNull TextView monthlySaveMoneyText,
      @NonNull TextView continueButton, @NonNull ConstraintLayout weeklyLayout,
      @NonNull TextView weeklyPlanBottomText, @NonNull TextView weeklyPlanPlainText,
      @NonNull RadioButton weeklyPlanRadio, @NonNull TextView weeklySaveMoneyText,
      @NonNull TextView yearlyDoublePlanBottomText, @NonNull ConstraintLayout yearlyLayout,
      @NonNull ConstraintLayout yearlyLayoutParent, @NonNull TextView yearlyPlanBottomText,
      @NonNull TextView yearlyPlanMiddleText, @NonNull TextView yearlyPlanPlainText,
      @NonNull RadioButton yearlyPlanRadio, @NonNull ConstraintLayout lifetimeLayout,
      @NonNull TextView lifetimePlanBottomText, @NonNull TextView lifetimePlanPlainText,
      @NonNull RadioButton lifetimePlanRadio, @NonNull TextView lifetimeSaveMoneyText,
      @NonNull TextView footerText, @NonNull TextView titleText, @NonNull TextView trialPriceText,
      @NonNull LinearLayout unlimitedDesignLayout, @NonNull ImageView yearlyLineSeparator,
      @NonNull TextView yearlySaveText, @NonNull TextView yearlyTrialPeriodText) {
    // rootView and container receive the same object, so root and container are always identical
    // on a bound instance.
    this.root = rootView;
    this.actualPriceLifeTimeTv = actualPriceLifeTimeTv;
    this.adsFreeLayout = adsFreeLayout;
    this.continueWithFreeTv = continueWithFreeTv;
    this.heroImage = heroImage;
    this.invoicesRipple = invoicesRipple;
    this.lifeTimeLineSeparator = lifeTimeLineSeparator;
    this.continueLayout = continueLayout;
    this.monthlyLineSeparator = monthlyLineSeparator;
    this.premiumSubscribeView = premiumSubscribeView;
    this.removeInAppPurchaseImg = removeInAppPurchaseImg;
    this.scrollView = scrollView;
    this.shapesLayout = shapesLayout;
    this.subDescLayout = subDescLayout;
    this.subPlanLayout = subPlanLayout;
    this.subsDescText = subsDescText;
    // container is declared at the end of the class. Java allows a blank final field to be
    // assigned in the constructor wherever it is declared.
    this.container = container;
    this.monthlyDoublePlanBottomText = monthlyDoublePlanBottomText;
    this.monthlyLayout = monthlyLayout;
    this.monthlyPlanBottomText = monthlyPlanBottomText;
    this.monthlyPlanMiddleText = monthlyPlanMiddleText;
    this.monthlyPlanPlainText = monthlyPlanPlainText;
    this.monthlyPlanRadio = monthlyPlanRadio;
    this.monthlySaveMoneyText = monthlySaveMoneyText;
    this.continueButton = continueButton;
    this.weeklyLayout = weeklyLayout;
    this.weeklyPlanBottomText = weeklyPlanBottomText;
    this.weeklyPlanPlainText = weeklyPlanPlainText;
    this.weeklyPlanRadio = weeklyPlanRadio;
    this.weeklySaveMoneyText = weeklySaveMoneyText;
    this.yearlyDoublePlanBottomText = yearlyDoublePlanBottomText;
    this.yearlyLayout = yearlyLayout;
    this.yearlyLayoutParent = yearlyLayoutParent;
    this.yearlyPlanBottomText = yearlyPlanBottomText;
    this.yearlyPlanMiddleText = yearlyPlanMiddleText;
    this.yearlyPlanPlainText = yearlyPlanPlainText;
    this.yearlyPlanRadio = yearlyPlanRadio;
    this.lifetimeLayout = lifetimeLayout;
    this.lifetimePlanBottomText = lifetimePlanBottomText;
    this.lifetimePlanPlainText = lifetimePlanPlainText;
    this.lifetimePlanRadio = lifetimePlanRadio;
    this.lifetimeSaveMoneyText = lifetimeSaveMoneyText;
    this.footerText = footerText;
    this.titleText = titleText;
    this.trialPriceTv = trialPriceText;
    this.unlimitedDesignLayout = unlimitedDesignLayout;
    this.yearlyLineSeparator = yearlyLineSeparator;
    this.yearlySaveText = yearlySaveText;
    this.yearlyTrialPeriodTv = yearlyTrialPeriodText;
  }

  /**
   * This is the view produced by inflate or passed to bind, already cast to ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the layout's root is not given layout params from any parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FourthJulySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourthJulySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while leaving attachment to the step below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_fourth_july_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned fields refer to views that are already
    // in parent's hierarchy when attachToParent is true.
    return bind(root);
  }

  /**
   * The lookup order matters only for reporting, because the first missing id in this sequence is
   * the one named in the exception. A view found under an id but of another class fails with a
   * ClassCastException on assignment rather than the NullPointerException.
   */
  @NonNull
  public static FourthJulySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actualPriceLifeTimeTv;
      TextView actualPriceLifeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPriceLifeTimeTv == null) {
        break missingId;
      }

      id = R.id.adsFreeLl;
      LinearLayout adsFreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsFreeLayout == null) {
        break missingId;
      }

      id = R.id.continueWithFree;
      TextView continueWithFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (continueWithFreeTv == null) {
        break missingId;
      }

      // The hero image is looked up under imageView2.
      id = R.id.imageView2;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.invoicesRipple;
      RippleBackground invoicesRipple = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRipple == null) {
        break missingId;
      }

      id = R.id.lifeTimeLineSeparator;
      ImageView lifeTimeLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeLineSeparator == null) {
        break missingId;
      }

      id = R.id.llContinou;
      ConstraintLayout continueLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.monthlyLineSeparator;
      ImageView monthlyLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLineSeparator == null) {
        break missingId;
      }

      id = R.id.premiumSubscribeView;
      View premiumSubscribeView = ViewBindings.findChildViewById(rootView, id);
      if (premiumSubscribeView == null) {
        break missingId;
      }

      id = R.id.removeInAppPurchaseImg;
      ImageView removeInAppPurchaseImg = ViewBindings.findChildViewById(rootView, id);
      if (removeInAppPurchaseImg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shapesLL;
      ConstraintLayout shapesLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapesLayout == null) {
        break missingId;
      }

      id = R.id.subDescLL2;
      TextView subDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (subDescLayout == null) {
        break missingId;
      }

      id = R.id.subPlanLayout;
      LinearLayout subPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (subPlanLayout == null) {
        break missingId;
      }

      id = R.id.subsDescLL;
      TextView subsDescText = ViewBindings.findChildViewById(rootView, id);
      if (subsDescText == null) {
        break missingId;
      }

      // This cast runs after the first fifteen lookups. If the root is not a ConstraintLayout, a
      // missing id among those fifteen is still reported first; otherwise a ClassCastException is
      // thrown here before any later id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.subscriptionMonthlyDoublePlanBottomText;
      TextView monthlyDoublePlanBottomText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDoublePlanBottomText == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlyLayout;
      ConstraintLayout monthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlyPlanBottomText;
      TextView monthlyPlanBottomText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanBottomText == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlyPlanMiddleText;
      TextView monthlyPlanMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanMiddleText == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlyPlanPlainText;
      TextView monthlyPlanPlainText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanPlainText == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlyPlanRadioButton;
      RadioButton monthlyPlanRadio = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanRadio == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlySaveMoneyText1;
      TextView monthlySaveMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (monthlySaveMoneyText == null) {
        break missingId;
      }

      // The continue control is looked up between the monthly and weekly groups. A missing
      // continue view is therefore reported only once all monthly views have been found.
      id = R.id.subscriptionScreenContinueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.subscriptionWeeklyLayout;
      ConstraintLayout weeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionWeeklyPlanBottomText;
      TextView weeklyPlanBottomText = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlanBottomText == null) {
        break missingId;
      }

      id = R.id.subscriptionWeeklyPlanPlainText;
      TextView weeklyPlanPlainText = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlanPlainText == null) {
        break missingId;
      }

      id = R.id.subscriptionWeeklyPlanRadioButton;
      RadioButton weeklyPlanRadio = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlanRadio == null) {
        break missingId;
      }

      id = R.id.subscriptionWeeklySaveMoneyText1;
      TextView weeklySaveMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (weeklySaveMoneyText == null) {
        break missingId;
      }

      id = R.id.subscriptionYearlyDoublePlanBottomText;
      TextView yearlyDoublePlanBottomText = ViewBindings.findChildViewById(rootView, id);
      if (yearlyDoublePlanBottomText == null) {
        break missingId;
      }

      id = R.id.subscriptionYearlyLayout;
      ConstraintLayout yearlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLayout == null) {
        break missingId;
      }

      // The yearly parent layout is looked up right after yearlyLayout. Both must exist for
      // binding to succeed.
      id = R.id.subscriptionYearlyLayoutParent;
      ConstraintLayout yearlyLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLayoutParent == null) {
        break missingId;
      }

      id = R.id.subscriptionYearlyPlanBottomText;
      TextView yearlyPlanBottomText = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanBottomText == null) {
        break missingId;
      }

      id = R.id.subscriptionYearlyPlanMiddleText;
      TextView yearlyPlanMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanMiddleText == null) {
        break missingId;
      }

      id = R.id.subscriptionYearlyPlanPlainText;
      TextView yearlyPlanPlainText = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanPlainText == null) {
        break missingId;
      }

      id = R.id.subscriptionYearlyPlanRadioButton;
      RadioButton yearlyPlanRadio = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanRadio == null) {
        break missingId;
      }

      // The lowercase subscriptionlifetime prefix must match the layout's ids exactly, since
      // resource ids are case-sensitive.
      id = R.id.subscriptionlifetimeLayout;
      ConstraintLayout lifetimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionlifetimePlanBottomText;
      TextView lifetimePlanBottomText = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePlanBottomText == null) {
        break missingId;
      }

      id = R.id.subscriptionlifetimePlanPlainText;
      TextView lifetimePlanPlainText = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePlanPlainText == null) {
        break missingId;
      }

      id = R.id.subscriptionlifetimePlanRadioButton;
      RadioButton lifetimePlanRadio = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePlanRadio == null) {
        break missingId;
      }

      id = R.id.subscriptionlifetimeSaveMoneyText1;
      TextView lifetimeSaveMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeSaveMoneyText == null) {
        break missingId;
      }

      // footerText is read from textView4.
      id = R.id.textView4;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.trialPriceTv;
      TextView trialPriceText = ViewBindings.findChildViewById(rootView, id);
      if (trialPriceText == null) {
        break missingId;
      }

      id = R.id.unlimitedDesignLl;
      LinearLayout unlimitedDesignLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedDesignLayout == null) {
        break missingId;
      }

      id = R.id.yearlyLineSeparator;
      ImageView yearlyLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLineSeparator == null) {
        break missingId;
      }

      id = R.id.yearlySaveText;
      TextView yearlySaveText = ViewBindings.findChildViewById(rootView, id);
      if (yearlySaveText == null) {
        break missingId;
      }

      id = R.id.yearlyTrialPeriodTv;
      TextView yearlyTrialPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTrialPeriodText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. rootView is cast again here, which
      // yields the same object already held in container.
      return new FourthJulySubscriptionBinding((ConstraintLayout) rootView, actualPriceLifeTimeTv,
          adsFreeLayout, continueWithFreeTv, heroImage, invoicesRipple, lifeTimeLineSeparator,
          continueLayout, monthlyLineSeparator, premiumSubscribeView, removeInAppPurchaseImg,
          scrollView, shapesLayout, subDescLayout, subPlanLayout, subsDescText, container,
          monthlyDoublePlanBottomText, monthlyLayout, monthlyPlanBottomText, monthlyPlanMiddleText,
          monthlyPlanPlainText, monthlyPlanRadio, monthlySaveMoneyText, continueButton, weeklyLayout,
          weeklyPlanBottomText, weeklyPlanPlainText, weeklyPlanRadio, weeklySaveMoneyText,
          yearlyDoublePlanBottomText, yearlyLayout, yearlyLayoutParent, yearlyPlanBottomText,
          yearlyPlanMiddleText, yearlyPlanPlainText, yearlyPlanRadio, lifetimeLayout,
          lifetimePlanBottomText, lifetimePlanPlainText, lifetimePlanRadio, lifetimeSaveMoneyText,
          footerText, titleText, trialPriceText, unlimitedDesignLayout, yearlyLineSeparator,
          yearlySaveText, yearlyTrialPeriodText);
    }
    // id holds the failing id here because each lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Assigned only in the constructor, from the same cast root view that backs getRoot.
   */
  @NonNull
  public final ConstraintLayout container;
}
