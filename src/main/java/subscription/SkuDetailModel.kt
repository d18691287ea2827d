/*
 * Derives every label of a plan card once, at construction, from a SkuDetails. The price in micros
 * becomes a Double. periodText turns the ISO subscription and trial periods into words, and the
 * price, trial and button lines are all built from those words and the store's formatted price.
 */
package subscription

import com.android.billingclient.api.SkuDetails
import java.util.Currency

/** What a plan card shows for one product, made from its Play SkuDetails. */
class SkuDetailModel(skuDetails: SkuDetails) {
    val productId: String = skuDetails.sku
    val title: String = skuDetails.title
    /** The price as a number, e.g. 4.99. */
    val price: Double = skuDetails.priceAmountMicros / 1_000_000.0
    val currencySymbol: String = Currency.getInstance(skuDetails.priceCurrencyCode).symbol
    /** The formatted price, e.g. "$4.99". */
    val middleText: String = skuDetails.price
    /** The price with its period, e.g. "$4.99 / month"; only the price for a one-time product. */
    val bottomText: String = periodText(skuDetails.subscriptionPeriod).let {
        // removePrefix drops a leading 1, so P1Y reads as / year, while P3M keeps its count and
        // reads as / 3 months.
        if (it.isEmpty()) middleText else "$middleText / ${it.removePrefix("1 ")}"
    }
    /** The free trial, e.g. "3 days free trial"; empty without one. */
    val trialPeriodText: String = periodText(skuDetails.freeTrialPeriod).let {
        if (it.isEmpty()) "" else "$it free trial"
    }
    /** The continue button's label; empty means the screen's default. */
    val buttonText: String = if (trialPeriodText.isEmpty()) "" else "Start free trial"
    /** The line under the button, e.g. "3 days free, then $59.99 / year". */
    val trialPrice: String = if (trialPeriodText.isEmpty()) bottomText
        else "${periodText(skuDetails.freeTrialPeriod)} free, then $bottomText"

    /** An ISO 8601 period such as "P1M" or "P3D" in words: "1 month", "3 days"; "" when empty. */
    private fun periodText(iso: String): String {
        val match = Regex("P(\\d+)([DWMY])").find(iso) ?: return ""
        val count = match.groupValues[1].toInt()
        // The regex admits only D, W, M and Y, so the lookup always finds a unit; the plural adds
        // a plain s.
        val unit = mapOf("D" to "day", "W" to "week", "M" to "month", "Y" to "year")[match.groupValues[2]]
        return if (count == 1) "1 $unit" else "$count ${unit}s"
    }
}
