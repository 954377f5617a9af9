/*
 * Navigation arguments for the send-promotion screen: the uuid and the title of the chosen
 * promotion.
 */
package ru.zalvevel.corpapp.feature.job_promotions.send_promotion

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SendPromotionFragmentArgs(
    val promotionUuid: String,
    val promotionTitle: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendPromotionFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = SendPromotionFragmentArgs::class.java.classLoader
            val promotionUuid : String
            if (bundle.containsKey("promotionUuid")) {
                promotionUuid = bundle.getString("promotionUuid") ?:
                        throw IllegalArgumentException("Argument \"promotionUuid\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"promotionUuid\" is missing and does not have an android:defaultValue")
            }
            val promotionTitle : String
            if (bundle.containsKey("promotionTitle")) {
                promotionTitle = bundle.getString("promotionTitle") ?:
                        throw IllegalArgumentException("Argument \"promotionTitle\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"promotionTitle\" is missing and does not have an android:defaultValue")
            }
            return SendPromotionFragmentArgs(promotionUuid, promotionTitle)
        }
    }
}
