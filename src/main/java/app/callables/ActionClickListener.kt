/*
 * Handles clicks for several screens through one View.OnClickListener whose action code picks the
 * behavior: 0 opens the contacts app's insert screen prefilled from an employee card, 1 scrolls to
 * an already found equipment item or else starts a server search for the typed code, 2 shows the
 * pending quantity of a matched item, and any other value stores a counted quantity in a movement
 * dialog. The four constructor arguments carry no types, so each branch casts them to its own
 * roles and the caller must pass them in the order that branch reads them. Shared values arrive in
 * Ref.ObjectRef holders, whose element is read at click time rather than at construction.
 */
package app.callables

import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.provider.ContactsContract
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import ru.zalvevel.corpapp.feature.employers.EmployeeContactItem.TYPE as ContactType
import app.contacts.EmployeeContactItem
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Ref
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cCallbackDispatcher as AuthCallbacks
import ru.zalvevel.corpapp.core.network.api.equipment.FindEquipmentResp
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment
import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementFragment
import equipment.ConsumerAdapter
import equipment.EmployeeUiItem
import equipment.EquipmentQueryAction
import equipment.EquipmentQueryCallback
import equipment.EquipmentUiItem as EquipmentRowUiItem
import equipment.EquipmentViewModel
import equipment.OfDepartmentHeaderUiItem
import equipment.OfEmployersHeaderUiItem
import equipment.OfUserHeaderUiItem
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem
import timber.log.Timber

/**
 * A wrong argument type or order for the chosen action only fails when clicked, as a
 * ClassCastException from the casts in that branch.
 */
class ActionClickListener(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val contacts = firstArg as ArrayList<EmployeeContactItem>
                val fragment = secondArg as EmployeeFragment
                var position = thirdArg as String
                var name = fourthArg as String
                // Entries of type ADD are dropped first, so only the remaining phone and email
                // entries can reach the intent.
                val real = contacts.filter { it.type != ContactType.ADD }

                val logger = qv.c_2.a
                logger.i(fragment.logTag)
                logger.e("add contacts clicked: $position, $name, $real")

                // A null photo simply skips the photo block further down, and the other fields are
                // still filled.
                val photo = fragment.photoBitmap
                // Splitting is on single spaces. For example, "A B C" becomes "B C A", while a
                // name of two or four parts is kept as typed.
                val parts = name.split(" ").toTypedArray()
                // Put the first part of a three-part name last
                if (parts.size == 3) name = "${parts[1]} ${parts[2]} ${parts[0]}"
                val company = fragment.getString(R.string.employers_company_name)
                // The extra keys used below match the ContactsContract.Intents.Insert keys, which
                // the contacts app reads to prefill its new-contact form.
                Intent(
                    "android.intent.action.INSERT",
                ).setDataAndType(ContactsContract.Contacts.CONTENT_URI, "vnd.android.cursor.dir/raw_contact")
                    .putExtra("name", name)
                    .putExtra("company", company)
                    .putExtra("job_title", position)
                    .apply {
                        // Intent extras are keyed by name, so if two entries share the same type
                        // ordinal, the later one replaces the earlier one in that phone slot.
                        // Ordinals other than 1 to 3 add no phone extra.
                        for (contact in real.map {
                            it.contact to it.type
                        }) {
                            // The contact type's position decides which phone slot it fills
                            when (contact.second.ordinal) {
                                1 -> {
                                    putExtra("phone", contact.first)
                                    // Specify the phone type as mobile
                                    putExtra("phone_type", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                                }
                                2 -> {
                                    putExtra("secondary_phone", contact.first)
                                    // Specify the phone type as work mobile
                                    putExtra(
                                        "secondary_phone_type",
                                        ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE,
                                    )
                                }
                                3 -> {
                                    putExtra("tertiary_phone", contact.first)
                                    putExtra(
                                        "tertiary_phone_type",
                                        ContactsContract.CommonDataKinds.Phone.TYPE_WORK,
                                    )
                                }
                            }
                        }
                        // Emails keep their list order and fill the primary, secondary and
                        // tertiary slots in turn. Every slot is marked as a work address.
                        val emails = real.filter { it.type == ContactType.EMAIL }.map {
                            it.contact
                        }
                        when (emails.size) {
                            0 -> Unit
                            1 -> {
                                putExtra("email", emails[0])
                                putExtra("email_type", ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                            }
                            2 -> {
                                putExtra("email", emails[0])
                                putExtra("email_type", ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                                putExtra("secondary_email", emails[1])
                                putExtra("secondary_email_type", ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                            }
                            3 -> {
                                putExtra("email", emails[0])
                                putExtra("email_type", ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                                putExtra("secondary_email", emails[1])
                                putExtra("secondary_email_type", ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                                putExtra("tertiary_email", emails[2])
                                putExtra("tertiary_email_type", ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                            }
                        }
                        if (photo != null) {
                            val stream = ByteArrayOutputStream()
                            // The bitmap is turned into JPEG bytes at quality 75 before being
                            // placed in a contact data row.
                            photo.compress(Bitmap.CompressFormat.JPEG, 75, stream)
                            val data = stream.toByteArray()
                            val values = ContentValues().apply {
                                // DATA15 is the column in which Photo rows store the image bytes,
                                // and the MIME type marks this row as a photo row.
                                put(ContactsContract.Data.DATA15, data)
                                put(
                                    ContactsContract.CommonDataKinds.Photo.MIMETYPE,
                                    ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE,
                                )
                            }

                            // The "data" extra carries extra ContentValues rows for the new
                            // contact. Here it holds only the photo row.
                            putParcelableArrayListExtra("data", arrayListOf(values))
                        }
                    }
                    .let {
                        fragment.startActivity(it)
                    }
            }
            1 -> {
                // The element holds the item already matched locally, or null when nothing was
                // matched.
                val x = firstArg as Ref.ObjectRef<*>
                val fragment = secondArg as EquipmentFragment
                // The element is the open search dialog, if any. It is cancelled once the local
                // scroll attempt ends, whether or not that attempt succeeded.
                val alertDialog = thirdArg as Ref.ObjectRef<*>
                val codeInput = fourthArg as EditText
                val found = x.element
                if (found != null) {
                    Timber.d("scroll to found item: $found")
                    val viewModel = fragment.getViewModel()
                    val item = x.element!! as EquipmentItem
                    val id = item.id
                    val uiItems = viewModel.items
                    // The value is read with !!, so the view model's item list must already be
                    // set. A result of -1 means the item is not visible in the current list.
                    val index = (uiItems.value!! as List<*>).indexOfFirst {
                        it is EquipmentRowUiItem && it.item.id == id
                    }
                    // The labelled run lets each strategy stop at its first success through
                    // return@scrollToFound. If no group holds the item, nothing scrolls, but the
                    // dialog is still cancelled.
                    run scrollToFound@{
                        if (index != -1) {
                            // The row's position is known here. The later paths pass null because
                            // the position only exists after a section has been expanded.
                            viewModel.scrollToItem(item, index)
                            return@scrollToFound
                        }
                        // The item is not shown yet: expand the section that holds it first
                        if ((viewModel.groupedItems.userItems as Iterable<*>).any { (it as EquipmentItem).id == id }) {
                            // Items in the user's own group sit under the first
                            // OfUserHeaderUiItem.
                            val headerIndex = (uiItems.value!! as List<*>).indexOfFirst { it is OfUserHeaderUiItem }
                            if (headerIndex != -1) {
                                viewModel.toggleDepartment(headerIndex)
                                viewModel.scrollToItem(item, null)
                                return@scrollToFound
                            }
                        }
                        if ((viewModel.groupedItems.departmentsItems as Iterable<*>).any { (it as EquipmentItem).id == id }) {
                            // The department header is matched by departmentId, so the item lands
                            // under its own department.
                            val headerIndex = (uiItems.value!! as List<*>).indexOfFirst { it is OfDepartmentHeaderUiItem && it.departmentId == item.departmentId }
                            if (headerIndex != -1) {
                                viewModel.toggleDepartment(headerIndex)
                                viewModel.scrollToItem(item, null)
                                return@scrollToFound
                            }
                        }
                        // Employee items sit two levels deep, under the employers header and then
                        // under the employee's own row.
                        if ((viewModel.groupedItems.employersItems as Iterable<*>).any { (it as EquipmentItem).id == id }) {
                            val headerIndex = (uiItems.value!! as List<*>).indexOfFirst { it is OfEmployersHeaderUiItem }
                            if (headerIndex == -1) return@scrollToFound
                            val header = (uiItems.value!! as List<*>)[headerIndex] as OfEmployersHeaderUiItem
                            // The header is only toggled when it is collapsed, because toggling an
                            // expanded one would hide the rows searched for next.
                            if (!header.expanded) {
                                viewModel.toggleDepartment(headerIndex)
                            }
                            // The list is read again after the toggle instead of reusing the
                            // earlier lookup, so that the search runs on whatever list the toggle
                            // produced.
                            val employeeIndex = (uiItems.value!! as List<*>).indexOfFirst {
                                it is EmployeeUiItem && it.employeeId == item.employeeId
                            }
                            if (employeeIndex != -1) {
                                viewModel.toggleDepartment(employeeIndex)
                                viewModel.scrollToItem(item, null)
                            }
                        }
                    }
                    (alertDialog.element as Dialog?)?.cancel()
                    // Returning here stops the server search below from running once a local item
                    // was handled.
                    return
                }
                // A null text becomes an empty string, and it is trimmed before sending. For
                // example, " AB12 " is sent as "AB12".
                val input = codeInput.text?.toString() ?: ""
                Timber.d("find on server: query='$input'")
                val viewModel = fragment.getViewModel()
                val request = viewModel.equipmentApi.findEquipmentItem(code = input.trim())
                // An empty FindEquipmentResp is built here and passed into the chain together with
                // the request.
                val emptyResponse = FindEquipmentResp(emptyList())
                val scheduled: li.f = gi.o_2(2, request, emptyResponse)
                    .g(viewModel.subscribeScheduler)
                    .d(viewModel.observeScheduler)
                // The EquipmentQueryCallback and EquipmentQueryAction instances all share this
                // view model. They differ only by their second constructor argument.
                val withCallback = li.c_2(scheduled, ConsumerAdapter(EquipmentQueryCallback(viewModel, 12), 12), 1)
                val withAction = gi.o_2(4, withCallback, EquipmentQueryAction(viewModel, 0))
                val source: xh.n_2 = li.c_2(withAction, ConsumerAdapter(EquipmentQueryCallback(viewModel, 0), 13), 0)
                val observer = fi.c_2(
                    1,
                    ConsumerAdapter(EquipmentQueryCallback(viewModel, 1), 14),
                    ConsumerAdapter(AuthCallbacks(14), 15),
                )
                // The observer is added to viewModel.disposables after it subscribes, which ties
                // the request's lifetime to that collection. The dialog stays open on this path.
                source.e(observer)
                viewModel.disposables.add(observer)
            }
            2 -> {
                val fragment = firstArg as EquipmentFragment
                val x = secondArg as Ref.ObjectRef<*>
                val noMatch = thirdArg as TextView
                val okButton = fourthArg as Button
                // The element must hold an EquipmentItem when clicked, since it is cast after !!.
                fragment.getViewModel()
                    .showPendingQty(x.element!! as EquipmentItem)
                // Once the pending quantity is shown, the no-match message is hidden and the OK
                // button is disabled.
                noMatch.visibility = View.GONE
                okButton.isEnabled = false
            }
            else -> {
                val et = firstArg as EditText
                val item = secondArg as EquipmentItem
                val fragment = thirdArg as CreateMovementFragment
                val alertDialog = fourthArg as Ref.ObjectRef<*>
                // v is read with !!, so this branch needs a non-null clicked view.
                v!!.logClick("CreateMovementFr")
                // Empty input counts as 0.0, which fails the check below and leaves the dialog
                // open.
                val count = et.text.toString().takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
                // Zero is rejected and the upper bound is the item's own count. For example, with
                // a count of 5.0, the input 2.5 is accepted, while 0 or 6 changes nothing.
                if (count != 0.0 && count in 0.0..item.count) {
                    item.counted = count
                    val viewModel = fragment.getViewModel()
                    val items = viewModel.items
                    // The item is expected to be in viewModel.items. If indexOfFirst returns -1,
                    // the assignment below has no valid slot.
                    val index = items.indexOfFirst { it.id == item.id }
                    // Replace the entry with a copy so the list sees a changed item
                    val updated = item.copy()
                    updated.place = item.place
                    items[index] = updated
                    // The list is rebuilt only after the replacement, so it sees the updated
                    // entry. The dialog closes only when a valid count was given.
                    viewModel.rebuildItemList()
                    (alertDialog.element as Dialog?)?.cancel()
                }
            }
        }
    }
}
