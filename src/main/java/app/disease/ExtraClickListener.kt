/*
 * Turns a click on one of ExtraFragment's rows into that row's action, chosen by the integer code
 * the listener was built with. Most codes log the click and then either move to another
 * destination through the fragment's navigation or start an activity. Others hand a DialogData to
 * extraViewModel.updateState for whatever observes it. The listener keeps no state of its own: it
 * reads the fragment's view model, preferences and context at click time. The fragment therefore
 * has to be attached when a row is clicked, or the requireActivity and requireContext calls throw.
 */
package app.disease

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.flow2.DialogData
import app.flow2.CameraScanFragment
import app.passcard.PassCardFragment
import app.ui.helpers.UiHelpers
import app.ui4.ElectionPointComposables
import app.util.startActivityFor
import app.util2.popToIfCurrent
import ru.zalvevel.corpapp.core.ui.util.startAuth1cActivity
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.b4_2
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.common.AccidentActivity
import ru.zalvevel.corpapp.feature.election.ElectionActivity
import ru.zalvevel.corpapp.feature.extra.ExtraFragment
import ru.zalvevel.corpapp.feature.job_promotions.GaldeRenActivity
import ru.zalvevel.corpapp.feature.passwords.PasswordsActivity
import ru.zalvevel.corpapp.feature.supportchat.SupportChatActivity

/**
 * fragment supplies the view model, preferences, navigation and context each branch needs. action
 * picks the branch in onClick: codes 0 to 26 each have their own, and any other value falls to the
 * support chat branch.
 */
class ExtraClickListener(
    val fragment: ExtraFragment,
    val action: Int
) : View.OnClickListener {
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onClick(v: View) {
        val fragment: ExtraFragment = fragment
        // Each branch logs the clicked view before acting.
        when (action) {
            0 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                fragment.extraViewModel.apply {
                    // state holds whether COVID_19 is marked (null counts as not). The two dialogs
                    // differ only in text and code: 2 confirms activation and 3 confirms
                    // deactivation, so the code is what tells the replies apart.
                    if (state.value != true) {
                        // The message and both button labels are resolved again on every click, so
                        // they follow the current locale.
                        updateState.value = DialogData(
                            b4_2.C().a(R.string.extra_covid_confirm_activate_dialog_message),
                            null, 2, null,
                            b4_2.C().a(R.string.dialog_yes_confirm),
                            b4_2.C().a(R.string.dialog_cancel),
                            null, null, 650
                        )
                    } else {
                        updateState.value = DialogData(
                            b4_2.C().a(R.string.extra_covid_confirm_deactivate_dialog_message),
                            null, 3, null,
                            b4_2.C().a(R.string.dialog_yes_confirm),
                            b4_2.C().a(R.string.dialog_cancel),
                            null, null, 650
                        )
                    }
                }
            }
            1 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                // Opens the scanner with manual input turned off, only QR codes accepted and a
                // confirmation step required. The comment and its suffix come from string
                // resources resolved here.
                fragment.launchScanner(
                    bundleOf(
                        "KEY_INPUT_ENABLED" to false,
                        "KEY_COMMENT" to fragment.getString(R.string.extra_receive_order_scan_comment),
                        "KEY_COMMENT_SUFFIX" to fragment.getString(R.string.extra_receive_order_comment_suffix),
                        "KEY_FORMATS" to arrayListOf("QR_CODE"),
                        "KEY_CONFIRM_REQUIRED" to true
                    )
                )
            }
            2 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                // Rows 2, 4, 5, 7, 8, 10, 11, 16 to 18 and 20 to 24, and 26 all follow this
                // pattern. The first id is the action leaving extraFragment, and the second is
                // R.id.extraFragment itself, passed to popToIfCurrent alongside it.
                e_2.k(fragment).popToIfCurrent(
                    R.id.action_extraFragment_to_profileFragment,
                    R.id.extraFragment
                )
            }
            3 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                // Logout asks for confirmation first. The dialog carries code 1 and, unlike the
                // COVID dialogs, passes null for both button labels.
                fragment.extraViewModel.updateState.value = DialogData(
                    b4_2.C().a(R.string.extra_confirm_logout), null, 1, null, null, null, null, null, 730
                )
            }
            4 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                e_2.k(fragment).popToIfCurrent(
                    R.id.action_extraFragment_to_appsFragment,
                    R.id.extraFragment
                )
            }
            5 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                e_2.k(fragment).popToIfCurrent(
                    R.id.action_extraFragment_to_shareFragment,
                    R.id.extraFragment
                )
            }
            6 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                // requireActivity throws if the fragment is not attached, unlike the fallback
                // branch, which checks for a null activity first.
                startActivityFor(fragment.requireActivity(), PasswordsActivity::class.java)
            }
            7 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                e_2.k(fragment).popToIfCurrent(
                    R.id.action_extraFragment_to_themesFragment,
                    R.id.extraFragment
                )
            }
            8 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                e_2.k(fragment).popToIfCurrent(
                    R.id.action_extraFragment_to_incomingCallFragment,
                    R.id.extraFragment
                )
            }
            9 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                startActivityFor(fragment.requireActivity(), GaldeRenActivity::class.java)
            }
            10 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                e_2.k(fragment).popToIfCurrent(
                    R.id.action_extraFragment_to_fakeUserSelectionFragment,
                    R.id.extraFragment
                )
            }
            11 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                e_2.k(fragment).popToIfCurrent(
                    R.id.action_extraFragment_to_birthdaysFragment,
                    R.id.extraFragment
                )
            }
            12 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                val viewModel = fragment.extraViewModel
                // The restore runs in viewModelScope, so it is not tied to the view and is cancelled
                // only when the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.fakeUserChanger.restoreMainUser()
                }
            }
            13 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                // The flag is read with a default of false. An install that never stored
                // ELECTION_AVAILABLE therefore gets the not-available message instead of
                // ElectionActivity.
                if (fragment.syncPrefs.prefs.getBoolean(
                        "ru.zalvevel.prefs_storage.ELECTION_AVAILABLE",
                        false
                    )
                ) {
                    startActivityFor(fragment.requireActivity(), ElectionActivity::class.java)
                } else {
                    CameraScanFragment.showMessageDialog(
                        fragment, null, fragment.getString(R.string.election_not_available),
                        ElectionPointComposables(8), 57
                    ).show()
                }
            }
            14 -> {
                // This row and the next log under fragment.logTag, not the fixed
                // "ExtraFragment" label the other rows use.
                UiHelpers.logViewClick(v, fragment.logTag)
                // Unlike the other navigation rows, this one calls navigate directly with no
                // arguments or options, and does not pass R.id.extraFragment as the popToIfCurrent
                // rows do.
                e_2.k(fragment).navigate(
                    R.id.action_extraFragment_to_twoFactorAuthFragment,
                    null,
                    null
                )
            }
            15 -> {
                UiHelpers.logViewClick(v, fragment.logTag)
                // Without the 1C data and without a secure lock screen, ask the user to set one up
                if (fragment.contactsPrefs.contactsState.value != true &&
                    (
                        fragment.requireContext().applicationContext
                            .getSystemService(Context.KEYGUARD_SERVICE)
                        as KeyguardManager
                        )
                        .isKeyguardSecure.not()
                ) {
                    // Two worked cases: contactsState null with no secure lock gives this dialog,
                    // while contactsState true, or any secure lock, skips it and starts the 1C
                    // auth. The positive button opens the system security settings screen through
                    // Settings.ACTION_SECURITY_SETTINGS.
                    CameraScanFragment.showYesNoDialog(
                        fragment,
                        fragment.getString(R.string.error),
                        fragment.getString(R.string.extra_auth_1c_error),
                        ElectionPointComposables(8),
                        { _, _ ->
                            fragment.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                        },
                        fragment.getString(R.string.tune),
                        fragment.getString(R.string.cancel),
                        0
                    ).show()
                } else {
                    fragment.requireActivity().startAuth1cActivity()
                }
            }
            16 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                e_2.k(fragment).popToIfCurrent(
                    R.id.action_extraFragment_to_balanceFragment,
                    R.id.extraFragment
                )
            }
            17 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                e_2.k(fragment).popToIfCurrent(
                    R.id.action_extraFragment_to_certificatesFragment,
                    R.id.extraFragment
                )
            }
            18 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                e_2.k(fragment).popToIfCurrent(
                    R.id.action_extraFragment_to_dorlaRenListFragment,
                    R.id.extraFragment
                )
            }
            19 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                // A new PassCardFragment is created on every click and handed to i0 with the child
                // fragment manager and the tag PassCardFragment.
                PassCardFragment().i0(fragment.childFragmentManager, "PassCardFragment")
            }
            20 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                e_2.k(fragment).popToIfCurrent(
                    R.id.action_extraFragment_to_booksFragment,
                    R.id.extraFragment
                )
            }
            21 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                e_2.k(fragment).popToIfCurrent(
                    R.id.action_extraFragment_to_applicationsFragment,
                    R.id.extraFragment
                )
            }
            22 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                e_2.k(fragment).popToIfCurrent(
                    R.id.action_extraFragment_to_equipmentFragment,
                    R.id.extraFragment
                )
            }
            23 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                e_2.k(fragment).popToIfCurrent(
                    R.id.action_extraFragment_to_educationCatalogFragment,
                    R.id.extraFragment
                )
            }
            24 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                e_2.k(fragment).popToIfCurrent(
                    R.id.action_extraFragment_to_supportContactsFragment,
                    R.id.extraFragment
                )
            }
            25 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                startActivityFor(fragment.requireActivity(), AccidentActivity::class.java)
            }
            26 -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                e_2.k(fragment).popToIfCurrent(
                    R.id.action_extraFragment_to_reviewsFragment,
                    R.id.extraFragment
                )
            }
            else -> {
                UiHelpers.logViewClick(v, "ExtraFragment")
                // fragment.activity is null once the fragment is detached, so a late click here is
                // dropped rather than throwing. Every action value outside 0 to 26 ends in this
                // branch.
                val activity = fragment.activity
                if (activity != null) {
                    activity.startActivity(
                        Intent(
                            fragment.context,
                            SupportChatActivity::class.java
                        )
                    )
                }
            }
        }
    }
}
