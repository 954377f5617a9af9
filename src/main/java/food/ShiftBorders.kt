package food

/**
 * The ordering deadlines of one shift: one for lunch, one for dinner.
 */
data class ShiftBorders(val lunch: BorderTime, val dinner: BorderTime)
