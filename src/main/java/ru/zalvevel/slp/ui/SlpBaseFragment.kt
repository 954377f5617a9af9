/*
 * Gives screens a shared base that turns view-model LiveData streams into progress dialogs, alert
 * and confirm dialogs, styled toasts and navigation to the auth screen, and launches a camera
 * scanner activity behind a runtime permission check. Each stream is observed against the view
 * lifecycle. The current dialogs are held in fields, and each is replaced on a new event and
 * cancelled when the view is destroyed. A scan runs in three steps: openCameraScanner stores the
 * request code, the permission result or activity result arrives, and onActivityResult hands the
 * scanned text to one of two overridable callbacks.
 */
package ru.zalvevel.slp.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zalvevel.slp.R
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.util.createDialog
import ru.zalvevel.slp.util.openAppSettings
import ru.zalvevel.slp.util.showToast
import ru.zalvevel.slp.util.showToastWithAltBackground
import ru.zalvevel.slp.util.showToastWithBackground
import timber.log.Timber

@Deprecated(message = "Deprecated")
abstract class SlpBaseFragment : Fragment() {

    /**
     * At most one blocking progress dialog is held, because showBlockingProgress cancels the
     * previous one before storing the next.
     */
    private var progressDialog: Dialog? = null
    private var alertDialog: Dialog? = null
    private var confirmDialog: Dialog? = null
    /**
     * Extras saved while the camera permission request is open, so that onRequestPermissionsResult
     * can call openCameraScanner again with them.
     */
    private var pendingExtras: Bundle? = null

    /**
     * The logging tag is the runtime class name cut to 23 characters, so a 30-character subclass
     * name keeps only its first 23.
     */
    private val tag = javaClass.simpleName.take(23)

    /**
     * This is the activity that openCameraScanner starts, and subclasses can override it to launch
     * a different scanner.
     */
    protected open val scannerActivityClass: Class<*> = SlpCameraScannerActivity::class.java

    abstract val viewModel: SlpBaseViewModel

    /**
     * Receives the scanned text when the scanner was started with no request code, which means
     * Int.MAX_VALUE was used.
     */
    open fun onScanResult(result: String) {

    }
    /**
     * Receives the scanned text together with the explicit request code that was given to
     * openCameraScanner.
     */
    open fun onScanResultForRequest(result: String, requestCode: Int) {

    }

    /**
     * Example: openCameraScanner(null, 7) stores 7 and starts with 7, so a later RESULT_OK with
     * code 7 goes to onScanResultForRequest(text, 7). Any other result, including a cancelled
     * scan, clears pendingRequestCode and goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Int.MAX_VALUE is the request code used when the scanner was started without one
        val isScanRequest = requestCode == Int.MAX_VALUE ||
                pendingRequestCode?.let { it == requestCode } == true
        if (isScanRequest && resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == Int.MAX_VALUE) {
                // The text comes from the CODE_SCANNER_RESULT extra, and the !! throws if the
                // returned intent lacks it.
                val code = data.getStringExtra("CODE_SCANNER_RESULT")
                onScanResult(code!!)
            } else {
                val code = data.getStringExtra("CODE_SCANNER_RESULT")
                // This value equals requestCode here, because isScanRequest matched it, so the !!
                // below does not throw.
                val rc = pendingRequestCode
                onScanResultForRequest(code!!, rc!!)
                // It is cleared after delivery, so a later result with the same code is not
                // treated as a scan.
                pendingRequestCode = null
            }
        } else {
            pendingRequestCode = null
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     * Loading drives the progress dialog, clearEvent and resultEvent drive the two dialogs, six
     * string streams become plain, red or green toasts (short or long), and logoutEvent triggers
     * navigation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.loading.observe(viewLifecycleOwner) { progress -> onBlockingProgressEvent(progress) }
        viewModel.clearEvent.observe(viewLifecycleOwner) { showAlertDialog -> onAlertDialogEvent(showAlertDialog) }
        viewModel.resultEvent.observe(viewLifecycleOwner) { showConfirmDialog -> onConfirmDialogEvent(showConfirmDialog) }
        viewModel.retryEvent.observe(viewLifecycleOwner) { retryMessage -> onToastEvent(retryMessage) }
        viewModel.completed.observe(viewLifecycleOwner) { completeMessage -> onRedToastEvent(completeMessage) }
        viewModel.messageEvent.observe(viewLifecycleOwner) { complete -> onGreenToastEvent(complete) }
        viewModel.navigation.observe(viewLifecycleOwner) { message -> onLongToastEvent(message) }
        viewModel.updateEvent.observe(viewLifecycleOwner) { message -> onLongRedToastEvent(message) }
        viewModel.finishEvent.observe(viewLifecycleOwner) { message -> onLongGreenToastEvent(message) }
        viewModel.logoutEvent.observe(viewLifecycleOwner) { navigate -> onNavigateToAuthEvent(navigate) }

        // An error message is shown only when consume() returns it. It is logged and then passed
        // to showErrorToast, which subclasses may override.
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            error.consume()?.let { message ->
                Timber.tag(tag).i("Api error showed: $message")
                showErrorToast(message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With retainInstance set, this fragment object, including pendingExtras, is kept across
        // configuration changes while its view is recreated.
        retainInstance = true
        Timber.tag(tag).i("onCreate() savedInstanceState" + if (savedInstanceState == null) "==null" else "!=null")
    }

    override fun onDestroy() {
        Timber.tag(tag).i("onDestroy()")
        super.onDestroy()
    }

    /**
     * All three dialogs are cancelled and nulled, so none of them stays attached to a view that no
     * longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        alertDialog?.cancel()
        alertDialog = null
        confirmDialog?.cancel()
        confirmDialog = null
        progressDialog?.cancel()
        progressDialog = null
    }

    /**
     * Uses the alternative-background toast, which is short unless isLong is true.
     */
    protected open fun showRedToast(message: String, isLong: Boolean = false) {
        requireContext().showToastWithAltBackground(message, isLong)
    }

    protected open fun showGreenToast(message: String, isLong: Boolean = false) {
        requireContext().showToastWithBackground(message, isLong)
    }

    protected open fun showToast(message: String, isLong: Boolean = false) {
        requireContext().showToast(message, isLong)
    }

    private fun onBlockingProgressEvent(showProgress: Boolean) {
        showBlockingProgress(showProgress)
    }

    /**
     * When consume() returns null, nothing is shown, so an event that was already handled produces
     * no second toast.
     */
    private fun onLongToastEvent(message: ContentEvent<String>) {
        message.consume()?.let { longMessage -> showToast(longMessage, true) }
    }

    private fun onNavigateToAuthEvent(navigate: EmptyEvent) {
        navigate.runOnce { runNavigateToAuth() }
    }

    private fun onLongRedToastEvent(message: ContentEvent<String>) {
        message.consume()?.let { longMessage -> showRedToast(longMessage, true) }
    }

    private fun onLongGreenToastEvent(message: ContentEvent<String>) {
        message.consume()?.let { longMessage -> showGreenToast(longMessage, true) }
    }

    private fun onConfirmDialogEvent(dialogData: DialogData?) {
        showConfirmDialog(dialogData)
    }

    private fun onAlertDialogEvent(dialogData: DialogData?) {
        showAlertDialog(dialogData)
    }

    private fun onToastEvent(message: ContentEvent<String>) {
        message.consume()?.let { value -> showToast(value, false) }
    }

    private fun onRedToastEvent(message: ContentEvent<String>) {
        message.consume()?.let { value -> showRedToast(value, false) }
    }

    private fun onGreenToastEvent(message: ContentEvent<String>) {
        message.consume()?.let { value -> showGreenToast(value, false) }
    }

    protected open fun showErrorToast(errorMessage: String) {
        requireContext().showToastWithAltBackground(errorMessage)
    }

    private fun runNavigateToAuth() {
        navigateToAuthScreen()
    }

    /**
     * This throws unless a subclass overrides it, so a fragment whose view model emits logoutEvent
     * needs an override.
     */
    protected open fun navigateToAuthScreen() {
        throw IllegalStateException("navigateToAuthScreen() not implemented")
    }

    /**
     * Builds a single-button dialog that cannot be cancelled. The positive button passes the given
     * code and data to okClickListener, and a null okText falls back to the R.string.s label.
     */
    protected open fun createAlertDialog(title: String?, message: String, okClickListener: (Int, Any?) -> Unit, code: Int, data: Any?, okText: String?): Dialog = MaterialAlertDialogBuilder(requireActivity())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(okText ?: getString(R.string.s)) { _, _ -> okClickListener(code, data) }
        .setCancelable(false)
        .create()

    /**
     * With yesVariantText null there are two buttons: positive for yes, and neutral labelled
     * noText, which calls noClickListener. With yesVariantText set there are three: neutral shows
     * that text and calls yesVariantClickListener, and negative shows noText and calls
     * noClickListener. For example, yesText null, yesVariantText "Later" and noText null give
     * R.string.S, "Later" and R.string.o.
     */
    protected open fun createConfirmDialog(title: String? = null, message: String, noClickListener: (Int, Any?) -> Unit, yesClickListener: (Int, Any?) -> Unit, yesVariantClickListener: (Int, Any?) -> Unit = { _, _ -> }, code: Int = 0, data: Any? = null, yesText: String? = null, yesVariantText: String? = null, noText: String? = null): Dialog = MaterialAlertDialogBuilder(requireActivity())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(yesText ?: getString(R.string.S)) { _, _ -> yesClickListener(code, data) }
        .setNeutralButton(yesVariantText ?: noText ?: getString(R.string.o)) { _, _ -> yesVariantText?.let { yesVariantClickListener(code, data) } ?: noClickListener(code, data) }
        .setNegativeButton(
            if (yesVariantText != null) noText ?: getString(R.string.o) else null,
            if (yesVariantText != null) DialogInterface.OnClickListener { _, _ -> noClickListener(code, data) } else null
        )
        .setCancelable(false)
        .create()

    /**
     * A non-null DialogData replaces any shown alert with a new one, and null only closes the
     * current one. Pressing OK reports code and data to viewModel.clearResult before calling
     * onYesClicked.
     */
    private fun showAlertDialog(dialogData: DialogData?) {
        Timber.tag(tag).i("alertDialog showed: $dialogData")
        if (dialogData != null) {
            alertDialog?.cancel()
            alertDialog = dialogData.run {
                createAlertDialog(
                    title, message,
                    okClickListener = { code, _ ->
                        viewModel.clearResult(code, data)
                        onYesClicked()
                    },
                    code = code,
                    data = data,
                    okText = yesBtn
                )
            }
            alertDialog?.show()
        } else {
            alertDialog?.cancel()
            alertDialog = null
        }
    }

    /**
     * The no button calls clearCancel and then onNoClicked, yes calls clearRefresh and then
     * onYesClicked, and the variant calls clearDismiss and then onYesVariantClicked. A null
     * DialogData closes the current confirm dialog.
     */
    private fun showConfirmDialog(dialogData: DialogData?) {
        Timber.tag(tag).i("confirmDialog showed: $dialogData")
        if (dialogData != null) {
            confirmDialog?.cancel()
            confirmDialog = dialogData.run {
                createConfirmDialog(
                    title, message,
                    noClickListener = { code, _ ->
                        viewModel.clearCancel(code, data)
                        onNoClicked()
                    },
                    yesClickListener = { code, _ ->
                        viewModel.clearRefresh(code, data)
                        onYesClicked()
                    },
                    yesVariantClickListener = { code, _ ->
                        viewModel.clearDismiss(code, data)
                        onYesVariantClicked()
                    },
                    code = code,
                    data = data,
                    yesText = yesBtn,
                    yesVariantText = yesVariantBtn,
                    noText = noBtn
                )
            }
            confirmDialog?.show()
        } else {
            confirmDialog?.cancel()
            confirmDialog = null
        }
    }

    /**
     * With every label left at its default, this is a two-button dialog whose positive button
     * opens the app's system settings. It is kept in no field, so onDestroyView does not cancel
     * it.
     */
    protected open fun showCameraPermissionDialog() {
        Timber.tag(tag).i("needCameraScannerPermissionDialog showed")
        val createConfirmDialog = createConfirmDialog(
            getString(R.string.x),
            getString(R.string.w),
            noClickListener = { _, _ ->
                Timber.tag(tag).i("needCameraScannerPermissionDialog closed")
            },
            yesClickListener = { _, _ ->
                Timber.tag(tag).i("openAppSystemSettings clicked")
                requireContext().openAppSettings()
            },
            yesVariantClickListener = { _, _ -> /* NOP */ },
            code = 0,
            data = null,
            yesText = null,
            yesVariantText = null,
            noText = null
        )
        createConfirmDialog.show()
    }

    /**
     * Any current progress dialog is cancelled before a new one is shown, so repeated true values
     * never stack dialogs, and false closes and forgets it.
     */
    private fun showBlockingProgress(showProgress: Boolean) {
        Timber.tag(tag).i("blockingProgressDialog showed: $showProgress")
        if (showProgress) {
            progressDialog?.cancel()
            progressDialog = createBlockingProgressDialog().apply {
                show()
            }
        } else {
            progressDialog?.cancel()
            progressDialog = null
        }
    }

    protected open fun createBlockingProgressDialog(): Dialog = requireActivity().createDialog()

    /**
     * Запускает SlpCameraScannerActivity (или любой класс из [scannerActivityClass])
     *
     * Перед запуском проверяет, разрешено ли приложению использование камеры. Если нет,
     * запрашивает разрешение.
     *
     * @param extras [Bundle], с которым вызвали Activity. Видна в [Activity.getIntent]
     * @param requestCode null = использовать [Int.MAX_VALUE]
     */
    protected fun openCameraScanner(extras: Bundle?, requestCode: Int?) {
        // When permission is already granted, the scanner starts at once. Otherwise the extras and
        // code are kept and CAMERA is requested with request code 0, which
        // onRequestPermissionsResult checks for.
        val hasCameraPermission = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        if (hasCameraPermission) {
            Intent(activity, scannerActivityClass).also { intent ->
                extras?.let { intent.putExtras(it) }
                pendingRequestCode = requestCode
                // A null requestCode is sent as Int.MAX_VALUE, which onActivityResult routes to
                // onScanResult.
                startActivityForResult(intent, requestCode ?: Int.MAX_VALUE)
            }
        } else {
            pendingExtras = extras
            pendingRequestCode = requestCode
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
        }
    }

    /**
     * An empty grantResults array, from an interrupted request, is handled as a denial. On a
     * grant, openCameraScanner runs again with the saved extras and code and now passes the
     * permission check.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 0) {
            when (grantResults.firstOrNull()) {
                PackageManager.PERMISSION_GRANTED -> openCameraScanner(pendingExtras, pendingRequestCode)
                else -> {
                    // After a denial, a false rationale flag means the system will not show the
                    // prompt again, so the dialog points the user to app settings instead.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        showCameraPermissionDialog()
                    }
                    pendingRequestCode = null
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object {
        /**
         * Held in the companion object, so one value is shared by every SlpBaseFragment instance.
         * It is set before the scanner or the permission request starts, and cleared when a result
         * arrives or camera access is denied.
         */
        private var pendingRequestCode: Int? = null
    }
}
