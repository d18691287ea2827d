/*
 * The activity runs a paywall with monthly, yearly and lifetime plan cards and lets the user buy
 * the selected plan through BillingManager. onCreate builds a SubscriptionViewModel from two
 * product id lists and registers a listener on it. The first list holds the monthly id plus a
 * yearly id chosen by the isCraftSub extra; the second holds the lifetime id. onCreate then
 * queries plan details, either at once or after the billing connection reports ready. The listener
 * callbacks fill the cards, and a card tap records selectedPlan and moves the highlight kept in
 * the selectedPlan* fields. Continue buttons launch a purchase of the view model's selected
 * product, and purchase updates are handed back to the view model.
 */
package com.garralix.space.activities

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.config.AppConfig
import app.config.Utils
import app.viewbinding.CraftsSubscriptionBinding
import com.android.billingclient.api.Purchase
import com.garralix.space.App
import com.garralix.space.BaseActivity
import ui.ImageUtils
import ui.ViewHighlighter
import billing.BillingManager
import subscription.InAppProduct
import subscription.SkuDetailModel
import subscription.SubscriptionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import print.svg.craft.graphic.design.studio.R

class CraftsSubscriptionActivity : BaseActivity() {
    lateinit var binding: CraftsSubscriptionBinding
    private lateinit var subscriptionViewModel: SubscriptionViewModel
    /**
     * Set to 2 for monthly, 3 for yearly and 4 for lifetime by the select methods. It stays 0
     * until a card handler runs, and no branch of the when blocks matches 0, so no plan-specific
     * event is logged then.
     */
    private var selectedPlan = 0
    /**
     * Read from the "isCraftSub" extra in onCreate. It decides whether YearlyPlanCraft or
     * YearlyNew is used as the yearly product, both when the view model is built and when the
     * yearly card is selected.
     */
    private var isCraftSub = false
    val isCraftSubscription: Boolean
        get() = isCraftSub
    /**
     * The card, radio button and save label currently shown as selected. They are null until the
     * first highlightSelectedPlan call, which restores these before storing the new ones.
     */
    private var selectedPlanLayout: ConstraintLayout? = null
    private var selectedPlanButton: RadioButton? = null
    private var selectedPlanSaveText: TextView? = null
    /**
     * Taken from the "openSubscriptionUsa" extra, default 1111. logSubscriptionEvent uses it to
     * pick an event prefix when the screen was not opened on launch.
     */
    private var openSource = 1111
    /**
     * Both the cross image and the continue-with-free link close the screen; they differ only in
     * the analytics events they log.
     */
    private fun setClickListeners() {
        binding.removeInAppPurchaseImg.setOnClickListener { v: View ->
            onCloseClick(v)
        }
        binding.continueWithFree.setOnClickListener { v: View ->
            onBackClick(
                v
            )
        }
    }

    /**
     * The launch flag is cleared before onBackPressed, which clears it again after the activity's
     * back handling.
     */
    private fun onCloseClick(view: View) {
        try {
            logSubscriptionEvent("SubscriptionScreenClosed")
            Utils.logAnalyticsEvent(this@CraftsSubscriptionActivity, "CraftsPaymentCross")
            AppConfig.isOpenedOnLaunch = false
            onBackPressed()
        } catch (e: OutOfMemoryError) {
            e.message
        } catch (e: Exception) {
            e.message
        }
    }

    private fun onBackClick(view: View) {
        try {
            logSubscriptionEvent("SubscriptionScreenClosed")
            logEvent(this, "OnBackPressedSubscriptionActivity")
            AppConfig.isOpenedOnLaunch = false
            onBackPressed()
        } catch (e: OutOfMemoryError) {
            e.message
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Each query runs only when the view model's matching id list is non-null. The results are
     * passed to applyPlanList or applyLifetimeList.
     */
    private fun loadPlans() {
        subscriptionViewModel.subscriptionSkus?.let {
            BillingManager.querySubscriptionDetails(
                it,
                true,
                this@CraftsSubscriptionActivity
            ) { planList: List<SkuDetailModel> ->
                applyPlanList(
                    planList
                )
            }
        }
        subscriptionViewModel.inAppSkus?.let {
            BillingManager.queryInAppDetails(
                it,
                true,
                this@CraftsSubscriptionActivity
            ) { planList: List<SkuDetailModel> ->
                applyLifetimeList(
                    planList
                )
            }
        }
    }

    /**
     * Called by the observer registered in onCreate for each purchase update BillingManager
     * reports.
     */
    private fun onPurchaseUpdated(purchase: Purchase) {
        subscriptionViewModel.handlePurchase(purchase)
        Log.d("itPurchased123", "onCreate: $purchase")
    }

    @SuppressLint("SetTextI18n")
    private fun showLifetimePlan(plan: SkuDetailModel) {
        binding.subscriptionlifetimePlanBottomText.text = plan.bottomText
        // The struck-through "original" price is always twice price, prefixed by the
        // currency code and a space.
        binding.actualPriceLifeTimeTv.text = plan.currencySymbol + " " + (plan.price * 2)
        binding.actualPriceLifeTimeTv.setPaintFlags(binding.actualPriceLifeTimeTv.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        // An empty trialPeriodText falls back to the paid_once string. Otherwise the trial text
        // fills the save label.
        if (plan.trialPeriodText.isEmpty()) binding.subscriptionlifetimeSaveMoneyText1.setText(
            getString(
                R.string.paid_once
            )
        )
        else binding.subscriptionlifetimeSaveMoneyText1.setText(plan.trialPeriodText)
    }

    /**
     * The price is truncated before being stored, so 4.99 is saved as 4. showYearlyDetails later
     * reads this value to compute the yearly saving.
     */
    private fun showMonthlyDetails(plan: SkuDetailModel) {
        App.preferences().putInt("MONTHLY_PRICE", plan.price.toInt())
        logEvent(this, "GetMonthlyPricesDetailsSubscriptionActivity")
        binding.subscriptionMonthlyPlanMiddleText.text = plan.middleText
        binding.subscriptionMonthlyPlanBottomText.text = plan.bottomText
    }

    private fun setupPlanSelection() {
        binding.subscriptionMonthlyLayout.setOnClickListener { view: View -> selectMonthlyPlan(view) }
        // The monthly card is highlighted here without calling selectPlan or setting selectedPlan.
        // The visible choice and the purchasable product can differ until a card is clicked or the
        // yearly click below runs.
        highlightSelectedPlan(
            binding.subscriptionMonthlyLayout,
            binding.subscriptionMonthlyPlanRadioButton,
            binding.subscriptionMonthlySaveMoneyText1
        )
        binding.subscriptionYearlyLayout.setOnClickListener { view: View ->
            selectYearlyPlan(
                view
            )
        }
        binding.subscriptionlifetimeLayout.setOnClickListener { view: View ->
            selectLifetimePlan(
                view
            )
        }
        binding.premiumSubscribeView.setOnClickListener { view: View ->
            onContinueClick(view)
        }
        binding.premiumSubscribeViewNew.setOnClickListener { view: View ->
            onSubscribeClick(view)
        }
        // The listener is set before onCreate loads any plans, so no detail callback can arrive
        // before it exists.
        subscriptionViewModel.setListener(object : SubscriptionViewModel.Listener {
            override fun onPurchaseSuccess() {
                // The result is set before finish so the calling screen receives RESULT_OK.
                setResult(RESULT_OK)
                when (selectedPlan) {
                    1 -> Utils.logAnalyticsEvent(this@CraftsSubscriptionActivity, "WeeklySubscriptionSuccess")
                    2 -> Utils.logAnalyticsEvent(this@CraftsSubscriptionActivity, "MonthlySubscriptionSuccess")
                    3 -> Utils.logAnalyticsEvent(this@CraftsSubscriptionActivity, "YearlySubscriptionSuccess")
                    4 -> Utils.logAnalyticsEvent(this@CraftsSubscriptionActivity, "LifeTimeSubscriptionSuccess ")
                }
                finish()
            }

            override fun onSkuDetailsLoaded(skuDetailsList: ArrayList<SkuDetailModel>) {
                // The updates are posted to the root view so they run on the UI thread in order,
                // after any pending layout work.
                binding.subscriptionRootLayout.post {
                    // Each plan is read by its planInt only when the returned list is long
                    // enough, so a short or empty list leaves that plan's texts as they are.
                    if (InAppProduct.MonthlyNew.planInt < skuDetailsList.size) {
                        // Monthly details are shown before yearly details on purpose, so the
                        // MONTHLY_PRICE that showYearlyDetails reads comes from this same list
                        // when it holds a monthly entry.
                        showMonthlyDetails(
                            skuDetailsList[InAppProduct.MonthlyNew.planInt]
                        )
                    }
                    // The yearly index matches the product id passed to the view model in
                    // onCreate: YearlyNew for the normal screen and YearlyPlanCraft in craft mode.
                    if (InAppProduct.YearlyNew.planInt < skuDetailsList.size && !isCraftSubscription) {
                        showYearlyDetails(
                            skuDetailsList[InAppProduct.YearlyNew.planInt]
                        )
                    } else if (InAppProduct.YearlyPlanCraft.planInt < skuDetailsList.size && isCraftSubscription) {
                        showYearlyDetails(
                            skuDetailsList[InAppProduct.YearlyPlanCraft.planInt]
                        )
                    }
                    // The simulated click runs selectYearlyPlan, so yearly becomes the selected
                    // plan after every load, even if the list was too short to fill its texts.
                    binding.subscriptionYearlyLayout.performClick()
                }
            }

            override fun onLifetimeSkusLoaded(skuDetailsList: ArrayList<SkuDetailModel>) {
                if (InAppProduct.LifeTime.planInt < skuDetailsList.size) {
                    showLifetimePlan(
                        skuDetailsList[InAppProduct.LifeTime.planInt]
                    )
                }
            }

            // A custom plan only changes the continue button and trial price texts; the selected
            // card is left as it is.
            override fun onCustomSkuSelected(customSkuDetailModel: SkuDetailModel) {
                updatePlanData(customSkuDetailModel)
            }
        })
    }

    private fun selectMonthlyPlan(view: View) {
        logSubscriptionEvent("MonthlySubscriptionSelectedUSA")
        subscriptionViewModel.selectPlan(InAppProduct.MonthlyNew)
        selectedPlan = 2
        logSubscriptionEvent("MonthlySubscriptionSelectedUSA")
        highlightSelectedPlan(
            binding.subscriptionMonthlyLayout,
            binding.subscriptionMonthlyPlanRadioButton,
            binding.subscriptionMonthlySaveMoneyText1
        )
    }

    private fun selectYearlyPlan(view: View) {
        logSubscriptionEvent("YearlySubscriptionSelectedUSA")
        // Selection is handed to the view model, whose selectedProduct is what
        // subscribeSelectedPlan later buys.
        subscriptionViewModel.selectPlan(if (isCraftSub) InAppProduct.YearlyPlanCraft else InAppProduct.YearlyNew)
        selectedPlan = 3
        highlightSelectedPlan(
            binding.subscriptionYearlyLayout,
            binding.subscriptionYearlyPlanRadioButton,
            binding.yearlyTrialPeriodTv
        )
    }

    private fun selectLifetimePlan(view: View) {
        selectedPlan = 4
        logSubscriptionEvent("LifetimeSubscriptionSelectedUSA")
        subscriptionViewModel.selectPlan(InAppProduct.LifeTime)
        highlightSelectedPlan(
            binding.subscriptionlifetimeLayout,
            binding.subscriptionlifetimePlanRadioButton,
            binding.subscriptionlifetimeSaveMoneyText1
        )
    }

    /**
     * The purchase flow is launched before the analytics events are logged. onSubscribeClick
     * follows the same steps for the second button.
     */
    private fun onContinueClick(view: View) {
        subscribeSelectedPlan()
        logEvent(this, "AllSubscriptionContinueUSA")
        logEvent(this, "PremiumSubscribeViewSubscriptionActivity")
        when (selectedPlan) {
            1 -> logSubscriptionEvent("WeeklySubscriptionContinueUSA")
            2 -> logSubscriptionEvent("MonthlySubscriptionContinueUSA")
            3 -> logSubscriptionEvent("YearlySubscriptionContinueUSA")
            4 -> logSubscriptionEvent("LifetimeSubscriptionContinueUSA ")
        }
    }

    private fun onSubscribeClick(view: View) {
        subscribeSelectedPlan()
        logEvent(this, "AllSubscriptionContinueUSA")
        logEvent(this, "PremiumSubscribeViewSubscriptionActivity")
        when (selectedPlan) {
            1 -> logSubscriptionEvent("WeeklySubscriptionContinueUSA")
            2 -> logSubscriptionEvent("MonthlySubscriptionContinueUSA")
            3 -> logSubscriptionEvent("YearlySubscriptionContinueUSA")
            4 -> logSubscriptionEvent("LifetimeSubscriptionContinueUSA ")
        }
    }

    /**
     * The steps reset the previous card's background, uncheck its radio button and restore its
     * label before styling the new ones. If the same card is passed again, it is reset and then
     * re-selected, so it ends up highlighted.
     */
    private fun highlightSelectedPlan(
        layout: ConstraintLayout, button: RadioButton, saveText: TextView
    ) {
        if (selectedPlanLayout != null) selectedPlanLayout!!.setBackgroundResource(R.drawable.subscription_screen_plans_border)

        selectedPlanLayout = layout
        layout.setBackgroundResource(R.drawable.shape_selected_plan_bg)

        if (selectedPlanButton != null) selectedPlanButton!!.isChecked = false

        selectedPlanButton = button
        button.isChecked = true

        if (selectedPlanSaveText != null) selectedPlanSaveText!!.setBackgroundResource(R.drawable.subscription_screen_plan_placeholder_background)

        selectedPlanSaveText = saveText
        saveText.setBackgroundResource(R.drawable.subscription_screen_plan_placeholder_selected_background)
    }

    /**
     * The trial text written by setPriceText is replaced below by the save label whenever
     * trialPeriodText is empty.
     */
    private fun showYearlyDetails(plan: SkuDetailModel) {
        logEvent(this@CraftsSubscriptionActivity, "GetYearlyPricesDetailsSubscriptionActivity")
        ImageUtils.setPriceText(binding.yearlyTrialPeriodTv, plan.trialPeriodText)
        binding.subscriptionYearlyPlanMiddleText.text = plan.middleText
        binding.subscriptionYearlyPlanBottomText.text = plan.bottomText
        binding.textView5.text = plan.bottomText
        // If this load had no monthly entry, the value comes from whatever an earlier
        // showMonthlyDetails stored.
        val monthlyPrice = App.preferences().getInt("MONTHLY_PRICE")
        // Integer math gives a whole save percentage against 12 months of the monthly price
        // stored by showMonthlyDetails. With MONTHLY_PRICE 4 and price 29.99: 29 * 100 / 48 = 60
        // (truncated), so 100 - 60 = 40 and the label reads "40%".
        val savePercent = 100 - (plan.price.toInt() * 100) / (monthlyPrice * 12)
        val discount = "$savePercent%"
        // With an empty trial text the label shows the str_save string, a line break and the
        // percentage, for example "40%".
        if (plan.trialPeriodText.isEmpty()) binding.yearlyTrialPeriodTv.text = getString(
            R.string.str_save
        ) + "\n" + discount
        else binding.yearlyTrialPeriodTv.text = plan.trialPeriodText
    }

    /**
     * Without a network connection only a message is shown. A null selectedProduct launches
     * nothing, and an IllegalStateException is read and dropped.
     */
    private fun subscribeSelectedPlan() {
        try {
            Utils.logAnalyticsEvent(this@CraftsSubscriptionActivity, "CraftsPaymentContinue")
            if (Utils.isNetworkAvailable(this@CraftsSubscriptionActivity)) {
                Log.d(
                    "subscribePlans",
                    "subscribePlans: " + subscriptionViewModel.selectedProduct?.productId
                )
                subscriptionViewModel.selectedProduct?.let {
                    if (it.productId == "life_time_plan") {
                        BillingManager.launchPurchase(
                            this@CraftsSubscriptionActivity,
                            it.productId
                        )
                    } else {
                        BillingManager.launchPurchase(
                            this@CraftsSubscriptionActivity,
                            it.productId
                        )
                    }
                }
            } else {
                showMessage("Internet Not Available")
            }
        } catch (e: IllegalStateException) {
            e.message
        }
    }

    @SuppressLint("SetTextI18n")
    fun updatePlanData(plan: SkuDetailModel) {
        if (plan.buttonText.isEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.subscriptionScreenContinueButton.text =
                    getString(R.string.str_continue_new)
                ImageUtils.setPriceText(binding.trialPriceTv, plan.trialPrice)
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.subscriptionScreenContinueButton.text = plan.buttonText
                binding.subscriptionScreenContinueButtonNew.text = plan.buttonText
                binding.trialPriceTv.visibility = View.VISIBLE
                ImageUtils.setPriceText(binding.trialPriceTv, plan.trialPrice)
                ImageUtils.setPriceText(binding.trialPriceTvNew, plan.trialPrice)
            }
        }
    }

    /**
     * Clearing the flag here also covers the system back gesture, not just the two close controls.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AppConfig.isOpenedOnLaunch = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated first because every later step touches its views.
        binding = CraftsSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        openSource = intent.getIntExtra("openSubscriptionUsa", 1111)
        binding.invoicesRipple.startRipple()
        isCraftSub = intent.getBooleanExtra("isCraftSub", false)
        if (isCraftSub) ViewHighlighter.highlight(binding.subscriptionMonthlyLayout)
        binding.textView4.text = getString(R.string.get_unlimited_access)
        // The view model must exist before setupPlanSelection registers its listener and before
        // loadPlans reads its id lists.
        subscriptionViewModel = SubscriptionViewModel(
            arrayListOf(
                InAppProduct.MonthlyNew.productId,
                if (isCraftSub) InAppProduct.YearlyPlanCraft.productId else InAppProduct.YearlyNew.productId
            ),
            arrayListOf(InAppProduct.LifeTime.productId)
        )
        setupPlanSelection()
        // When already connected, plans load at once. Otherwise onBillingReady loads them only if
        // the connection reports success.
        if (BillingManager.isConnected()) loadPlans()
        else BillingManager.startConnection(this@CraftsSubscriptionActivity) { ready: Boolean ->
            onBillingReady(
                ready
            )
        }
        BillingManager.observePurchases(this@CraftsSubscriptionActivity) { purchase: Purchase ->
            onPurchaseUpdated(
                purchase
            )
        }
        setClickListeners()
    }

    /**
     * The event name is prefixed on an IO coroutine. An on-launch open gives "OnLaunch". Otherwise
     * openSource 10 gives "BottomSheetSeeAllPlan", 11 gives "BannerAdClosed" and any other value
     * gives "HomeScreen". For example, source 11 with "SubscriptionScreenClosed" logs
     * "BannerAdClosedSubscriptionScreenClosed".
     */
    private fun logSubscriptionEvent(eventName: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            if (AppConfig.isOpenedOnLaunch) {
                logEvent(this@CraftsSubscriptionActivity, "OnLaunch$eventName")
                Log.d("nameOfEvent", "checkLaunceOfEvent")
            } else if (openSource != 10) {
                if (openSource != 11) {
                    logEvent(
                        this@CraftsSubscriptionActivity,
                        "HomeScreen$eventName"
                    )
                    Log.d("nameOfEvent", "checkLaunch: $eventName")
                } else {
                    logEvent(this@CraftsSubscriptionActivity, "BannerAdClosed$eventName")
                    Log.d("nameOfEvent", "BannerAdClosed: $eventName")
                }
            } else {
                logEvent(this@CraftsSubscriptionActivity, "BottomSheetSeeAllPlan$eventName")
                Log.d("nameOfEvent", "BottomSheetSeeAllPlan: $eventName")
            }
        }
    }

    /**
     * Query results are stored in the view model rather than drawn here; the cards change only
     * through the listener registered in setupPlanSelection.
     */
    private fun applyPlanList(planList: List<SkuDetailModel>) {
        subscriptionViewModel.setSubscriptionSkus(planList)
    }

    private fun applyLifetimeList(planList: List<SkuDetailModel>) {
        subscriptionViewModel.setInAppSkus(planList)
    }

    /**
     * A failed connection loads nothing, so the cards keep their layout defaults.
     */
    private fun onBillingReady(ready: Boolean) {
        if (ready) {
            loadPlans()
        }
    }
}
