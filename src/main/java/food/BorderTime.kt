package food

/**
 * One ordering deadline of the food menu: [hour] and [minutes] of the [day] offset (in days) before the meal.
 */
data class BorderTime(val hour: Int, val minutes: Int, val day: Int)
