/*
 * Routes the equipment screen's observer and click callbacks: each instance is built with a kind
 * number, and invoke switches on it to show a dialog, navigate, or pass the argument on to the
 * fragment's view model. The untyped argument is cast differently per kind: an item-and-count pair
 * for the two dialog kinds, OneShotValue or RunOnce wrappers for one-time events, list positions
 * for row clicks, and ids or groups for navigation. The dialog kinds keep the created dialog in a
 * fragment field, so that a later null argument for the same kind cancels it. The navigation kinds
 * first check that the current destination is still equipmentFragment, so an event that arrives
 * after the screen has changed does not navigate a second time.
 */
package equipment

import android.app.Dialog
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.contacts.ActionClickListener
import app.draberel.registerLifecycleHelper
import app.employers.EmployersGroup
import app.flow2.DialogData
import app.cart.DialogCancelListener
import callbacks.DefaultCallback
import app.ui.actions.DispatchingFunction as ItemCallback
import app.ui.dialog.DismissDialogListener
import app.dialogs.DialogFactory
import ru.zalvevel.slp.util.formatDouble
import app.util2.popBackStackIfCurrent
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.material.button.MaterialButton
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem
import kotlin.jvm.internal.Ref
import timber.log.Timber
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.equipment.FindEquipmentResp
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.helper.RunOnce
import navigation.MovementNavigator

// Handles one of the fragment's observer or click callbacks, chosen by kind.
class EquipmentClickHandler(
    val fragment: EquipmentFragment,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * The kind chosen at construction fixes how arg is cast, so a value of the wrong type for that
     * kind throws ClassCastException here and not at the caller.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // A null pair means the edit dialog should close, and the else branch then cancels
                // the dialog stored in errorDialog.
                val dialogData = arg as Pair<*, *>?
                Timber.tag("EquipmentFragment")
                Timber.i("editItemCountDialog showed: $dialogData")
                if (dialogData != null) {
                    val item = dialogData.first as EquipmentItem
                    // Reading the count through Number lets the pair carry either an Int or a
                    // Double; for example 3 becomes 3.0.
                    val count = (dialogData.second as Number).toDouble()
                    val dialogView = View.inflate(fragment.requireContext(), R.layout.equ_dialog_edit_count, null)
                    val etCount: EditText = dialogView.findViewById(R.id.et_count)
                    // This is the fractional part of the available count: 2.5 % 1 gives 0.5, so a
                    // decimal point becomes typeable, while 3.0 % 1 gives 0.0 and the field keeps
                    // the layout's own input type.
                    val remainder = item.count % 1.0
                    if (remainder > 0.0) {
                        etCount.keyListener = DigitsKeyListener.getInstance("0123456789.")
                    }
                    // The hint shows the allowed range, from zero up to the item's whole count as
                    // formatted by formatDouble, followed by the item's unit.
                    etCount.hint = "0 - ${item.count.formatDouble()} ${item.unit}"
                    // The OK listener receives the EditText itself so it can read the typed value
                    // when clicked, while the cancel listener receives the count that came with
                    // the pair, with its own kind 0.
                    dialogView.findViewById<TextView>(R.id.btn_ok).setOnClickListener(
                        ActionClickListener(etCount, item, fragment, 5)
                    )
                    dialogView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener(
                        EquipmentCheckClickListener(fragment, item, count, 0)
                    )
                    // The dialog is stored in errorDialog so that a later null pair can cancel it;
                    // with no attached activity nothing is created, and the safe call skips show.
                    fragment.errorDialog = fragment.activity?.let { DialogFactory.createViewDialog(it, dialogView) }
                    fragment.errorDialog?.show()
                } else {
                    fragment.errorDialog?.cancel()
                }
            }
            1 -> {
                // The found item is taken out of its wrapper, and a null result shows no dialog.
                val foundItem = (arg as OneShotValue<*>).take() as FindEquipmentResp.Item?
                if (foundItem != null) {
                    Timber.tag("EquipmentFragment")
                    Timber.i("foundItemDialog: $foundItem")
                    val dialogRef2 = support2.x_2()
                    val dialogView2 = View.inflate(fragment.requireContext(), R.layout.equ_dialog_found_item, null)
                    // The holder is filled before the cancel listener is built, because that
                    // listener is handed eventRef2.element at construction time.
                    val eventRef2 = Ref.ObjectRef<DefaultCallback?>()
                    // All views of the found-item layout are required
                    val btnOk = ViewBindings.findChildViewById<MaterialButton>(dialogView2, R.id.btn_ok)
                        ?: throw missingViewError(dialogView2, R.id.btn_ok)
                    // This cast throws if the inflated root is not a ConstraintLayout.
                    dialogView2 as ConstraintLayout
                    ViewBindings.findChildViewById<View>(dialogView2, R.id.divider)
                        ?: throw missingViewError(dialogView2, R.id.divider)
                    val tvArticle = ViewBindings.findChildViewById<TextView>(dialogView2, R.id.tv_article)
                        ?: throw missingViewError(dialogView2, R.id.tv_article)
                    val tvDepartment = ViewBindings.findChildViewById<TextView>(dialogView2, R.id.tv_department)
                        ?: throw missingViewError(dialogView2, R.id.tv_department)
                    val tvDepartmentLabel = ViewBindings.findChildViewById<TextView>(dialogView2, R.id.tv_department_label)
                        ?: throw missingViewError(dialogView2, R.id.tv_department_label)
                    val tvName = ViewBindings.findChildViewById<TextView>(dialogView2, R.id.tv_name)
                        ?: throw missingViewError(dialogView2, R.id.tv_name)
                    val tvOwner = ViewBindings.findChildViewById<TextView>(dialogView2, R.id.tv_owner)
                        ?: throw missingViewError(dialogView2, R.id.tv_owner)
                    val tvOwnerLabel = ViewBindings.findChildViewById<TextView>(dialogView2, R.id.tv_owner_label)
                        ?: throw missingViewError(dialogView2, R.id.tv_owner_label)
                    val tvSn = ViewBindings.findChildViewById<TextView>(dialogView2, R.id.tv_sn)
                        ?: throw missingViewError(dialogView2, R.id.tv_sn)
                    val tvSnLabel = ViewBindings.findChildViewById<TextView>(dialogView2, R.id.tv_sn_label)
                        ?: throw missingViewError(dialogView2, R.id.tv_sn_label)
                    ViewBindings.findChildViewById<TextView>(dialogView2, R.id.tv_title)
                        ?: throw missingViewError(dialogView2, R.id.tv_title)
                    // This callback is what the cancel listener below receives when the dialog is
                    // dismissed by cancelling.
                    eventRef2.element = DefaultCallback(25)
                    tvArticle.text = foundItem.item.article
                    tvName.text = foundItem.item.name
                    // A null or blank serial number becomes null, so "  " hides both the value and
                    // its label, while "A12" shows both.
                    val sn = foundItem.item.sn.takeIf { it != null && !it.isBlank() }
                    tvSn.text = sn
                    tvSn.visibility = if (sn != null) View.VISIBLE else View.GONE
                    tvSnLabel.visibility = if (sn != null) View.VISIBLE else View.GONE
                    // The owner row follows the same rule as the serial number, so a blank
                    // employee name hides the value and its label.
                    val employeeName = foundItem.owner.employeeName.takeIf { it != null && !it.isBlank() }
                    tvOwner.text = employeeName
                    tvOwner.visibility = if (employeeName != null) View.VISIBLE else View.GONE
                    tvOwnerLabel.visibility = if (employeeName != null) View.VISIBLE else View.GONE
                    // The department row is hidden on a null or blank name, independently of the
                    // owner row above.
                    val departmentName = foundItem.owner.departmentName.takeIf { it != null && !it.isBlank() }
                    tvDepartment.text = departmentName
                    tvDepartment.visibility = if (departmentName != null) View.VISIBLE else View.GONE
                    tvDepartmentLabel.visibility = if (departmentName != null) View.VISIBLE else View.GONE
                    // The OK listener gets the dialogRef2 holder and not a dialog, because the
                    // dialog is only assigned to that holder on the next line.
                    btnOk.setOnClickListener(
                        DismissDialogListener(dialogRef2, 6)
                    )
                    // If the activity is gone, dialogRef2.a stays null, and the nullable casts
                    // below skip both the cancel listener and show.
                    dialogRef2.a = fragment.activity?.let { DialogFactory.createViewDialog(it, dialogView2) }
                    (dialogRef2.a as Dialog?)?.setOnCancelListener(
                        DialogCancelListener(3, eventRef2.element)
                    )
                    (dialogRef2.a as Dialog?)?.show()
                }
            }
            2 -> {
                // The movement id is taken from its wrapper, and either a null wrapper or a null
                // id leaves the screen as it is.
                val movementEvent = arg as OneShotValue<*>?
                if (movementEvent != null) {
                    val movementId = movementEvent.take() as String?
                    if (movementId != null) {
                        val navController = fragment.findNavController()
                        // The two view-model flags travel in the bundle as isLeader and isRoot,
                        // next to movementId, for the movement screen.
                        val isManager = fragment.viewModel.isManager()
                        val isRootId = fragment.viewModel.isOwnItems()
                        // The destination must still be equipmentFragment, since navigate with
                        // this action id from another destination would not match it.
                        if (navController.currentDestination?.id == R.id.equipmentFragment) {
                            val bundle = Bundle().apply {
                                putString("movementId", movementId)
                                putBoolean("isLeader", isManager)
                                putBoolean("isRoot", isRootId)
                            }
                            navController.navigate(R.id.action_equipmentFragment_to_movementFragment, bundle, null)
                        }
                    }
                }
            }
            3 -> {
                // The item's id starts movement creation for that item, unlike settings entry 1,
                // which passes null.
                val item2 = (arg as OneShotValue<*>).take() as EquipmentItem?
                if (item2 != null) {
                    Timber.tag("EquipmentFragment")
                    Timber.i("navigateToMovementCreation: item=$item2")
                    MovementNavigator.start(fragment.requireActivity(), item2.id)
                }
            }
            4 -> {
                // Setting executed before popping makes a second delivery of the same RunOnce
                // object do nothing.
                val runOnce = arg as RunOnce?
                if (runOnce != null && !runOnce.executed) {
                    runOnce.executed = true
                    Timber.tag("EquipmentFragment")
                    Timber.i("navigate back")
                    val navController3 = com.bumptech.glide.e_2.k(fragment)
                    navController3.popBackStackIfCurrent(R.id.equipmentFragment)
                }
            }
            5 -> {
                // The position indexes the current items list, both for the log line and for
                // toggleDepartment.
                val pos = arg as Int
                Timber.tag("EquipmentFragment")
                Timber.i("onHeaderClicked: pos=$pos, item=${fragment.viewModel.items.value!![pos]}")
                fragment.viewModel.toggleDepartment(pos)
            }
            6 -> {
                Timber.tag("EquipmentFragment")
                Timber.i("system back pressed")
                fragment.viewModel.closeEvent.registerLifecycleHelper()
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val list = arg as List<EquipmentUiItem>
                Timber.tag("EquipmentFragment")
                Timber.i("uiItems showed: size=${list.size}")
                fragment.equipmentAdapter.submitList(list)
            }
            8 -> {
                // The id arrives here as a plain string, without a wrapper, and leads to the same
                // movement navigation and bundle keys as kind 2.
                val id = arg as String
                Timber.tag("EquipmentFragment")
                Timber.i("onMovementClicked: movementIid=$id")
                val navController4 = fragment.findNavController()
                val isManager2 = fragment.viewModel.isManager()
                val isRootId2 = fragment.viewModel.isOwnItems()
                if (navController4.currentDestination?.id == R.id.equipmentFragment) {
                    val bundle2 = Bundle().apply {
                        putString("movementId", id)
                        putBoolean("isLeader", isManager2)
                        putBoolean("isRoot", isRootId2)
                    }
                    navController4.navigate(R.id.action_equipmentFragment_to_movementFragment, bundle2, null)
                }
            }
            9 -> {
                // Settings ids 0, 1 and 2 each have a branch, and any other id does nothing.
                val settingsItemId = arg as Int
                when (settingsItemId) {
                    0 -> {
                        Timber.tag("EquipmentFragment")
                        Timber.i("reset counting toggle clicked: ${fragment.viewModel.isEditable}")
                        val viewModel = fragment.viewModel
                        // The flag is flipped before updateData is called, so that call runs with
                        // the new value.
                        viewModel.isEditable = !viewModel.isEditable
                        viewModel.updateData()
                    }
                    1 -> {
                        Timber.tag("EquipmentFragment")
                        Timber.i("create movement from settings clicked")
                        MovementNavigator.start(fragment.requireActivity(), null)
                    }
                    2 -> {
                        Timber.tag("EquipmentFragment")
                        Timber.i("settings scanner clicked")
                        // The launcher is given the Android CAMERA permission name.
                        fragment.permissionLauncher.launch("android.permission.CAMERA")
                    }
                }
            }
            10 -> {
                // The department's id and name go into the bundle, and movementId is set to null
                // explicitly.
                val group = arg as EmployersGroup
                Timber.tag("EquipmentFragment")
                Timber.i("onDepartmentChildClicked: $group")
                val navController6 = fragment.findNavController()
                val departmentId = group.id
                val departmentName = group.name
                if (navController6.currentDestination?.id == R.id.equipmentFragment) {
                    val bundle3 = Bundle().apply {
                        putString("departmentId", departmentId)
                        putString("departmentName", departmentName)
                        putString("movementId", null)
                    }
                    // The self action opens another instance of this same destination with the
                    // department's arguments.
                    navController6.navigate(R.id.action_equipmentFragment_self, bundle3, null)
                }
            }
            11 -> {
                val pos2 = arg as Int
                Timber.tag("EquipmentFragment")
                Timber.i("reset counting clicked: pos=$pos2, item=${fragment.viewModel.items.value!![pos2]}")
                // The position goes straight to resetPendingQty, after the log line has read the
                // item at that index.
                fragment.viewModel.resetPendingQty(pos2)
            }
            12 -> {
                val pos3 = arg as Int
                // The row at this position must be an EquipmentUiItem, or the cast throws.
                val itemData = (fragment.viewModel.items.value!![pos3] as EquipmentUiItem).item
                val viewModel = fragment.viewModel
                // The worker check chooses the message: a worker gets the action confirmation, a
                // non-worker with a responsibleId gets the responsible-task confirmation, and a
                // non-worker without one gets no dialog at all.
                val canCreateActions = viewModel.userStorage.isItWorker()
                // Only a manager outside a movement may create an action or a responsible task for the item
                if (viewModel.isManager() && viewModel.movementId == null && !itemData.inMoving &&
                    (canCreateActions || itemData.responsibleId != null)
                ) {
                    val title = b4_2.C().a(R.string.attention)
                    val message = b4_2.C().a(
                        if (canCreateActions) R.string.equipment_create_action_confirmation
                        else R.string.equipment_create_responsible_task_confirmation
                    )
                    val positiveText = b4_2.C().a(R.string.create)
                    val negativeText = b4_2.C().a(R.string.cancel)
                    // The confirmation is published by setting updateState, and its positive
                    // action is an ItemCallback of kind 10 that carries the view model and the
                    // item.
                    viewModel.updateState.value = DialogData(
                        message,
                        title,
                        0,
                        null,
                        positiveText,
                        negativeText,
                        ItemCallback(10, viewModel, itemData),
                        null,
                        512,
                    )
                }
            }
            else -> {
                // Every kind outside 0 to 12 lands here; a non-null pair shows the confirm-check
                // dialog, and a null one cancels it.
                val dialogData = arg as Pair<*, *>?
                Timber.tag("EquipmentFragment")
                Timber.i("confirmCheckDialog showed: $dialogData")
                if (dialogData != null) {
                    val item = dialogData.first as EquipmentItem
                    val count = (dialogData.second as Number).toDouble()
                    val dialogView = View.inflate(fragment.requireContext(), R.layout.equ_dialog_confirm_check, null)
                    // The count is a Double and is joined without formatting, so an item "Drill"
                    // with count 2 and unit "pcs" reads "Drill", a blank line, then the qty label
                    // followed by ": 2.0 pcs".
                    val message = item.name + "\n\n" + fragment.getString(R.string.qty) + ": " + count + " " + item.unit
                    dialogView.findViewById<TextView>(R.id.tv_message).text = message
                    // Confirm and edit share the item and count but use kinds 1 and 2, while
                    // cancel uses a separate listener of kind 3 that gets only the fragment.
                    dialogView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener(
                        EquipmentCheckClickListener(fragment, item, count, 1)
                    )
                    dialogView.findViewById<TextView>(R.id.btn_edit).setOnClickListener(
                        EquipmentCheckClickListener(fragment, item, count, 2)
                    )
                    dialogView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener(
                        EquipmentClickListener(fragment, 3)
                    )
                    // The dialog is kept in confirmCheckDialog so that a null pair can cancel it
                    // later; without an activity neither the create nor the show step happens.
                    fragment.confirmCheckDialog = fragment.activity?.let { DialogFactory.createViewDialog(it, dialogView) }
                    fragment.confirmCheckDialog?.show()
                } else {
                    fragment.confirmCheckDialog?.cancel()
                }
            }
        }
    }

    /**
     * The message names the missing id by its full resource name, for example the package, "id/"
     * and "tv_sn", so the failing layout view can be identified.
     */
    private fun missingViewError(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
