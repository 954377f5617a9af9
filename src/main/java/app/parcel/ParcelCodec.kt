package app.parcel

/**
 * Stands for the Play services library's internal parcel helper; Adapter's remote call only
 * loads it. Its one member is the class loader that parcelables are read back with.
 */
object ParcelCodec {
    @JvmField
    val FLAGS: ClassLoader? = ParcelCodec::class.java.classLoader
}
