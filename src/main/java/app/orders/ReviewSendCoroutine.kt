/*
 * Builds and sends a review for one order. send picks the record type from target, casts payload
 * to it, and derives an external id, a datetime and a multi-line text of order details. The user's
 * comment from textRef is trimmed and appended, and placeholder attachments are dropped. The
 * resulting ReviewPayload goes to reviewRepository.upload. After a successful upload the attached
 * files are deleted, a ReviewRecord is handed to StateDispatcher, a success toast is shown and the
 * dialog is cancelled; loadingState is raised for the whole call and cleared in finally, and any
 * throwable goes to stateHolder.handleError.
 */
package app.orders

import android.app.Dialog
import app.base.ui.BaseErrorHandler
import app.base.ui.BaseFragment
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord
import util.AppHelpers as DbUtil
import app.dispatch.ReviewRecord
import app.dispatch.ReviewRepository
import app.dispatch.StateDispatcher
import ru.zalvevel.corpapp.feature.reviews.ReviewPayload
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader
import app.flow2.BaseViewModel
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord as TaxiRecordEntity
import timber.log.Timber
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord as HealthyFoodRecordEntity
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex
import app.ui.helpers.UiHelpers
import java.io.File
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Locale
import kotlin.jvm.internal.Ref
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination

/**
 * The Ref holders are read only when send runs, so they carry the dialog's latest values; textRef
 * is also written back with its trimmed text.
 */
class ReviewSendCoroutine(
  private val stateHolder: BaseErrorHandler,
  private val target: ReviewTarget,
  private val payload: Any,
  private val textRef: Ref.ObjectRef<String>,
  private val attachmentsRef: Ref.ObjectRef<List<FileData>>,
  private val account: Ref.IntRef,
  private val reviewRepository: ReviewUploader,
  private val sender: ReviewRepository,
  private val fragment: BaseFragment,
  private val dialogRef: Ref.ObjectRef<Dialog?>
) {
  suspend fun send() {
    try {
      stateHolder.loadingState.value = true

      val external: String
      val time: LocalDateTime
      var text: String

      // Each branch must assign external, time and text. A payload whose class does not match
      // target fails its cast, and any other target throws IllegalStateException; both end in
      // handleError.
      when (target) {
        ReviewTarget.TRANSPORT -> {
          val r = payload as TransportRecord
          external = r.uuid
          // Records that have only a date get midnight as their review time.
          time = r.date.atTime(LocalTime.MIN)
          text = "Время и направление: ${r.timeDirectionName}\nМаршрут: ${r.routeName}\nОстановка: ${r.stationName}"
        }
        ReviewTarget.FOOD -> {
          val r = payload as FoodRecord
          external = r.id.toString()
          time = r.date.atTime(LocalTime.MIN)
          val filter = r.type.name.lowercase(Locale.ROOT)
          text = "Тип: $filter\nМесто доставки: ${r.buildingName}"
        }
        ReviewTarget.RESTAURANT -> {
          val r = payload as MilaRex
          external = r.id
          time = r.createdAt.atZone(ZoneId.systemDefault()).toLocalDateTime()
          val items = try {
            // blockingFirst waits on the current thread for the cart's first emission. On failure
            // the cart counts as empty, so the ordered list is blank and the sum is 0.
            RoomDb.getInstance().restaurantDao().observeCart(external).blockingFirst()
          } catch (t: Throwable) {
            Timber.d(t)
            emptyList()
          }
          // For dish A at price 150 with quantity 2 and dish B at 100 with quantity 1, this gives
          // "A - 2 шт, B - 1 шт" and the total below gives 400.
          val count = items.joinToString(transform = { "${it.dishName} - ${it.quantity} шт" })
          val payStatus = r.paymentType.name
          val carry = if (r.onPlace) "нет" else "да"
          // Ready and created times here are shown in the Asia/Yekaterinburg zone with nanoseconds
          // dropped, while the order time uses the device zone.
          val ready = r.expectedAt?.atZone(ZoneId.of("Asia/Yekaterinburg"))?.toLocalTime()?.withNano(0)
          val total = items.sumOf { it.price * it.quantity }
          text = "Номер заказа: ${r.number}\nОплата: $payStatus\nС собой: $carry\nВремя готовности: $ready\nСумма: ${total}\nЗаказано: $count"
        }
        ReviewTarget.HEALTHY_FOOD -> {
          val r = payload as HealthyFoodRecordEntity
          external = r.id.toString()
          time = r.date.atTime(LocalTime.MIN)
          val orders = r.menus.joinToString(transform = { "${it.name}" })
          val created = r.createdAt.atZone(ZoneId.of("Asia/Yekaterinburg")).toLocalDateTime().withNano(0)
          val place = r.place
          val sum = r.menus.sumOf { it.amount * it.price }
          text = "Комплексы: $orders\nСоздано: $created\nМесто доставки: $place\nСумма: $sum"
        }
        ReviewTarget.TAXI -> {
          val r = payload as TaxiRecordEntity
          external = r.uuid
          // Taxi times use the device's default zone, with seconds kept and nanoseconds dropped.
          time = r.deliveryAt.atZone(ZoneId.systemDefault()).toLocalDateTime().withNano(0)
          val type = if (r.destination == TaxiDestination.WORK) "На работу" else "Другая цель"
          val created = r.createdAt.atZone(ZoneId.systemDefault()).toLocalDateTime().withNano(0)
          val sz = if (r.nonGrouped) "Да" else "Нет"
          // A null passengers or routeItems list throws here and the send goes to handleError.
          // Stops with a blank comment get no parenthesised note.
          val passengers = r.passengers!!.joinToString("\n") { p -> "${p.name}, ${p.phone}" }
          val stops = r.routeItems!!.joinToString("\n") { s -> "${s.address}${if (s.comment.isBlank()) "" else " (${s.comment})"}" }
          // Each optional vehicle or driver line is added only when its value is non-null and
          // non-blank, since a null let result compared with false is not equal.
          text = "Номер заказа: ${r.number}\nЦель: $type\nСоздано: $created\nСЗ: ${r.szNumber}\nНе группировать: $sz\n" +
                 (if (r.auto?.let { it.isBlank() } == false) "Автомобиль: ${r.auto}\n" else "") +
                 (if (r.autoNumber?.let { it.isBlank() } == false) "Номер автомобиля: ${r.autoNumber}\n" else "") +
                 (if (r.driver?.let { it.isBlank() } == false) "Водитель: ${r.driver}\n" else "") +
                 (if (r.driverPhone?.let { it.isBlank() } == false) "Телефон водителя: ${r.driverPhone}\n" else "") +
                 (if (r.autoType?.let { it.isBlank() } == false) "Тип автомобиля: ${r.autoType}\n" else "") +
                 "\nПассажиры: $passengers\n\nМаршрут: $stops"
        }
        else -> throw IllegalStateException()
      }

      // If the trimmed comment is empty, the generated text is sent alone; otherwise the comment
      // follows it after a blank line.
      textRef.element = textRef.element.trim()

      // Entries with an empty uri, such as the list's placeholder, are not sent.
      val attachments: List<FileData> = attachmentsRef.element.filter { it.uri.isNotEmpty() }

      // This local payload shadows the constructor's record, and estimate is the rating held in
      // account.
      val payload = ReviewPayload(
        target = target,
        datetime = time,
        estimate = account.element,
        comment = if (textRef.element.isNotEmpty()) "$text\n\n${textRef.element}" else text,
        files = attachments
      )

      reviewRepository.upload(payload)

      // Files are deleted only after upload returns. A failed delete is only logged and does not
      // stop the send.
      attachments.forEach { try { File(it.uri).delete() } catch (t: Throwable) { Timber.d(t) } }

      // Passes a ReviewRecord of the order's external id, target and rating to StateDispatcher,
      // run through DbUtil on sender.database; this step is skipped when upload throws.
      DbUtil.runDbQueryWithContext(sender.database, StateDispatcher(0, sender, ReviewRecord(external, target, account.element)), false, true)

      stateHolder.loadingState.value = false
      UiHelpers.showSuccessToast(fragment.requireContext(), fragment.getString(R.string.reviews_sent), false, 6)
      // The dialog closes only on success; on failure it stays open and the error goes to
      // handleError.
      dialogRef.element?.cancel()
    } catch (t: Throwable) {
      // Cast failures, a null list, and upload or database errors all end here.
      stateHolder.handleError(t, true, true)
    } finally {
      // Clears the loading flag on both the success and the failure path.
      stateHolder.loadingState.value = false
    }
  }
}
