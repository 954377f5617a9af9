package app.equipment2

/** The target picker's row kinds; SelectTargetAdapter uses the ordinal as the view type. */
enum class RecentItemType { EMPLOYEE, DEPARTMENT }
