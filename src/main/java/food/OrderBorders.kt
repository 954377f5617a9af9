package food

/**
 * The food menu's ordering borders: the day and night shifts' deadlines and the hours an order must be placed ahead.
 */
data class OrderBorders(val day: ShiftBorders, val night: ShiftBorders, val minHoursBeforeOrder: Int)
