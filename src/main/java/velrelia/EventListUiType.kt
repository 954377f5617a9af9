package velrelia

/** The greeting card list's row kinds; DorlaRenAdapter uses the ordinal as the view type. */
enum class EventListUiType { HEADER, CARD }
