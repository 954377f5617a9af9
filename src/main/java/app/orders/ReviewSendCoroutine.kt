package app.orders

import android.app.Dialog
import app.base.ui.BaseErrorHandler
import app.base.ui.BaseFragment
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord
import app.database.runQuery
import app.dispatch.ReviewRecord
import app.dispatch.ReviewRepository
import app.dispatch.StateDispatcher
import app.dispatch2.Adapter
import app.flow2.BaseViewModel
import app.food.FoodRecord
import app.lambda.TaxiRecordEntity
import app.log.LogProvider
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord as HealthyFoodRecordEntity
import app.restaurant.MilaRex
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

class ReviewSendCoroutine(
  private val stateHolder: BaseErrorHandler,
  private val target: ReviewTarget,
  private val payload: Any,
  private val textRef: Ref.ObjectRef<String>,
  private val attachmentsRef: Ref.ObjectRef<List<FileData>>,
  private val account: Ref.IntRef,
  private val reviewRepository: Adapter,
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

      // Each target builds a summary text and an external id used to record the review locally;
      // any other target throws and ends in the catch below.
      when (target) {
        ReviewTarget.TRANSPORT -> {
          val r = payload as TransportRecord
          external = r.id
          // Records that carry only a date are reviewed at midnight of that day.
          time = r.date.atTime(LocalTime.MIN)
          text = "Время и направление: ${r.timeAndDirection}\nМаршрут: ${r.route}\nОстановка: ${r.stop}"
        }
        ReviewTarget.FOOD -> {
          val r = payload as FoodRecord
          external = r.id.toString()
          time = r.date.atTime(LocalTime.MIN)
          val filter = r.type.name.lowercase(Locale.ROOT)
          text = "Тип: $filter\nМесто доставки: ${r.deliveryPlace}"
        }
        ReviewTarget.RESTAURANT -> {
          val r = payload as MilaRex
          external = r.id
          time = r.createdAt.atZone(ZoneId.systemDefault()).toLocalDateTime()
          // A failed item lookup does not stop the review; the order list is then blank and the
          // sum is 0.
          val items = try {
            RoomDb.instance.restaurantOrderItemDao().getItems(external).execute()
          } catch (t: Throwable) {
            LogProvider.d(t)
            emptyList()
          }
          val count = items.joinToString(transform = { "${it.name}" })
          val payStatus = r.paymentType.name
          val carry = if (r.eatIn) "нет" else "да"
          val ready = r.readyAt?.atZone(ZoneId.of("Asia/Yekaterinburg"))?.toLocalTime()?.withNano(0)
          val total = items.sumOf { it.price * it.quantity }
          text = "Номер заказа: ${r.orderNumber}\nОплата: $payStatus\nС собой: $carry\nВремя готовности: $ready\nСумма: ${total}\nЗаказано: $count"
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
          external = r.id
          time = r.rideTime.atZone(ZoneId.systemDefault()).toLocalDateTime().withNano(0)
          val type = if (r.destination == TaxiDestination.WORK) "На работу" else "Другая цель"
          val created = r.createdAt.atZone(ZoneId.systemDefault()).toLocalDateTime().withNano(0)
          val sz = if (r.noGrouping) "Да" else "Нет"
          // Both lists must be non-null; a null throws and is reported through the catch.
          val passengers = r.passengers!!.joinToString("\n") { p -> p }
          val stops = r.routePoints!!.joinToString("\n") { s -> s }
          // Optional car lines appear only when the value is non-null and non-blank, since a null
          // result is not equal to false.
          text = "Номер заказа: ${r.orderNumber}\nЦель: $type\nСоздано: $created\nСЗ: ${r.memo}\nНе группировать: $sz\n" +
                 (if (r.car?.let { it.isBlank() } == false) "Автомобиль: ${r.car}\n" else "") +
                 (if (r.carNumber?.let { it.isBlank() } == false) "Номер автомобиля: ${r.carNumber}\n" else "") +
                 (if (r.driver?.let { it.isBlank() } == false) "Водитель: ${r.driver}\n" else "") +
                 (if (r.driverPhone?.let { it.isBlank() } == false) "Телефон водителя: ${r.driverPhone}\n" else "") +
                 (if (r.carType?.let { it.isBlank() } == false) "Тип автомобиля: ${r.carType}\n" else "") +
                 "\nПассажиры: $passengers\n\nМаршрут: $stops"
        }
        else -> throw IllegalStateException()
      }

      // Typed text is trimmed; if nothing remains, only the generated summary is sent, otherwise
      // the typed text follows it after a blank line.
      textRef.element = textRef.element.trim()

      // Placeholder entries with an empty uri are never sent.
      val attachments: List<FileData> = attachmentsRef.element.filter { it.uri.isNotEmpty() }

      val payload = ReviewPayload(
        orderType = target,
        date = time,
        rating = account.element,
        text = if (textRef.element.isNotEmpty()) "$text\n\n${textRef.element}" else text,
        attachments = attachments
      )

      reviewRepository.submitReview(payload)

      // Local files are deleted only after the submit returns; if it throws, they remain on disk.
      attachments.forEach { try { File(it.uri).delete() } catch (t: Throwable) { LogProvider.d(t) } }

      // Saves the sent review locally under its external id, target and rating.
      sender.database.runQuery(StateDispatcher(0, sender, ReviewRecord(external, target, account.element)), false, true)

      stateHolder.loadingState.value = false
      UiHelpers.showSuccessToast(fragment.requireContext(), fragment.getString(R.string.reviews_sent), false, 6)
      // The dialog closes only on success; on failure it stays open and the error goes to
      // handleThrowable.
      dialogRef.element?.cancel()
    } catch (t: Throwable) {
      BaseViewModel.handleThrowable(stateHolder, t, 6)
    } finally {
      // Loading is cleared on every path, including after a failure.
      stateHolder.loadingState.value = false
    }
  }
}
