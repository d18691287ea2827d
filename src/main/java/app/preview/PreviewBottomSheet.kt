/*
 * Shows a bottom-sheet dialog that places a thumbnail bitmap from Utils over a product photo, lets
 * the user pick one of five products and ten colours, and can save the composed preview as a PNG.
 * Two index fields drive the photo. Each colour handler writes selectedColor and picks the
 * drawable from productType, and each product handler writes productType and picks it from
 * selectedColor, so the pair stays in step whatever order the taps come in. Product handlers also
 * resize and re-margin the overlay image, then tint the product tabs through updateSelectionTint.
 * onCreate must run first: it inflates the binding that every other method reads, adapts the sheet
 * to tablet or phone, and attaches all listeners.
 */
package app.preview

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.garralix.space.App
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.viewbinding.PreviewBottomSheetBinding
import billing.BillingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.config.Utils
import print.svg.craft.graphic.design.studio.R

/**
 * Uses lifecycleOwner for two things: the purchase observer registered in updateProIcons and the
 * coroutine scope that writes PNGs in onSaveClicked. Saves still running when that owner is
 * destroyed are cancelled along with its scope.
 */
class PreviewBottomSheet(context: Context, private val activity: Activity, private val lifecycleOwner: LifecycleOwner) :
    BottomSheetDialog(context) {
    /**
     * Assigned in onCreate right after super.onCreate. Every helper below reads it, so calling any
     * of them before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: PreviewBottomSheetBinding

    // 0 white, 1 yellow, 2 red, 3 purple, 4 orange, 5 green, 6 gray, 7 brown, 8 blue, 9 black
    private var selectedColor = 0

    // 0 t-shirt, 1 cup, 2 bottle, 3 cap, 4 bag
    private var productType = 0
    /**
     * Each product handler sets this to the same 0 to 4 index as productType, but only
     * onSaveClicked reads it, to match the pro icon of the chosen product. The default 0 counts as
     * the t-shirt until another product is tapped.
     */
    private var selectedProduct = 0


    /**
     * Registers a purchase observer bound to lifecycleOwner, then hides all five pro icons at once
     * if a purchase is already recorded. When nothing is purchased, the icons keep whatever
     * visibility the layout gives them. Called once from onCreate, after the binding exists.
     */
    private fun updateProIcons() {
        // analytic purpose
        Utils.logAnalyticsEvent(context, "checkPurchasedOrNotFromPreviewBottomSheet")

        // Observe purchases
        BillingManager.observePurchases(lifecycleOwner) { purchase ->
            onPurchaseUpdated(purchase)
        }
        // Inside this block isPurchased() is true, so each of the five assignments below resolves
        // to View.GONE.
        if (BillingManager.isPurchased()) {
            viewBinding.tShirtProIcon.visibility = if (BillingManager.isPurchased()) View.GONE else View.VISIBLE
            viewBinding.cupProIcon.visibility = if (BillingManager.isPurchased()) View.GONE else View.VISIBLE
            viewBinding.bottelProIcon.visibility = if (BillingManager.isPurchased()) View.GONE else View.VISIBLE
            viewBinding.capProIcon.visibility = if (BillingManager.isPurchased()) View.GONE else View.VISIBLE
            viewBinding.bagProIcon.visibility = if (BillingManager.isPurchased()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Callback for the observer registered in updateProIcons. The decision comes only from
     * BillingManager.isPurchased() at the moment of the callback, not from the Purchase argument,
     * so a later purchase hides the pro icons while the sheet stays open.
     */
    private fun onPurchaseUpdated(purchase: Purchase) {
        if (BillingManager.isPurchased()) {
            viewBinding.tShirtProIcon.visibility = if (BillingManager.isPurchased()) View.GONE else View.VISIBLE
            viewBinding.cupProIcon.visibility = if (BillingManager.isPurchased()) View.GONE else View.VISIBLE
            viewBinding.bottelProIcon.visibility = if (BillingManager.isPurchased()) View.GONE else View.VISIBLE
            viewBinding.capProIcon.visibility = if (BillingManager.isPurchased()) View.GONE else View.VISIBLE
            viewBinding.bagProIcon.visibility = if (BillingManager.isPurchased()) View.GONE else View.VISIBLE
        }

    }


    /**
     * Adapts the sheet to the device: it clears the container background, picks the overlay size
     * and margins for tablet or phone, and sets the peek height from the screen height. It reads
     * viewBinding.root.parent, so it only works after setContentView has placed the root inside
     * the dialog's sheet container.
     */
    private fun setupSheetLayout() {
        // analytic purpose
        Utils.logAnalyticsEvent(context, "checkTypeOfDeviceTabOrMobileFromPreviewBottomSheet")

        // The parent is the container that BottomSheetDialog wraps the content in.
        // BottomSheetBehavior.from below throws IllegalArgumentException if this view carries no
        // BottomSheetBehavior in its layout params.
        val parent = viewBinding.root.parent as View
        // Clearing the tint mode, the tint list and the colour leaves the container transparent,
        // so it draws nothing behind the inflated layout.
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)
        val configuration = context.resources.configuration

        // smallestScreenWidthDp does not change with rotation, so a device at 600dp or more takes
        // the tablet branch in both orientations. Every product handler repeats this same test.
        if (configuration.smallestScreenWidthDp >= 600) {
            // This is tab

            if (App.getInstance().isFireConfigEnabled("CHECK_CUSTOMIZE")) {
                // Sizes are raw pixels handed to ConstraintLayout.LayoutParams with no density
                // conversion, so the same 550x450 covers less physical space on a denser screen.
                setImageSize(550, 450)

            } else {
                setImageSize(350, 350)

            }
            // Must follow setImageSize, which installs fresh layout params and so drops any
            // earlier margins. Here the tablet overlay gets a 10 pixel top margin, which moves its
            // centre down 5 pixels.
            setImageMargins(0, 10, 0, 0)


        } else {
            // This is mobile
            if (App.getInstance().isFireConfigEnabled("CHECK_CUSTOMIZE")) {
                // Phones with CHECK_CUSTOMIZE get 400x400, the same value onCreate later writes
                // directly into the params.
                setImageSize(400, 400)
            } else {
                // The values without the flag match onTShirtClicked, which fits productType
                // starting at 0.
                setImageSize(250, 250)

            }
            // Phones get no margins, so the overlay sits exactly centred in its parent.
            setImageMargins(0, 0, 0, 0)

        }
        //---------------Set sheet height relative to the screen height----------------------
        if (configuration.smallestScreenWidthDp >= 600) {
            // This is tab
            var height: Int = context.resources.displayMetrics.heightPixels
            // Example: heightPixels 1600 gives a peek height of 1536, and toInt drops any
            // fraction.
            height = (height * 0.96).toInt()
            // The peek height decides how tall the sheet opens before any drag.
            val behavior = BottomSheetBehavior.from(parent)
            behavior.setPeekHeight(height)
            Utils.logAnalyticsEvent(context, "setHeightOfSheetForTabFromPreviewBottomSheet")


        } else {
            // This is phone
            var height: Int = context.resources.displayMetrics.heightPixels
            // Example: heightPixels 2400 gives 2160, so the collapsed sheet covers 90 percent of
            // the phone screen.
            height = (height * 0.9).toInt()
            val behavior = BottomSheetBehavior.from(parent)
            behavior.setPeekHeight(height)
            Utils.logAnalyticsEvent(context, "setHeightOfSheetForMobileFromPreviewBottomSheet")


        }
    }

    /**
     * Attached to closeText in onCreate. Because onCreate calls setCancelable(false), this is the
     * only place in the class that dismisses the sheet. The event is still logged after dismiss(),
     * since dismiss does not end this method.
     */
    private fun onCloseClicked(it: View?) {
        dismiss()

        // analytic purpose
        Utils.logAnalyticsEvent(context, "ClosePreviewBottomSheet")

    }

    /**
     * Saving takes one of three paths. With a purchase, the preview is captured and written at
     * once. Without one, the PREMIUM_COUNTRIES flag decides: if it is enabled, only an event is
     * logged; otherwise the capture runs only when the pro icon of the selected product is hidden.
     */
    private fun onSaveClicked(it: View?) {

        // analytic purpose
        Utils.logAnalyticsEvent(context, "saveToGalleryFromPreviewBottomSheet")

        if (!BillingManager.isPurchased()) {

            // When this flag is enabled, the branch only records the analytics event below, and no
            // bitmap is drawn or saved.
            if (App.getInstance().isFireConfigEnabled("PREMIUM_COUNTRIES")) {

                Utils.logAnalyticsEvent(context, "premiumDialogFromPreviewBottomSheet")


            } else {

                // analytic purpose
                Utils.logAnalyticsEvent(context, "nonPremiumDialogFromPreviewBottomSheet")


                // save only when the selected product is not marked as pro
                if (!((!viewBinding.tShirtProIcon.isVisible && selectedProduct == 0) ||
                    (!viewBinding.cupProIcon.isVisible && selectedProduct == 1) ||
                    (!viewBinding.bottelProIcon.isVisible && selectedProduct == 2) ||
                    (!viewBinding.capProIcon.isVisible && selectedProduct == 3) ||
                    (!viewBinding.bagProIcon.isVisible && selectedProduct == 4))
                ) {
                    // Example: with selectedProduct 1 and cupProIcon visible, every clause is
                    // false, the negated OR is true, and the method returns before any capture.
                    // With cupProIcon hidden, the cup clause is true and the save goes ahead.
                    return
                }
                // The background turns transparent only for the capture, so the PNG has no blue
                // fill behind the mockup. It is then set back to blue_100 right after.
                viewBinding.imgPreviewRl.setBackgroundResource(R.color.transparent)
                // drawToBitmap draws the view, so it runs here on the main thread before the
                // coroutine starts. It throws IllegalStateException if imgPreviewRl has not been
                // laid out.
                val bmp = viewBinding.imgPreviewRl.drawToBitmap()
                viewBinding.imgPreviewRl.setBackgroundResource(R.color.blue_100)
                // lifecycleScope ties the write to lifecycleOwner, not to this dialog, so
                // dismissing the sheet does not cancel a save in progress.
                val scope = lifecycleOwner.lifecycleScope
                try {
                    // Only the file write moves to Dispatchers.IO. The bitmap was captured above,
                    // so the coroutine touches no views.
                    scope.launch(Dispatchers.IO) {
                        // The current epoch milliseconds, as text, become the image name, so saves
                        // made at different milliseconds get different names.
                        val imageName = System.currentTimeMillis().toString()
                        Utils.savePng(imageName, bmp, 100)

                        // The follow-up event is logged back on the main thread, once savePng has
                        // returned.
                        withContext(Dispatchers.Main) {

                            // analytic purpose
                            Utils.logAnalyticsEvent(context, "SaveMockWithPreviewAfterAdWatchFromPreviewBottomSheet")

                        }

                    }
                } catch (e: NullPointerException) {
                    e.message
                }


            }

        } else {
            // analytic purpose
            Utils.logAnalyticsEvent(context, "SaveMockWithPreviewAfterPurchaseFromPreviewBottomSheet")

            // The purchased path repeats the same capture sequence: transparent background, draw,
            // restore blue_100, then write on Dispatchers.IO. It logs its event before capturing
            // rather than after the write.
            viewBinding.imgPreviewRl.setBackgroundResource(R.color.transparent)

            val bmp = viewBinding.imgPreviewRl.drawToBitmap()
            viewBinding.imgPreviewRl.setBackgroundResource(R.color.blue_100)
            val scope = lifecycleOwner.lifecycleScope
            try {
                scope.launch(Dispatchers.IO) {
                    val imageName = System.currentTimeMillis().toString()
                    Utils.savePng(imageName, bmp, 100)
                }
            } catch (e: NullPointerException) {
                e.message
            }
        }

    }


    /**
     * Attaches the ten colour swatches to their handlers and passes each one the same binding
     * reference. Called once from onCreate, after inflation.
     */
    private fun setColorClickListeners() {
        val binding: PreviewBottomSheetBinding = viewBinding
        binding.whiteView.setOnClickListener { onWhiteClicked(binding, it) }
        binding.yellowView.setOnClickListener { onYellowClicked(binding, it) }
        binding.redView.setOnClickListener { onRedClicked(binding, it) }
        binding.purpleView.setOnClickListener { onPurpleClicked(binding, it) }
        binding.orangeView100.setOnClickListener { onOrangeClicked(binding, it) }
        binding.greenView.setOnClickListener { onGreenClicked(binding, it) }
        // brownView100 maps to index 6, which every handler resolves to the gray drawables.
        // brownView300 on the next line maps to index 7, the brown drawables.
        binding.brownView100.setOnClickListener { onBrown100Clicked(binding, it) }
        binding.brownView300.setOnClickListener { onBrown300Clicked(binding, it) }
        binding.blueView.setOnClickListener { onBlueClicked(binding, it) }
        binding.blackView500.setOnClickListener { onBlackClicked(binding, it) }
    }

    /**
     * All colour handlers share one pattern: store the index in selectedColor, then pick the
     * drawable for the current productType. Example: a yellow tap while productType is 3 shows
     * preview_cap_yellow. A productType outside 0 to 4 would match no branch and leave the image
     * unchanged.
     */
    private fun onYellowClicked(binding: PreviewBottomSheetBinding, it: View?) {
        selectedColor = 1

        // analytic purpose
        Utils.logAnalyticsEvent(context, "YellowIsSelectedFromPreviewBottomSheet")


        // run makes the binding the receiver, so previewBgImage resolves on it. The when has no
        // else branch.
        binding.run {
            when (productType) {
                0 -> {
                    previewBgImage.setImageResource(R.drawable.preview_shirt_yellow)
                }

                1 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cup_yellow)
                }

                2 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bottel_yellow)
                }

                3 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cap_yellow)
                }

                4 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bag_yellow)
                }
            }

        }
    }

    /**
     * Same pattern as onYellowClicked, with index 2. Here the event is logged before selectedColor
     * changes, which does not affect which drawable is chosen.
     */
    private fun onRedClicked(binding: PreviewBottomSheetBinding, it: View?) {


        // analytic purpose
        Utils.logAnalyticsEvent(context, "RedIsSelectedFromPreviewBottomSheet")

        selectedColor = 2

        binding.run {
            when (productType) {
                0 -> {
                    previewBgImage.setImageResource(R.drawable.preview_shirt_red)
                }

                1 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cup_red)
                }

                2 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bottel_red)
                }

                3 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cap_red)
                }

                4 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bag_red)
                }
            }

        }
    }

    /**
     * Index 3 selects the purple drawables, and the product handlers also map 3 to purple, so the
     * colour survives a product change.
     */
    private fun onPurpleClicked(binding: PreviewBottomSheetBinding, it: View?) {

        // analytic purpose
        Utils.logAnalyticsEvent(context, "PurpleIsSelectedFromPreviewBottomSheet")

        selectedColor = 3

        binding.run {
            when (productType) {
                0 -> {
                    previewBgImage.setImageResource(R.drawable.preview_shirt_purple)
                }

                1 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cup_purple)
                }

                2 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bottel_purple)
                }

                3 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cap_purple)
                }

                4 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bag_purple)
                }
            }

        }
    }

    /**
     * Index 4 selects the orange drawables. Unlike the other colour handlers, this one logs no
     * analytics event.
     */
    private fun onOrangeClicked(binding: PreviewBottomSheetBinding, it: View?) {
        selectedColor = 4

        binding.run {
            when (productType) {
                0 -> {
                    previewBgImage.setImageResource(R.drawable.preview_shirt_orange)
                }

                1 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cup_orange)
                }

                2 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bottel_orange)
                }

                3 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cap_orange)
                }

                4 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bag_orange)
                }
            }

        }
    }

    /**
     * Index 5 selects the green drawables for each of the five product types.
     */
    private fun onGreenClicked(binding: PreviewBottomSheetBinding, it: View?) {
        // analytic purpose
        Utils.logAnalyticsEvent(context, "GreenIsSelectedFromPreviewBottomSheet")

        selectedColor = 5

        binding.run {
            when (productType) {
                0 -> {
                    previewBgImage.setImageResource(R.drawable.preview_shirt_green)
                }

                1 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cup_green)
                }

                2 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bottel_green)
                }

                3 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cap_green)
                }

                4 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bag_green)
                }
            }

        }
    }

    /**
     * Index 6 selects the gray drawables for every product. The t-shirt, cup, bottle, cap and bag
     * handlers also map 6 to gray, so the choice carries over when the product changes.
     */
    private fun onBrown100Clicked(binding: PreviewBottomSheetBinding, it: View?) {
        selectedColor = 6

        // analytic purpose
        Utils.logAnalyticsEvent(context, "Brown100IsSelectedFromPreviewBottomSheet")

        binding.run {
            when (productType) {
                0 -> {
                    previewBgImage.setImageResource(R.drawable.preview_shirt_gray)
                }

                1 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cup_gray)
                }

                2 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bottel_gray)
                }

                3 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cap_gray)
                }

                4 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bag_gray)
                }
            }

        }
    }

    /**
     * Index 7 selects the brown drawables, and the product handlers map 7 to brown as well.
     */
    private fun onBrown300Clicked(binding: PreviewBottomSheetBinding, it: View?) {
        // analytic purpose
        Utils.logAnalyticsEvent(context, "brown300IsSelectedFromPreviewBottomSheet")

        selectedColor = 7

        binding.run {
            when (productType) {
                0 -> {
                    previewBgImage.setImageResource(R.drawable.preview_shirt_brown)
                }

                1 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cup_brown)
                }

                2 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bottel_brown)
                }

                3 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cap_brown)
                }

                4 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bag_brown)
                }
            }

        }
    }

    /**
     * Index 8 selects the blue drawables, matching the 8 branch in every product handler.
     */
    private fun onBlueClicked(binding: PreviewBottomSheetBinding, it: View?) {
        // analytic purpose
        Utils.logAnalyticsEvent(context, "BlueIsSelectedFromPreviewBottomSheet")


        selectedColor = 8

        binding.run {
            when (productType) {
                0 -> {
                    previewBgImage.setImageResource(R.drawable.preview_shirt_blue)
                }

                1 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cup_blue)
                }

                2 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bottel_blue)
                }

                3 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cap_blue)
                }

                4 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bag_blue)
                }
            }

        }
    }

    /**
     * Index 9 is the highest value the product handlers' when blocks accept. It selects the black
     * drawables.
     */
    private fun onBlackClicked(binding: PreviewBottomSheetBinding, it: View?) {
        // analytic purpose
        Utils.logAnalyticsEvent(context, "BlackIsSelectedFromPreviewBottomSheet")

        selectedColor = 9

        binding.run {
            when (productType) {
                0 -> {
                    previewBgImage.setImageResource(R.drawable.preview_shirt_black)

                }

                1 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cup_black)
                }

                2 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bottel_black)

                }

                3 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cap_black)

                }

                4 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bag_black)
                }
            }

        }
    }

    /**
     * Index 0 is also the initial value of selectedColor, so the product handlers pick white until
     * another swatch is tapped.
     */
    private fun onWhiteClicked(binding: PreviewBottomSheetBinding, it: View?) {

        // analytic purpose
        Utils.logAnalyticsEvent(context, "WhiteIsSelectedFromPreviewBottomSheet")

        selectedColor = 0

        binding.run {

            when (productType) {
                0 -> {
                    previewBgImage.setImageResource(R.drawable.preview_shirt_white)
                }

                1 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cup_white)
                }

                2 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bottel_white)
                }

                3 -> {
                    previewBgImage.setImageResource(R.drawable.preview_cap_white)
                }

                4 -> {
                    previewBgImage.setImageResource(R.drawable.preview_bag_white)
                }
            }

        }
    }

    /**
     * Replaces the overlay's layout params with new ones of the given pixel size, pinned to all
     * four parent edges so ConstraintLayout centres it. Replacing the whole params object loses
     * any earlier margins, which is why every caller invokes setImageMargins afterwards.
     */
    private fun setImageSize(width: Int, height: Int) {

        // analytic purpose
        Utils.logAnalyticsEvent(context, "setImageCenterFromPreviewBottomSheet")

        val layoutParams = ConstraintLayout.LayoutParams(
            width, height
        )

        // constrain to the parent
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID

        // Assigning layoutParams requests a new layout, so the size takes effect on the next pass.
        viewBinding.mainPreviewBgImage.layoutParams = layoutParams
    }

    /**
     * Changes, in place, the margins of the params that setImageSize installed. The cast succeeds
     * because ConstraintLayout.LayoutParams extends ViewGroup.MarginLayoutParams. Because the view
     * is centred between opposite constraints, margins shift it: a 240 top margin with a 0 bottom
     * margin moves the centre down 120 pixels.
     */
    private fun setImageMargins(
        marginStart: Int,
        marginTop: Int,
        marginEnd: Int,
        marginBottom: Int
    ) {
        val lp: ViewGroup.MarginLayoutParams = (viewBinding.mainPreviewBgImage.layoutParams) as (ViewGroup.MarginLayoutParams)
        // setMargins does not request layout by itself. It relies on the layout that setImageSize
        // requested just before.
        lp.setMargins(marginStart, marginTop, marginEnd, marginBottom)

        // analytic purpose
        Utils.logAnalyticsEvent(context, "setMarginFromPreviewBottomSheet")
    }


    /**
     * Attaches the five product tabs. Each handler sets both product indexes, resizes the overlay,
     * highlights its tab and reloads the product photo in the current colour.
     */
    private fun setProductClickListeners() {
        val binding: PreviewBottomSheetBinding = viewBinding
        binding.tShirtLayout.setOnClickListener { onTShirtClicked(binding, it) }
        binding.cupLayout.setOnClickListener { onCupClicked(binding, it) }
        binding.bottleLayout.setOnClickListener { onBottleClicked(binding, it) }

        binding.capLayout.setOnClickListener { onCapClicked(binding, it) }

        binding.bagLayout.setOnClickListener { onBagClicked(binding, it) }
    }

    /**
     * All product handlers follow one sequence: log, set selectedProduct, size and margin the
     * overlay for tablet or phone, move the selected background onto their tab, set productType,
     * pick the photo for selectedColor, then tint the tabs. The t-shirt sizes and margins equal
     * those in setupSheetLayout, so tapping it restores the layout that method applies.
     */
    private fun onTShirtClicked(binding: PreviewBottomSheetBinding, it: View?) {

        // analytic purpose
        Utils.logAnalyticsEvent(context, "TShirtIsSelectedFromPreviewBottomSheet")

        selectedProduct = 0

        // Same tablet test and CHECK_CUSTOMIZE choice as setupSheetLayout. Tablets get 550x450 or
        // 350x350, and phones get 400x400 or 250x250.
        val configuration = context.resources.configuration
        if (configuration.smallestScreenWidthDp >= 600) {

            // This is tab
            if (App.getInstance().isFireConfigEnabled("CHECK_CUSTOMIZE")) {
                setImageSize(550, 450)
            } else {
                // -----------t shirt size--------------
                setImageSize(350, 350)

            }

            // -----------t shirt margins--------------
            setImageMargins(0, 10, 0, 0)

        } else {


            if (App.getInstance().isFireConfigEnabled("CHECK_CUSTOMIZE")) {
                // This is mobile
                setImageSize(400, 400)

            } else {

                // This is mobile
                // -----------t shirt size--------------
                setImageSize(250, 250)
            }

            // -----------t shirt margins--------------
            setImageMargins(0, 0, 0, 0)

        }

        // Exactly one tab gets mock_selected_bg and the other four get shape_mock_unselected_bg,
        // so only one tab looks selected, whichever was highlighted before.
        binding.tShirtLayout.setBackgroundResource(R.drawable.mock_selected_bg)
        binding.cupLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
        binding.bottleLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
        binding.capLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
        binding.bagLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)


        // Later colour taps read productType to choose which product's drawable to show.
        productType = 0

        // Example: selectedColor 5 from an earlier green tap shows preview_shirt_green here.
        when (selectedColor) {
            0 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_shirt_white)
            }
            1 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_shirt_yellow)
            }
            2 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_shirt_red)
            }
            3 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_shirt_purple)
            }
            4 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_shirt_orange)
            }
            5 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_shirt_green)
            }
            6 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_shirt_gray)
            }
            7 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_shirt_brown)
            }
            8 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_shirt_blue)
            }
            9 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_shirt_black)
            }
        }

        // The selected tab's icon and title come first. The other four pairs are tinted black in
        // whatever order they are passed.
        updateSelectionTint(
            binding.tShirtIcon,
            binding.tShirtTitle,
            binding.cupIconImg,
            binding.cupTitleTv,
            binding.bottelIconImg,
            binding.bottelTitleTv,
            binding.capIconImg,
            binding.capTitleTv,
            binding.bagIconImg,
            binding.bagTitleTv
        )


    }

    /**
     * Same sequence as onTShirtClicked, with index 1. The cup gets a start margin of 90 on tablet
     * and 60 on phone, which moves the centred image toward the end side by half that: 45 or 30
     * pixels.
     */
    private fun onCupClicked(binding: PreviewBottomSheetBinding, it: View?) {

        // analytic purpose
        Utils.logAnalyticsEvent(context, "CupIsSelectedFromPreviewBottomSheet")

        selectedProduct = 1

        val configuration = context.resources.configuration

        // Cup sizes are 520x450 on tablets with CHECK_CUSTOMIZE or 350x350 without, and 400x400 or
        // 250x250 on phones. Only the tablet width differs from the t-shirt.
        if (configuration.smallestScreenWidthDp >= 600) {

            // This is tab
            if (App.getInstance().isFireConfigEnabled("CHECK_CUSTOMIZE")) {

                // -----------cup size--------------
                setImageSize(520, 450)

            } else {
                // -----------cup size--------------
                setImageSize(350, 350)
            }

            // -----------cup margins---------------
            setImageMargins(90, 0, 0, 0)

        } else {

            // This is mobile
            if (App.getInstance().isFireConfigEnabled("CHECK_CUSTOMIZE")) {

                // -----------cup size--------------
                setImageSize(400, 400)

            } else {
                // -----------cup size--------------
                setImageSize(250, 250)
            }

            // -----------cup margins---------------
            setImageMargins(60, 0, 0, 0)

        }
        binding.cupLayout.setBackgroundResource(R.drawable.mock_selected_bg)
        binding.tShirtLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
        binding.bottleLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
        binding.capLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
        binding.bagLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)

        productType = 1

        when (selectedColor) {
            0 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cup_white)
            }
            1 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cup_yellow)
            }
            2 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cup_red)
            }
            3 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cup_purple)
            }
            4 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cup_orange)
            }
            5 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cup_green)
            }
            6 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cup_gray)
            }
            7 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cup_brown)
            }
            8 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cup_blue)
            }
            9 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cup_black)
            }
        }

        // The cup pair comes first, so only the cup icon and title turn white.
        updateSelectionTint(
            binding.cupIconImg,
            binding.cupTitleTv,
            binding.tShirtIcon,
            binding.tShirtTitle,
            binding.bottelIconImg,
            binding.bottelTitleTv,
            binding.capIconImg,
            binding.capTitleTv,
            binding.bagIconImg,
            binding.bagTitleTv
        )

    }


    /**
     * Index 2. The bottle's large top margin, 340 on tablet and 240 on phone, pushes the centred
     * overlay down by 170 or 120 pixels. On phones with CHECK_CUSTOMIZE the overlay is 350x275,
     * wider than it is tall.
     */
    private fun onBottleClicked(binding: PreviewBottomSheetBinding, it: View?) {

        // analytic purpose
        Utils.logAnalyticsEvent(context, "bottleIsSelectedFromPreviewBottomSheet")

        selectedProduct = 2
        val configuration = context.resources.configuration

        if (configuration.smallestScreenWidthDp >= 600) {

            // This is tab
            if (App.getInstance().isFireConfigEnabled("CHECK_CUSTOMIZE")) {

                //---------bottle size---------------
                setImageSize(500, 450)

            } else {
                //---------bottle size---------------
                setImageSize(350, 350)

            }

            // -----------bottle margins------------
            setImageMargins(0, 340, 0, 0)

        } else {
            // This is mobile
            if (App.getInstance().isFireConfigEnabled("CHECK_CUSTOMIZE")) {

                //---------bottle size---------------
                setImageSize(350, 275)
            } else {
                //---------bottle size---------------
                setImageSize(250, 250)

            }

            // -----------bottle margins------------
            setImageMargins(0, 240, 0, 0)

        }
        binding.bottleLayout.setBackgroundResource(R.drawable.mock_selected_bg)
        binding.tShirtLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
        binding.cupLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
        binding.capLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
        binding.bagLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)


        productType = 2
        when (selectedColor) {
            0 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bottel_white)
            }
            1 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bottel_yellow)
            }
            2 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bottel_red)
            }
            3 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bottel_purple)
            }
            4 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bottel_orange)
            }
            5 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bottel_green)
            }
            6 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bottel_gray)
            }
            7 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bottel_brown)
            }
            8 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bottel_blue)
            }
            9 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bottel_black)
            }
        }

        updateSelectionTint(
            binding.bottelIconImg,
            binding.bottelTitleTv,
            binding.cupIconImg,
            binding.cupTitleTv,
            binding.tShirtIcon,
            binding.tShirtTitle,
            binding.capIconImg,
            binding.capTitleTv,
            binding.bagIconImg,
            binding.bagTitleTv
        )

    }


    /**
     * Index 3. The cap is the only product with a bottom margin: 180 moves its centre up 90
     * pixels. On tablets a 40 start margin also moves it 20 pixels toward the end side.
     */
    private fun onCapClicked(binding: PreviewBottomSheetBinding, it: View?) {

        // analytic purpose
        Utils.logAnalyticsEvent(context, "CapIsSelectedFromPreviewBottomSheet")


        selectedProduct = 3
        val configuration = context.resources.configuration
        // Cap sizes are 400x270 or 350x300 on tablets and 350x200 or 250x250 on phones, with and
        // without CHECK_CUSTOMIZE. The 200 phone height is the smallest overlay height used
        // anywhere in the class.
        if (configuration.smallestScreenWidthDp >= 600) {
            //---------cap size---------------

            // This is tab
            if (App.getInstance().isFireConfigEnabled("CHECK_CUSTOMIZE")) {

                //---------cap size---------------
                setImageSize(400, 270)

            } else {

                //---------cap size---------------
                setImageSize(350, 300)

            }

            // ---------- cap margins -------------
            setImageMargins(40, 0, 0, 180)


        } else {
            // This is mobile
            if (App.getInstance().isFireConfigEnabled("CHECK_CUSTOMIZE")) {

                //---------cap size---------------
                setImageSize(350, 200)

            } else {
                //---------cap size---------------
                setImageSize(250, 250)


            }

            // ---------- cap margins -------------
            setImageMargins(0, 0, 0, 180)

        }

        binding.capLayout.setBackgroundResource(R.drawable.mock_selected_bg)
        binding.tShirtLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
        binding.cupLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
        binding.bagLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
        binding.bottleLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)

        productType = 3
        when (selectedColor) {
            0 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cap_white)
            }
            1 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cap_yellow)
            }
            2 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cap_red)
            }
            3 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cap_purple)
            }
            4 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cap_orange)
            }
            5 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cap_green)
            }
            6 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cap_gray)
            }
            7 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cap_brown)
            }
            8 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cap_blue)
            }
            9 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_cap_black)
            }
        }

        updateSelectionTint(
            binding.capIconImg,
            binding.capTitleTv,
            binding.cupIconImg,
            binding.cupTitleTv,
            binding.bottelIconImg,
            binding.bottelTitleTv,
            binding.tShirtIcon,
            binding.tShirtTitle,
            binding.bagIconImg,
            binding.bagTitleTv
        )


    }

    /**
     * Index 4. The bag is the only product with margins on both horizontal sides. On tablets, 50
     * start and 20 end give a net 15 pixel shift toward the end, while on phones 20 and 20 cancel
     * out. The 150 top margin moves it down 75 pixels.
     */
    private fun onBagClicked(binding: PreviewBottomSheetBinding, it: View?) {

        // analytic purpose
        Utils.logAnalyticsEvent(context, "BagIsSelectedFromPreviewBottomSheet")


        selectedProduct = 4
        val configuration = context.resources.configuration
        // Bag sizes are 450x450 or 350x350 on tablets and 400x300 or 250x250 on phones, depending
        // on CHECK_CUSTOMIZE.
        if (configuration.smallestScreenWidthDp >= 600) {
            //---------bag---------------

            // This is tab
            if (App.getInstance().isFireConfigEnabled("CHECK_CUSTOMIZE")) {

                //---------bag---------------
                setImageSize(450, 450)

            } else {
                //---------bag---------------
                setImageSize(350, 350)


            }

            // ---------- bag margins -------------
            setImageMargins(50, 150, 20, 0)


        } else {
            // This is mobile
            if (App.getInstance().isFireConfigEnabled("CHECK_CUSTOMIZE")) {

                //---------bag---------------
                setImageSize(400, 300)

            } else {
                //---------bag---------------
                setImageSize(250, 250)

            }

            // ---------- bag margins -------------
            setImageMargins(20, 150, 20, 0)

        }

        binding.bagLayout.setBackgroundResource(R.drawable.mock_selected_bg)
        binding.tShirtLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
        binding.cupLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
        binding.capLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
        binding.bottleLayout.setBackgroundResource(R.drawable.shape_mock_unselected_bg)


        productType = 4
        when (selectedColor) {
            0 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bag_white)
            }
            1 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bag_yellow)
            }
            2 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bag_red)
            }
            3 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bag_purple)
            }
            4 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bag_orange)
            }
            5 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bag_green)
            }
            6 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bag_gray)
            }
            7 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bag_brown)
            }
            8 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bag_blue)
            }
            9 -> {
                binding.previewBgImage.setImageResource(R.drawable.preview_bag_black)
            }
        }
        // The bag pair comes first, so the t-shirt pair, passed last here, is one of the four that
        // turn black.
        updateSelectionTint(
            binding.bagIconImg,
            binding.bagTitleTv,
            binding.cupIconImg,
            binding.cupTitleTv,
            binding.bottelIconImg,
            binding.bottelTitleTv,
            binding.capIconImg,
            binding.capTitleTv,
            binding.tShirtIcon,
            binding.tShirtTitle
        )


    }

    /**
     * Tints the chosen tab's icon and title white and the other four pairs black. SRC_IN keeps
     * each icon's alpha shape and replaces its colours, so icons of any original colour end up
     * solid white or black. Callers pass the selected pair first, and the order of the other four
     * does not matter because they all get the same colour.
     */
    private fun updateSelectionTint(
        selectedIcon: ImageView,
        selectedTitle: TextView,
        firstIcon: ImageView,
        firstTitle: TextView,
        secondIcon: ImageView,
        secondTitle: TextView,
        thirdIcon: ImageView,
        thirdTitle: TextView,
        fourthIcon: ImageView,
        fourthTitle: TextView,

        ) {

        // analytic purpose
        Utils.logAnalyticsEvent(context, "setSelectedColorIsSelectedFromPreviewBottomSheet")


        //---------------------Change icons and titles colors-----------------
        selectedIcon.setColorFilter(
            ContextCompat.getColor(context, R.color.white),
            PorterDuff.Mode.SRC_IN
        )
        selectedTitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        // All four unselected pairs are reset, which clears the white left on whichever tab was
        // selected before.
        firstIcon.setColorFilter(
            ContextCompat.getColor(context, R.color.black),
            PorterDuff.Mode.SRC_IN
        )
        firstTitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.black
            )
        )
        secondIcon.setColorFilter(
            ContextCompat.getColor(context, R.color.black),
            PorterDuff.Mode.SRC_IN
        )
        secondTitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.black
            )
        )
        thirdIcon.setColorFilter(
            ContextCompat.getColor(context, R.color.black),
            PorterDuff.Mode.SRC_IN
        )
        thirdTitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.black
            )
        )
        fourthIcon.setColorFilter(
            ContextCompat.getColor(context, R.color.black),
            PorterDuff.Mode.SRC_IN
        )
        fourthTitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.black
            )
        )

    }

    /**
     * Sets up the sheet in a fixed order. It inflates the layout and sets the content first,
     * because setupSheetLayout reads the root's parent and every helper reads viewBinding. It then
     * sizes the sheet, applies the purchase state, loads the thumbnail, and attaches the listeners
     * last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = PreviewBottomSheetBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Back presses and outside taps no longer dismiss the sheet, so closeText is the way out.
        setCancelable(false)
        // window is nullable, hence the safe call. A transparent window background pairs with the
        // container background that setupSheetLayout clears.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // adapt the sheet to tablet or phone
        setupSheetLayout()

        // analytic purpose
        Utils.logAnalyticsEvent(context, "OpenPreviewBottomSheet")

        // check if user is purchased or not
        updateProIcons()

        // Runs after setupSheetLayout, so with CHECK_CUSTOMIZE enabled it overwrites that size
        // with 400x400 on every device. On a tablet, the 550x450 chosen there becomes 400x400; on
        // a phone, the value is unchanged. The margins set there remain, since only the width and
        // height of the same params object change.
        if (App.getInstance().isFireConfigEnabled("CHECK_CUSTOMIZE")) {
            // Changing width and height in place does not request layout by itself. It takes
            // effect because the dialog's first layout pass has not yet run inside onCreate.
            viewBinding.mainPreviewBgImage.layoutParams.height = 400
            viewBinding.mainPreviewBgImage.layoutParams.width = 400

            // analytic purpose
            Utils.logAnalyticsEvent(context, "UserMockUpViewFromCustomizeSideFromPreviewBottomSheet")

        }
        //----------------------Display mock bitmap when bottom sheet opens-----------------
        viewBinding.mainPreviewBgImage.setImageBitmap(Utils.getThumbnailBitmap())

        // The close text is the only exit from the sheet, because cancelling is turned off above.
        viewBinding.closeText.setOnClickListener { onCloseClicked(it) }

        // The colour, product and save listeners are attached after the thumbnail is loaded, and
        // none of them depends on the order of the others.
        setColorClickListeners()
        setProductClickListeners()
        setSaveButtonListener()




    }

    /**
     * Attaches onSaveClicked to saveToGalleryButton. Called once from onCreate, after the binding
     * is inflated.
     */
    private fun setSaveButtonListener() {
        viewBinding.saveToGalleryButton.setOnClickListener { onSaveClicked(it) }
    }
}
