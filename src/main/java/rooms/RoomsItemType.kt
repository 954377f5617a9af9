package rooms

/** The row kinds of the meeting rooms list; the ordinal is the adapter's view type. */
enum class RoomsItemType { PLACE, ROOM }
