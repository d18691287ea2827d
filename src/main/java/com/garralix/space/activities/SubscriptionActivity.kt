/*
 * A plan-selection and purchase screen: it loads subscription and lifetime product details through
 * BillingManager, shows their prices on monthly, yearly and lifetime cards, lets the user pick one
 * card and starts a purchase for the view model's selected product. onCreate reads two intent
 * extras (an entry-source code and a craft flag), builds SubscriptionViewModel from monthly,
 * yearly and lifetime product IDs, and installs the plan listeners before any billing query runs.
 * Loaded details reach the view model, whose listener callbacks bind prices here and then click
 * the yearly card so it becomes the starting selection. The selected* fields hold the current card
 * so highlightPlan can restyle the old one before styling the new one, and checkLaunchNumber adds
 * a prefix to each analytics event name based on where the screen was opened from.
 */
package com.garralix.space.activities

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
import com.garralix.space.App
import com.garralix.space.BaseActivity
import app.config.AppConfig
import app.config.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import print.svg.craft.graphic.design.studio.R
import subscription.InAppProduct
import subscription.SkuDetailModel
import subscription.SubscriptionViewModel
import ui.ImageUtils
import ui.ViewHighlighter
import app.viewbinding.SubscriptionBinding

class SubscriptionActivity : BaseActivity() {
    lateinit var binding: SubscriptionBinding
    private lateinit var subscriptionViewModel: SubscriptionViewModel
    /**
     * Plan code used only to choose analytics event names: the card handlers set 2 for monthly, 3
     * for yearly and 4 for lifetime. It stays 0 until a card is clicked, and 0 matches no branch
     * in the when blocks.
     */
    private var selectedPlan: Int = 0
    /**
     * Set from the "isCraftSub" intent extra in onCreate. It swaps the regular yearly product for
     * the craft yearly product in the product ID list, in the yearly click handler and in the
     * yearly price binding.
     */
    var isCraftSub: Boolean = false
        private set
    /**
     * These three fields remember the previously highlighted card, radio button and badge text so
     * highlightPlan can restore their unselected look.
     */
    private var selectedLayout: ConstraintLayout? = null
    private var selectedButton: RadioButton? = null
    private var selectedSaveText: TextView? = null
    /**
     * Entry-source code from the intent, 1111 by default. checkLaunchNumber maps 10 and 11 to
     * their own event prefixes and any other value to the home-screen prefix.
     */
    private var openSubscriptionUsa: Int = 1111
    /**
     * The close icon and the continue-free link act the same way: they log a close event, clear
     * AppConfig.isOpenedOnLaunch and go back. Any OutOfMemoryError or Exception thrown on the way
     * is caught and dropped.
     */
    private fun setClickListeners() {

        binding.removeInAppPurchaseImg.setOnClickListener {
            try {
                checkLaunchNumber("SubscriptionScreenClosed")
                logEvent(this, "OnBackPressedSubscriptionActivity")
                AppConfig.isOpenedOnLaunch = false
                onBackPressed()
            } catch (e: OutOfMemoryError) {
                e.message
            } catch (ex: Exception) {
                ex.message
            }
        }

        binding.continueWithFree.setOnClickListener {
            try {
                checkLaunchNumber("SubscriptionScreenClosed")
                logEvent(this, "OnBackPressedSubscriptionActivity")
                AppConfig.isOpenedOnLaunch = false
                onBackPressed()
            } catch (e: OutOfMemoryError) {
                e.message
            } catch (ex: Exception) {
                ex.message
            }
        }

    }
    /**
     * Each product list is queried only when it is non-null, and each result list is passed back
     * through the view model's setter. The listener installed in setupPlanSelection is where the
     * bound data arrives, so that listener has to exist before this runs.
     */
    private fun loadSkuDetails() {
        subscriptionViewModel.subscriptionSkus?.let {
            BillingManager.querySubscriptionDetails(
                it,
                true,
                this@SubscriptionActivity
            ) { list ->
                subscriptionViewModel.setSubscriptionSkus(list)
            }
        }
        subscriptionViewModel.inAppSkus?.let {
            BillingManager.queryInAppDetails(
                it,
                true,
                this@SubscriptionActivity
            ) { list ->
                subscriptionViewModel.setInAppSkus(list)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindLifetimePlan(plan: SkuDetailModel) {
        binding.subscriptionlifetimePlanBottomText.text = plan.bottomText
        // Shows twice the real price as a crossed-out reference price. For example, a price of 10
        // is displayed as the currency symbol followed by 20, with a strike-through flag.
        binding.actualPriceLifeTimeTv.text = plan.currencySymbol + " " + plan.price * 2
        binding.actualPriceLifeTimeTv.paintFlags =
            binding.actualPriceLifeTimeTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // An empty trial text falls back to the paid-once label, so this badge is never left
        // blank.
        if (plan.trialPeriodText.isEmpty()) {
            binding.subscriptionlifetimeSaveMoneyText1.text =
                getString(R.string.paid_once)
        } else {
            binding.subscriptionlifetimeSaveMoneyText1.text = plan.trialPeriodText
        }
    }

    private fun bindMonthlyPlan(plan: SkuDetailModel) {
        // Stores the monthly price, cut to an Int, so bindYearlyPlan can work out the yearly
        // saving. onSkuDetailsLoaded binds monthly before yearly so that this value is written
        // first.
        App.preferences().putInt("MONTHLY_PRICE", plan.price.toInt())
        logEvent(this, "GetMonthlyPricesDetailsSubscriptionActivity")
        binding.subscriptionMonthlyPlanMiddleText.text = plan.middleText
        binding.subscriptionMonthlyPlanBottomText.text = plan.bottomText
    }


    private fun setupPlanSelection() {
        binding.subscriptionMonthlyLayout.setOnClickListener {
            checkLaunchNumber("MonthlySubscriptionSelectedUSA")
            subscriptionViewModel.selectPlan(InAppProduct.MonthlyNew)
            selectedPlan = 2
            checkLaunchNumber("MonthlySubscriptionSelectedUSA")
            // Clicking a card sets the view model's product and the plan code, then moves the
            // highlight to that card.
            highlightPlan(binding.subscriptionMonthlyLayout, binding.subscriptionMonthlyPlanRadioButton, binding.subscriptionMonthlySaveMoneyText1, false)
        }
        // This styles the monthly card at start-up as a visual default only. It does not call
        // selectPlan or set selectedPlan, so the selection comes from the yearly click after
        // prices load.
        highlightPlan(binding.subscriptionMonthlyLayout, binding.subscriptionMonthlyPlanRadioButton, binding.subscriptionMonthlySaveMoneyText1, false)

        binding.subscriptionYearlyLayout.setOnClickListener {
            checkLaunchNumber("YearlySubscriptionSelectedUSA")
            // Craft mode selects the craft yearly product, matching the yearly ID that onCreate
            // passed to the view model.
            subscriptionViewModel.selectPlan(
                if (isCraftSub) InAppProduct.YearlyPlanCraft else InAppProduct.YearlyNew
            )
                selectedPlan = 3
            highlightPlan(binding.subscriptionYearlyLayout, binding.subscriptionYearlyPlanRadioButton, binding.yearlyTrialPeriodTv, true)
        }
        binding.subscriptionlifetimeLayout.setOnClickListener {
            selectedPlan = 4
            checkLaunchNumber("LifetimeSubscriptionSelectedUSA")
            subscriptionViewModel.selectPlan(InAppProduct.LifeTime)
            highlightPlan(binding.subscriptionlifetimeLayout, binding.subscriptionlifetimePlanRadioButton, binding.subscriptionlifetimeSaveMoneyText1, false)

        }

        binding.premiumSubscribeView.setOnClickListener {
            // The purchase is started first. The events after it read selectedPlan, so with a
            // value of 0 only the two generic events are logged.
            subscribeSelectedPlan()
            logEvent(this, "AllSubscriptionContinueUSA")
            logEvent(this, "PremiumSubscribeViewSubscriptionActivity")
            when (selectedPlan) {
                1 ->
                    checkLaunchNumber("WeeklySubscriptionContinueUSA")

                2 ->
                    checkLaunchNumber("MonthlySubscriptionContinueUSA")

                3 ->
                    checkLaunchNumber("YearlySubscriptionContinueUSA")

                4 ->
                    checkLaunchNumber("LifetimeSubscriptionContinueUSA ")

            }
        }
        subscriptionViewModel.setListener(object : SubscriptionViewModel.Listener {
            override fun onSkuDetailsLoaded(skuDetailsList: ArrayList<SkuDetailModel>) {
                // Posting to the layout puts the binding on the UI thread after layout. Each
                // plan's planInt is used as an index into the details list, and the size checks
                // skip any plan whose index is outside a shorter list.
                binding.subscriptionLayout.post {
                    (InAppProduct.MonthlyNew.planInt<skuDetailsList.size).let {
                        if (it)
                            bindMonthlyPlan(skuDetailsList[InAppProduct.MonthlyNew.planInt])
                    }
                    ((InAppProduct.YearlyNew.planInt)<skuDetailsList.size && !isCraftSub).let {
                                    if (it)
                                        bindYearlyPlan(skuDetailsList[InAppProduct.YearlyNew.planInt])
                                    else if ((InAppProduct.YearlyPlanCraft.planInt)<skuDetailsList.size && isCraftSub)
                                        bindYearlyPlan(skuDetailsList[InAppProduct.YearlyPlanCraft.planInt])
                            }
                    // Runs the yearly click handler after the prices are bound, so yearly becomes
                    // the selected product with plan code 3. This also logs a yearly-selected
                    // event.
                    binding.subscriptionYearlyLayout.performClick()
                }
            }

            override fun onCustomSkuSelected(customSkuDetailModel: SkuDetailModel) {
                planSelectedUpdateData(customSkuDetailModel)
            }

            override fun onPurchaseSuccess() {
                // RESULT_OK tells the calling screen that a purchase went through before this
                // screen closes.
                setResult(RESULT_OK)
                when (selectedPlan) {
                    1 ->
                        Utils.logAnalyticsEvent(this@SubscriptionActivity, "WeeklySubscriptionSuccess")

                    2 ->
                        Utils.logAnalyticsEvent(this@SubscriptionActivity, "MonthlySubscriptionSuccess")

                    3 ->
                        Utils.logAnalyticsEvent(this@SubscriptionActivity, "YearlySubscriptionSuccess")

                    4 ->
                        Utils.logAnalyticsEvent(this@SubscriptionActivity, "LifeTimeSubscriptionSuccess ")
                }

                finish()
            }

            // Lifetime details come from the separate in-app query. They are bound without a post,
            // and only when the list is long enough for the LifeTime index.
            override fun onLifetimeSkusLoaded(skuDetailsList: ArrayList<SkuDetailModel>) {
                (InAppProduct.LifeTime.planInt<skuDetailsList.size).let {
                    if (it)
                        bindLifetimePlan(skuDetailsList[InAppProduct.LifeTime.planInt])
                }
            }
        })
    }
    private fun bindYearlyPlan(plan: SkuDetailModel) {
        logEvent(this, "GetYearlyPricesDetailsSubscriptionActivity")
        // A trial text here is written over by the branch below, which sets the badge's final
        // text.
        ImageUtils.setPriceText(binding.yearlyTrialPeriodTv, plan.trialPeriodText)
        binding.subscriptionYearlyPlanMiddleText.text = plan.middleText
        binding.subscriptionYearlyPlanBottomText.text = plan.bottomText
        val monthlyPrice = App.preferences().getInt("MONTHLY_PRICE")
        // Saving is the percentage of twelve monthly payments that the yearly price avoids, using
        // integer division. Example: a monthly price of 5 and a yearly price of 30 give 3000 / 60
        // = 50, then 100 - 50 = 50, so "50%". A monthly price of 3 and a yearly price of 20 give
        // 2000 / 36 = 55, so "45%".
        val saving = (100 - (plan.price.toInt() * 100) / (monthlyPrice * 12)).toString() + "%"
        if (plan.trialPeriodText.isEmpty()) {
            binding.yearlyTrialPeriodTv.text = getString(R.string.str_save) + "\n" + saving
        } else {
            binding.yearlyTrialPeriodTv.text = plan.trialPeriodText
        }
        // The separate save label always shows the saving, even when the badge above shows trial
        // text.
        binding.yearlySaveText.text = getString(R.string.str_save) + " " + saving
    }
    private fun subscribeSelectedPlan() {
        try {
            // No purchase starts without a network. With no product selected, the let block is
            // skipped and nothing happens, and an IllegalStateException from the billing call is
            // caught and dropped.
            if (Utils.isNetworkAvailable(this)) {
                Log.d("subscribePlans", "subscribePlans: " + subscriptionViewModel.selectedProduct?.productId)

                subscriptionViewModel.selectedProduct?.let {
                    if (it.productId==InAppProduct.LifeTime.productId) {
                        BillingManager.launchPurchase(this, it.productId)
                    } else{
                        BillingManager.launchPurchase(this, it.productId)
                    }
                }
            } else {
                showMessage("Internet Not Available")
            }
        } catch (ex: IllegalStateException) {
            ex.message
        }
    }

    @SuppressLint("SetTextI18n")
    fun planSelectedUpdateData(skuDetailModel: SkuDetailModel) {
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
        // Clears the on-launch flag so later events from other screens are not prefixed as launch
        // events.
        AppConfig.isOpenedOnLaunch = false
    }



    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = SubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extras are read before the view model is built because isCraftSub decides which
        // yearly product ID goes into the list.
        openSubscriptionUsa = intent.getIntExtra("openSubscriptionUsa", 1111)
        binding.invoicesRipple.startRipple();
        isCraftSub=intent.getBooleanExtra("isCraftSub",false)
        binding.imageView2.setImageResource(R.drawable.subplac)
        // In craft mode the monthly card also gets a ViewHighlighter highlight.
        if ((isCraftSub)) {
          binding.subscriptionMonthlyLayout.let {
              ViewHighlighter.highlight(
              it
            )};
        }
        binding.textView4.text = getString(R.string.get_unlimited_access)
        subscriptionViewModel = SubscriptionViewModel(
            arrayListOf(
             InAppProduct.MonthlyNew.productId, (if ((isCraftSub)) {
              InAppProduct.YearlyPlanCraft.productId
                    } else  {
                InAppProduct.YearlyNew.productId
                    }
                    ),
            ),
            arrayListOf(InAppProduct.LifeTime.productId),
        )
        // Listeners are installed before any billing query, so results that arrive quickly still
        // have somewhere to go.
        setupPlanSelection()


        val billingManager = BillingManager
        // An existing connection is reused. Otherwise details are queried only when the connection
        // callback reports ready, and a false result leaves the plan cards without prices.
        if (billingManager.isConnected()) {
            loadSkuDetails()
        } else {
            billingManager.startConnection(this) { ready ->
                if (ready) loadSkuDetails()
            }
        }
        billingManager.observePurchases(this

        ) {
            // Each purchase from the observer goes to handlePurchase. From there the listener's
            // onPurchaseSuccess sets the result and closes the screen.
            subscriptionViewModel.handlePurchase(it)
            Log.d("itPurchased123", "onCreate: ${it.orderId}")
        }
        setClickListeners()

    }

    /**
     * Runs on the IO dispatcher and builds the event name from the entry source. Example: with
     * openSubscriptionUsa 10 and not opened on launch, "MonthlySubscriptionSelectedUSA" is logged
     * as "BottomSheetSeeAllPlanMonthlySubscriptionSelectedUSA". When opened on launch, the prefix
     * is "OnLaunch" whatever the source code is.
     */
    private fun checkLaunchNumber(eventName: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            if (AppConfig.isOpenedOnLaunch) {
                logEvent(this@SubscriptionActivity, "OnLaunch$eventName")
                Log.d("nameOfEvent", "checkLaunceOfEvent")
            } else {
                when (openSubscriptionUsa) {
                    10 -> {
                        logEvent(this@SubscriptionActivity, "BottomSheetSeeAllPlan$eventName")
                        Log.d("nameOfEvent", "BottomSheetSeeAllPlan: $eventName")
                    }

                    11 -> {
                        logEvent(this@SubscriptionActivity, "BannerAdClosed$eventName")
                        Log.d("nameOfEvent", "BannerAdClosed: $eventName")
                    }

                    else -> {
                        logEvent(this@SubscriptionActivity, "HomeScreen$eventName")
                        Log.d("nameOfEvent", "checkLaunch: $eventName")
                    }
                }
            }
        }
    }

    /**
     * Child views are found by tag inside each card. A card without a given tag returns null, and
     * that style step is skipped. On the first call selectedLayout is null, so the reset part does
     * nothing.
     */
    private fun highlightPlan(layout: ConstraintLayout, button: RadioButton, text: TextView, isYearly: Boolean) {
        Log.d("checkEnabled", "hello $isYearly")

        // Reset previous
        selectedLayout?.setBackgroundResource(R.drawable.subscription_screen_plans_border)
        // Returns the previous card's tagged views to their gray, unselected styling.
        selectedLayout?.findViewWithTag<TextView>("freeTrialText")?.background = ContextCompat.getDrawable(this, R.drawable.selected_pro)
        selectedLayout?.findViewWithTag<TextView>("freeTrialText")?.setTextColor(ContextCompat.getColor(this, R.color.new_payment_non_selected_gray))
        selectedLayout?.findViewWithTag<ImageView>("separatorLine")?.background = ContextCompat.getDrawable(this, R.color.new_payment_non_selected_gray)
        selectedLayout?.findViewWithTag<TextView>("HeadingText")?.setTextColor(ContextCompat.getColor(this, R.color.new_payment_non_selected_gray))
        selectedLayout?.findViewWithTag<TextView>("priceText")?.setTextColor(ContextCompat.getColor(this, R.color.new_payment_non_selected_gray))
        selectedLayout?.findViewWithTag<TextView>("perWeekText")?.setTextColor(ContextCompat.getColor(this, R.color.new_payment_non_selected_gray))
        // Apply selected

        selectedLayout = layout
        // The yearly save badge is only green when the yearly plan is the one selected.
        binding.yearlySaveText.background = ContextCompat.getDrawable(this, if (isYearly) R.drawable.save_layout else R.drawable.save_layout_gray)
        // Applies green selected styling to the new card. Clicking the card that is already
        // selected resets it and then restyles it, so it ends up selected.
        selectedLayout?.findViewWithTag<TextView>("freeTrialText")?.background = ContextCompat.getDrawable(this, R.drawable.selected_pro_select)
        selectedLayout?.findViewWithTag<TextView>("freeTrialText")?.setTextColor(ContextCompat.getColor(this, R.color.white))
        selectedLayout?.findViewWithTag<ImageView>("separatorLine")?.background = ContextCompat.getDrawable(this, R.color.new_payment_green_color)
        selectedLayout?.findViewWithTag<TextView>("HeadingText")?.setTextColor(ContextCompat.getColor(this, R.color.new_payment_green_color))
        selectedLayout?.findViewWithTag<TextView>("priceText")?.setTextColor(ContextCompat.getColor(this, R.color.new_payment_green_color))
        selectedLayout?.findViewWithTag<TextView>("perWeekText")?.setTextColor(ContextCompat.getColor(this, R.color.new_payment_green_color))
        selectedLayout?.setBackgroundResource(R.drawable.shape_selected_plan_bg)
        // The old radio button is unchecked before the field is replaced, so only one card shows
        // as checked.
        selectedButton?.setChecked(false)

        selectedButton = button
        selectedButton?.setChecked(true)

        // The previous badge goes back to the placeholder background before the new badge gets the
        // selected background.
        selectedSaveText?.setBackgroundResource(R.drawable.subscription_screen_plan_placeholder_background)

        selectedSaveText = text
        selectedSaveText?.setBackgroundResource(R.drawable.selected_pro_select)
    }


}
