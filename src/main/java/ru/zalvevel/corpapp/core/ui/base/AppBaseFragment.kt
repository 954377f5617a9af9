/*
 * Base fragment that connects the shared view model's connection-dialog flag, logout and dialog
 * creation to the hosting activity. In onCreate it observes observeDialog(). A true value inflates
 * and shows a dialog whose two click handlers call retryConnection or cancelConnectionRetry. Both
 * of those set the flag back to false, which cancels the dialog. navigateToAuthScreen reports the
 * logout, removes the account, reloads the activity's data and then starts the auth activity.
 * Alert and confirm dialogs are built by activity extension functions, which receive logTag.
 */
package ru.zalvevel.corpapp.core.ui.base

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.ui.R
import ru.zalvevel.corpapp.core.ui.util.BottomNavVisibility
import ru.zalvevel.corpapp.core.ui.util.createDialog
import ru.zalvevel.corpapp.core.ui.util.showAlertDialog
import ru.zalvevel.corpapp.core.ui.util.showConfirmDialog
import ru.zalvevel.corpapp.core.ui.util.startAuthActivity
import timber.log.Timber

@AndroidEntryPoint
abstract class AppBaseFragment : Hilt_AppBaseFragment() {

    /**
     * Holds the most recently shown connection dialog so that a false value from the view model
     * can cancel it.
     */
    private var connectionDialog: Dialog? = null

    /**
     * Subclasses must supply an AppBaseViewModel, because onCreate observes its dialog flag and
     * the dialog clicks call its retry and cancel methods.
     */
    abstract override val viewModel: AppBaseViewModel

    @Inject
    lateinit var analytics: Analytics

    // Android log tags are limited to 23 characters
    private val tag: String = javaClass.simpleName.take(23)

    /**
     * Open so subclasses can replace the tag used for Timber, analytics reports and the dialogs
     * created below.
     */
    protected open val logTag: String
        get() = tag

    /**
     * Null while the fragment has no activity; an attached activity that is not an AppBaseActivity
     * makes this cast throw ClassCastException.
     */
    val baseActivity: AppBaseActivity?
        get() = activity as AppBaseActivity?


    private fun showConnectionDialog() {
        // Inflated without a parent; the activity's createDialog extension then wraps it.
        val view = View.inflate(activity, R.layout.d, null)
        val retry = view.findViewById<TextView>(R.id.g)
        retry.setOnClickListener {
            Timber.tag(logTag).i("ConnectionDialog retry clicked")
            viewModel.retryConnection()
        }
        val cancel = view.findViewById<TextView>(R.id.b)
        cancel.setOnClickListener {
            Timber.tag(logTag).i("ConnectionDialog cancel clicked")
            viewModel.cancelConnectionRetry()
        }
        // With no attached activity the field becomes null and nothing is shown.
        connectionDialog = activity?.createDialog(view)
        connectionDialog?.show()
    }

    private fun removeAccount() {
        // removeAccountExplicitly exists only from API 22, so on older devices no account is
        // removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val accountManager = AccountManager.get(requireContext())
            // Accounts are looked up by a type equal to the app's package name, and only the first
            // match is removed.
            val account: Account? = accountManager
                .getAccountsByType(requireContext().packageName).let { list ->
                    if (list.isEmpty()) null else list[0]
                }
            if (account != null) {
                accountManager.removeAccountExplicitly(account)
            }
        }
    }

    /**
     * Runs in this order: report, remove the account, reload the activity's data, then open the
     * auth screen.
     */
    override fun navigateToAuthScreen() {
        analytics.reportMessage("Logout happened", logTag)
        removeAccount()
        baseActivity?.reloadData()
        activity?.startAuthActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner, so updates arrive only while it is active and the
        // observer is dropped on destroy.
        viewModel.observeDialog().observe(this) { visible ->
            Timber.tag(logTag).i("connectionErrorDialog showed=$visible")
            if (visible) {
                showConnectionDialog()
            } else {
                connectionDialog?.cancel()
            }
        }
    }

    override fun createAlertDialog(
        title: String?,
        message: String,
        okClickListener: (Int, Any?) -> Unit,
        code: Int,
        data: Any?,
        buttonText: String?
    ): Dialog {
        // requireActivity throws if the fragment is detached; logTag is passed so the dialog's
        // logs use this fragment's tag.
        return requireActivity().showAlertDialog(
            title,
            message,
            okClickListener,
            code,
            data,
            buttonText,
            logTag
        )
    }

    override fun createConfirmDialog(
        title: String?,
        message: String,
        noClickListener: (Int, Any?) -> Unit,
        yesClickListener: (Int, Any?) -> Unit,
        yesVariantClickListener: (Int, Any?) -> Unit,
        code: Int,
        data: Any?,
        yesBtnText: String?,
        yesVariantBtnText: String?,
        noBtnText: String?
    ): Dialog {
        // The activity's confirm dialog has only yes and no, so a variant button takes the base dialog.
        if (yesVariantBtnText != null) return super.createConfirmDialog(title, message, noClickListener, yesClickListener,
            yesVariantClickListener, code, data, yesBtnText, yesVariantBtnText, noBtnText)
        // This is the two-button case, where the variant button text is null.
        return requireActivity().showConfirmDialog(
            title,
            message,
            noClickListener,
            yesClickListener,
            code,
            data,
            yesBtnText,
            noBtnText,
            logTag
        )
    }

    protected fun setBottomNavVisible(visible: Boolean) {
        BottomNavVisibility.setVisible(visible)
    }
}
