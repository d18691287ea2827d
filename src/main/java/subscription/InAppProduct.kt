/*
 * Values of planInt repeat across entries: all three yearly products sit at 1 and both lifetime
 * products at 0, because each value indexes its own screen's list.
 */
package subscription

/**
 * The products the paywalls sell. planInt is the product's index in the details list its screen
 * asks for: monthly first, then one yearly plan; lifetime first in the in-app list.
 */
enum class InAppProduct(val productId: String, val planInt: Int) {
    MonthlyNew("monthly_new", 0),
    YearlyNew("yearly_new", 1),
    YearlyPlanCraft("yearly_plan_craft", 1),
    YearlyPlanValentine("yearly_plan_valentine", 1),
    LifeTime("life_time_plan", 0),
    LifeTimeEaster("life_time_easter", 0)
}
