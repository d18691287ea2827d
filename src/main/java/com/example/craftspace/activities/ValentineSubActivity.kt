/*
 * A subscription paywall screen that shows monthly, yearly and lifetime plan cards and starts a
 * purchase through BillingManager. onCreate builds a SubscriptionViewModel with three subscription
 * product ids and one in-app id, and registers a ViewModel listener. It then queries product
 * details once billing is connected, and the listener writes the returned prices into the cards.
 * Tapping a card records the choice in the ViewModel and in selectedPlan, and restyles the card
 * through highlightSelectedPlan, which remembers the last highlighted views. Continue launches the
 * ViewModel's selected product, and a reported purchase success sets RESULT_OK and finishes.
 * Analytics event names get a prefix that depends on how the screen was opened.
 */
package com.example.craftspace.activities

import android.annotation.SuppressLint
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
import app.config.AppConfig
import app.config.Utils
import subscription.InAppProduct
import subscription.SkuDetailModel
import subscription.SubscriptionViewModel
import ui.ImageUtils
import ui.ViewHighlighter
import app.viewbinding.ValentineSubscriptionBinding
import com.garralix.space.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import print.svg.craft.graphic.design.studio.R

class ValentineSubActivity : BaseActivity() {
    lateinit var binding: ValentineSubscriptionBinding
    private lateinit var subscriptionViewModel: SubscriptionViewModel
    /**
     * Holds 0 until a card is tapped, then 2 for monthly, 3 for yearly or 4 for lifetime.
     * onContinueClicked and onPurchaseSuccess use it to choose event names, so with 0 they log no
     * plan-specific event.
     */
    private var selectedPlan: Int = 0
    private var craftSubscription = false
    /**
     * This field and the two below hold the currently highlighted card, radio button and label.
     * highlightSelectedPlan can then restore the previous ones before styling new ones. They stay
     * null until the first highlight in setupPlanSelection.
     */
    private var selectedLayout: ConstraintLayout? = null
    private var selectedRadioButton: RadioButton? = null
    private var selectedSaveMoneyText: TextView? = null
    /**
     * Entry-source code read from the intent, defaulting to 1111. In logSubscriptionEvent only 10
     * and 11 choose their own prefixes, and any other value falls through to the HomeScreen
     * prefix.
     */
    private var openSubscriptionUsa: Int = 1111

    override fun onBackPressed() {
        super.onBackPressed()
        // Clearing the flag means later logSubscriptionEvent calls no longer take the OnLaunch
        // prefix.
        AppConfig.isOpenedOnLaunch = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ValentineSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extras are read before any event is logged, because logSubscriptionEvent reads
        // openSubscriptionUsa.
        openSubscriptionUsa = intent.getIntExtra("openSubscriptionUsa", 1111)
        binding.invoicesRipple.startRipple()
        craftSubscription = intent.getBooleanExtra("isCraftSub", false)
        // The isCraftSub extra only adds a ViewHighlighter effect to the monthly card and does not
        // change which plan is selected.
        if (craftSubscription) {
            ViewHighlighter.highlight(binding.subscriptionMonthlyLayout)
        }

        binding.textView4.text = getString(R.string.get_unlimited_access)

        // Initialize ViewModel with product IDs
        subscriptionViewModel = SubscriptionViewModel(
            subscriptionSkus = arrayListOf(
                InAppProduct.MonthlyNew.productId,
                InAppProduct.YearlyPlanValentine.productId,
                InAppProduct.YearlyNew.productId
            ),
            inAppSkus = arrayListOf(InAppProduct.LifeTime.productId)
        )

        // Setup plan selection (radio buttons)
        setupPlanSelection()

        // Observe billing manager readiness
        if (BillingManager.isConnected()) {
            loadSubscriptionData()
        } else {
            // When billing is not yet connected, details load only after the callback reports
            // ready. If it reports false, nothing is queried and the cards keep their layout text.
            BillingManager.startConnection(this) { isReady ->
                if (isReady) loadSubscriptionData()
            }
        }

        // Observe purchase updates
        BillingManager.observePurchases(this) { purchase ->
            subscriptionViewModel.handlePurchase(purchase)
            Log.d("itPurchased123", "onCreate: $purchase")
        }

        // Close and continue-for-free listeners are attached last, after billing setup has been
        // started.
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.removeInAppPurchaseImg.setOnClickListener {
            onCloseClicked(it)
        }
        binding.continueWithFree.setOnClickListener{
            onBackButtonClicked(it)
        }
    }

    /**
     * Logs the close event and then navigates back. Any Exception or OutOfMemoryError thrown along
     * the way is caught and dropped, so in that case the screen stays open. onBackButtonClicked
     * follows the same steps.
     */
    private fun onCloseClicked(view: View) {
        try {
            logSubscriptionEvent("SubscriptionScreenClosed")
            logEvent(
                this,
                "OnBackPressedSubscriptionActivity"
            )
            AppConfig.isOpenedOnLaunch = false
            onBackPressed()
        } catch (e: OutOfMemoryError) {
            e.message
        }
        catch (e: Exception){
            e.message
        }
    }

    private fun onBackButtonClicked(view: View) {
        try {
            logSubscriptionEvent("SubscriptionScreenClosed")
            logEvent(
                this,
                "OnBackPressedSubscriptionActivity"
            )
            AppConfig.isOpenedOnLaunch = false
            onBackPressed()
        } catch (e: OutOfMemoryError) {
            e.message
        }
        catch (e: Exception){
            e.message
        }
    }

    /**
     * Sends both queries independently. Each result list goes to the ViewModel through
     * onSubscriptionListLoaded or onProductListLoaded, while the card text is written by the
     * listener registered in setupPlanSelection.
     */
    private fun loadSubscriptionData() {
        // A null id list skips its query entirely.
        subscriptionViewModel.subscriptionSkus?.let {
            BillingManager.querySubscriptionDetails(it, true, this) { plans ->
                onSubscriptionListLoaded(plans)
            }
        }
        subscriptionViewModel.inAppSkus?.let {
            BillingManager.queryInAppDetails(it, true, this) { plans ->
                onProductListLoaded(plans)
            }
        }
    }

    private fun onSubscriptionListLoaded(plans: List<SkuDetailModel>) {
        subscriptionViewModel.setSubscriptionSkus(plans)
    }

    private fun onProductListLoaded(plans: List<SkuDetailModel>) {
        subscriptionViewModel.setInAppSkus(plans)
    }

    /**
     * This must run before loadSubscriptionData, because it registers the ViewModel listener that
     * handles the billing results. It also gives the highlight fields their first values.
     */
    private fun setupPlanSelection() {
        binding.subscriptionMonthlyLayout.setOnClickListener { onMonthlyPlanSelected(it) }
        // The monthly card is highlighted at start without calling selectPlan, so selectedPlan
        // stays 0 until a tap or the yearly auto-click below.
        highlightSelectedPlan(
            binding.subscriptionMonthlyLayout,
            binding.subscriptionMonthlyPlanRadioButton,
            binding.subscriptionMonthlySaveMoneyText1
        )

        binding.subscriptionYearlyLayout.setOnClickListener { onYearlyPlanSelected(it) }
        binding.subscriptionlifetimeLayout.setOnClickListener { onLifetimePlanSelected(it) }
        binding.premiumSubscribeView.setOnClickListener { onContinueClicked(it) }

        subscriptionViewModel.setListener(object :
            SubscriptionViewModel.Listener {
            // Sets RESULT_OK before finish so the caller receives it, and logs an event named
            // after selectedPlan.
            override fun onPurchaseSuccess() {
                setResult(RESULT_OK)
                when (selectedPlan) {
                    1 -> Utils.logAnalyticsEvent(this@ValentineSubActivity, "WeeklySubscriptionSuccess")
                    2 -> Utils.logAnalyticsEvent(this@ValentineSubActivity, "MonthlySubscriptionSuccess")
                    3 -> Utils.logAnalyticsEvent(this@ValentineSubActivity, "YearlySubscriptionSuccess")
                    4 -> Utils.logAnalyticsEvent(this@ValentineSubActivity, "LifeTimeSubscriptionSuccess ")
                }
            finish()
            }

            // Each plan is read by its product's planInt index only when that index lies inside
            // the list, so a short list leaves its card unchanged. The work is posted to
            // contentLayout so it runs on the UI thread.
            override fun onSkuDetailsLoaded(plans: ArrayList<SkuDetailModel>) {
                binding.contentLayout.post {
                    InAppProduct.MonthlyNew.planInt.let {
                        if (it < plans.size) {
                            setMonthlyPlan(plans[it])
                        }
                    }
                    InAppProduct.YearlyPlanValentine.planInt.let {
                        if (it < plans.size) {
                            setYearlyPlan(plans[it])
                        }
                    }
                    // When the list has at least three entries, the bottomText of entry 2 replaces
                    // the yearly middle text that setYearlyPlan just wrote, and it is struck
                    // through.
                    if (2 < plans.size) {
                        binding.subscriptionYearlyPlanMiddleText.text = plans[2].bottomText
                        // The strike flag is combined with the lifetime price view's current
                        // flags, not with this view's own flags.
                        binding.subscriptionYearlyPlanMiddleText.paintFlags =
                            binding.actualPriceLifeTimeTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    // Simulating a tap makes yearly the default choice once prices arrive. It
                    // replaces the initial monthly highlight, selects yearly in the ViewModel and
                    // logs the yearly selection event.
                    binding.subscriptionYearlyLayout.performClick()
                }
            }

            // The ViewModel reports a plan here and onPlanSelected updates the continue button
            // from it.
            override fun onCustomSkuSelected(plan: SkuDetailModel) {
                onPlanSelected(plan)
            }

            // Uses the same bounds check as the subscription list, with the LifeTime planInt as
            // the index.
            override fun onLifetimeSkusLoaded(plans: ArrayList<SkuDetailModel>) {
                InAppProduct.LifeTime.planInt.let {
                    if (it < plans.size) {
                        setLifetimePlan(plans[it])
                    }
                }

            }
        })
    }

    private fun setYearlyPlan(skuDetailModel: SkuDetailModel) {
        updateYearlyPlan(skuDetailModel)
    }

    private fun setLifetimePlan(skuDetailModel: SkuDetailModel) {
        updateLifetimePlan(skuDetailModel)
    }

    private fun setMonthlyPlan(skuDetailModel: SkuDetailModel) {
        updateMonthlyPlan(skuDetailModel)
    }

    /**
     * The order is ViewModel selection first, then the analytics code, then the visual highlight.
     * Continue buys whatever the ViewModel holds, so the highlight alone does not change the
     * purchase.
     */
    private fun onMonthlyPlanSelected(view: View) {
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

    private fun onYearlyPlanSelected(view: View) {
        logSubscriptionEvent("YearlySubscriptionSelectedUSA")
        subscriptionViewModel.selectPlan(InAppProduct.YearlyPlanValentine)
        selectedPlan = 3
        highlightSelectedPlan(
            binding.subscriptionYearlyLayout,
            binding.subscriptionYearlyPlanRadioButton,
            binding.yearlyTrialPeriodTv
        )
    }

    private fun onLifetimePlanSelected(view: View) {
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
     * The purchase is launched before the events are logged. The plan-specific event depends on
     * selectedPlan, so a tap with nothing chosen (value 0) logs only the two generic events.
     */
    private fun onContinueClicked(view: View) {
        subscribeSelectedPlan()
        logEvent(
            this,
            "AllSubscriptionContinueUSA"
        )
        logEvent(
            this,
            "PremiumSubscribeViewSubscriptionActivity"
        )
        when (selectedPlan) {
            1 -> logSubscriptionEvent("WeeklySubscriptionContinueUSA")
            2 -> logSubscriptionEvent("MonthlySubscriptionContinueUSA")
            3 -> logSubscriptionEvent("YearlySubscriptionContinueUSA")
            4 -> logSubscriptionEvent("LifetimeSubscriptionContinueUSA ")
        }
    }

    /**
     * First puts the previous card back into the unselected style, then applies the selected style
     * to the new card. The two styles differ only in the freeTrialText drawable and the layout
     * background. Tagged views the card lacks come back null and are skipped. Tapping the same
     * card twice restores it and then reselects it, so it ends selected.
     */
    private fun highlightSelectedPlan(
        layout: ConstraintLayout,
        selectedRadioButton: RadioButton,
        selectedSaveMoneyText: TextView,
    ) {
        Log.d("checkEnabled", "hello")
        this.selectedLayout?.setBackgroundResource(R.drawable.subscription_screen_plans_border)

        this.selectedLayout?.findViewWithTag<TextView>("freeTrialText")?.background =
            ContextCompat.getDrawable(this, R.drawable.selected_pro_valentine)
        this.selectedLayout?.findViewWithTag<TextView>("freeTrialText")?.setTextColor(
            ContextCompat.getColor(this, R.color.white))
        this.selectedLayout?.findViewWithTag<ImageView>("separatorLine")?.background =
            ContextCompat.getDrawable(this, R.color.black)
        this.selectedLayout?.findViewWithTag<TextView>("HeadingText")?.setTextColor(
            ContextCompat.getColor(this, R.color.black))
        this.selectedLayout?.findViewWithTag<TextView>("priceText")?.setTextColor(
            ContextCompat.getColor(this, R.color.black))
        this.selectedLayout?.findViewWithTag<TextView>("perWeekText")?.setTextColor(
            ContextCompat.getColor(this, R.color.black))

        // The reference is swapped only after the old card has been reset, because both steps go
        // through this.selectedLayout.
        this.selectedLayout = layout
        this.selectedLayout?.findViewWithTag<TextView>("freeTrialText")?.background = ContextCompat.getDrawable(this,R.drawable.selected_pro_select_valentine)
        this.selectedLayout?.findViewWithTag<TextView>("freeTrialText")?.setTextColor(ContextCompat.getColor(this, R.color.white))
        this.selectedLayout?.findViewWithTag<ImageView>("separatorLine")?.background = ContextCompat.getDrawable(this, R.color.black)
        this.selectedLayout?.findViewWithTag<TextView>("HeadingText")?.setTextColor(ContextCompat.getColor(this, R.color.black))
        this.selectedLayout?.findViewWithTag<TextView>("priceText")?.setTextColor(ContextCompat.getColor(this, R.color.black))
        this.selectedLayout?.findViewWithTag<TextView>("perWeekText")?.setTextColor(ContextCompat.getColor(this, R.color.black))
        this.selectedLayout?.setBackgroundResource(R.drawable.shape_selected_plan_bg_valentine)

        // Uncheck the previously selected radio button
        this.selectedRadioButton?.isChecked = false
        // The checked state is switched by hand, so only one of these radio buttons is ever left
        // checked by this method.
        this.selectedRadioButton = selectedRadioButton
        this.selectedRadioButton?.isChecked = true

        // Reset the background of the previously selected save money text
        this.selectedSaveMoneyText?.setBackgroundResource(R.drawable.subscription_screen_plan_placeholder_background)
        this.selectedSaveMoneyText = selectedSaveMoneyText
        this.selectedSaveMoneyText?.setBackgroundResource(R.drawable.selected_pro_select_valentine)
    }

    /**
     * Copies the monthly middle and bottom texts from the plan model and logs a price-details
     * event.
     */
    private fun updateMonthlyPlan(monthlyPlan: SkuDetailModel) {
        logEvent(
            this,
            "GetMonthlyPricesDetailsSubscriptionActivity"
        )
        binding.subscriptionMonthlyPlanMiddleText.text = monthlyPlan.middleText
        binding.subscriptionMonthlyPlanBottomText.text = monthlyPlan.bottomText
    }

    private fun updateYearlyPlan(yearlyPlan: SkuDetailModel) {
        logEvent(
            this,
            "GetYearlyPricesDetailsSubscriptionActivity"
        )
        binding.subscriptionYearlyPlanMiddleText.text = yearlyPlan.middleText

        // As in the listener, the strike flag is built from actualPriceLifeTimeTv's flags.
        binding.subscriptionYearlyPlanMiddleText.paintFlags =
            binding.actualPriceLifeTimeTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.subscriptionYearlyPlanBottomText.text = yearlyPlan.bottomText

        // An empty trialPeriodText falls back to the fixed "save 25%" label.
        if (yearlyPlan.trialPeriodText.isEmpty()) {
            binding.yearlyTrialPeriodTv.text = getString(R.string.str_save) + " " + "25%"
        } else {
            binding.yearlyTrialPeriodTv.text = yearlyPlan.trialPeriodText
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateLifetimePlan(lifetimePlan: SkuDetailModel) {
        binding.subscriptionlifetimePlanBottomText.text = lifetimePlan.bottomText
        // The struck-through amount is twice the lifetime price, so a price of 5 in dollars shows as
        // "$ 10" beside the real price.
        binding.actualPriceLifeTimeTv.text =
            lifetimePlan.currencySymbol + " " + (lifetimePlan.price * 2)
        binding.actualPriceLifeTimeTv.paintFlags =
            binding.actualPriceLifeTimeTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // An empty trialPeriodText shows the paid_once string instead.
        if (lifetimePlan.trialPeriodText.isEmpty()) {
            binding.subscriptionlifetimeSaveMoneyText1.text = getString(R.string.paid_once)
        } else {
            binding.subscriptionlifetimeSaveMoneyText1.text = lifetimePlan.trialPeriodText
        }
    }

    /**
     * Purchases only when Utils reports a network. If the ViewModel has no selected product,
     * nothing is launched and no message is shown. An IllegalStateException from the launch is
     * caught and dropped.
     */
    private fun subscribeSelectedPlan() {
        try {
            if (Utils.isNetworkAvailable(this)) {
                Log.d("subscribePlans", "subscribePlans: ${subscriptionViewModel.selectedProduct?.productId}")

                subscriptionViewModel.selectedProduct?.let { plan ->
                    if (plan.productId == InAppProduct.LifeTime.productId) {
                        BillingManager.launchPurchase(this, plan.productId)
                    } else {
                        BillingManager.launchPurchase(this, plan.productId)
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
    fun onPlanSelected(customPlan: SkuDetailModel) {
        if (customPlan.buttonText.isEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.subscriptionScreenContinueButton.text =
                    getString(R.string.str_continue_new)
                ImageUtils.setPriceText(binding.trialPriceTv, customPlan.trialPrice)
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.subscriptionScreenContinueButton.text = customPlan.buttonText
                binding.trialPriceTv.visibility = View.VISIBLE
                ImageUtils.setPriceText(binding.trialPriceTv, customPlan.trialPrice)
            }
        }
    }

    /**
     * Runs on the IO dispatcher, so the flag and the entry code are read when the coroutine runs,
     * not at the call. isOpenedOnLaunch wins over the entry code. For example,
     * "SubscriptionScreenClosed" with the flag false and code 10 logs
     * "BottomSheetSeeAllPlanSubscriptionScreenClosed", while code 1111 gives
     * "HomeScreenSubscriptionScreenClosed".
     */
    private fun logSubscriptionEvent(eventName: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            when {
                AppConfig.isOpenedOnLaunch -> {
                    logEvent(this@ValentineSubActivity, "OnLaunch$eventName")
                    Log.d("nameOfEvent", "checkLaunceOfEvent")
                }
                getOpenSubscriptionUsa() == 10 -> {
                    logEvent(this@ValentineSubActivity, "BottomSheetSeeAllPlan$eventName")
                    Log.d("nameOfEvent", "BottomSheetSeeAllPlan: $eventName")
                }
                getOpenSubscriptionUsa() == 11 -> {
                    logEvent(this@ValentineSubActivity, "BannerAdClosed$eventName")
                    Log.d("nameOfEvent", "BannerAdClosed: $eventName")
                }
                else -> {
                    logEvent(this@ValentineSubActivity, "HomeScreen$eventName")
                    Log.d("nameOfEvent", "checkLaunch: $eventName")
                }
            }
        }
    }

    private fun getOpenSubscriptionUsa(): Int {
        return this.openSubscriptionUsa
    }
}
