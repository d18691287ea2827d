/*
 * Two plans: planInt 0 places monthly_plan first and 1 places yearly_plan second.
 */
package plans

/** The subscription plans offered in the preview sheet. planInt is the index in its details list. */
enum class PlanType(val productId: String, val planInt: Int) {
    Monthly("monthly_plan", 0),
    Yearly("yearly_plan", 1)
}
