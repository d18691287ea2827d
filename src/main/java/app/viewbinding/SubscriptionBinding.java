/*
 * Gives typed access to the views of the activity_subscription layout, so callers can use fields
 * instead of repeated ID lookups and casts. The one-argument inflate delegates to the
 * three-argument inflate. That method builds the view tree, optionally attaches it to a parent,
 * and hands the root to bind. bind resolves every required ID under the root in a fixed order and
 * either returns a fully populated binding or throws on the first ID it cannot find. Once
 * constructed, every view reference is final, so a binding always points at the one tree it was
 * built from.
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

/**
 * Instances come only from inflate or bind, because the constructor is private. A binding that
 * exists therefore had every required view present at bind time.
 */
public final class SubscriptionBinding {
  /**
   * Exposed through getRoot. It is the same object as subscriptionLayout, because bind passes the
   * root cast to ConstraintLayout into both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualPriceLifeTimeTv;

  @NonNull
  public final LinearLayout adsFreeLl;

  @NonNull
  public final TextView continueWithFree;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as RippleBackground, so bind requires the view with this ID to be that class. Another
   * class at this ID fails with a ClassCastException on assignment in bind, not with the
   * missing-view exception.
   */
  @NonNull
  public final RippleBackground invoicesRipple;

  @NonNull
  public final ImageView lifeTimeLineSeparator;

  @NonNull
  public final ConstraintLayout llContinou;

  @NonNull
  public final ImageView monthlyLineSeparator;

  /**
   * Declared as plain View, so only View methods are available without a cast; any view class in
   * the layout satisfies bind for this ID.
   */
  @NonNull
  public final View premiumSubscribeView;

  @NonNull
  public final ImageView removeInAppPurchaseImg;

  /**
   * Holds the ScrollView found under the root; bind finds it by ID and does not require it to be
   * the root.
   */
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
   * Never looked up by ID: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout subscriptionLayout;

  @NonNull
  public final ConstraintLayout subscriptionMonthlyLayout;

  @NonNull
  public final TextView subscriptionMonthlyPlanBottomText;

  @NonNull
  public final TextView subscriptionMonthlyPlanMiddleText;

  @NonNull
  public final TextView subscriptionMonthlyPlanPlainText;

  /**
   * This is one of four radio buttons bound separately: monthly, weekly, yearly and lifetime.
   * Nothing in this class groups them or keeps their checked states exclusive.
   */
  @NonNull
  public final RadioButton subscriptionMonthlyPlanRadioButton;

  @NonNull
  public final TextView subscriptionMonthlySaveMoneyText1;

  @NonNull
  public final TextView subscriptionScreenContinueButton;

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

  @NonNull
  public final ConstraintLayout subscriptionYearlyLayout;

  /**
   * Bound independently of subscriptionYearlyLayout; both IDs must exist under the root or bind
   * throws.
   */
  @NonNull
  public final ConstraintLayout subscriptionYearlyLayoutParent;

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
  public final TextView yearlySaveText;

  @NonNull
  public final TextView yearlyTrialPeriodTv;

  /**
   * Stores each reference as given and performs no checks. The argument order must match the
   * single call in bind exactly. Many parameters share the type TextView or ConstraintLayout, so
   * swapping two of them would still compile but would bind fields to the wrong views.
   */
  private SubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualPriceLifeTimeTv, @NonNull LinearLayout adsFreeLl,
      @NonNull TextView continueWithFree, @NonNull ImageView imageView2,
      @NonNull RippleBackground invoicesRipple, @NonNull ImageView lifeTimeLineSeparator,
      @NonNull ConstraintLayout llContinou, @NonNull ImageView monthlyLineSeparator,
      @NonNull View premiumSubscribeView, @NonNull ImageView removeInAppPurchaseImg,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout shapesLL,
      @NonNull TextView subDescLL2, @NonNull LinearLayout subPlanLayout, @NonNull TextView subsDescLL,
      @NonNull ConstraintLayout subscriptionLayout,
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
      @NonNull ConstraintLayout subscriptionYearlyLayoutParent,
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
      @NonNull TextView yearlySaveText, @NonNull TextView yearlyTrialPeriodTv) {
    this.rootView = rootView;
    this.actualPriceLifeTimeTv = actualPriceLifeTimeTv;
    this.adsFreeLl = adsFreeLl;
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
    this.subscriptionLayout = subscriptionLayout;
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
    this.subscriptionYearlyLayoutParent = subscriptionYearlyLayoutParent;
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
    this.yearlySaveText = yearlySaveText;
    this.yearlyTrialPeriodTv = yearlyTrialPeriodTv;
  }

  /**
   * Returns the layout root, which callers pass to setContentView or add to a container. It is
   * identical to the subscriptionLayout field.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and no attachment. The returned root has no LayoutParams
   * derived from a container, and the caller must attach it.
   */
  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the inflater returns the layout's own root
    // rather than the parent; bind needs that root. The parent, when given, is still used to
    // generate the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // Attaching manually after inflation keeps the returned root pointing at the layout root. This
    // gives the same end state as asking the inflater to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup failures in bind propagate out of inflate. When attachToParent is true, the root has
    // already been added to parent when that happens.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose subtree contains every required ID
   * with the expected view class. A missing ID ends in a NullPointerException. A wrong class, at
   * the root or at any ID, ends in a ClassCastException.
   */
  @NonNull
  public static SubscriptionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being attempted. After a break, it still names the view
    // that was not found, which the error message below relies on.
    int id;
    // Labeled block used as an early exit. Every failed check breaks out to the throw after the
    // block, and the success path returns from inside it, so the throw runs only when a view is
    // missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. For example, if both
      // adsFreeLl and titleTv are absent, the loop breaks at adsFreeLl with id set to
      // R.id.adsFreeLl. Only that ID is reported, and titleTv is never checked.
      id = R.id.actualPriceLifeTimeTv;
      // findChildViewById searches the descendants of rootView. It returns null when no view
      // carries the ID, which the next line turns into a break.
      TextView actualPriceLifeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPriceLifeTimeTv == null) {
        break missingId;
      }

      id = R.id.adsFreeLl;
      LinearLayout adsFreeLl = ViewBindings.findChildViewById(rootView, id);
      if (adsFreeLl == null) {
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
      ConstraintLayout llContinou = ViewBindings.findChildViewById(rootView, id);
      if (llContinou == null) {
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

      // The root is not searched for; it is cast directly. A root that is not a ConstraintLayout
      // throws a ClassCastException here, and only after the fourteen lookups above have
      // succeeded.
      ConstraintLayout subscriptionLayout = (ConstraintLayout) rootView;

      // Each remaining block follows the same pattern: set id, search the subtree, break if null.
      // A new view added to the layout only appears here after the same step and a matching field
      // and constructor parameter are added.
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

      id = R.id.subscriptionScreenContinueButton;
      TextView subscriptionScreenContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionScreenContinueButton == null) {
        break missingId;
      }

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

      id = R.id.subscriptionYearlyLayout;
      ConstraintLayout subscriptionYearlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionYearlyLayout == null) {
        break missingId;
      }

      // Both the yearly layout and its parent container are required. Removing either from the
      // layout makes every bind fail at this point in the sequence.
      id = R.id.subscriptionYearlyLayoutParent;
      ConstraintLayout subscriptionYearlyLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionYearlyLayoutParent == null) {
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

      // The remaining IDs, down to yearlyTrialPeriodTv, are checked last. A missing view here is
      // reported only after every earlier lookup succeeded.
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

      id = R.id.yearlySaveText;
      TextView yearlySaveText = ViewBindings.findChildViewById(rootView, id);
      if (yearlySaveText == null) {
        break missingId;
      }

      id = R.id.yearlyTrialPeriodTv;
      TextView yearlyTrialPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTrialPeriodTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again for the private root
      // field, and it is the same object already stored in subscriptionLayout.
      return new SubscriptionBinding((ConstraintLayout) rootView, actualPriceLifeTimeTv, adsFreeLl,
          continueWithFree, imageView2, invoicesRipple, lifeTimeLineSeparator, llContinou,
          monthlyLineSeparator, premiumSubscribeView, removeInAppPurchaseImg, scrollView, shapesLL,
          subDescLL2, subPlanLayout, subsDescLL, subscriptionLayout, subscriptionMonthlyLayout,
          subscriptionMonthlyPlanBottomText, subscriptionMonthlyPlanMiddleText,
          subscriptionMonthlyPlanPlainText, subscriptionMonthlyPlanRadioButton,
          subscriptionMonthlySaveMoneyText1, subscriptionScreenContinueButton,
          subscriptionWeeklyLayout, subscriptionWeeklyPlanBottomText, subscriptionWeeklyPlanPlainText,
          subscriptionWeeklyPlanRadioButton, subscriptionWeeklySaveMoneyText1,
          subscriptionYearlyLayout, subscriptionYearlyLayoutParent, subscriptionYearlyPlanBottomText,
          subscriptionYearlyPlanMiddleText, subscriptionYearlyPlanPlainText,
          subscriptionYearlyPlanRadioButton, subscriptionlifetimeLayout,
          subscriptionlifetimePlanBottomText, subscriptionlifetimePlanPlainText,
          subscriptionlifetimePlanRadioButton, subscriptionlifetimeSaveMoneyText1, textView4, titleTv,
          trialPriceTv, unlimitedDesignLl, yearlyLineSeparator, yearlySaveText, yearlyTrialPeriodTv);
    }
    // id still holds the failing lookup's ID. getResourceName turns it into its full
    // package:type/entry name, for example the package followed by :id/titleTv when titleTv is
    // missing. An ID unknown to the resources makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a checked exception. Callers of
    // inflate or bind that want to handle a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
