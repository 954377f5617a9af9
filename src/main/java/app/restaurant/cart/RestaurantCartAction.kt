package app.restaurant.cart

import android.view.View
import android.widget.TextView
import app.birthdays.selection.ViewModelFactory
import app.ui2.ClickHandler
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import app.cart.DialogCancelListener
import app.dialogs.DialogFactory
import qv.c_2
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexActivity
import ru.zalvevel.corpapp.feature.restaurant.create.cart.RestaurantCartFragment

class RestaurantCartAction(
    val fragment: RestaurantCartFragment,
    val kind: Int,
) : () -> Any {
    /**
     * Kind 0 gives the cart screen's view-model factory; every other kind shows the record-created dialog
     * (CartEventHandler kind 1 runs it once).
     */
    override fun invoke(): Any {
        when (kind) {
            // Kind 0: the cart screen's settings view model over the activity's cart view model.
            0 -> {
                fragment.analytics.logEvent("screen opened", "RestaurantCartFr")
                return ViewModelFactory(15, fragment.assistedFactory, fragment.cartViewModel)
            }
            else -> {
                val log = c_2.a
                log.i("RestaurantCartFr")
                log.e("showRecordCreatedDialog")
                val activity = fragment.activity as CreateMilaRexActivity
                val minutes = activity.cartViewModel.waitingTimeLiveData.d() as Int?
                // With no waiting time, no dialog is shown.
                if (minutes != null) {
                    val view = View.inflate(activity, R.layout.restaurant_dialog_record_created, null)
                    val tvTime: TextView = view.findViewById(R.id.tv_time)
                    // The waiting time is in minutes from the current time
                    val time = activity.cartViewModel.currentDateWrapper.currentTimeMillis() + minutes * 60000
                    // 24-hour clock in the device zone, with no leading zero on the hour, e.g.
                    // "9:05".
                    tvTime.text = DateTimeFormatter.ofPattern("H:mm").withZone(ZoneId.systemDefault())
                        .format(Instant.ofEpochMilli(time))
                    view.setOnClickListener(ClickHandler(9, activity))
                    val dialog = DialogFactory.createViewDialog(activity, view)
                    // The dialog is kept on the activity before it is shown, so the activity holds
                    // a reference to the open dialog.
                    activity.recordCreatedDialog = dialog
                    dialog.setOnCancelListener(DialogCancelListener(0, activity))
                    activity.recordCreatedDialog?.show()
                }
                return Unit
            }
        }
    }
}
