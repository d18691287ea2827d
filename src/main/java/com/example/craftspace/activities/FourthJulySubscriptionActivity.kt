/*
 * Shows a paywall with monthly, yearly and lifetime plans, loads their prices from billing, and
 * starts the purchase of the plan the user picks. In onCreate, SubscriptionViewModel is built with
 * the product IDs and its listener is registered. Prices are then queried through BillingManager,
 * either at once or after it connects, and the results go back through the view model. The view
 * model calls the listener, which fills the plan cards and then clicks the yearly card. Tapping a
 * card tells the view model which product is selected and moves the highlight through
 * updatePlanSelection, which keeps the current card, radio and label in three fields. Continue
 * buys the view model's selected product, observed purchases are handed back to the view model,
 * and its success callback returns RESULT_OK and closes the screen.
 */
package com.example.craftspace.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import billing.BillingManager
import com.android.billingclient.api.Purchase
import com.garralix.space.App
import com.garralix.space.BaseActivity
import app.config.AppConfig
import app.config.Utils
import app.viewbinding.FourthJulySubscriptionBinding
import ui.ImageUtils
import ui.ViewHighlighter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import print.svg.craft.graphic.design.studio.R
import subscription.InAppProduct
import subscription.SkuDetailModel
import subscription.SubscriptionViewModel

class FourthJulySubscriptionActivity : BaseActivity() {
    lateinit var binding: FourthJulySubscriptionBinding
    private lateinit var subscriptionViewModel: SubscriptionViewModel

    /**
     * The monthly, yearly and lifetime handlers set this to 2, 3 and 4. It stays 0 until one of
     * them runs, and it is read only to pick analytics event names.
     */
    private var selectedPlan = 0
    /**
     * Entry source read from the intent in onCreate, with 1111 as the default. checkLaunchNumber
     * maps 10 and 11 to their own event prefixes and every other value to the home screen prefix.
     */
    private var openSubscriptionUsa = 1111

    /**
     * The close icon and the continue-for-free text leave the screen through the same steps.
     */
    private fun setupClickListeners() = binding.run {
        removeInAppPurchaseImg.setOnClickListener(::onCloseClicked)
        continueWithFreeTv.setOnClickListener(::onBackClicked)
    }
    /**
     * Logs the close, clears the launch flag and goes back. Any exception or OutOfMemoryError is
     * caught and dropped, so a failure here just leaves the screen open.
     */
    private fun onCloseClicked(view: View) {
        try {
            checkLaunchNumber("SubscriptionScreenClosed")
            logEvent(this, "OnBackPressedSubscriptionActivity")
            AppConfig.isOpenedOnLaunch = false
            onBackPressed()
        } catch (exp: OutOfMemoryError) {
            exp.message
        } catch (exp: Exception) {
            exp.message
        }
    }
    private fun onBackClicked(view: View) {
        try {
            checkLaunchNumber("SubscriptionScreenClosed")
            logEvent(this, "OnBackPressedSubscriptionActivity")
            AppConfig.isOpenedOnLaunch = false
            onBackPressed()
        } catch (exp: OutOfMemoryError) {
            exp.message
        } catch (exp: Exception) {
            exp.message
        }
    }
    /**
     * Set once in onCreate from the intent. It decides whether the yearly slot uses
     * YearlyPlanCraft or YearlyNew when querying, binding and selecting.
     */
    var isCraftSub = false
        private set

    /**
     * The card, radio and label highlighted now. They are null until the first
     * updatePlanSelection, which resets the old ones before storing the new ones.
     */
    private var selectedLayout: ConstraintLayout? = null
    private var selectedButton: RadioButton? = null
    private var selectedView: TextView? = null
    /**
     * Subscriptions and in-app products are queried separately, and a null ID list skips its
     * query. Each result goes to the view model, which reports back through the listener set in
     * setupPlanCallbacks.
     */
    private fun loadSkuDetails() {
        subscriptionViewModel.subscriptionSkus?.let { subscriptionSkus ->
            BillingManager.querySubscriptionDetails(subscriptionSkus, true, this) { skus ->
                onSubscriptionSkusLoaded(skus)
            }
        }

        subscriptionViewModel.inAppSkus?.let { purchaseSkus ->
            BillingManager.queryInAppDetails(purchaseSkus, true, this) { skus ->
                onInAppSkusLoaded(skus)
            }
        }
    }

    /**
     * The view model handles the purchase and reports success through the listener's
     * onPurchaseSuccess.
     */
    private fun onPurchaseCompleted(purchase: Purchase) {
        subscriptionViewModel.handlePurchase(purchase)
        Log.d("itPurchased123", "onCreate: $purchase")
    }

    @SuppressLint("SetTextI18n")
    private fun bindLifetimeDetails(detailModel: SkuDetailModel) = binding.run {
        lifetimePlanBottomText.text = detailModel.bottomText

        val price = detailModel.price
        // Struck-through reference price: the currency symbol, a space, then twice the price.
        actualPriceLifeTimeTv.text = "${detailModel.currencySymbol} ${2 * price}"
        actualPriceLifeTimeTv.paintFlags =
            actualPriceLifeTimeTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // An empty trialPeriodText shows the "paid once" label instead.
        if (detailModel.trialPeriodText.isEmpty())
            lifetimeSaveMoneyText.text = getString(R.string.paid_once)
        else
            lifetimeSaveMoneyText.text = detailModel.trialPeriodText
    }
    private fun onSubscriptionSkusLoaded(skusList: List<SkuDetailModel>) {
        subscriptionViewModel.setSubscriptionSkus(skusList)
    }
    private fun onInAppSkusLoaded(skusList: List<SkuDetailModel>) {
        subscriptionViewModel.setInAppSkus(skusList)
    }
    /**
     * Stores the monthly price in preferences, cut to an Int, for example 4.99 becomes 4.
     * bindYearlyDetails reads it back to work out the saving, so the monthly card must be bound
     * first.
     */
    private fun bindMonthlyDetails(detailModel: SkuDetailModel) = binding.run {
        App.preferences().putInt("MONTHLY_PRICE", detailModel.price.toInt())
        logEvent(this@FourthJulySubscriptionActivity, "GetMonthlyPricesDetailsSubscriptionActivity")
        monthlyPlanMiddleText.text = detailModel.middleText
        monthlyPlanBottomText.text = detailModel.bottomText

        // The price is doubled as a float and shown without a space, for example 4.99 gives the
        // symbol followed by 9.98.
        monthlyDoublePlanBottomText.text = "${detailModel.currencySymbol}${detailModel.price * 2f}"
        monthlyDoublePlanBottomText.paintFlags =
            monthlyDoublePlanBottomText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Wires the plan cards and continue button, then registers the view model listener. onCreate
     * calls this before any price query starts.
     */
    private fun setupPlanCallbacks() = binding.run {
        monthlyLayout.setOnClickListener(::onMonthlySelected)
        // Marks monthly as selected before any details load, without calling selectPlan, so
        // selectedPlan stays 0 until a plan is tapped. selectedLayout is still null here, so there
        // is no earlier plan to reset.
        monthlyLayout.updatePlanSelection(monthlyPlanRadio, monthlySaveMoneyText)
        yearlyLayout.setOnClickListener(::onYearlySelected)
        lifetimeLayout.setOnClickListener(::onLifetimeSelected)

        premiumSubscribeView.setOnClickListener(::onContinueClicked)

        subscriptionViewModel.setListener(object : SubscriptionViewModel.Listener {
            override fun onLifetimeSkusLoaded(skuDetailsList: ArrayList<SkuDetailModel>) {
                // planInt is used as an index into the loaded list. The size check skips binding
                // when the list is shorter than expected.
                if (InAppProduct.LifeTime.planInt < skuDetailsList.size) {
                    bindLifetimeDetails(skuDetailsList[InAppProduct.LifeTime.planInt])
                }
            }

            override fun onPurchaseSuccess() {
                // The result is set before finish so the calling screen receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                when (selectedPlan) {
                    1 -> Utils.logAnalyticsEvent(
                        this@FourthJulySubscriptionActivity,
                        "WeeklySubscriptionSuccess"
                    )

                    2 -> Utils.logAnalyticsEvent(
                        this@FourthJulySubscriptionActivity,
                        "MonthlySubscriptionSuccess"
                    )

                    3 -> Utils.logAnalyticsEvent(
                        this@FourthJulySubscriptionActivity,
                        "YearlySubscriptionSuccess"
                    )

                    4 -> Utils.logAnalyticsEvent(
                        this@FourthJulySubscriptionActivity,
                        "LifeTimeSubscriptionSuccess "
                    )
                }
                finish()
            }
            override fun onCustomSkuSelected(customSkuDetailModel: SkuDetailModel) {
                // Updates the continue button and trial price for whatever product the view model
                // reports as chosen.
                planSelectedUpdateData(customSkuDetailModel)
            }
            override fun onSkuDetailsLoaded(skuDetailsList: ArrayList<SkuDetailModel>) {
                // post runs the binding from the container's UI-thread queue, so the listener may
                // be called from another thread.
                binding.container.post {
                    // Monthly is bound before yearly because the yearly saving reads the monthly
                    // price stored in preferences.
                    if (InAppProduct.MonthlyNew.planInt < skuDetailsList.size)
                        bindMonthlyDetails(skuDetailsList[InAppProduct.MonthlyNew.planInt])

                    // Which yearly product is bound depends on isCraftSub, matching the ID that
                    // was queried in onCreate.
                    if (InAppProduct.YearlyNew.planInt < skuDetailsList.size && !isCraftSub) {
                        bindYearlyDetails(skuDetailsList[InAppProduct.YearlyNew.planInt])
                    } else if (InAppProduct.YearlyPlanCraft.planInt < skuDetailsList.size && isCraftSub) {
                        bindYearlyDetails(skuDetailsList[InAppProduct.YearlyPlanCraft.planInt])
                    }
                    // Clicking the yearly card runs onYearlySelected, so after every load the
                    // yearly plan becomes the selected product, selectedPlan becomes 3 and the
                    // yearly card is highlighted.
                    binding.yearlyLayout.performClick()

                }
            }
        })
    }

    private fun onMonthlySelected(v: View) {
        checkLaunchNumber("MonthlySubscriptionSelectedUSA")

        // The view model keeps the selected product. subscribePlans buys that product, not
        // anything derived from selectedPlan.
        subscriptionViewModel.selectPlan(InAppProduct.MonthlyNew)

        selectedPlan = 2
        checkLaunchNumber("MonthlySubscriptionSelectedUSA")
        binding.monthlyLayout.updatePlanSelection(binding.monthlyPlanRadio, binding.monthlySaveMoneyText)
    }

    private fun onYearlySelected(v: View) {
        checkLaunchNumber("YearlySubscriptionSelectedUSA")

        subscriptionViewModel.selectPlan(if (isCraftSub) InAppProduct.YearlyPlanCraft else InAppProduct.YearlyNew)

        selectedPlan = 3
        // checkEnabled is true only here. It gives yearlySaveText the highlighted background, and
        // selecting any other card turns it back to gray.
        binding.yearlyLayout.updatePlanSelection(binding.yearlyPlanRadio, binding.yearlyTrialPeriodTv, true)
    }

    private fun onLifetimeSelected(v: View) {
        selectedPlan = 4
        checkLaunchNumber("LifetimeSubscriptionSelectedUSA")

        subscriptionViewModel.selectPlan(InAppProduct.LifeTime)

        binding.lifetimeLayout.updatePlanSelection(binding.lifetimePlanRadio, binding.lifetimeSaveMoneyText)
    }

    /**
     * The purchase flow starts before the events are logged. When selectedPlan is 0, no
     * plan-specific continue event is sent.
     */
    private fun onContinueClicked(v: View) {
        subscribePlans()
        logEvent(this, "AllSubscriptionContinueUSA")
        logEvent(this, "PremiumSubscribeViewSubscriptionActivity")
        when (selectedPlan) {
            1 -> checkLaunchNumber("WeeklySubscriptionContinueUSA")
            2 -> checkLaunchNumber("MonthlySubscriptionContinueUSA")
            3 -> checkLaunchNumber("YearlySubscriptionContinueUSA")
            4 -> checkLaunchNumber("LifetimeSubscriptionContinueUSA ")
        }
    }

    private fun bindYearlyDetails(detailModel: SkuDetailModel) = binding.run {
        logEvent(this@FourthJulySubscriptionActivity, "GetYearlyPricesDetailsSubscriptionActivity")
        ImageUtils.setPriceText(yearlyTrialPeriodTv, detailModel.trialPeriodText)
        yearlyPlanMiddleText.text = detailModel.middleText
        yearlyPlanBottomText.text = detailModel.bottomText

        yearlyDoublePlanBottomText.text = "${detailModel.currencySymbol}${detailModel.price * 2f}"
        yearlyDoublePlanBottomText.paintFlags =
            yearlyDoublePlanBottomText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Written by bindMonthlyDetails. Both prices are used as whole numbers.
        val monthlyPrice = App.preferences().getInt("MONTHLY_PRICE")

        // Saving of the yearly plan against twelve monthly payments
        val savePercent = "${100 - (detailModel.price.toInt() * 100 / (monthlyPrice * 12))}%"
        // With no trial text the label shows the save string, a line break and the percentage.
        // Otherwise it shows the trial text, replacing the value set through setPriceText above.
        if (detailModel.trialPeriodText.isEmpty())
            yearlyTrialPeriodTv.text =  getString(R.string.str_save) + "\n" + savePercent
        else
            yearlyTrialPeriodTv.text = detailModel.trialPeriodText

        // The saving is shown here in every case, whatever the trial label shows.
        yearlySaveText.text = getString(R.string.str_save) + " $savePercent"
    }

    /**
     * Needs the network and a product selected in the view model. With no selected product nothing
     * happens. The initial monthly highlight in setupPlanCallbacks does not select a product. An
     * IllegalStateException while launching is caught and dropped.
     */
    private fun subscribePlans() {
        try {
            if (Utils.isNetworkAvailable(this)) {
                Log.d("subscribePlans", "subscribePlans: ${subscriptionViewModel.selectedProduct?.productId}")
                subscriptionViewModel.selectedProduct?.let { product ->
                    if (product.productId == InAppProduct.LifeTime.productId)
                        BillingManager.launchPurchase(this, product.productId)
                    else
                        BillingManager.launchPurchase(this, product.productId)
                }
            } else {
                showMessage("Internet Not Available")
            }
        } catch (exp: IllegalStateException) {
            exp.message
        }
    }

    /**
     * Works in two phases. First the old card's tagged children (freeTrialText, separatorLine,
     * HeadingText, priceText, priceTextDouble, perWeekText) are reset to gray, then the receiver
     * is stored and the same tags are colored orange. A tag missing from a card is skipped by the
     * safe calls. If the same card is passed again, it is reset and then styled again, so it ends
     * up selected.
     */
    private fun ConstraintLayout.updatePlanSelection(
        radio: RadioButton,
        textView: TextView,
        checkEnabled: Boolean = false
    ) {
        Log.d("checkEnabled", "hello $checkEnabled")
        this@FourthJulySubscriptionActivity.selectedLayout?.setBackgroundResource(R.drawable.subscription_screen_plans_border)
        this@FourthJulySubscriptionActivity.selectedLayout?.findViewWithTag<TextView>("freeTrialText")
            ?.background = ContextCompat.getDrawable(this@FourthJulySubscriptionActivity, R.drawable.selected_pro)
        this@FourthJulySubscriptionActivity.selectedLayout?.findViewWithTag<TextView>("freeTrialText")?.setTextColor(ContextCompat.getColor(this@FourthJulySubscriptionActivity, R.color.new_payment_non_selected_gray))
        this@FourthJulySubscriptionActivity.selectedLayout?.findViewWithTag<ImageView>("separatorLine")?.background = ContextCompat.getDrawable(this@FourthJulySubscriptionActivity, R.color.new_payment_non_selected_gray)
        this@FourthJulySubscriptionActivity.selectedLayout?.findViewWithTag<TextView>("HeadingText")?.setTextColor(ContextCompat.getColor(this@FourthJulySubscriptionActivity, R.color.new_payment_non_selected_gray))
        this@FourthJulySubscriptionActivity.selectedLayout?.findViewWithTag<TextView>("priceText")?.setTextColor(ContextCompat.getColor(this@FourthJulySubscriptionActivity, R.color.new_payment_non_selected_gray))
        this@FourthJulySubscriptionActivity.selectedLayout?.findViewWithTag<TextView>("priceTextDouble")?.setTextColor(ContextCompat.getColor(this@FourthJulySubscriptionActivity, R.color.new_payment_non_selected_gray))
        this@FourthJulySubscriptionActivity.selectedLayout?.findViewWithTag<TextView>("perWeekText")?.setTextColor(ContextCompat.getColor(this@FourthJulySubscriptionActivity, R.color.new_payment_non_selected_gray))

        // This assignment must come between the reset and the styling steps. Moving it would
        // restyle the wrong card.
        this@FourthJulySubscriptionActivity.selectedLayout = this@updatePlanSelection
        binding.yearlySaveText.background = ContextCompat.getDrawable(this@FourthJulySubscriptionActivity, if (checkEnabled) R.drawable.save_layout_forth_july else R.drawable.save_layout_gray)
        this@FourthJulySubscriptionActivity.selectedLayout?.findViewWithTag<TextView>("freeTrialText")
            ?.background = ContextCompat.getDrawable(this@FourthJulySubscriptionActivity, R.drawable.selected_pro_select_forth_july)
        this@FourthJulySubscriptionActivity.selectedLayout?.findViewWithTag<TextView>("freeTrialText")?.setTextColor(ContextCompat.getColor(this@FourthJulySubscriptionActivity, R.color.white))
        this@FourthJulySubscriptionActivity.selectedLayout?.findViewWithTag<ImageView>("separatorLine")?.background = ContextCompat.getDrawable(this@FourthJulySubscriptionActivity, R.color.orange_forth_july)
        this@FourthJulySubscriptionActivity.selectedLayout?.findViewWithTag<TextView>("HeadingText")?.setTextColor(ContextCompat.getColor(this@FourthJulySubscriptionActivity, R.color.orange_forth_july))
        this@FourthJulySubscriptionActivity.selectedLayout?.findViewWithTag<TextView>("priceText")?.setTextColor(ContextCompat.getColor(this@FourthJulySubscriptionActivity, R.color.orange_forth_july))
        this@FourthJulySubscriptionActivity.selectedLayout?.findViewWithTag<TextView>("priceTextDouble")?.setTextColor(ContextCompat.getColor(this@FourthJulySubscriptionActivity, R.color.orange_forth_july))
        this@FourthJulySubscriptionActivity.selectedLayout?.findViewWithTag<TextView>("perWeekText")?.setTextColor(ContextCompat.getColor(this@FourthJulySubscriptionActivity, R.color.orange_forth_july))

        this@FourthJulySubscriptionActivity.selectedLayout?.setBackgroundResource(R.drawable.shape_selected_plan_bg_forth_july)


        // The radio buttons are exclusive only because this code unchecks the previous one before
        // checking the new one.
        this@FourthJulySubscriptionActivity.selectedButton?.isChecked = false
        this@FourthJulySubscriptionActivity.selectedButton = radio
        this@FourthJulySubscriptionActivity.selectedButton?.isChecked = true

        // The plan label gets the same swap: the old one goes back to the placeholder background
        // and the new one is highlighted.
        this@FourthJulySubscriptionActivity.selectedView?.setBackgroundResource(R.drawable.subscription_screen_plan_placeholder_background)
        this@FourthJulySubscriptionActivity.selectedView = textView
        this@FourthJulySubscriptionActivity.selectedView?.setBackgroundResource(R.drawable.selected_pro_select_forth_july)

    }
    @SuppressLint("SetTextI18n")
    fun planSelectedUpdateData(skuDetailModel: SkuDetailModel ) {
        if (skuDetailModel.buttonText.isEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.continueButton.text = getString(R.string.str_continue_new)
                ImageUtils.setPriceText(binding.trialPriceTv, skuDetailModel.trialPrice)
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.continueButton.text = skuDetailModel.buttonText
                binding.trialPriceTv.visibility = View.VISIBLE
                ImageUtils.setPriceText(binding.trialPriceTv, skuDetailModel.trialPrice)
            }
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // The launch flag is cleared after the screen starts closing, so later analytics do not
        // use the on-launch prefix.
        AppConfig.isOpenedOnLaunch = false
    }
    /**
     * The order matters. The binding must exist before any view is used, isCraftSub must be read
     * before the view model picks its product IDs, and the listener must be registered before
     * prices are requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FourthJulySubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        openSubscriptionUsa = intent.getIntExtra(
            "openSubscriptionUsa",
            1111
        )
        binding.invoicesRipple.startRipple()

        isCraftSub = intent.getBooleanExtra(
            "isCraftSub",
            false
        )

        // For craft entries the monthly card gets extra emphasis from ViewHighlighter. Yearly is
        // still the plan selected once prices load.
        if (isCraftSub) ViewHighlighter.highlight(binding.monthlyLayout)

        binding.footerText.text = getString(R.string.get_unlimited_access)

        // Monthly and yearly are queried as subscriptions and LifeTime as an in-app product.
        subscriptionViewModel = SubscriptionViewModel(
            subscriptionSkus = arrayListOf(
                InAppProduct.MonthlyNew.productId,
                if (isCraftSub) InAppProduct.YearlyPlanCraft.productId else InAppProduct.YearlyNew.productId
            ),
            inAppSkus = arrayListOf(
                InAppProduct.LifeTime.productId
            )
        )

        // The listener is registered before details are requested, so onSkuDetailsLoaded and
        // onLifetimeSkusLoaded are not missed.
        setupPlanCallbacks()
        // If billing is already connected, prices are queried now. Otherwise they are queried only
        // when connection succeeds, and after a failed connection the cards keep their layout
        // defaults.
        if (BillingManager.isConnected())
            loadSkuDetails()
        else {
            BillingManager.startConnection(this) { isConnected ->
                onBillingConnected(
                    isConnected
                )
            }
        }

        // Every purchase BillingManager reports is handed to the view model through
        // onPurchaseCompleted.
        BillingManager.observePurchases(this) { purchase ->
            onPurchaseCompleted(
                purchase
            )
        }
        setupClickListeners()
    }
    private fun onBillingConnected(isConnected: Boolean) {
        if (isConnected) loadSkuDetails()
    }

    /**
     * Prefixes the event name with where the screen was opened from, and the launch flag is
     * checked before openSubscriptionUsa. For example, with the flag false and openSubscriptionUsa
     * 10, YearlySubscriptionSelectedUSA is logged as
     * BottomSheetSeeAllPlanYearlySubscriptionSelectedUSA. The work runs on Dispatchers.Default, so
     * the flag is read when the coroutine runs, not when this is called.
     */
    private fun checkLaunchNumber(nameofEvent: String) {
        lifecycleScope.launch(Dispatchers.Default) {
            if (AppConfig.isOpenedOnLaunch) {
                logEvent(this@FourthJulySubscriptionActivity, "OnLaunch$nameofEvent")
                Log.d("nameOfEvent", "checkLaunceOfEvent")
            } else {
                when (openSubscriptionUsa) {
                    10 -> {
                        logEvent(this@FourthJulySubscriptionActivity, "BottomSheetSeeAllPlan$nameofEvent")
                        Log.d("nameOfEvent", "BottomSheetSeeAllPlan: $nameofEvent")
                    }

                    11 -> {
                        logEvent(this@FourthJulySubscriptionActivity, "BannerAdClosed$nameofEvent")
                        Log.d("nameOfEvent", "BannerAdClosed: $nameofEvent")
                    }

                    else -> {
                        logEvent(this@FourthJulySubscriptionActivity, "HomeScreen$nameofEvent")
                        Log.d("nameOfEvent", "checkLaunch: $nameofEvent")
                    }
                }
            }
        }
    }
}
