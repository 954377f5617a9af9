package app.products

/** Another version's products view model (app.animation.ListCollector); no caller of this version builds this case; kept so the merged hub compiles. */
class ProductsViewModel {
    var products: List<*> = emptyList<Any?>()
}
