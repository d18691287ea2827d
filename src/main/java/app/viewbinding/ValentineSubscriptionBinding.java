/*
 * Binds a subscription screen layout and exposes its views as typed, non-null fields. These
 * include per-plan groups for weekly, monthly, yearly and lifetime, each with a container, a radio
 * button and text views, plus title, price, trial and description texts, separators, a scroll
 * view, a ripple view and continue controls. inflate always inflates unattached, optionally adds
 * the root to the given parent, and hands the root to bind. bind looks up each child by id in a
 * fixed order, stops at the first one missing and throws with its resource name. Only when every
 * lookup succeeds does bind call the private constructor. The root must be a ConstraintLayout,
 * which also serves as contentLayout.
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

import com.garralix.space.utility.RippleBackground;

import print.svg.craft.graphic.design.studio.R;

import androidx.viewbinding.ViewBindings;

public final class ValentineSubscriptionBinding {
  /**
   * getRoot returns this. It is the bound view cast to ConstraintLayout, so a different root type
   * fails in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualPriceLifeTimeTv;

  @NonNull
  public final TextView continueWithFree;

  @NonNull
  public final ImageView imageView2;

  /**
   * Declared with the custom RippleBackground type, so the view at this id must be that class or a
   * subclass, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final RippleBackground invoicesRipple;

  @NonNull
  public final ImageView lifeTimeLineSeparator;

  /**
   * The view at this id must be a RelativeLayout or a subclass, or the lookup assignment fails.
   */
  @NonNull
  public final RelativeLayout llContinou;

  @NonNull
  public final ImageView monthlyLineSeparator;

  /**
   * Declared as plain View, so any view type at this id satisfies the lookup. Callers that need a
   * specific subclass must cast it themselves.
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
   * This is not a separate child. It is the same object as rootView, assigned in bind without any
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The monthly group has six fields: container, bottom text, middle text, plain text, radio
   * button and save-money text.
   */
  @NonNull
  public final ConstraintLayout subscriptionMonthlyLayout;

  @NonNull
  public final TextView subscriptionMonthlyPlanBottomText;

  @NonNull
  public final TextView subscriptionMonthlyPlanMiddleText;

  @NonNull
  public final TextView subscriptionMonthlyPlanPlainText;

  @NonNull
  public final RadioButton subscriptionMonthlyPlanRadioButton;

  @NonNull
  public final TextView subscriptionMonthlySaveMoneyText1;

  /**
   * Declared as TextView, so the layout view at this id can be a TextView or any subclass,
   * including Button.
   */
  @NonNull
  public final TextView subscriptionScreenContinueButton;

  /**
   * Unlike the monthly group, the weekly group has no middle text field.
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
   * The yearly group has a middle text field but no save-money text field.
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

  /**
   * The lifetime group matches the weekly shape: container, bottom text, plain text, radio button
   * and save-money text, with no middle text.
   */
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
   * Private, and called only from bind after all lookups have succeeded. Parameters are positional
   * and many share the TextView type, so the argument order in bind must match this list exactly.
   * A swap still compiles but binds views to the wrong fields.
   */
  private ValentineSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualPriceLifeTimeTv, @NonNull TextView continueWithFree,
      @NonNull ImageView imageView2, @NonNull RippleBackground invoicesRipple,
      @NonNull ImageView lifeTimeLineSeparator, @NonNull RelativeLayout llContinou,
      @NonNull ImageView monthlyLineSeparator, @NonNull View premiumSubscribeView,
      @NonNull ImageView removeInAppPurchaseImg, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout shapesLL, @NonNull TextView subDescLL2,
      @NonNull LinearLayout subPlanLayout, @NonNull TextView subsDescLL,
      @NonNull ConstraintLayout contentLayout,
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
    // These are plain assignments with no null checks, because bind has already guaranteed that
    // every argument is non-null.
    this.rootView = rootView;
    this.actualPriceLifeTimeTv = actualPriceLifeTimeTv;
    this.continueWithFree = continueWithFree;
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
    this.contentLayout = contentLayout;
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
   * Returns the same object that contentLayout holds.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValentineSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValentineSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent, if given, contribute only layout params. The
    // root is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_valentine_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValentineSubscriptionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the code after the block can still read the
    // id of the lookup that failed.
    int id;
    // Any break skips the constructor call and falls through to the exception. The only normal
    // exit is the return at the end of the block.
    missingId: {
      id = R.id.actualPriceLifeTimeTv;
      // findChildViewById is generic, so the declared variable type acts as the cast. A view of
      // another type at this id throws ClassCastException at the assignment, not the missing-id
      // exception.
      TextView actualPriceLifeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPriceLifeTimeTv == null) {
        break missingId;
      }

      id = R.id.continueWithFree;
      TextView continueWithFree = ViewBindings.findChildViewById(rootView, id);
      if (continueWithFree == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.invoicesRipple;
      // RippleBackground follows the same rule: the assignment casts the result, so the view at
      // invoicesRipple must be of that class.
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
      RelativeLayout llContinou = ViewBindings.findChildViewById(rootView, id);
      if (llContinou == null) {
        break missingId;
      }

      id = R.id.monthlyLineSeparator;
      ImageView monthlyLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLineSeparator == null) {
        break missingId;
      }

      id = R.id.premiumSubscribeView;
      // Because the variable is typed View, only a missing id can fail this lookup; the view's
      // type cannot.
      View premiumSubscribeView = ViewBindings.findChildViewById(rootView, id);
      if (premiumSubscribeView == null) {
        break missingId;
      }

      id = R.id.removeInAppPurchaseImg;
      ImageView removeInAppPurchaseImg = ViewBindings.findChildViewById(rootView, id);
      if (removeInAppPurchaseImg == null) {
        break missingId;
      }

      // From here on, lookups continue in ASCII order of the id names, as they did from the start.
      // This is why the subscriptionlifetime ids, with a lowercase letter, come after the
      // subscriptionYearly ones.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shapesLL;
      ConstraintLayout shapesLL = ViewBindings.findChildViewById(rootView, id);
      if (shapesLL == null) {
        break missingId;
      }

      id = R.id.subDescLL2;
      TextView subDescLL2 = ViewBindings.findChildViewById(rootView, id);
      if (subDescLL2 == null) {
        break missingId;
      }

      id = R.id.subPlanLayout;
      LinearLayout subPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (subPlanLayout == null) {
        break missingId;
      }

      id = R.id.subsDescLL;
      TextView subsDescLL = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence. If it is not a ConstraintLayout,
      // ClassCastException is thrown here after the earlier lookups succeed, and no later child is
      // checked. The root is used directly because ViewBindings.findChildViewById searches the
      // root's children, not the root itself.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Monthly plan lookups: the container comes first, then its texts and radio button. If
      // several of these views are absent, this order decides which id is reported.
      id = R.id.subscriptionMonthlyLayout;
      ConstraintLayout subscriptionMonthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlyPlanBottomText;
      TextView subscriptionMonthlyPlanBottomText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyPlanBottomText == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlyPlanMiddleText;
      TextView subscriptionMonthlyPlanMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyPlanMiddleText == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlyPlanPlainText;
      TextView subscriptionMonthlyPlanPlainText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyPlanPlainText == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlyPlanRadioButton;
      RadioButton subscriptionMonthlyPlanRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyPlanRadioButton == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlySaveMoneyText1;
      TextView subscriptionMonthlySaveMoneyText1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlySaveMoneyText1 == null) {
        break missingId;
      }

      // The continue button lookup sits between the monthly and weekly groups, following the ASCII
      // order of the id names.
      id = R.id.subscriptionScreenContinueButton;
      TextView subscriptionScreenContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionScreenContinueButton == null) {
        break missingId;
      }

      // Weekly plan lookups. There is no middle text id to check, unlike the monthly and yearly
      // groups.
      id = R.id.subscriptionWeeklyLayout;
      ConstraintLayout subscriptionWeeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWeeklyLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionWeeklyPlanBottomText;
      TextView subscriptionWeeklyPlanBottomText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWeeklyPlanBottomText == null) {
        break missingId;
      }

      id = R.id.subscriptionWeeklyPlanPlainText;
      TextView subscriptionWeeklyPlanPlainText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWeeklyPlanPlainText == null) {
        break missingId;
      }

      id = R.id.subscriptionWeeklyPlanRadioButton;
      RadioButton subscriptionWeeklyPlanRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWeeklyPlanRadioButton == null) {
        break missingId;
      }

      id = R.id.subscriptionWeeklySaveMoneyText1;
      TextView subscriptionWeeklySaveMoneyText1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWeeklySaveMoneyText1 == null) {
        break missingId;
      }

      // Yearly plan lookups, including a middle text but no save-money text.
      id = R.id.subscriptionYearlyLayout;
      ConstraintLayout subscriptionYearlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionYearlyLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionYearlyPlanBottomText;
      TextView subscriptionYearlyPlanBottomText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionYearlyPlanBottomText == null) {
        break missingId;
      }

      id = R.id.subscriptionYearlyPlanMiddleText;
      TextView subscriptionYearlyPlanMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionYearlyPlanMiddleText == null) {
        break missingId;
      }

      id = R.id.subscriptionYearlyPlanPlainText;
      TextView subscriptionYearlyPlanPlainText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionYearlyPlanPlainText == null) {
        break missingId;
      }

      id = R.id.subscriptionYearlyPlanRadioButton;
      RadioButton subscriptionYearlyPlanRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionYearlyPlanRadioButton == null) {
        break missingId;
      }

      // Lifetime plan lookups, with the same shape as the weekly group.
      id = R.id.subscriptionlifetimeLayout;
      ConstraintLayout subscriptionlifetimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionlifetimeLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionlifetimePlanBottomText;
      TextView subscriptionlifetimePlanBottomText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionlifetimePlanBottomText == null) {
        break missingId;
      }

      id = R.id.subscriptionlifetimePlanPlainText;
      TextView subscriptionlifetimePlanPlainText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionlifetimePlanPlainText == null) {
        break missingId;
      }

      id = R.id.subscriptionlifetimePlanRadioButton;
      RadioButton subscriptionlifetimePlanRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionlifetimePlanRadioButton == null) {
        break missingId;
      }

      id = R.id.subscriptionlifetimeSaveMoneyText1;
      TextView subscriptionlifetimeSaveMoneyText1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionlifetimeSaveMoneyText1 == null) {
        break missingId;
      }

      // The remaining standalone views follow, still in ASCII order of their id names.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trialPriceTv;
      TextView trialPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (trialPriceTv == null) {
        break missingId;
      }

      id = R.id.unlimitedDesignLl;
      LinearLayout unlimitedDesignLl = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedDesignLl == null) {
        break missingId;
      }

      id = R.id.yearlyLineSeparator;
      ImageView yearlyLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLineSeparator == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every field is non-null and the
      // root is a ConstraintLayout.
      id = R.id.yearlyTrialPeriodTv;
      TextView yearlyTrialPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTrialPeriodTv == null) {
        break missingId;
      }

      // The arguments are positional and must match the constructor's parameter order exactly;
      // contentLayout comes right after subsDescLL.
      return new ValentineSubscriptionBinding((ConstraintLayout) rootView, actualPriceLifeTimeTv,
          continueWithFree, imageView2, invoicesRipple, lifeTimeLineSeparator, llContinou,
          monthlyLineSeparator, premiumSubscribeView, removeInAppPurchaseImg, scrollView, shapesLL,
          subDescLL2, subPlanLayout, subsDescLL, contentLayout, subscriptionMonthlyLayout,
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
    // getResourceName returns a name in package:type/entry form. For example, if
    // yearlyTrialPeriodTv were missing from the layout, the message would end with
    // id/yearlyTrialPeriodTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
