/*
 * Shows a seasonal paywall with monthly, yearly and lifetime plans, loads their prices and starts
 * a purchase for the plan the user picks. onCreate first builds a SubscriptionViewModel from two
 * product id lists: subscription ids and one-time in-app ids. It then registers the view model
 * listener and asks BillingManager for price details, connecting first if needed. Those details go
 * back into the view model, whose listener callbacks fill the plan views. Tapping a plan records a
 * local plan code and selects the product in the view model, and the subscribe view buys that
 * product. Observed purchases go to the view model, and a success callback sets RESULT_OK and
 * finishes.
 */
package com.example.craftspace.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import billing.BillingManager
import app.config.AppConfig
import app.config.Utils
import subscription.InAppProduct
import subscription.SkuDetailModel
import subscription.SubscriptionViewModel
import ui.ImageUtils
import ui.ViewHighlighter
import app.viewbinding.EasterSubscriptionBinding
import com.android.billingclient.api.Purchase
import com.garralix.space.BaseActivity
import com.garralix.space.activities.SubscriptionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import print.svg.craft.graphic.design.studio.R
import android.view.View

class EasterSubscriptionActivity : BaseActivity() {
    lateinit var binding: EasterSubscriptionBinding
    private lateinit var subscriptionViewModel: SubscriptionViewModel
    /**
     * Plan code used only to pick analytics event names: 0 until a plan is tapped, then 2 for
     * monthly, 3 for yearly and 4 for lifetime.
     */
    private var selectedPlan = 0
    /**
     * Read from the "isCraftSub" extra; its only effect is highlighting the monthly layout in
     * onCreate.
     */
    private var isCraftSub: Boolean = false
    /**
     * The views currently styled as selected, null until the first highlightSelectedPlan call;
     * each is restyled back to normal before it is replaced.
     */
    private var selectedPlanLayout: ConstraintLayout? = null
    private var selectedPlanButton: RadioButton? = null
    private var selectedSaveMoneyText: TextView? = null
    /**
     * Replaced in onCreate by the "openSubscriptionUsa" extra; trackScreenEvent maps 10 and 11 to
     * their own prefixes and any other value, including this default, to "HomeScreen".
     */
    private var openSubscriptionUsa = 1111



    /**
     * The close image and the "continue with free" button do the same thing: log the close, clear
     * the launch flag so later events are no longer prefixed "OnLaunch", and go back.
     */
    private fun setupClickListeners() {
        binding.removeInAppPurchaseImg.setOnClickListener {
            try {
                trackScreenEvent("SubscriptionScreenClosed")
                logEvent(this, "OnBackPressedSubscriptionActivity")
                AppConfig.isOpenedOnLaunch = false
                onBackPressed()
            } catch (e: OutOfMemoryError) {
                e.message
            } catch (e: Exception) {
                e.message
            }
        }
        binding.continueWithFree.setOnClickListener {
            try {
                trackScreenEvent("SubscriptionScreenClosed")
                logEvent(this, "OnBackPressedSubscriptionActivity")
                AppConfig.isOpenedOnLaunch = false
                onBackPressed()
            } catch (e: OutOfMemoryError) {
                e.message
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Requests details for both product lists and hands each result to the matching view model
     * setter; a null list is skipped. onCreate calls this only once billing reports a connection.
     */
    private fun observeSubscriptionPrices() {
        subscriptionViewModel.subscriptionSkus?.let { ids ->
            BillingManager.querySubscriptionDetails(ids, true, this) {
                subscriptionViewModel.setSubscriptionSkus(it)
            }
        }
        subscriptionViewModel.inAppSkus?.let { ids ->
            BillingManager.queryInAppDetails(ids, true, this) {
                subscriptionViewModel.setInAppSkus(it)
            }
        }
    }





    /**
     * The price argument is shown struck through as the crossed-out price; the caller passes the
     * bottomText of another lifetime entry (index 1) for it, not this SKU's own price.
     */
    @SuppressLint("SetTextI18n")
    private fun bindLifetimePlan(sku: SkuDetailModel, price: String) {
        binding.subscriptionlifetimePlanBottomText.text = sku.bottomText
        binding.actualPriceLifeTimeTv.text = price
        binding.actualPriceLifeTimeTv.paintFlags =
            binding.actualPriceLifeTimeTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // An empty trialPeriodText falls back to the "paid once" string.
        if (sku.trialPeriodText.isEmpty()) {
            binding.subscriptionlifetimeSaveMoneyText1.text = getString(R.string.paid_once)
        } else {
            binding.subscriptionlifetimeSaveMoneyText1.text = sku.trialPeriodText
        }
    }

    private fun bindMonthlyPlan(sku: SkuDetailModel) {
        logEvent(this, "GetMonthlyPricesDetailsSubscriptionActivity")
        binding.subscriptionMonthlyPlanMiddleText.text = sku.middleText
        binding.subscriptionMonthlyPlanBottomText.text = sku.bottomText
    }

    /**
     * Must run after subscriptionViewModel is assigned, because it registers the view model
     * listener as well as the click handlers.
     */
    private fun setupPlanSelection() {
        binding.subscriptionMonthlyLayout.setOnClickListener {
            trackScreenEvent("MonthlySubscriptionSelectedUSA")
            subscriptionViewModel.selectPlan(InAppProduct.MonthlyNew)
            selectedPlan = 2
            trackScreenEvent("MonthlySubscriptionSelectedUSA")
            highlightSelectedPlan(
                binding.subscriptionMonthlyLayout,
                binding.subscriptionMonthlyPlanRadioButton,
                binding.subscriptionMonthlySaveMoneyText1
            )
        }
        // Styles monthly as selected at startup, but selectedPlan stays 0 and no product is
        // selected in the view model until a tap or the automatic lifetime click after prices
        // load.
        highlightSelectedPlan(
            binding.subscriptionMonthlyLayout,
            binding.subscriptionMonthlyPlanRadioButton,
            binding.subscriptionMonthlySaveMoneyText1
        )
        binding.subscriptionYearlyLayout.setOnClickListener {
            trackScreenEvent("YearlySubscriptionSelectedUSA")
            subscriptionViewModel.selectPlan(InAppProduct.YearlyPlanValentine)
            selectedPlan = 3
            highlightSelectedPlan(
                binding.subscriptionYearlyLayout,
                binding.subscriptionYearlyPlanRadioButton,
                binding.yearlyTrialPeriodTv
            )
        }
        binding.subscriptionlifetimeLayout.setOnClickListener {
            selectedPlan = 4
            trackScreenEvent("LifetimeSubscriptionSelectedUSA")
            subscriptionViewModel.selectPlan(InAppProduct.LifeTimeEaster)
            highlightSelectedPlan(
                binding.subscriptionlifetimeLayout,
                binding.subscriptionlifetimePlanRadioButton,
                binding.subscriptionlifetimeSaveMoneyText1
            )
        }
        // The purchase is started before the analytics events; with selectedPlan still 0, no
        // plan-specific event matches.
        binding.premiumSubscribeView.setOnClickListener {
            startPurchaseFlow()
            logEvent(this, "AllSubscriptionContinueUSA")
            logEvent(this, "PremiumSubscribeViewSubscriptionActivity")
            when (selectedPlan) {
                1 -> {
                    trackScreenEvent("WeeklySubscriptionContinueUSA")
                }

                2 -> {
                    trackScreenEvent("MonthlySubscriptionContinueUSA")
                }

                3 -> {
                    trackScreenEvent("YearlySubscriptionContinueUSA")
                }

                4 -> {
                    trackScreenEvent("LifetimeSubscriptionContinueUSA ")
                }
            }
        }
        // The listener receives purchase results and loaded price lists.
        subscriptionViewModel.setListener(object : SubscriptionViewModel.Listener {
            override fun onPurchaseSuccess() {
                setResult(Activity.RESULT_OK)
                when (selectedPlan) {
                    1 -> {
                        Utils.logAnalyticsEvent(this@EasterSubscriptionActivity, "WeeklySubscriptionSuccess")
                    }

                    2 -> {
                        Utils.logAnalyticsEvent(this@EasterSubscriptionActivity, "MonthlySubscriptionSuccess")
                    }

                    3 -> {
                        Utils.logAnalyticsEvent(this@EasterSubscriptionActivity, "YearlySubscriptionSuccess")
                    }

                    4 -> {
                        Utils.logAnalyticsEvent(this@EasterSubscriptionActivity, "LifeTimeSubscriptionSuccess ")
                    }
                }
                finish()
            }

            override fun onSkuDetailsLoaded(skuDetailsList: ArrayList<SkuDetailModel>) {
                // Posted to the root view so the bindings run on the UI thread.
                binding.rootLayout.post {
                    // Each plan is bound only when its planInt is a valid index into the list, so
                    // a short list leaves that plan's layout text unchanged.
                    if (InAppProduct.MonthlyNew.planInt < skuDetailsList.size) {
                        bindMonthlyPlan(skuDetailsList[InAppProduct.MonthlyNew.planInt])
                    }
                    if (InAppProduct.YearlyPlanValentine.planInt < skuDetailsList.size) {
                        bindYearlyPlan(skuDetailsList[InAppProduct.YearlyPlanValentine.planInt])
                    }
                    // Runs after bindYearlyPlan, so when a third entry exists, its bottomText
                    // replaces the yearly middle text that was just set.
                    if (2 < skuDetailsList.size) {
                        binding.subscriptionYearlyPlanMiddleText.text = skuDetailsList[2].bottomText
                        binding.subscriptionYearlyPlanMiddleText.paintFlags =
                            binding.actualPriceLifeTimeTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    // Makes lifetime the default once prices arrive: the click sets selectedPlan
                    // to 4, selects the lifetime product and moves the highlight off monthly.
                    binding.subscriptionlifetimeLayout.performClick()
                }
            }

            override fun onCustomSkuSelected(customSkuDetailModel: SkuDetailModel) {
                updateSelectedPlanUi(customSkuDetailModel)
            }

            // Both checks are needed: planInt must index the list, and index 1 is read for the
            // crossed-out price. For a list of size 1, nothing is bound.
            override fun onLifetimeSkusLoaded(skuDetailsList: ArrayList<SkuDetailModel>) {
                if (InAppProduct.LifeTimeEaster.planInt < skuDetailsList.size) {
                    if (skuDetailsList.size >= 2) {
                        bindLifetimePlan(
                            skuDetailsList[InAppProduct.LifeTimeEaster.planInt],
                            skuDetailsList[1].bottomText
                        )
                    }
                }
            }
        })
    }

    private fun bindYearlyPlan(sku: SkuDetailModel) {
        logEvent(this, "GetYearlyPricesDetailsSubscriptionActivity")
        binding.subscriptionYearlyPlanMiddleText.text = sku.middleText
        // The flags are copied from actualPriceLifeTimeTv rather than this view, so the yearly
        // text gets that view's flags plus strike-through.
        binding.subscriptionYearlyPlanMiddleText.paintFlags =
            binding.actualPriceLifeTimeTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.subscriptionYearlyPlanBottomText.text = sku.bottomText
        if (sku.trialPeriodText.isEmpty()) {
            // When the SKU has no save text, a fixed 25% is shown.
            binding.yearlyTrialPeriodTv.text = getString(R.string.str_save) + " 25%"
        } else {
            binding.yearlyTrialPeriodTv.text = sku.trialPeriodText
        }
    }

    private fun startPurchaseFlow() {
        try {
            // Offline, a message is shown and no purchase is attempted.
            if (Utils.isNetworkAvailable(this)) {
                // With no plan chosen yet, selectedProduct is null and nothing is bought.
                Log.d("subscribePlans", "subscribePlans: ${subscriptionViewModel.selectedProduct?.productId}")
                subscriptionViewModel.selectedProduct?.let {
                    if (it.productId == InAppProduct.LifeTimeEaster.productId) {
                        BillingManager.launchPurchase(this@EasterSubscriptionActivity, it.productId)
                    } else {
                        BillingManager.launchPurchase(this@EasterSubscriptionActivity, it.productId)
                    }
                }
            } else {
                showMessage("Internet Not Available")
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the purchase launch is swallowed, so the user sees no
            // feedback.
            e.message
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateSelectedPlanUi(skuDetailModel: SkuDetailModel) {
        // With no button text from the SKU, the default continue label is used and the trial price
        // view's visibility is left as it is. Otherwise the SKU text is used and the price view is
        // made visible.
        if (skuDetailModel.buttonText.isEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.subscriptionScreenContinueButton.text = getString(R.string.str_continue_new)
                ImageUtils.setPriceText(binding.trialPriceTv, skuDetailModel.trialPrice)
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.subscriptionScreenContinueButton.text = skuDetailModel.buttonText
                binding.trialPriceTv.visibility = View.VISIBLE
                ImageUtils.setPriceText(binding.trialPriceTv, skuDetailModel.trialPrice)
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Cleared after the back navigation so later screens do not treat the app as opened on
        // launch.
        AppConfig.isOpenedOnLaunch = false
    }

    /**
     * The order matters: binding before any view access, view model before setupPlanSelection, and
     * both before billing queries, so price results find the listener registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EasterSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The launch-source code is read before any trackScreenEvent call so event prefixes use
        // it.
        openSubscriptionUsa = intent.getIntExtra("openSubscriptionUsa", 1111)
        binding.invoicesRipple.startRipple()
        isCraftSub = intent.getBooleanExtra("isCraftSub", false)
        if (isCraftSub) {
            ViewHighlighter.highlight(binding.subscriptionMonthlyLayout)
        }
        binding.textView4.text = getString(R.string.get_unlimited_access)
        subscriptionViewModel = SubscriptionViewModel(
            subscriptionSkus = arrayListOf(
                InAppProduct.MonthlyNew.productId,
                InAppProduct.YearlyPlanValentine.productId,
                InAppProduct.YearlyNew.productId
            ),
            inAppSkus = arrayListOf(
                InAppProduct.LifeTimeEaster.productId,
                InAppProduct.LifeTime.productId
            )
        )
        setupPlanSelection()

        val billing = BillingManager
        // Reuses an existing connection. If the connection callback reports not ready, prices are
        // never requested and the plans keep their layout text.
        if (billing.isConnected()) {
            observeSubscriptionPrices()
        } else {
            billing.startConnection(this) { ready ->
                if (ready) observeSubscriptionPrices()
            }
        }
        // Each observed purchase goes to the view model, which decides whether to report success
        // through the listener.
        billing.observePurchases(this) { purchase: Purchase ->
            subscriptionViewModel.handlePurchase(purchase)
            Log.d("itPurchased123", "onCreate: ${purchase}")
        }


        setupClickListeners()
        // Opens the general subscription screen and closes this one, so going back from there does
        // not return here.
        binding.easterSeeAllPlans.setOnClickListener {
            startActivity(Intent(this, SubscriptionActivity::class.java))
            finish()
        }
    }

    /**
     * Logs on an IO coroutine with a prefix chosen by launch state, then by source. For example,
     * "SubscriptionScreenClosed" with the launch flag off and source 11 becomes
     * "BannerAdClosedSubscriptionScreenClosed"; with the flag on, it becomes
     * "OnLaunchSubscriptionScreenClosed".
     */
    private fun trackScreenEvent(
        eventName: String,
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            if (AppConfig.isOpenedOnLaunch) {
                logEvent(this@EasterSubscriptionActivity, "OnLaunch" + eventName)
                Log.d("nameOfEvent", "checkLaunceOfEvent")
            } else {
                when (openSubscriptionUsa) {
                    10 -> {
                        logEvent(this@EasterSubscriptionActivity, "BottomSheetSeeAllPlan" + eventName)
                        Log.d("nameOfEvent", "BottomSheetSeeAllPlan: $eventName")
                    }

                    11 -> {
                        logEvent(this@EasterSubscriptionActivity, "BannerAdClosed" + eventName)
                        Log.d("nameOfEvent", "BannerAdClosed: $eventName")
                    }

                    else -> {
                        logEvent(this@EasterSubscriptionActivity, "HomeScreen" + eventName)
                        Log.d("nameOfEvent", "checkLaunch: $eventName")
                    }
                }
            }
        }
    }


    /**
     * Moves the selected styling from the previous plan to the new one, covering the layout
     * background, the tagged child views, the radio button and the save-text background. Children
     * are found by tag and a missing tag is skipped. On the first call there is no previous plan,
     * so only the new one is styled.
     */
    private fun highlightSelectedPlan(
        selectedLayout: ConstraintLayout,
        newSelectedPlanButton: RadioButton,
        newSelectedSaveMoneyText: TextView
    ) {
        Log.d("checkEnabled", "hello")
        // Reset the previously selected plan UI
        selectedPlanLayout?.setBackgroundResource(R.drawable.subscription_screen_plans_border)
        selectedPlanLayout?.findViewWithTag<TextView>("freeTrialText")?.background =
            ContextCompat.getDrawable(this, R.drawable.selected_pro_valentine)
        selectedPlanLayout?.findViewWithTag<TextView>("freeTrialText")
            ?.setTextColor(ContextCompat.getColor(this, R.color.white))
        selectedPlanLayout?.findViewWithTag<ImageView>("separatorLine")?.background =
            ContextCompat.getDrawable(this, R.color.black)
        selectedPlanLayout?.findViewWithTag<TextView>("HeadingText")
            ?.setTextColor(ContextCompat.getColor(this, R.color.black))
        selectedPlanLayout?.findViewWithTag<TextView>("priceText")
            ?.setTextColor(ContextCompat.getColor(this, R.color.black))
        selectedPlanLayout?.findViewWithTag<TextView>("perWeekText")
            ?.setTextColor(ContextCompat.getColor(this, R.color.black))

        // Highlight the newly selected plan
        selectedPlanLayout = selectedLayout
        // The field is updated before styling, so selecting the same layout again first resets it
        // and then restyles it, leaving it selected.
        selectedLayout.findViewWithTag<TextView>("freeTrialText")?.background =
            ContextCompat.getDrawable(this, R.drawable.selected_pro_select_valentine)
        selectedLayout.findViewWithTag<TextView>("freeTrialText")
            ?.setTextColor(ContextCompat.getColor(this, R.color.white))
        selectedLayout.findViewWithTag<ImageView>("separatorLine")?.background =
            ContextCompat.getDrawable(this, R.color.black)
        selectedLayout.findViewWithTag<TextView>("HeadingText")
            ?.setTextColor(ContextCompat.getColor(this, R.color.black))
        selectedLayout.findViewWithTag<TextView>("priceText")
            ?.setTextColor(ContextCompat.getColor(this, R.color.black))
        selectedLayout.findViewWithTag<TextView>("perWeekText")
            ?.setTextColor(ContextCompat.getColor(this, R.color.black))
        selectedLayout.setBackgroundResource(R.drawable.shape_selected_plan_bg_valentine)

        // Update the radio button states
        selectedPlanButton?.isChecked = false
        // Unchecking the previous button by hand keeps exactly one of these RadioButtons checked;
        // they are not handled as one group here.
        selectedPlanButton = newSelectedPlanButton
        selectedPlanButton?.isChecked = true

        // Update the save money text background
        selectedSaveMoneyText?.setBackgroundResource(R.drawable.subscription_screen_plan_placeholder_background)
        selectedSaveMoneyText = newSelectedSaveMoneyText
        selectedSaveMoneyText?.setBackgroundResource(R.drawable.selected_pro_select_valentine)
    }


}
