package app.ui.callbacks

/**
 * The order summary's view types; OrderItemsAdapter uses the ordinal as the view type and looks it
 * up again in types.
 */
enum class OrderItemType {
    DATE_HEADER,
    ORDER_ITEM;

    companion object {
        val types: Array<OrderItemType> = entries.toTypedArray()
    }
}
