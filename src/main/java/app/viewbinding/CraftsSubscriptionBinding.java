/*
 * Gives typed, named access to the views of the activity_crafts_subscription layout, so callers
 * don't need findViewById. Callers enter through one of the inflate overloads or through bind.
 * inflate builds the view tree from the layout resource and hands it to bind, which looks up each
 * required child by ID in a fixed order and passes every reference to the private constructor. The
 * result is all-or-nothing: either every field holds a non-null view, or bind throws and no
 * instance exists. Fields are final and set once, so an instance always reflects the one tree it
 * was bound to.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garralix.space.utility.RippleBackground;

import androidx.viewbinding.ViewBindings;
import print.svg.craft.graphic.design.studio.R;

/**
 * Instances come only from inflate or bind, because the constructor is private. Each instance
 * holds strong references into one inflated view tree, so keeping the binding keeps that whole
 * tree reachable.
 */
public final class CraftsSubscriptionBinding {
    /**
     * Every public field is final and, once bind succeeds, non-null, so callers can use them
     * without null checks. Each declared type is the type bind assigns the lookup to, so changing
     * a widget's class in the layout means changing the field type here, the parameter type and
     * the local in bind together.
     */
    public final TextView actualPriceLifeTimeTv;
    public final LinearLayout adsFreeLl;
    public final ConstraintLayout constraintLayout25;
    public final TextView continueWithFree;
    /**
     * The three Guideline fields are looked up and required like the visible widgets, so removing
     * a guideline from the layout makes bind fail even if no caller ever reads the field.
     */
    public final Guideline guideline;
    public final Guideline guideline2;
    public final Guideline guideline4;
    public final ImageView imageView2;
    /**
     * RippleBackground comes from com.garralix.space.utility. The layout must use that class, or a
     * subclass of it, under this ID, or the lookup in bind throws ClassCastException.
     */
    public final RippleBackground invoicesRipple;
    public final ImageView lifeTimeLineSeparator;
    public final ConstraintLayout lifeTimeSubParentView;
    /**
     * The declared type here is RelativeLayout, so bind accepts only a RelativeLayout, or a
     * subclass, under the ID linearLayout.
     */
    public final RelativeLayout linearLayout;
    public final LinearLayout linearLayout7;
    public final RelativeLayout llContinou;
    public final ImageView monthlyLineSeparator;
    public final ConstraintLayout monthlySubParentView;
    /**
     * Typed as plain View, like view5, so callers get only View methods and must cast for anything
     * widget-specific.
     */
    public final View premiumSubscribeView;
    public final LinearLayout premiumSubscribeViewNew;
    public final ImageView removeInAppPurchaseImg;
    /**
     * scrollView and scrollView1 are two distinct required ScrollViews; the layout must contain
     * both IDs.
     */
    public final ScrollView scrollView;
    public final ScrollView scrollView1;
    public final ConstraintLayout shapesLL;
    public final TextView subDescLL2;
    public final TextView subDescLL2New;
    public final LinearLayout subPlanLayout;
    public final TextView subsDescLL;
    public final TextView subsDescLLNew;
    public final ConstraintLayout subscriptionMonthlyLayout;
    public final TextView subscriptionMonthlyPlanBottomText;
    public final TextView subscriptionMonthlyPlanMiddleText;
    public final TextView subscriptionMonthlyPlanPlainText;
    public final RadioButton subscriptionMonthlyPlanRadioButton;
    public final TextView subscriptionMonthlySaveMoneyText1;
    public final TextView subscriptionScreenContinueButton;
    public final TextView subscriptionScreenContinueButtonNew;
    public final ConstraintLayout subscriptionWeeklyLayout;
    public final TextView subscriptionWeeklyPlanBottomText;
    public final TextView subscriptionWeeklyPlanPlainText;
    public final RadioButton subscriptionWeeklyPlanRadioButton;
    public final TextView subscriptionWeeklySaveMoneyText1;
    public final ConstraintLayout subscriptionYearlyLayout;
    public final TextView subscriptionYearlyPlanBottomText;
    public final TextView subscriptionYearlyPlanMiddleText;
    public final TextView subscriptionYearlyPlanPlainText;
    public final RadioButton subscriptionYearlyPlanRadioButton;
    public final ConstraintLayout subscriptionlifetimeLayout;
    public final TextView subscriptionlifetimePlanBottomText;
    public final TextView subscriptionlifetimePlanPlainText;
    public final RadioButton subscriptionlifetimePlanRadioButton;
    public final TextView subscriptionlifetimeSaveMoneyText1;
    public final TextView textView36;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView56;
    public final TextView titleTv;
    public final TextView trialPriceTv;
    public final TextView trialPriceTvNew;
    public final LinearLayout unlimitedDesignLl;
    public final View view5;
    public final ImageView yearlyLineSeparator;
    public final TextView yearlyTrialPeriodTv;
    /**
     * Private and exposed only through getRoot. bind stores the same ConstraintLayout object here
     * and in subscriptionRootLayout, so both always refer to one view.
     */
    private final ConstraintLayout root;
    /**
     * Public alias of root: it is the same instance, filled from the cast of rootView rather than
     * from a child lookup.
     */
    public final ConstraintLayout subscriptionRootLayout;
    public final ConstraintLayout yearlySubParentView;

    /**
     * Parameters are ordered differently from the field declarations: subscriptionRootLayout
     * follows subsDescLLNew, and yearlySubParentView comes before yearlyTrialPeriodTv. Many
     * neighbouring parameters share a type, so the call in bind must list arguments in exactly
     * this order. Swapping two TextView arguments still compiles but wires the wrong views to the
     * fields. Nothing here checks for null; the checks in bind are what keep every field non-null.
     */
    private CraftsSubscriptionBinding(ConstraintLayout rootView, TextView actualPriceLifeTimeTv, LinearLayout adsFreeLl, ConstraintLayout constraintLayout25, TextView continueWithFree, Guideline guideline, Guideline guideline2, Guideline guideline4, ImageView imageView2, RippleBackground invoicesRipple, ImageView lifeTimeLineSeparator, ConstraintLayout lifeTimeSubParentView, RelativeLayout linearLayout, LinearLayout linearLayout7, RelativeLayout llContinou, ImageView monthlyLineSeparator, ConstraintLayout monthlySubParentView, View premiumSubscribeView, LinearLayout premiumSubscribeViewNew, ImageView removeInAppPurchaseImg, ScrollView scrollView, ScrollView scrollView1, ConstraintLayout shapesLL, TextView subDescLL2, TextView subDescLL2New, LinearLayout subPlanLayout, TextView subsDescLL, TextView subsDescLLNew, ConstraintLayout subscriptionRootLayout, ConstraintLayout subscriptionMonthlyLayout, TextView subscriptionMonthlyPlanBottomText, TextView subscriptionMonthlyPlanMiddleText, TextView subscriptionMonthlyPlanPlainText, RadioButton subscriptionMonthlyPlanRadioButton, TextView subscriptionMonthlySaveMoneyText1, TextView subscriptionScreenContinueButton, TextView subscriptionScreenContinueButtonNew, ConstraintLayout subscriptionWeeklyLayout, TextView subscriptionWeeklyPlanBottomText, TextView subscriptionWeeklyPlanPlainText, RadioButton subscriptionWeeklyPlanRadioButton, TextView subscriptionWeeklySaveMoneyText1, ConstraintLayout subscriptionYearlyLayout, TextView subscriptionYearlyPlanBottomText, TextView subscriptionYearlyPlanMiddleText, TextView subscriptionYearlyPlanPlainText, RadioButton subscriptionYearlyPlanRadioButton, ConstraintLayout subscriptionlifetimeLayout, TextView subscriptionlifetimePlanBottomText, TextView subscriptionlifetimePlanPlainText, RadioButton subscriptionlifetimePlanRadioButton, TextView subscriptionlifetimeSaveMoneyText1, TextView textView36, TextView textView4, TextView textView5, TextView textView56, TextView titleTv, TextView trialPriceTv, TextView trialPriceTvNew, LinearLayout unlimitedDesignLl, View view5, ImageView yearlyLineSeparator, ConstraintLayout yearlySubParentView, TextView yearlyTrialPeriodTv) {
        // rootView is stored as root, and bind passes the same object again as
        // subscriptionRootLayout.
        this.root = rootView;
        this.actualPriceLifeTimeTv = actualPriceLifeTimeTv;
        this.adsFreeLl = adsFreeLl;
        this.constraintLayout25 = constraintLayout25;
        this.continueWithFree = continueWithFree;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.guideline4 = guideline4;
        this.imageView2 = imageView2;
        this.invoicesRipple = invoicesRipple;
        this.lifeTimeLineSeparator = lifeTimeLineSeparator;
        this.lifeTimeSubParentView = lifeTimeSubParentView;
        this.linearLayout = linearLayout;
        this.linearLayout7 = linearLayout7;
        this.llContinou = llContinou;
        this.monthlyLineSeparator = monthlyLineSeparator;
        this.monthlySubParentView = monthlySubParentView;
        this.premiumSubscribeView = premiumSubscribeView;
        this.premiumSubscribeViewNew = premiumSubscribeViewNew;
        this.removeInAppPurchaseImg = removeInAppPurchaseImg;
        this.scrollView = scrollView;
        this.scrollView1 = scrollView1;
        this.shapesLL = shapesLL;
        this.subDescLL2 = subDescLL2;
        this.subDescLL2New = subDescLL2New;
        this.subPlanLayout = subPlanLayout;
        this.subsDescLL = subsDescLL;
        this.subsDescLLNew = subsDescLLNew;
        this.subscriptionRootLayout = subscriptionRootLayout;
        this.subscriptionMonthlyLayout = subscriptionMonthlyLayout;
        this.subscriptionMonthlyPlanBottomText = subscriptionMonthlyPlanBottomText;
        this.subscriptionMonthlyPlanMiddleText = subscriptionMonthlyPlanMiddleText;
        this.subscriptionMonthlyPlanPlainText = subscriptionMonthlyPlanPlainText;
        this.subscriptionMonthlyPlanRadioButton = subscriptionMonthlyPlanRadioButton;
        this.subscriptionMonthlySaveMoneyText1 = subscriptionMonthlySaveMoneyText1;
        this.subscriptionScreenContinueButton = subscriptionScreenContinueButton;
        this.subscriptionScreenContinueButtonNew = subscriptionScreenContinueButtonNew;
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
        this.textView36 = textView36;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView56 = textView56;
        this.titleTv = titleTv;
        this.trialPriceTv = trialPriceTv;
        this.trialPriceTvNew = trialPriceTvNew;
        this.unlimitedDesignLl = unlimitedDesignLl;
        this.view5 = view5;
        this.yearlyLineSeparator = yearlyLineSeparator;
        this.yearlySubParentView = yearlySubParentView;
        this.yearlyTrialPeriodTv = yearlyTrialPeriodTv;
    }

    /**
     * Returns the top-level ConstraintLayout that bind received, the same instance as
     * subscriptionRootLayout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflate(inflater, null, false). The tree is built with no parent, so the
     * root's layout_ attributes have no parent to produce LayoutParams from.
     */
    public static CraftsSubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException. When it is false, parent may be null and serves only as the source of
     * LayoutParams during inflation.
     */
    public static CraftsSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand below. The inflater still
        // derives LayoutParams from parent when one is given, and the returned view is the layout
        // root itself rather than parent, which is the view bind must receive.
        View root = inflater.inflate(R.layout.activity_crafts_subscription, parent, false);
        if (attachToParent) {
            // The view is attached before bind runs, so if bind then throws for a view that is not
            // found, the inflated root stays in parent.
            parent.addView(root);
        }
        // Any exception from bind propagates unchanged, so inflate never returns null.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout that contains every listed ID. A missing ID ends in a
     * NullPointerException naming that ID. A view present with the wrong class ends in a
     * ClassCastException at its lookup instead.
     */
    public static CraftsSubscriptionBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block. That skips the return and lands at
        // the getResourceName call below, with id still holding the ID just tried. Finishing every
        // check instead reaches the return inside the block, so the code after it runs only on
        // failure.
        missingId: {
            // id is assigned before each lookup so that, on failure, it names the view that was
            // not found. For example, if adsFreeLl is absent: actualPriceLifeTimeTv succeeds, id
            // becomes R.id.adsFreeLl, the lookup returns null, and the exception names adsFreeLl.
            id = R.id.actualPriceLifeTimeTv;
            // The result type comes from the variable. If the layout gives this ID a different
            // widget type, this line throws ClassCastException, not the missing-view message.
            TextView actualPriceLifeTimeTv = ViewBindings.findChildViewById(rootView, id);
            // findChildViewById returns null when it finds no view with this ID, and only that
            // null result leads to the break.
            if (actualPriceLifeTimeTv == null) {
                break missingId;
            }

            id = R.id.adsFreeLl;
            LinearLayout adsFreeLl = ViewBindings.findChildViewById(rootView, id);
            if (adsFreeLl == null) {
                break missingId;
            }

            id = R.id.constraintLayout25;
            ConstraintLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout25 == null) {
                break missingId;
            }

            id = R.id.continueWithFree;
            TextView continueWithFree = ViewBindings.findChildViewById(rootView, id);
            if (continueWithFree == null) {
                break missingId;
            }

            // Lookups run in this fixed sequence, so when several views are absent only the first
            // one in the sequence is reported. Removing both guideline and textView4 from the
            // layout reports guideline.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // The result is assigned to RippleBackground, so this line is where a different widget
            // class under invoicesRipple would fail.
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

            id = R.id.lifeTimeSubParentView;
            ConstraintLayout lifeTimeSubParentView = ViewBindings.findChildViewById(rootView, id);
            if (lifeTimeSubParentView == null) {
                break missingId;
            }

            // Assigned to RelativeLayout, so the view under ID linearLayout must be a
            // RelativeLayout or a subclass.
            id = R.id.linearLayout;
            RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout7;
            LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout7 == null) {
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

            id = R.id.monthlySubParentView;
            ConstraintLayout monthlySubParentView = ViewBindings.findChildViewById(rootView, id);
            if (monthlySubParentView == null) {
                break missingId;
            }

            id = R.id.premiumSubscribeView;
            // Declared as plain View, so any widget type with this ID is accepted.
            // Only its absence fails.
            View premiumSubscribeView = ViewBindings.findChildViewById(rootView, id);
            if (premiumSubscribeView == null) {
                break missingId;
            }

            // Unlike premiumSubscribeView, this one must be a LinearLayout. Both IDs are required
            // at the same time.
            id = R.id.premiumSubscribeViewNew;
            LinearLayout premiumSubscribeViewNew = ViewBindings.findChildViewById(rootView, id);
            if (premiumSubscribeViewNew == null) {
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

            id = R.id.scrollView1;
            ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView1 == null) {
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

            // subDescLL2 and subDescLL2New are separate required views, and the layout must hold
            // both under their own IDs. The same holds for the subsDescLL, trialPriceTv and
            // continue-button pairs with a New suffix.
            id = R.id.subDescLL2New;
            TextView subDescLL2New = ViewBindings.findChildViewById(rootView, id);
            if (subDescLL2New == null) {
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

            id = R.id.subsDescLLNew;
            TextView subsDescLLNew = ViewBindings.findChildViewById(rootView, id);
            if (subsDescLLNew == null) {
                break missingId;
            }

            // rootView itself is cast rather than looked up, and the cast comes after 27 lookups.
            // If rootView is not a ConstraintLayout and one of those 27 IDs is absent, the
            // NullPointerException path is taken first. If all 27 are present, this line throws
            // ClassCastException before any later ID is checked.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

            // The plan groups follow in the order monthly, continue buttons, weekly, yearly,
            // lifetime. Within each plan group the container layout is looked up first, then its
            // texts and radio button.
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

            // bind only stores the plan RadioButtons. It sets no checked state and no listener,
            // and no RadioGroup is among the bound views, so any exclusivity between the four
            // buttons is left to the layout or the callers.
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

            // Both continue buttons are typed TextView, and bind attaches no click handling, so
            // callers must wire it.
            id = R.id.subscriptionScreenContinueButton;
            TextView subscriptionScreenContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionScreenContinueButton == null) {
                break missingId;
            }

            id = R.id.subscriptionScreenContinueButtonNew;
            TextView subscriptionScreenContinueButtonNew = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionScreenContinueButtonNew == null) {
                break missingId;
            }

            // The weekly group has no MiddleText lookup, unlike monthly. Its checks are the
            // layout, bottom text, plain text, radio button and save-money text.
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

            // The yearly group has a MiddleText but no SaveMoneyText1 lookup. yearlyLineSeparator,
            // yearlySubParentView and yearlyTrialPeriodTv are checked separately near the end.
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

            // These lifetime IDs are written with a lowercase lifetime after subscription, and the
            // R.id names must match exactly, so renaming an ID in the layout means renaming the
            // constant here too.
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

            // Numbered IDs such as textView36 and textView56 are required like any other. Each
            // must exist in the layout under exactly that ID.
            id = R.id.textView36;
            TextView textView36 = ViewBindings.findChildViewById(rootView, id);
            if (textView36 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView56;
            TextView textView56 = ViewBindings.findChildViewById(rootView, id);
            if (textView56 == null) {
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

            id = R.id.trialPriceTvNew;
            TextView trialPriceTvNew = ViewBindings.findChildViewById(rootView, id);
            if (trialPriceTvNew == null) {
                break missingId;
            }

            id = R.id.unlimitedDesignLl;
            LinearLayout unlimitedDesignLl = ViewBindings.findChildViewById(rootView, id);
            if (unlimitedDesignLl == null) {
                break missingId;
            }

            // view5 is assigned to plain View, so any widget class under this ID satisfies the
            // lookup; only its absence fails.
            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.yearlyLineSeparator;
            ImageView yearlyLineSeparator = ViewBindings.findChildViewById(rootView, id);
            if (yearlyLineSeparator == null) {
                break missingId;
            }

            id = R.id.yearlySubParentView;
            ConstraintLayout yearlySubParentView = ViewBindings.findChildViewById(rootView, id);
            if (yearlySubParentView == null) {
                break missingId;
            }

            // This is the last lookup, and passing its check means all 62 child IDs were found.
            id = R.id.yearlyTrialPeriodTv;
            TextView yearlyTrialPeriodTv = ViewBindings.findChildViewById(rootView, id);
            if (yearlyTrialPeriodTv == null) {
                break missingId;
            }

            // constraintLayout2 appears twice, filling both root and subscriptionRootLayout. The
            // arguments follow the constructor's parameter order, not the field declaration order.
            return new CraftsSubscriptionBinding(constraintLayout2, actualPriceLifeTimeTv,
                    adsFreeLl, constraintLayout25, continueWithFree, guideline, guideline2,
                    guideline4, imageView2, invoicesRipple, lifeTimeLineSeparator,
                    lifeTimeSubParentView, linearLayout, linearLayout7, llContinou,
                    monthlyLineSeparator, monthlySubParentView, premiumSubscribeView,
                    premiumSubscribeViewNew, removeInAppPurchaseImg, scrollView, scrollView1,
                    shapesLL, subDescLL2, subDescLL2New, subPlanLayout, subsDescLL, subsDescLLNew,
                    constraintLayout2, subscriptionMonthlyLayout, subscriptionMonthlyPlanBottomText,
                    subscriptionMonthlyPlanMiddleText, subscriptionMonthlyPlanPlainText,
                    subscriptionMonthlyPlanRadioButton, subscriptionMonthlySaveMoneyText1,
                    subscriptionScreenContinueButton, subscriptionScreenContinueButtonNew,
                    subscriptionWeeklyLayout, subscriptionWeeklyPlanBottomText,
                    subscriptionWeeklyPlanPlainText, subscriptionWeeklyPlanRadioButton,
                    subscriptionWeeklySaveMoneyText1, subscriptionYearlyLayout,
                    subscriptionYearlyPlanBottomText, subscriptionYearlyPlanMiddleText,
                    subscriptionYearlyPlanPlainText, subscriptionYearlyPlanRadioButton,
                    subscriptionlifetimeLayout, subscriptionlifetimePlanBottomText,
                    subscriptionlifetimePlanPlainText, subscriptionlifetimePlanRadioButton,
                    subscriptionlifetimeSaveMoneyText1, textView36, textView4, textView5,
                    textView56, titleTv, trialPriceTv, trialPriceTvNew, unlimitedDesignLl, view5,
                    yearlyLineSeparator, yearlySubParentView, yearlyTrialPeriodTv);
        }
        // Reached only through a break, so id is the resource ID of the first view that was not
        // found. getResourceName turns it into the package:type/entry form, which for the earlier
        // example ends in id/adsFreeLl.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so bind and both inflate overloads either return a
        // complete binding or raise this exception. A caller must bind a tree that contains all 62
        // IDs, or handle the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
