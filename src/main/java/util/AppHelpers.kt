/*
 * Collects standalone helpers in the companion of an abstract class, so most can be called
 * directly as JVM statics with no required order. The helpers pack floats into longs and rebuild
 * Compose rectangles, restrict serializers to the Json format, and read Sentry event fields. They
 * also drop Room FTS triggers, build and show employee contact lists, parse date strings, fill
 * Android autofill structures from Compose semantics, run Room blocks and undispatched coroutines,
 * and parse user JSON. The text cache lookup reads and writes the shared slot v0.b_2.h, and the
 * equipment check reads the global prefs storage.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.ViewStructure
import android.view.autofill.AutofillId
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.node.NodeCoordinator
import b3.SemanticsConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.storage.PrefsStorageHolder
import com.google.android.gms.internal.measurement.b4_2
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.contacts.ActionClickListener
import ru.zalvevel.corpapp.feature.employers.EmployeeContactItem.TYPE as ContactType
import app.contacts.EmployeeContactItem
import app.employers.Employee
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem
import app.meals.sync.FingerprintHelper
import io.sentry.Breadcrumb
import io.sentry.ILogger
import io.sentry.ObjectReader
import io.sentry.SentryBaseEvent
import io.sentry.protocol.Contexts
import io.sentry.protocol.DebugMeta
import io.sentry.protocol.Request
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId
import io.sentry.protocol.User
import io.sentry.util.CollectionUtils
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import okhttp3.internal.UTC
import org.json.JSONObject
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.helper.UserInfo
import ui.ViewHelpers
import util.PhoneMasks
import util.PhoneUtils
import app.formatting.DateFormatter
import app.ui.helpers.UiHelpers
import ru.zalvevel.slp.util.showFormattedToast

abstract class AppHelpers {

  abstract fun resolve(key: String, values: List<*>): List<*>

  companion object {

    // Each flag is a compile-time constant, so its value is inlined at every use site rather than
    // read at run time.
    const val FLAG_A: Int = 0

    const val FLAG_B: Int = 0

    const val FLAG_C: Int = 0

    const val FLAG_D: Int = 0

    const val FLAG_H: Int = 0

    // @JvmField turns each holder into a plain public static field without accessors, so Java code
    // reads and assigns it directly; all three start as null.
    @JvmField
    var cachedDensityHolder: ImageBitmap? = null

    @JvmField
    var cachedPainterHolder: Canvas? = null

    @JvmField
    var cachedFontHolder: CanvasDrawScope? = null

    // Puts the raw IEEE bits of val1 in the high 32 bits and those of val2 in the low 32 bits. The
    // mask is needed because toLong sign-extends negative bit patterns: -1f has raw bits
    // 0xBF800000, and without the mask its extended ones would overwrite val1's half.
    @JvmStatic
    fun packFloats(val1: Float, val2: Float): Long {
      val v1 = val1.toRawBits().toLong()
      val v2 = val2.toRawBits().toLong()
      return v1 shl 32 or (v2 and 0xffffffffL)
    }

    // Reads the high half of packedValue as left and the low half as top, then adds the width and
    // height packed the same way in packedSize. For example, left 10, top 20 and size 5 by 6 give
    // Rect(10, 20, 15, 26).
    @JvmStatic
    fun unpackRect(packedValue: Long, packedSize: Long): Rect {
      val left = Float.fromBits((packedValue shr 32).toInt())
      val top = Float.fromBits((packedValue and 0xffffffff).toInt())
      return Rect(
          left,
          top,
          left + Float.fromBits((packedSize shr 32).toInt()),
          top + Float.fromBits((packedSize and 0xffffffff).toInt())
      )
    }

    // Throws IllegalStateException with the runtime class in the message when the encoder is not a
    // JsonEncoder, and returns nothing otherwise.
    @JvmStatic
    fun requireJsonEncoder(encoder: JsonEncoder) {
      if ((encoder as? JsonEncoder) == null) {
        throw IllegalStateException(
            "This serializer can be used only with Json format." +
                "Expected Encoder to be JsonEncoder, got ${encoder::class}"
        )
      }
    }

    // Returns the same decoder cast to JsonDecoder so the caller can use Json-only reads, or
    // throws IllegalStateException naming the decoder's class.
    @JvmStatic
    fun requireJsonDecoder(decoder: Decoder): JsonDecoder = decoder as? JsonDecoder
      ?: throw IllegalStateException(
          "This serializer can be used only with Json format." +
              "Expected Decoder to be JsonDecoder, got ${decoder::class}"
      )

    // Scans from startIndex up to but not including endIndex and returns the first index whose
    // class matches the request. With invert false it stops at a token character; with invert true
    // it stops at a delimiter. It returns endIndex when nothing matches, so an empty range returns
    // startIndex.
    @JvmStatic
    fun dateCharacterOffset(input: String, startIndex: Int, endIndex: Int, invert: Boolean): Int {
      for (i in startIndex until endIndex) {
        val c = input[i]
        // Token characters are ASCII letters, digits, the colon, control characters other than
        // tab, and everything from DEL upward. All other characters, including space, tab and
        // punctuation, count as delimiters.
        val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
            c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
        if (dateCharacter == !invert) return i
      }
      return endIndex
    }

    // Returns true after consuming the value of a known base-event field, or false without reading
    // anything, so the caller can handle the field itself.
    @JvmStatic
    fun readBaseEventField(event: SentryBaseEvent, name: String, reader: ObjectReader, logger: ILogger): Boolean = when (name) {
      "debug_meta" -> {
        event.debugMeta = reader.nextOrNull(logger, DebugMeta.Deserializer())
        true
      }
      "server_name" -> {
        event.serverName = reader.nextStringOrNull()
        true
      }
      "contexts" -> {
        // Contexts are merged into the event's existing contexts with putAll rather than replacing
        // the whole object.
        val contexts = Contexts.Deserializer().deserialize(reader, logger)
        event.contexts.putAll(contexts)
        true
      }
      "environment" -> {
        event.environment = reader.nextStringOrNull()
        true
      }
      "breadcrumbs" -> {
        event.breadcrumbs = reader.nextListOrNull(logger, Breadcrumb.Deserializer())
        true
      }
      "sdk" -> {
        event.sdk = reader.nextOrNull(logger, SdkVersion.Deserializer())
        true
      }
      "dist" -> {
        event.dist = reader.nextStringOrNull()
        true
      }
      "tags" -> {
        // Tags and extras are copied into fresh concurrent maps built by CollectionUtils instead
        // of keeping the map the reader returned.
        event.tags = CollectionUtils.newConcurrentHashMap(reader.nextObjectOrNull() as Map<String, String>?)
        true
      }
      "user" -> {
        event.user = reader.nextOrNull(logger, User.Deserializer())
        true
      }
      "extra" -> {
        event.extras = CollectionUtils.newConcurrentHashMap(reader.nextObjectOrNull() as Map<String, Any>?)
        true
      }
      "event_id" -> {
        event.eventId = reader.nextOrNull(logger, SentryId.Deserializer())
        true
      }
      "release" -> {
        event.release = reader.nextStringOrNull()
        true
      }
      "request" -> {
        event.request = reader.nextOrNull(logger, Request.Deserializer())
        true
      }
      "platform" -> {
        event.platform = reader.nextStringOrNull()
        true
      }
      else -> false
    }

    // Collects every trigger name first and drops triggers only after the SELECT statement is
    // closed by use, so no DROP runs while that statement is still stepping over sqlite_master.
    @JvmStatic
    fun dropFtsSyncTriggers(connection: SQLiteConnection) {
      val triggerNames = buildList {
        connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
          while (statement.step()) {
            add(statement.getText(0))
          }
        }
      }
      for (triggerName in triggerNames) {
        // Only triggers whose names start with the room_fts_content_sync_ prefix are dropped; all
        // other triggers are left in place.
        if (!triggerName.startsWith("room_fts_content_sync_")) { continue }
        connection.execSQL("DROP TRIGGER IF EXISTS " + triggerName)
      }
    }

    // Returns the passed cache if it matches, else the last one built, else a new one. Layout
    // direction and font resolver must be the same instances, the style must be equal after
    // resolveDefaults, and only the density value is compared, so a change in fontScale alone
    // still counts as a match.
    @JvmStatic
    fun getOrCreateDensityCache(
      cache: v0.b_2?,
      layoutDirection: LayoutDirection,
      style: TextStyle,
      densityScale: Density,
      fontFamilyResolver: FontFamily.Resolver
    ): v0.b_2 {
      if (cache != null &&
          layoutDirection === cache.a &&
          resolveDefaults(style, layoutDirection) == cache.b &&
          densityScale.density == cache.c.density &&
          fontFamilyResolver === cache.d) {
        return cache
      }
      val latest = v0.b_2.h
      if (latest != null &&
          layoutDirection === latest.a &&
          resolveDefaults(style, layoutDirection) == latest.b &&
          densityScale.density == latest.c.density &&
          fontFamilyResolver === latest.d) {
        return latest
      }

      // The new entry keeps its own Density built from the given density and font scale rather
      // than the caller's object.
      val newCache = v0.b_2(
          layoutDirection,
          resolveDefaults(style, layoutDirection),
          Density(densityScale.density, densityScale.fontScale),
          fontFamilyResolver
      )
      // Storing the new entry in the shared slot lets the next call with equal inputs reuse it
      // even when the caller passes no cache.
      v0.b_2.h = newCache

      return newCache
    }

    // Adds contacts in a fixed order: private phones, business phones, internal numbers and
    // emails. Blank strings are skipped, and only private and business numbers are formatted. The
    // ADD entry is appended only when at least one contact was found, so an employee with no data
    // yields an empty list.
    @JvmStatic
    fun buildContactItems(employee: Employee): ArrayList<EmployeeContactItem> = ArrayList<EmployeeContactItem>().apply {
      addAll(employee.privatePhones.filter { it.isNotEmpty() }.map {
        EmployeeContactItem(ContactType.PRIVATE, formatPhoneNumber(it))
      })
      addAll(employee.businessPhones.filter { it.isNotEmpty() }.map {
        EmployeeContactItem(ContactType.BUSINESS, formatPhoneNumber(it))
      })
      addAll(employee.internalPhones.filter { it.isNotEmpty() }.map {
        EmployeeContactItem(ContactType.INTERNAL, it)
      })
      addAll(employee.emails.filter { it.isNotEmpty() }.map { EmployeeContactItem(ContactType.EMAIL, it) })
      if (isNotEmpty())
        add(EmployeeContactItem(ContactType.ADD, ""))
    }

    @JvmStatic
    fun formatPhoneNumber(phone: String): String {
      // Only strings of exactly 10 characters go through the mask; any other length, including an
      // empty string, comes back unchanged.
      if (phone.length != 10) return phone
      val mask = PhoneMasks.create()
      mask.clear()
      // For a number starting with 7, a separate 7 is placed at mask position 0 and the whole
      // number is inserted from position 4; any other number is inserted from position 0.
      if (phone.startsWith("7")) {
        mask.insertAt(0, "7")
        mask.insertAt(4, phone)
      } else {
        mask.insertAt(0, phone)
      }
      return mask.toString()
    }

    @JvmStatic
    fun Context.getDimensionPx(id: Int): Float = resources.getDimension(id)

    // IDs above 0xFFFFFF are looked up by resource name, and a failed lookup falls back to the
    // decimal ID. Smaller IDs skip the lookup, so 5 always yields "5".
    @JvmStatic
    fun FingerprintHelper.getResourceNameOrId(id: Int): String = if (id > 0xFFFFFF) {
      try {
        context.resources.getResourceName(id)
      } catch (ignore: Resources.NotFoundException) {
        id.toString()
      }
    } else {
      id.toString()
    }

    // Returns the serializer as-is when its descriptor already allows null, so a nullable
    // serializer is never wrapped a second time; otherwise it returns the nullable wrapper.
    @JvmStatic
    fun wrapUnlessSafe(serializer: KSerializer<*>): KSerializer<*> =
      if (serializer.descriptor.isNullable) serializer else (serializer as KSerializer<Any>).nullable

    // The window in days comes from prefs and defaults to 30, which is 2,592,000 seconds. The item
    // counts as expired when its countedTime lies before now minus that window. An item with no
    // countedTime always counts as expired.
    @JvmStatic
    fun EquipmentItem.isEquipmentExpired(): Boolean {
      val current = PrefsStorageHolder.instance.now()
      val days = PrefsStorageHolder.instance.prefs.getLong("ru.zalvevel.prefs_storage.EQUIPMENT_ITEMS_EXPIRATION", 30L)
      return countedTime?.let {
        current.minusSeconds(days * 24 * 60 * 60).isAfter(it)
      } ?: true
    }

    // Only the first len characters are scanned. Each token between delimiters is tried as a time,
    // then a day, then a month, then a year, and each part is filled at most once, so the first
    // token that matches a part wins.
    @JvmStatic
    fun parseTimestampMillis(len: Int, s: String): Long {
      var year = -1
      var month = -1
      var dayOfMonth = -1
      var hourOfDay = -1
      var minute = -1
      var second = -1
      // A single matcher is reused for all the date parts.
      val matcher = wk.j_2.n.matcher(s)
      var i = dateCharacterOffset(s, 0, len, false)
      while (i < len) {
        val x = dateCharacterOffset(s, i + 1, len, true)
        matcher.region(i, x)
        if (hourOfDay == -1 && matcher.usePattern(wk.j_2.n).matches()) {
          // The three groups of the time pattern are taken as hour, minute and second.
          hourOfDay = matcher.group(1).toInt()
          minute = matcher.group(2).toInt()
          second = matcher.group(3).toInt()
        } else if (dayOfMonth == -1 && matcher.usePattern(wk.j_2.m).matches()) {
          dayOfMonth = matcher.group(1).toInt()
        } else if (month == -1 && matcher.usePattern(wk.j_2.l).matches()) {
          val monthString = matcher.group(1).lowercase(Locale.US)
          // The month number is the position of the lowercased name within the month pattern's
          // source text divided by 4. A name found at character 8 gives month 2, which the
          // calendar later stores as index 1.
          month = wk.j_2.l.pattern().indexOf(monthString) / 4
        } else if (year == -1 && matcher.usePattern(wk.j_2.k).matches()) {
          year = matcher.group(1).toInt()
        }
        i = dateCharacterOffset(s, x + 1, len, false)
      }

      // Perform year ambiguity resolution.
      if (year in 70..99) {
        // The checks run in this order, so a year raised to 1970 or later is not raised again. For
        // example, 94 becomes 1994 and 5 becomes 2005.
        year += 1900
      }
      if (year in 0..69) {
        year += 2000
      }
      // Each require throws IllegalArgumentException when a part is missing or out of range, so a
      // string with no time token fails here instead of producing a partial date.
      require(year >= 1601)
      require(month != -1)
      require(dayOfMonth in 1..31)
      require(hourOfDay in 0..23)
      require(minute in 0..59)
      require(second in 0..59)

      // The calendar is in UTC and not lenient, so an impossible date such as 31 February makes
      // timeInMillis throw instead of rolling into March. The month is reduced by one because
      // Calendar months start at zero.
      return GregorianCalendar(UTC).apply {
        isLenient = false
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month - 1)
        set(Calendar.DAY_OF_MONTH, dayOfMonth)
        set(Calendar.HOUR_OF_DAY, hourOfDay)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
        set(Calendar.MILLISECOND, 0)
      }.timeInMillis
    }

    // The three database helpers hand on to Room's own DBUtil functions; each block receives the connection
    // under its renamed name (t6.a_2), as the blocks cast it.
    @JvmStatic
    fun runDbTransaction(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
      performBlocking(db, isReadOnly, inTransaction) { block(t6.a_2.wrap(it)) }

    // The block runs inside Room's suspending transaction. Whatever the block returns, including
    // COROUTINE_SUSPENDED, becomes the result of the suspension point.
    @JvmStatic
    suspend fun runDbWithContext(db: RoomDatabase, block: (Any?) -> Any?): Any? =
      // The block is a suspend block built as a function of its continuation.
      performInTransactionSuspending(db) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(continuation) }
      }

    // Passes the read-only and transaction flags to Room unchanged and hands the block the same
    // wrapped connection as runDbTransaction.
    @JvmStatic
    suspend fun runDbQueryWithContext(
      db: RoomDatabase,
      block: (Any?) -> Any?,
      isReadOnly: Boolean,
      inTransaction: Boolean
    ): Any? = performSuspending(db, isReadOnly, inTransaction) { block(t6.a_2.wrap(it)) }

    // Walks the occupied slots of the semantics property map.
    private inline fun forEachProperty(properties: v.d0_2, action: (b3.x_2, Any?) -> Unit) {
      val keys = properties.b
      val values = properties.c
      val metadata = properties.a
      // Each metadata long covers a group of eight one-byte slots. Scanning stops at metadata.size
      // - 2, so with fewer than two longs nothing is visited.
      val lastIndex = metadata.size - 2
      if (lastIndex < 0) return
      var group = 0
      while (true) {
        var slots = metadata[group]
        // A group is skipped when every one of its bytes has the top bit set and the lowest bit
        // clear; any other group is read slot by slot.
        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
          // This evaluates to 8 for every group before lastIndex and to 7 for the group at
          // lastIndex, because only there does the inverted difference have its sign bit set.
          val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
          for (slot in 0 until slotCount) {
            // A slot byte below 128, with its top bit clear, is treated as occupied, and its
            // position selects the key and value. For example, group 2, slot 3 reads index 19.
            if ((slots and 0xffL) < 128L) {
              val index = (group shl 3) + slot
              action(keys[index] as b3.x_2, values[index])
            }
            slots = slots shr 8
          }
          // A group shorter than eight slots can only be the last one, so scanning ends after it.
          if (slotCount != 8) return
        }
        if (group == lastIndex) return
        group++
      }
    }

    // Fills one autofill ViewStructure from a semantics node in three steps. It reads the node's
    // own properties, then a configuration built from its descendants, then writes IDs, type,
    // value, hints, check state, visibility, text and class name. The callback is handed the
    // structure before the check state, visibility, text and class name are set.
    @JvmStatic
    fun populateAutofillStructure(
      structure: ViewStructure,
      contentNode: t2.c0_2,
      autofillId: AutofillId,
      packageName: String,
      autofillCallbacks: c3.b_2
    ) {
      var contentDataType: u1.e_2? = null
      var isEditable = false
      var toggleableState: d3.a_2? = null
      var editableText: e3.g_2? = null
      var fillableData: u1.g_2? = null
      var contentType: u1.p_2? = null
      var selected: Boolean? = null
      var roleType: b3.i? = null
      var isPassword = false
      // Sensitivity starts as true and becomes false only when the node's own properties set it
      // that way.
      var isSensitiveData = true
      var maxTextLength: Int? = null

      val properties = contentNode.z()?.a
      if (properties != null) {
        // Some properties are written to the structure at once, such as description, focus and
        // click flags, while others are only recorded for the later steps.
        forEachProperty(properties) { key, value ->
          when (key) {
            b3.u_2.r -> contentDataType = value as u1.e_2
            b3.u_2.a -> {
              val description = (value as List<String>).firstOrNull()
              if (description != null) {
                structure.setContentDescription(description)
              }
            }
            b3.u_2.q -> contentType = value as u1.p_2
            b3.u_2.s -> fillableData = value as u1.g_2
            b3.u_2.F -> editableText = value as e3.g_2
            b3.u_2.k -> structure.setFocused(value as Boolean)
            b3.u_2.O -> maxTextLength = value as Int
            b3.u_2.K -> isPassword = true
            b3.u_2.n -> isSensitiveData = value as Boolean
            b3.u_2.y -> roleType = value as b3.i
            b3.u_2.I -> selected = value as Boolean
            b3.u_2.J -> toggleableState = value as d3.a_2
            b3.l_2.b -> structure.setClickable(true)
            b3.l_2.c -> structure.setLongClickable(true)
            b3.l_2.w -> structure.setFocusable(true)
            b3.l_2.k -> isEditable = true
          }
        }
      }

      var unmergedConfig: SemanticsConfiguration? = contentNode.z()
      // Descendants are folded in only when the node's configuration has c set and d clear. A
      // child whose configuration has c set is left out, and a child's own children are visited
      // only when its d is clear.
      if (unmergedConfig != null && unmergedConfig.c && !unmergedConfig.d) {
        // Merge the descendants' semantics into a copy of this node's configuration.
        val wrapped = unmergedConfig.c()
        val stack = v.z_2(((contentNode.n() as g1.b_2).b as g1.e_2).c)
        stack.b(contentNode.n())
        while (stack.i()) {
          val subItem = stack.k(stack.b - 1) as t2.c0_2
          val subConfig = subItem.z()
          if (subConfig != null && !subConfig.c) {
            wrapped.e(subConfig)
            if (!subConfig.d) {
              stack.b(subItem.n())
            }
          }
        }
        unmergedConfig = wrapped
      }

      var textList: List<e3.g_2>? = null
      val mergedProperties = unmergedConfig?.a
      if (mergedProperties != null) {
        // Only the disabled flag and the text list are read from this configuration, so they can
        // come from merged descendants while the other values come from the node itself.
        forEachProperty(mergedProperties) { key, value ->
          when (key) {
            b3.u_2.i -> structure.setEnabled(false)
            b3.u_2.B -> textList = value as List<e3.g_2>
          }
        }
      }

      // The node's own b is used as the virtual ID only when x() is not null; otherwise -1 is
      // passed.
      val virtualId = if (contentNode.x() != null) contentNode.b else -1
      u1.i.d(structure, autofillId, virtualId)
      structure.setId(virtualId, packageName, null, null)

      val dataType = contentDataType
      val state = toggleableState
      // An explicit data type wins, then an editable node gets 1, then a node with a toggle state
      // gets 2. For example, an editable node that also has a toggle state gets 1.
      val semanticsContentType: Number? = when {
        dataType != null -> dataType.a
        isEditable -> 1
        state != null -> 2
        else -> null
      }
      if (semanticsContentType != null) {
        u1.i.e(structure, semanticsContentType.toInt())
      }
      val text = editableText
      if (text != null) {
        u1.i.f(structure, u1.i.a(text.b))
      }
      val fillable = fillableData
      if (fillable != null) {
        u1.i.f(structure, fillable.a)
      }
      val type = contentType
      if (type != null) {
        val hints = ViewHelpers.autofillHints(type)
        if (hints != null) {
          u1.i.c(structure, hints)
        }
      }

      autofillCallbacks.a.s(contentNode.b, u1.r_2(structure))

      val isSelected = selected
      if (isSelected != null) {
        structure.setSelected(isSelected)
      }

      val role = roleType
      // A toggle state makes the view checkable and checked only for On. Without one, a selected
      // flag is used instead unless the role's a equals 4.
      if (state != null) {
        structure.setCheckable(true)
        structure.setChecked(state == d3.a_2.On)
      } else if (isSelected != null && (role == null || role.a != 4)) {
        structure.setCheckable(true)
        structure.setChecked(isSelected)
      }

      val passwordHint = ViewHelpers.autofillHints(u1.o_2.b).first()
      val typeHints = type?.let { ViewHelpers.autofillHints(it) }
      val isPasswordType = typeHints != null && typeHints.contains(passwordHint)
      val isPasswordField = isPassword || isPasswordType
      // The field is flagged when it is a password, when its content type hints include the first
      // password hint, or when it is still marked sensitive.
      u1.i.g(structure, isPasswordField || isSensitiveData)

      // The view is visible (0) unless the node's coordinator is transparent, in which case it is
      // invisible (4).
      structure.setVisibility(if (!(contentNode.X.e as NodeCoordinator).isTransparent()) 0 else 4)

      val texts = textList
      if (texts != null) {
        var joined = ""
        for (index in 0 until texts.size) {
          // Every entry is followed by a newline, so the texts "a" and "b" become "a\nb\n".
          joined = joined + texts[index].b + '\n'
        }
        structure.setText(joined)
        structure.setClassName("android.widget.TextView")
      }

      // A role class name replaces TextView only when the collection from n() is empty and
      // u2.f0_2.s returns a name for the role.
      if ((contentNode.n() as g1.b_2).isEmpty() && role != null) {
        val className = u2.f0_2.s(role.a)
        if (className != null) {
          structure.setClassName(className)
        }
      }

      // Set editable elements as EditText
      if (isEditable) {
        structure.setClassName("android.widget.EditText")
        val maxLength = maxTextLength
        if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
          c7.u_2.u(structure, maxLength)
        }
        if (isPasswordField) {
          u1.i.h(structure)
        }
      }
    }

    @JvmStatic
    fun showContactsDialog(employee: Employee, activity: FragmentActivity) {
      // Only private and business numbers are offered, so internal numbers, emails and the ADD
      // entry from buildContactItems are dropped. When none remain, the method shows a toast
      // instead of a dialog.
      val contacts = buildContactItems(employee)
        .filter { it.type == ContactType.PRIVATE || it.type == ContactType.BUSINESS }
        .toMutableList()
      if (contacts.isNotEmpty()) {
        contacts.add(EmployeeContactItem(ContactType.CANCEL, ""))
        val container = LinearLayoutCompat(activity, null, 0)
        container.orientation = LinearLayoutCompat.VERTICAL
        container.setBackgroundResource(android.R.color.transparent)
        // The container fills the parent width, wraps its content height, and has a bottom margin
        // of the _24sdp dimension.
        val params = LinearLayoutCompat.LayoutParams(-1, -2)
        params.setMargins(0, 0, 0, activity.resources.getDimension(R.dimen._24sdp).toInt())
        container.layoutParams = params
        val dialog = BottomSheetDialog(activity, R.style.TransparentBottomSheetDialogTheme)
        // The dialog is shown before the rows are inflated, and every row is added to its
        // container afterwards. Each row gets a click listener bound to its item, the activity and
        // this dialog.
        dialog.setContentView(container)
        dialog.show()
        for (item in contacts) {
          val view = UiHelpers.inflateView(R.layout.fc_item_contact_rounded, container)
          DateFormatter.bindContact(item, view)
          container.addView(view)
          view.setOnClickListener(ActionClickListener(item, activity, dialog, 0))
        }
        return
      }
      activity.showFormattedToast(R.string.employers_no_contacts)
    }

    // Starts the block directly on the current thread with the given receiver and coroutine. It
    // returns COROUTINE_SUSPENDED if the block or the state update suspends, otherwise the
    // unwrapped final state.
    @JvmStatic
    fun runUndispatched(
      coroutine: bk.q_2,
      alwaysRethrow: Boolean,
      receiver: bk.q_2,
      block: suspend bk.q_2.() -> Any?
    ): Any? {
      val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
      } catch (e: wj.h0_2) {
        val cause = e.a
        coroutine.P(wj.s(cause, false))
        throw cause
      } catch (e: Throwable) {
        wj.s(e, false)
      }
      if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
      val state = coroutine.Q(result)
      if (state === wj.a0_2.e) return COROUTINE_SUSPENDED
      coroutine.j0()
      if (state is wj.s) {
        if (!alwaysRethrow) {
          val exception = state.a
          // Unless alwaysRethrow is set, a wj.u1_2 that belongs to this same coroutine is not
          // rethrown. Instead the original result is returned, or its exception is thrown when the
          // result itself is a wj.s.
          if (exception is wj.u1_2 && exception.a === coroutine) {
            if (result is wj.s) throw result.a
            return result
          }
        }
        throw state.a
      }
      return wj.a0_2.G(state)
    }

    // Bit 1 of flags picks uuid over id and bit 2 picks name over full_name. So flags 3 reads uuid
    // and name, while 0 reads id and full_name.
    @JvmStatic
    fun parseUserInfo(flags: Int, json: String): UserInfo {
      val idKey = if ((flags and 1) != 0) "uuid" else "id"
      val nameKey = if ((flags and 2) != 0) "name" else "full_name"
      val jsonObject = JSONObject(json)
      var phone = jsonObject.optString("phone")
      // When the top-level phone is blank, the first entry of contacts.phones is used, falling
      // back to private_phones when phones is missing or empty. If no number is found or normalize
      // returns null, the phone is empty.
      if (phone == null || phone.isBlank()) {
        val contacts = jsonObject.optJSONObject("contacts")
        var phones = contacts?.optJSONArray("phones")
        if (phones == null || phones.length() == 0) {
          phones = contacts?.optJSONArray("private_phones")
        }
        phone = ""
        if (phones != null) {
          val firstPhone = phones.optString(0, "")
          if (firstPhone != null) {
            val formatted = PhoneUtils.normalize(firstPhone)
            if (formatted != null) {
              phone = formatted
            }
          }
        }
      }
      // getString throws JSONException when the id, name or barcode key is missing, so those three
      // fields are required while the phone is not.
      val id = jsonObject.getString(idKey)
      val name = jsonObject.getString(nameKey)
      val barcode = jsonObject.getString("barcode")
      return UserInfo(id, name, barcode, phone)
    }
  }
}
