/*
 * A base bottom sheet dialog fragment that turns a view model's LiveData streams into on-screen
 * feedback: a blocking progress dialog, alert and confirm dialogs, colored toasts, API error
 * toasts and navigation to an auth screen. Observers are bound to the view lifecycle in
 * onActivityCreated, and the three dialog fields are cancelled and cleared in onDestroyView, so no
 * dialog outlives its view. It also runs a camera scan flow that checks the camera permission
 * first. When the permission is missing, it stores the request in pending fields and replays it
 * from onRequestPermissionsResult, either as an activity started for result or as a scanner dialog
 * fragment. Activity results come back through onActivityResult, which routes them by request code
 * to onScanResult or onScanResultWithRequestCode.
 */
package ru.zalvevel.slp.ui

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zalvevel.slp.R
import ru.zalvevel.slp.core.SlpCameraScannerFragment
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.util.createDialog
import ru.zalvevel.slp.util.openAppSettings
import ru.zalvevel.slp.util.showToast
import ru.zalvevel.slp.util.showToastWithAltBackground
import ru.zalvevel.slp.util.showToastWithBackground
import timber.log.Timber

abstract class SlpBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Every observer is attached to this in onActivityCreated, so it must be usable by then.
     */
    abstract val viewModel: SlpBaseViewModel

    /**
     * Runs when a logoutEvent reaches observeNavigateToAuth. The default throws
     * IllegalStateException through error(), so a subclass whose view model emits logoutEvent has
     * to override it.
     */
    protected open fun navigateToAuthScreen() {
        error("navigateToAuthScreen() not implemented")
    }

    // Log tags are limited to 23 characters
    private val logTag =
        this.javaClass.simpleName
            .take(23)

    /**
     * withCameraPermission calls this factory for a fresh scanner on each use. Overriding it swaps
     * the scanner dialog implementation.
     */
    protected open val cameraScannerFragmentFactory: () -> SlpCameraScannerFragment =
        { SlpZxingCameraScannerFragment() }

    /**
     * Each field holds at most one live dialog of its kind. A new dialog cancels the previous one
     * before replacing it, and a null or false signal cancels the dialog and clears the field.
     */
    private var blockingProgressDialog: Dialog? = null
    private var alertDialog: Dialog? = null
    private var confirmDialog: Dialog? = null

    /**
     * Holds a camera request while the permission prompt is open. When pendingCameraResult is
     * true, the request is replayed as a scanner dialog with pendingOnResult; when it is false, it
     * is replayed as a scanner activity with pendingBundle as extras.
     */
    private var pendingBundle: Bundle? = null
    private var pendingCameraResult: Boolean = false
    /**
     * withCameraPermission sets this together with pendingCameraResult = true, and that flag is
     * the only case in which onRequestPermissionsResult reads it.
     */
    private var pendingOnResult: ((String) -> Unit)? = {}

    /**
     * Receives activity scans started with an explicit request code. The default ignores them.
     */
    open fun onScanResultWithRequestCode(result: String, requestCode: Int) {
    }

    /**
     * Receives activity scans started without a request code, that is, sent as Int.MAX_VALUE. The
     * default ignores them.
     */
    open fun onScanResult(result: String) {
    }

    /**
     * navigateToCameraScanner launches this activity class. A subclass can override it to use
     * another scanner screen.
     */
    protected open fun getCameraScannerActivity(): Class<*> {
        return SlpCameraScannerActivity::class.java
    }

    /**
     * Top inset of the system bars, in pixels. It is null when the fragment has no activity or
     * when the decor view has no root insets yet, for example before it is attached to a window.
     */
    open val topInset: Int?
        get() {
            val window = activity?.window
            val insetsCompat =
                window
                    ?.decorView
                    ?.let(ViewCompat::getRootWindowInsets)

            return insetsCompat
                ?.getInsets(WindowInsetsCompat.Type.systemBars())
                ?.top
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, including its pending camera fields, across activity recreation.
        // onDestroyView still runs on recreation, which is why the dialogs are dropped there.
        retainInstance = true
        Timber.tag(logTag).i("onCreate() savedInstanceState" + if (savedInstanceState == null) "==null" else "!=null")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each stream is bound to viewLifecycleOwner, so its observer stops with the view and is
        // added again when a new view is created.
        viewModel.loading.observe(viewLifecycleOwner, ::observeBlockingProgress)

        viewModel.resultEvent.observe(
            viewLifecycleOwner,
            ::observeAlertDialog
        )

        viewModel.clearEvent.observe(
            viewLifecycleOwner,
            ::observeConfirmDialog
        )

        // The ContentEvent streams below are unwrapped through consume(). When consume() returns
        // null, nothing is shown.
        viewModel.completed.observe(
            viewLifecycleOwner,
            ::observeContentToast
        )

        viewModel.retryEvent.observe(
            viewLifecycleOwner,
            ::observeRedToast
        )

        viewModel.messageEvent.observe(
            viewLifecycleOwner,
            ::observeGreenToast
        )

        // These three streams differ from the three above only in passing isLong = true to the
        // same toast helpers.
        viewModel.navigation.observe(
            viewLifecycleOwner,
            ::observeToast
        )

        viewModel.updateEvent.observe(
            viewLifecycleOwner,
            ::observeRedToastEvent
        )

        viewModel.finishEvent.observe(
            viewLifecycleOwner,
            ::observeGreenToastEvent
        )

        viewModel.logoutEvent.observe(
            viewLifecycleOwner,
            ::observeNavigateToAuth
        )

        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            ::observeApiError
        )
    }

    override fun onDestroy() {
        Timber.tag(logTag).i("onDestroy()")
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling here stops a dialog from staying tied to a destroyed view. Nulling the fields
        // means the next view starts with no dialogs.
        alertDialog?.cancel()
        alertDialog = null

        confirmDialog?.cancel()
        confirmDialog = null

        blockingProgressDialog?.cancel()
        blockingProgressDialog = null
    }

    private fun observeBlockingProgress(visible: Boolean) {
        showBlockingProgress(visible)
    }

    private fun observeAlertDialog(it: DialogData?) {
        showAlertDialog(it)
    }

    private fun observeConfirmDialog(it: DialogData?) {
        showConfirmDialog(it)
    }

    private fun observeContentToast(it: ContentEvent<String>) {
        it.consume()?.let { showToast(it) }
    }

    private fun observeRedToast(it: ContentEvent<String>) {
        it.consume()?.let { showRedToast(it) }
    }

    private fun observeGreenToast(it: ContentEvent<String>) {
        it.consume()?.let { showGreenToast(it) }
    }

    private fun observeToast(it: ContentEvent<String>) {
        it.consume()?.let { showToast(it, true) }
    }

    private fun observeRedToastEvent(it: ContentEvent<String>) {
        it.consume()?.let { showRedToast(it, true) }
    }

    private fun observeGreenToastEvent(it: ContentEvent<String>) {
        it.consume()?.let { showGreenToast(it, true) }
    }

    private fun observeNavigateToAuth(navigate: EmptyEvent) {
        navigate.runOnce {
            navigateToAuthScreen()
        }
    }

    private fun observeApiError(it: ContentEvent<String>) {
        it.consume()?.let { msg ->
            Timber.tag(logTag).i("Api error showed: $msg")
            showApiError(msg)
        }
    }

    /**
     * A null value works as a close signal and cancels any alert that is showing. A non-null value
     * replaces the current alert.
     */
    private fun showAlertDialog(dialogData: DialogData?) {
        Timber.tag(logTag).i("alertDialog showed: $dialogData")
        if (dialogData != null) {
            alertDialog?.cancel()
            // A click on OK first reports the dialog's code and data to the view model through
            // clearResult, and then runs the caller's onYesClicked.
            alertDialog =
                createAlertDialog(
                    dialogData.title,
                    dialogData.message,
                    okClickListener = { code, bundle ->
                        viewModel.clearResult(code, bundle)
                        dialogData.onYesClicked.invoke()
                    },
                    dialogData.code,
                    dialogData.data,
                    dialogData.yesBtn
                )
            alertDialog?.show()
        } else {
            alertDialog?.cancel()
            alertDialog = null
        }
    }

    private fun showBlockingProgress(visible: Boolean) {
        Timber.tag(logTag).i("blockingProgressDialog showed: $visible")
        // Each true value cancels the old progress dialog before showing a new one, so repeated
        // true values never stack dialogs.
        blockingProgressDialog =
            if (visible) {
                blockingProgressDialog?.cancel()
                createProgressDialog().apply { show() }
            } else {
                blockingProgressDialog?.cancel()
                null
            }
    }

    private fun showConfirmDialog(dialogData: DialogData?) {
        Timber.tag(logTag).i("confirmDialog showed: $dialogData")
        if (dialogData != null) {
            confirmDialog?.cancel()
            // Each button reports its own outcome to the view model before running its DialogData
            // callback: no goes to clearRefresh, yes to clearCancel and the variant to
            // clearDismiss.
            confirmDialog =
                createConfirmDialog(
                    dialogData.title,
                    dialogData.message,
                    noClickListener = { code, bundle ->
                        viewModel.clearRefresh(code, bundle)
                        dialogData.onNoClicked.invoke()
                    },
                    yesClickListener = { code, bundle ->
                        viewModel.clearCancel(code, bundle)
                        dialogData.onYesClicked.invoke()
                    },
                    yesVariantClickListener = { code, bundle ->
                        viewModel.clearDismiss(code, bundle)
                        dialogData.onYesVariantClicked.invoke()
                    },
                    dialogData.code,
                    dialogData.data,
                    dialogData.yesBtn,
                    dialogData.yesVariantBtn,
                    dialogData.noBtn
                )
            confirmDialog?.show()
        } else {
            confirmDialog?.cancel()
            confirmDialog = null
        }
    }

    protected open fun createAlertDialog(
        title: String? = null,
        message: String,
        okClickListener: (Int, Any?) -> Unit,
        code: Int = 0,
        data: Any? = null,
        okButtonText: String? = null
    ): Dialog {
        val builder =
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(title)
                .setMessage(message)

        // The dialog is not cancelable, so back presses and outside taps do not close it. The
        // positive button is the only way out, and therefore the only path to clearResult.
        return builder.setPositiveButton(okButtonText ?: getString(R.string.s)) { _, _ ->
            okClickListener(code, data)
        }
            .setCancelable(false)
            .create()
    }

    protected open fun createConfirmDialog(
        title: String? = null,
        message: String,
        noClickListener: (Int, Any?) -> Unit,
        yesClickListener: (Int, Any?) -> Unit,
        yesVariantClickListener: (Int, Any?) -> Unit = { _, _ -> },
        code: Int = 0,
        data: Any? = null,
        yesButtonText: String? = null,
        yesVariantButtonText: String? = null,
        noButtonText: String? = null
    ): Dialog {
        // Button layout example: with yesVariantButtonText "Later" and noButtonText "No", the
        // negative button reads "Later" and calls yesVariantClickListener, while the neutral
        // button reads "No" and calls noClickListener. With no variant text, the negative button
        // shows noButtonText or the fallback string and calls noClickListener.
        return MaterialAlertDialogBuilder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(yesButtonText ?: getString(R.string.S)) { _, _ ->
                yesClickListener(code, data)
            }
            .setNegativeButton(
                yesVariantButtonText ?: noButtonText ?: getString(R.string.o)
            ) { _, _ ->
                if (yesVariantButtonText != null) {
                    yesVariantClickListener(code, data)
                } else {
                    noClickListener(code, data)
                }
            }
            // The neutral button is only shown when a variant button takes the negative slot
            .setNeutralButton(
                if (yesVariantButtonText != null) {
                    noButtonText ?: getString(R.string.o)
                } else {
                    null
                },
                if (yesVariantButtonText != null) {
                    DialogInterface.OnClickListener { _, _ ->
                        noClickListener(code, data)
                    }
                } else {
                    null
                }
            )
            .setCancelable(false)
            .create()
    }

    /**
     * Builds the dialog from the host activity through requireActivity, so it needs an attached
     * fragment.
     */
    protected open fun createProgressDialog(): Dialog {
        return requireActivity().createDialog()
    }

    protected open fun showToast(
        message: String,
        isLong: Boolean = false
    ) {
        // requireContext throws IllegalStateException when the fragment is detached. The same
        // holds for every toast helper here.
        requireContext().showToast(message, isLong)
    }

    protected open fun showGreenToast(
        message: String,
        isLong: Boolean = false
    ) {
        requireContext().showToastWithBackground(message, isLong)
    }

    protected open fun showRedToast(
        message: String,
        isLong: Boolean = false
    ) {
        requireContext().showToastWithAltBackground(message, isLong)
    }

    /**
     * An API error always uses the alternate-background toast, with that helper's default length.
     */
    protected open fun showApiError(errorMessage: String) {
        requireContext().showToastWithAltBackground(errorMessage)
    }

    protected fun navigateToCameraScanner(
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        // The code is stored before the permission check, so both onActivityResult and a replay
        // from the permission callback can read it.
        pendingRequestCode = requestCode

        val permission = Manifest.permission.CAMERA
        val granted =
            ContextCompat.checkSelfPermission(requireActivity(), permission) ==
                PackageManager.PERMISSION_GRANTED

        if (!granted) {
            pendingBundle = bundle
            pendingCameraResult = false
            // Request code 0 is the only one that onRequestPermissionsResult handles. The bundle
            // is kept so the replay passes the same extras.
            requestPermissions(arrayOf(permission), 0)
            return
        }

        val intent =
            Intent(context, getCameraScannerActivity()).apply {
                bundle?.let { putExtras(it) }
            }
        // Int.MAX_VALUE marks a scan started without an own request code
        startActivityForResult(intent, requestCode ?: Int.MAX_VALUE)
    }

    /**
     * Unlike navigateToCameraScanner, this shows the scanner as a dialog fragment. onResult
     * receives the scanned text directly, and onActivityResult is not involved.
     */
    protected open fun withCameraPermission(
        bundle: Bundle?,
        onResult: (String) -> Unit
    ) {
        val permission = Manifest.permission.CAMERA
        val granted =
            ContextCompat.checkSelfPermission(requireActivity(), permission) ==
                PackageManager.PERMISSION_GRANTED

        if (!granted) {
            pendingBundle = bundle
            pendingCameraResult = true
            pendingOnResult = onResult
            requestPermissions(arrayOf(permission), 0)
            return
        }

        showCameraScannerDialog(bundle, onResult)
    }

    protected open fun showCameraPermissionDialog() {
        Timber.tag(logTag).i("needCameraScannerPermissionDialog showed")

        createConfirmDialog(
            title = getString(R.string.x),
            message = getString(R.string.w),
            noClickListener = { _, _ ->
                Timber.tag(logTag).i("needCameraScannerPermissionDialog closed")
            },
            yesClickListener = { _, _ ->
                Timber.tag(logTag).i("openAppSystemSettings clicked")
                requireContext().openAppSettings()
            }
        )
            .show()
    }

    /**
     * Shows the scanner on parentFragmentManager, so it sits next to this sheet rather than inside
     * it. A missing bundle becomes an empty arguments bundle.
     */
    private fun showCameraScannerDialog(
        bundle: Bundle?,
        onResult: (String) -> Unit,
        onDismiss: (() -> Unit)? = null
    ) {
        val fragment = cameraScannerFragmentFactory()
        fragment.arguments = bundle ?: bundleOf()
        fragment.resultCallback = { onResult(it as String) }
        fragment.dismissAction = onDismiss
        fragment.show(parentFragmentManager, "SlpCameraScanner")
    }

    /**
     * Routing example: code Int.MAX_VALUE with RESULT_OK and data goes to onScanResult. Code 7
     * with pendingRequestCode 7 goes to onScanResultWithRequestCode(result, 7) and clears the
     * pending code. Any other code, a cancel or null data clears the pending code and defers to
     * super.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode == Int.MAX_VALUE ||
            (pendingRequestCode != null && requestCode == pendingRequestCode)
        ) {
            if (resultCode == android.app.Activity.RESULT_OK && data != null) {
                if (requestCode == Int.MAX_VALUE) {
                    // Both branches read the scanned text from the same extra key,
                    // "CODE_SCANNER_RESULT".
                    onScanResult(data.getStringExtra("CODE_SCANNER_RESULT")!!)
                } else {
                    val result = data.getStringExtra("CODE_SCANNER_RESULT")!!
                    val request = pendingRequestCode!!
                    onScanResultWithRequestCode(result, request)
                    pendingRequestCode = null
                }
            } else {
                pendingRequestCode = null
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            pendingRequestCode = null
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 0) {
            // firstOrNull treats an empty grantResults, which Android delivers when the request is
            // interrupted, as a denial.
            val granted = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
            if (!granted) {
                val shouldShow =
                    shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                // If no rationale is to be shown after a denial, the user is pointed to app
                // settings. The pending request code is dropped either way; a later request sets
                // it again.
                if (!shouldShow) {
                    showCameraPermissionDialog()
                    pendingCameraResult = false
                }
                pendingRequestCode = null
                return
            }

            // Once the permission is granted, the stored request is replayed the way it was made.
            // navigateToCameraScanner rechecks the permission, which now passes, and launches the
            // activity with the stored bundle and pendingRequestCode.
            if (pendingCameraResult) {
                showCameraScannerDialog(
                    pendingBundle,
                    pendingOnResult!!
                )
            } else {
                navigateToCameraScanner(
                    bundle = pendingBundle,
                    requestCode = pendingRequestCode
                )
            }
            return
        }
        // Permission requests with any code other than 0 go to the default handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        // Shared by all instances so the request code survives recreation of the fragment
        private var pendingRequestCode: Int? = null
    }
}
