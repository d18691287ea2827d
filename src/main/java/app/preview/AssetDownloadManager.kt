/*
 * Shows a design image on a bottom sheet with switchable product mockups, and gates that preview
 * behind the yearly subscription. onCreate inflates the layout, sizes the sheet for phone or
 * tablet, wires the buttons, starts billing and fills the two pickers. showPreview must then be
 * called to load an image and to decide whether the paywall or the purchased layout shows. The
 * product and colour pickers call back into onIndexSelected and onColorSelected, which share
 * previewLayout and colorIndex, so changing one keeps the other. Billing results flow from
 * BillingManager into subscriptionViewModel and back through its listener, which fills in the
 * price or closes the sheet after a purchase.
 */
package app.preview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.OpenCutFileBinding
import app.listener.ViewListener
import app.category.MockupModel
import app.config.Utils
import adapters.MockColorAdapter
import adapters.MockImageAdapter
import com.android.billingclient.api.Purchase
import com.bumptech.glide.Glide
import com.garralix.space.App
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.ImageUtils
import billing.BillingManager
import plans.PlanType
import subscription.SkuDetailModel
import subscription.SubscriptionViewModel
import print.svg.craft.graphic.design.studio.R

/**
 * Bottom sheet that shows an image on product mockups, offers the yearly subscription, and reports
 * Use or Save for the previewed position to a PreviewListener. It must be built with an Activity
 * context, and its billing observers are bound to the given lifecycleOwner.
 */
class AssetDownloadManager(context: Context, lifecycleOwnerLocal: LifecycleOwner) : BottomSheetDialog(context), ViewListener {
    /**
     * Inflated in onCreate. Every view access goes through it, so no view helper may run before
     * the dialog has been created.
     */
    private lateinit var viewBinding: OpenCutFileBinding
    /**
     * Built in setupSubscription with the monthly and yearly product ids. observeSubscriptions and
     * onPurchaseUpdated read it afterwards, so setupSubscription must run first.
     */
    private lateinit var subscriptionViewModel: SubscriptionViewModel
    /**
     * Host activity, found by unwrapping the dialog context in onCreate. The purchase flow and the
     * RESULT_OK reported after a successful purchase both use it.
     */
    private var activity: Activity? = null
    /**
     * Position last passed to showPreview. It is what onUse and onSave hand back to the listener.
     */
    private var selectedPosition = 0
    /**
     * Nullable so the sheet works without a listener; the click handlers check it before calling.
     */
    private var listener: PreviewListener? = null
    private var sourcePath: String? = null
    /**
     * Written by showPreview just before Glide loads it. Because it is lateinit, reading it before
     * the first showPreview throws.
     */
    private lateinit var imgPath: String
    private var logTag = "BottomSheetTAG"
    /**
     * Code passed to ImageUtils.setPreviewImages. onIndexSelected sets 0 for shirt, 1 for cup, 2
     * for bottle, 3 for cap and 4 for bag, and the default 0 matches the shirt shown at start.
     */
    private var previewLayout = 0
    /**
     * True when smallestScreenWidthDp is at least 600. It is set in onCreate before
     * setupProductLists runs, so the first margins already use the tablet values.
     */
    private var isLargeScreen = false
    /**
     * Colour chosen last, 0 to 9 as in onColorSelected. It starts at 0, so a product switch before
     * any colour pick shows the white drawable.
     */
    private var colorIndex = 0


    /**
     * Both callbacks receive selectedPosition, the index the caller gave to showPreview, not a
     * mockup or colour index.
     */
    interface PreviewListener {
        fun onUse(position : Int)
        fun onSave(position : Int)
    }

    /**
     * Kept for the billing calls: the product details query and the purchase observer are both
     * tied to this owner.
     */
    private val lifecycleOwner: LifecycleOwner = lifecycleOwnerLocal

    // -------- BILLING --------

    private fun observeSubscriptions() {
        // If subscriptionSkus is null, nothing is queried and no price reaches the sheet.
        // Otherwise the loaded list goes through onSubscriptionsLoaded.
        subscriptionViewModel.subscriptionSkus?.let {
            BillingManager.querySubscriptionDetails(
                it, true, lifecycleOwner
            ) { skuDetailList -> onSubscriptionsLoaded(skuDetailList) }
        }

    }

    /**
     * Hands the loaded details to subscriptionViewModel, whose listener then calls
     * onSkuDetailsLoaded on this sheet.
     */
    private fun onSubscriptionsLoaded(skuDetailList: List<SkuDetailModel>) {

        subscriptionViewModel.setSubscriptionSkus(skuDetailList)
    }



    // -------- VIEW HELPERS --------

    private fun setPurchaseSectionVisible(show: Boolean) {
        // Paywall mode shows the not-purchased layout and the pro badge and hides the purchased
        // layout; false gives the reverse, so exactly one of the two layouts is visible.
        viewBinding.purchaseInclude.notPurchasedLayout.visibility = if (show) View.VISIBLE else View.GONE
        viewBinding.purchaseInclude.purchasedLayout.visibility = if (show) View.GONE else View.VISIBLE
        viewBinding.purchaseInclude.proTemplate.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The values go to MarginLayoutParams.setMargins, which takes pixels, not dp, so the same
     * numbers look smaller on denser screens. The existing params object is changed in place
     * rather than replaced.
     */
    private fun setPreviewMargins(start: Int, top: Int, end: Int, bottom: Int) {
        val params = viewBinding.purchaseInclude.previewImage.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(start, top, end, bottom)
        // Every margin change logs this event, including the one from setupProductLists and each
        // product pick.
        Utils.logAnalyticsEvent(context, "setMarginFromPreviewBottomSheet")
    }

    // -------- CLICK HANDLERS --------

    private fun onCloseClick(view: View) {
        // Closes without calling the listener, so neither onUse nor onSave fires and
        // CHECK_CUSTOMIZE keeps its previous value.
        dismiss()
    }


    private fun onPurchaseClick(view: View) {
        // The sheet closes first, then the purchase flow starts on the host activity for the
        // yearly product only. activity is set in onCreate before this click listener is attached,
        // so it is non-null by the time a tap arrives.
        dismiss()
        BillingManager.launchPurchase(this.activity!!, PlanType.Yearly.productId)

    }


    private fun setupSubscription() {
        // Both plans are registered so details for each are queried, although the sheet only
        // displays the yearly one.
        subscriptionViewModel = SubscriptionViewModel(listOf(
            PlanType.Monthly.productId,
            PlanType.Yearly.productId
        ))
        subscriptionViewModel.setListener(object : SubscriptionViewModel.Listener {
            // After a successful purchase the host gets RESULT_OK and the sheet closes. If
            // activity is null, no result is set but the sheet still closes.
            override fun onPurchaseSuccess() {
                activity?.setResult(Activity.RESULT_OK)
                dismiss()
            }

            // Details arrive as a list indexed by each plan's planInt.
            override fun onSkuDetailsLoaded(skuDetailsList: ArrayList<SkuDetailModel>) {
                Log.d("subPlanMain", "${skuDetailsList.size} ${PlanType.Monthly.planInt}")
                Log.d("subPlanMain", "${skuDetailsList[PlanType.Monthly.planInt].title} ${skuDetailsList[PlanType.Yearly.planInt].title}")
                // The yearly entry is used only when its index lies inside the list. With a
                // shorter list, the price and button text stay as the layout defines them.
                if (PlanType.Yearly.planInt < skuDetailsList.size) {
                    setSkuDetail(skuDetailsList[PlanType.Yearly.planInt])
                }
            }
        })

        // Product details load once billing is connected, so the yearly offer shows its price.
        BillingManager.startConnection(context) { if (it) observeSubscriptions() }
        // Purchases are observed and passed to subscriptionViewModel.handlePurchase.
        BillingManager.observePurchases(
            lifecycleOwner
        ) { onPurchaseUpdated(it) }
    }

    /**
     * Every purchase update from BillingManager is forwarded here. The view model decides whether
     * it counts as a success and then calls onPurchaseSuccess.
     */
    private fun onPurchaseUpdated(purchase: Purchase) {
        subscriptionViewModel.handlePurchase(purchase)
    }
    /**
     * Builds both pickers. The three product lists are parallel: entry i of mockupItem,
     * mockupItemSelected and mockImageText all describe the same product. The adapter reports i to
     * onIndexSelected, so the order shirt, bag, cup, cap, bottle must match its cases 0 to 4.
     */
    private fun setupProductLists() {
        val mockupItem = ArrayList<MockupModel>()
        val mockupItemSelected = ArrayList<MockupModel>()
        val mockImageText = ArrayList<String>()
        val mockColorItem = ArrayList<MockupModel>()
        val mockColorItemSelected = ArrayList<MockupModel>()

        // Unselected icons. A product added here also needs a selected icon, a label and a case in
        // onIndexSelected at the same index.
        mockupItem.add(MockupModel(R.drawable.n_t_shirt_selected))
        mockupItem.add(MockupModel(R.drawable.n_bag_unselected))
        mockupItem.add(MockupModel(R.drawable.n_cup_unselected))
        mockupItem.add(MockupModel(R.drawable.n_cap_unselected))
        mockupItem.add(MockupModel(R.drawable.n_bottle_unselected))

        // Icons used when an item is the selected one, in the same order as mockupItem.
        mockupItemSelected.add(MockupModel(R.drawable.n_t_shirt_selected1))
        mockupItemSelected.add(MockupModel(R.drawable.n_bag_selected))
        mockupItemSelected.add(MockupModel(R.drawable.n_cup_selected))
        mockupItemSelected.add(MockupModel(R.drawable.n_cap_selected))
        mockupItemSelected.add(MockupModel(R.drawable.n_bottle_selected))

        // Labels come from string resources, so they follow the device language.
        mockImageText.add(context.getString(R.string.str_t_shirt_m))
        mockImageText.add(context.getString(R.string.str_bag_m))
        mockImageText.add(context.getString(R.string.str_cup_m))
        mockImageText.add(context.getString(R.string.str_cap_m))
        mockImageText.add(context.getString(R.string.str_bottle_m))

        // This sheet is passed as the adapter's listener, so item taps arrive at onIndexSelected.
        val mockupAdapter = MockImageAdapter(context, mockupItem, mockupItemSelected, mockImageText, this)
        // Span count 1 with horizontal orientation gives a single scrolling row.
        val gridLayoutManagerOne = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)

        viewBinding.purchaseInclude.mockImageRecycler.layoutManager = gridLayoutManagerOne
        viewBinding.purchaseInclude.mockImageRecycler.adapter = mockupAdapter


        // setting product color option recycler view
        mockColorItem.add(MockupModel(R.drawable.shape_mockup_option_bg))
        mockColorItem.add(MockupModel(R.drawable.shape_mockup_option_bg))
        mockColorItem.add(MockupModel(R.drawable.shape_mockup_option_bg))
        mockColorItem.add(MockupModel(R.drawable.shape_mockup_option_bg))
        mockColorItem.add(MockupModel(R.drawable.shape_mockup_option_bg))
        mockColorItem.add(MockupModel(R.drawable.shape_mockup_option_bg))
        mockColorItem.add(MockupModel(R.drawable.shape_mockup_option_bg))
        mockColorItem.add(MockupModel(R.drawable.shape_mockup_option_bg))
        mockColorItem.add(MockupModel(R.drawable.shape_mockup_option_bg))
        mockColorItem.add(MockupModel(R.drawable.shape_mockup_option_bg))

        val gridLayoutManagerTwo = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
        // mockColorItem holds ten entries, one for each colour case 0 to 9 in onColorSelected. This
        // sheet is the adapter's listener.
        val mockupColorAdapter = MockColorAdapter(context, mockColorItem, this)

        viewBinding.purchaseInclude.mockColorRecycler.layoutManager = gridLayoutManagerTwo
        viewBinding.purchaseInclude.mockColorRecycler.adapter = mockupColorAdapter
        // The starting margins are the shirt values from onIndexSelected case 0, because the sheet
        // opens on the shirt with previewLayout 0.
        if(isLargeScreen){
            setPreviewMargins(0,70,0,0)
        }else{
            setPreviewMargins(0, 50, 0, 0)
        }
    }


    private fun setupButtons(){
        // Use and the cancel button are wired here. The cancel button triggers Save, not a close.
        viewBinding.purchaseInclude.useButton.setOnClickListener {
            onUseClick(it)
        }
        viewBinding.purchaseInclude.cancelButton.setOnClickListener {
            onSaveClick(it)
        }
    }
    /**
     * The listener receives the position before the sheet closes. CHECK_CUSTOMIZE is true after
     * Use and false after Save.
     */
    private fun onUseClick(view: View){
        // The listener runs before dismiss, so it sees the sheet still open.
        if (listener != null) {
            listener!!.onUse(selectedPosition)
        }
        dismiss()
        // Written after dismiss. A reader of CHECK_CUSTOMIZE can tell which button closed the
        // sheet: true here for Use, false in onSaveClick for Save.
        App.preferences().putBoolean("CHECK_CUSTOMIZE", true)
    }
    private fun onSaveClick(v: View){
        // If onSave throws, the dismiss and the pref write are skipped and the error is only
        // logged.
        try {
            if (listener != null) {
                listener!!.onSave(selectedPosition)
            }
            dismiss()
            App.preferences().putBoolean("CHECK_CUSTOMIZE", false)
        }catch (ex: Exception){
            Log.d(logTag, "onCreate: ERROR --> "+ex.message)
        }
    }
    /**
     * Passing null stops the Use and Save callbacks, but the sheet still closes.
     */
    fun setPreviewListener(listener: PreviewListener?) {this.listener = listener }

    // unwraps context wrappers until the hosting activity is reached
    private fun findActivity(context: Context): Activity {
        // Dialog contexts can be ContextWrapper layers around the activity, so baseContext is
        // followed until an Activity or a non-wrapper context is reached.
        var ctx = context
        while (ctx !is Activity && ctx is ContextWrapper) {
            ctx = ctx.baseContext
        }
        // If the chain ends in a context that is not an activity, this cast throws. That is why
        // the sheet must be created from an activity context.
        return ctx as Activity
    }

    /**
     * Runs on the first show, which showPreview triggers, so all the view setup below is in place
     * before showPreview touches the views. Order matters here: isLargeScreen is set before
     * setupProductLists reads it, and activity is found before the purchase button can be tapped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = OpenCutFileBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        activity = findActivity(context)

        // The window background, the sheet container's tint and its background colour are all
        // cleared, so only the inflated layout's own background is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The parent of the content root is the container that BottomSheetDialog wraps content in.
        // BottomSheetBehavior.from below needs that view, not the root.
        val bottomSheet = viewBinding.root.parent as View
        bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        // At first, back press and outside taps do not close the sheet.
        // setCanceledOnTouchOutside(true) in showPreview makes the dialog cancelable again, as
        // Dialog does whenever that flag is set to true.
        setCancelable(false)
        viewBinding.purchaseInclude.closeIcon.setOnClickListener { onCloseClick(it) }
        viewBinding.purchaseInclude.purchaseButton.setOnClickListener { onPurchaseClick(it) }

        // smallestScreenWidthDp does not change with rotation, so a device counts as a tablet in
        // both orientations. For example, 600 counts as a tablet and 599 as a phone.
        val screenWidthDp = context.resources.configuration.smallestScreenWidthDp
        val isTablet = (screenWidthDp >= 600)
        if (isTablet){
            val displayMetrics = context.resources.displayMetrics
            // A peek height equal to the display height opens the sheet fully instead of part way.
            // The phone branches below set the same value.
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(displayMetrics.heightPixels)
            // Fixed 250 pixel square for the design image on tablets; phones keep the size set in
            // the layout.
            viewBinding.purchaseInclude.previewImage.layoutParams.height = 250
            viewBinding.purchaseInclude.previewImage.layoutParams.width = 250

            isLargeScreen = true
        }else{
            if (App.preferences().getBoolean("PREMIUM_COUNTRIES")) {
                val displayMetrics = context.resources.displayMetrics
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(displayMetrics.heightPixels)
            } else {
                val displayMetrics = context.resources.displayMetrics
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(displayMetrics.heightPixels)


            }
        }
        // Buttons first, then billing, then the pickers. setupProductLists relies on
        // isLargeScreen, which is settled above.
        setupButtons()
        setupSubscription()
        setupProductLists()
    }


    /**
     * Fills the purchase button from one product's details. It is called from onSkuDetailsLoaded
     * with the yearly entry.
     */
    @SuppressLint("SetTextI18n")
    fun setSkuDetail(skuDetailModel: SkuDetailModel) {

        // An empty buttonText falls back to the fixed label Continue. The trial price is set in
        // both cases, but only the non-empty branch forces trialPriceTv visible; otherwise it
        // keeps its current visibility.
        if (skuDetailModel.buttonText.isEmpty()) {
            viewBinding.purchaseInclude.continueText.text ="Continue"
            ImageUtils.setPriceText(viewBinding.purchaseInclude.trialPriceTv,skuDetailModel.trialPrice)
        } else {
            viewBinding.purchaseInclude.continueText.text = skuDetailModel.buttonText
            viewBinding.purchaseInclude.trialPriceTv.visibility =View.VISIBLE
            ImageUtils.setPriceText(viewBinding.purchaseInclude.trialPriceTv,skuDetailModel.trialPrice)
        }

    }

    /**
     * Public entry point. It stores the position and path, shows the sheet if it is hidden, loads
     * the image, then picks the paywall or the purchased layout. count is the length of the
     * caller's list and only decides which positions count as the last two.
     */
    fun showPreview(position: Int, imgPath: String, count: Int) {
        sourcePath = imgPath
        selectedPosition = position
        this.imgPath = imgPath
        // show() runs onCreate on the first call, so viewBinding exists by the time Glide and the
        // layouts below use it. A call while the sheet is already visible just swaps the image and
        // the position.
        if (!super.isShowing()) {
            super.show()
        }
        // Glide gets the application context, so the load is not tied to this dialog's or the
        // activity's lifecycle.
        Glide.with(App.getInstance().applicationContext).load(this.imgPath).into(viewBinding.purchaseInclude.previewImage)
        App.preferences().getBoolean("PREMIUM_COUNTRIES")
        viewBinding.purchaseInclude.previewContainer.visibility = View.VISIBLE
        // This also makes the dialog cancelable again after setCancelable(false) in onCreate, so
        // from here on back press and outside taps close it.
        setCanceledOnTouchOutside(true)
        // The last two positions are never gated. With count 10 and no purchase, positions 8 and 9
        // show the purchased layout, while position 3 shows the paywall and starts the ripple
        // animation. Once a purchase exists, every position shows the purchased layout.
        if (!BillingManager.isPurchased() && position != count - 1 && position != count - 2) {
            setPurchaseSectionVisible(true)
            viewBinding.purchaseInclude.animationView.startRipple()
            return
        }
        setPurchaseSectionVisible(false)

    }


    /**
     * Each case stores the colour in colorIndex and passes ImageUtils.setPreviewImages five
     * drawables of that colour in the order shirt, cup, bottle, cap, bag. That order lines up with
     * previewLayout codes 0 to 4, and previewLayout selects which drawable is drawn. Numbers
     * outside 0 to 9 match no case and leave both the image and colorIndex unchanged.
     */
    override fun onColorSelected(numberPos: Int, view: View) {

        when (numberPos) {
            0 -> {
                colorIndex = 0
                ImageUtils.setPreviewImages(
                    viewBinding.purchaseInclude.previewMainSheetImg,
                    previewLayout,
                    R.drawable.preview_shirt_white,
                    R.drawable.preview_cup_white,
                    R.drawable.preview_bottel_white,
                    R.drawable.preview_cap_white,
                    R.drawable.preview_bag_white
                )
            }

            1 -> {
                colorIndex = 1
                ImageUtils.setPreviewImages(
                    viewBinding.purchaseInclude.previewMainSheetImg,
                    previewLayout,
                    R.drawable.preview_shirt_yellow,
                    R.drawable.preview_cup_yellow,
                    R.drawable.preview_bottel_yellow,
                    R.drawable.preview_cap_yellow,
                    R.drawable.preview_bag_yellow
                )

            }

            2 -> {
                colorIndex = 2
                ImageUtils.setPreviewImages(
                    viewBinding.purchaseInclude.previewMainSheetImg,
                    previewLayout,
                    R.drawable.preview_shirt_red,
                    R.drawable.preview_cup_red,
                    R.drawable.preview_bottel_red,
                    R.drawable.preview_cap_red,
                    R.drawable.preview_bag_red
                )
            }

            3 -> {
                colorIndex = 3
                ImageUtils.setPreviewImages(
                    viewBinding.purchaseInclude.previewMainSheetImg,
                    previewLayout,
                    R.drawable.preview_shirt_purple,
                    R.drawable.preview_cup_purple,
                    R.drawable.preview_bottel_purple,
                    R.drawable.preview_cap_purple,
                    R.drawable.preview_bag_purple
                )
            }

            4 -> {
                colorIndex = 4
                ImageUtils.setPreviewImages(
                    viewBinding.purchaseInclude.previewMainSheetImg,
                    previewLayout,
                    R.drawable.preview_shirt_orange,
                    R.drawable.preview_cup_orange,
                    R.drawable.preview_bottel_orange,
                    R.drawable.preview_cap_orange,
                    R.drawable.preview_bag_orange
                )
            }

            5 -> {
                colorIndex = 5
                ImageUtils.setPreviewImages(
                    viewBinding.purchaseInclude.previewMainSheetImg,
                    previewLayout,
                    R.drawable.preview_shirt_green,
                    R.drawable.preview_cup_green,
                    R.drawable.preview_bottel_green,
                    R.drawable.preview_cap_green,
                    R.drawable.preview_bag_green
                )
            }

            // Only this case logs an analytics event before switching to the gray drawables.
            6 -> {
                colorIndex = 6
                Utils.logAnalyticsEvent(context, "Brown100IsSelectedFromPreviewBottomSheet")
                ImageUtils.setPreviewImages(
                    viewBinding.purchaseInclude.previewMainSheetImg,
                    previewLayout,
                    R.drawable.preview_shirt_gray,
                    R.drawable.preview_cup_gray,
                    R.drawable.preview_bottel_gray,
                    R.drawable.preview_cap_gray,
                    R.drawable.preview_bag_gray
                )
            }

            7 -> {
                colorIndex = 7
                ImageUtils.setPreviewImages(
                    viewBinding.purchaseInclude.previewMainSheetImg,
                    previewLayout,
                    R.drawable.preview_shirt_brown,
                    R.drawable.preview_cup_brown,
                    R.drawable.preview_bottel_brown,
                    R.drawable.preview_cap_brown,
                    R.drawable.preview_bag_brown
                )
            }

            8 -> {
                colorIndex = 8
                ImageUtils.setPreviewImages(
                    viewBinding.purchaseInclude.previewMainSheetImg,
                    previewLayout,
                    R.drawable.preview_shirt_blue,
                    R.drawable.preview_cup_blue,
                    R.drawable.preview_bottel_blue,
                    R.drawable.preview_cap_blue,
                    R.drawable.preview_bag_blue
                )
            }

            9 -> {
                colorIndex = 9
                ImageUtils.setPreviewImages(
                    viewBinding.purchaseInclude.previewMainSheetImg,
                    previewLayout,
                    R.drawable.preview_shirt_black,
                    R.drawable.preview_cup_black,
                    R.drawable.preview_bottel_black,
                    R.drawable.preview_cap_black,
                    R.drawable.preview_bag_black
                )
            }

        }
    }

    /**
     * Maps a product index from the mockup picker to three things: a previewLayout code, pixel
     * margins that place the design image over that product, and the drawable in the current
     * colour. Indexes outside 0 to 4 change nothing.
     */
    override fun onIndexSelected(categoryIndex: Int) {
        when (categoryIndex) {
            0 -> {
                // Shirt uses code 0 and the same margins that setupProductLists applies at start.
                previewLayout = 0
                if(isLargeScreen){
                    setPreviewMargins(0, 70, 0, 0)
                }else{
                    setPreviewMargins(0, 50, 0, 0)
                }
                // colorIndex is reused so the chosen colour survives a product switch. The
                // drawable names here match those onColorSelected passes for the same colour.
                when (colorIndex) {
                    0 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_shirt_white
                        )
                    }

                    1 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_shirt_yellow
                        )
                    }

                    2 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_shirt_red
                        )
                    }

                    3 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_shirt_purple
                        )
                    }

                    4 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_shirt_orange
                        )
                    }

                    5 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_shirt_green
                        )
                    }

                    6 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_shirt_gray
                        )
                    }

                    7 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_shirt_brown
                        )
                    }

                    8 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_shirt_blue
                        )
                    }

                    9 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_shirt_black
                        )
                    }

                }

            }

            1 -> {
                // Bag is index 1 in the picker but code 4, because codes follow the drawable order
                // in onColorSelected rather than the picker order.
                previewLayout = 4
                if(isLargeScreen){
                    // On a phone the bag moves the image 5 pixels in from the start and 140 down;
                    // on a tablet it moves 170 down.
                    setPreviewMargins(5, 170, 0, 0)
                }else{
                    setPreviewMargins(5, 140, 0, 0)
                }
                when (colorIndex) {
                    0 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bag_white
                        )
                    }

                    1 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bag_yellow
                        )
                    }

                    2 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bag_red
                        )
                    }

                    3 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bag_purple
                        )
                    }

                    4 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bag_orange
                        )
                    }

                    5 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bag_green
                        )
                    }

                    6 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bag_gray
                        )
                    }

                    7 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bag_brown
                        )
                    }

                    8 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bag_blue
                        )
                    }

                    9 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bag_black
                        )
                    }

                }
            }

            // Cup is picker index 2 and code 1. For example, colorIndex 5 on a phone gives margins
            // (60, 50, 0, 0) and preview_cup_green.
            2 -> {
                if (isLargeScreen) {
                    setPreviewMargins(60, 70, 0, 0)
                } else {
                    setPreviewMargins(60, 50, 0, 0)
                }
                previewLayout = 1
                when (colorIndex) {
                    0 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cup_white
                        )
                    }

                    1 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cup_yellow
                        )
                    }

                    2 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cup_red
                        )
                    }

                    3 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cup_purple
                        )
                    }

                    4 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cup_orange
                        )
                    }

                    5 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cup_green
                        )
                    }

                    6 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cup_gray
                        )
                    }

                    7 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cup_brown
                        )
                    }

                    8 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cup_blue
                        )
                    }

                    9 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cup_black
                        )
                    }

                }
            }

            // Cap is code 3. On a phone it moves the image 10 pixels in from the start with no top
            // margin, while a tablet uses 30 on top and nothing at the start.
            3 -> {
                previewLayout = 3
                if(isLargeScreen){
                    setPreviewMargins(0, 30, 0, 0)
                }else{
                    setPreviewMargins(10, 0, 0, 0)
                }

                when (colorIndex) {
                    0 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cap_white
                        )
                    }

                    1 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cap_yellow
                        )
                    }

                    2 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cap_red
                        )
                    }

                    3 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cap_purple
                        )
                    }

                    4 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cap_orange
                        )
                    }

                    5 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cap_green
                        )
                    }

                    6 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cap_gray
                        )
                    }

                    7 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cap_brown
                        )
                    }

                    8 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cap_blue
                        )
                    }

                    9 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_cap_black
                        )
                    }

                }
            }

            // Bottle is picker index 4 and code 2. It uses the largest tablet top margin here,
            // 230, against 130 on a phone.
            4 -> {
                if (isLargeScreen) {
                    setPreviewMargins(0, 230, 0, 0)
                } else {
                    setPreviewMargins(0, 130, 0, 0)
                }
                previewLayout = 2
                when (colorIndex) {
                    0 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bottel_white
                        )
                    }

                    1 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bottel_yellow
                        )
                    }

                    2 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bottel_red
                        )
                    }

                    3 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bottel_purple
                        )
                    }

                    4 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bottel_orange
                        )
                    }

                    5 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bottel_green
                        )
                    }

                    6 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bottel_gray
                        )
                    }

                    7 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bottel_brown
                        )
                    }

                    8 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bottel_blue
                        )
                    }

                    9 -> {
                        ImageUtils.setPreviewDrawable(
                            viewBinding.purchaseInclude.previewMainSheetImg,
                            R.drawable.preview_bottel_black
                        )
                    }

                }
            }
        }
    }

}
