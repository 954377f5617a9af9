/*
 * Runs a sign-in screen where a barcode is typed or scanned, checked against barcodeRegex, and
 * passed to authenticator inside a lifecycle coroutine. On success the subclass's onAuthSuccess
 * runs; any other outcome is turned into text in the error view. Scanning goes from startScan to
 * launchScanner, which either opens scannerActivityClass or requests the camera permission, both
 * under request code 0. The answers return through onActivityResult and
 * onRequestPermissionsResult. onCreate must set the layout and bind views first, because every
 * view field is lateinit and decorView reads one of them.
 */
package ru.zalvevel.slp.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import ru.zalvevel.slp.R
import ru.zalvevel.slp.helper.SlpBarcodeAuthenticator
import ru.zalvevel.slp.util.applyTopInsets
import ru.zalvevel.slp.util.openAppSettings
import timber.log.Timber

abstract class SlpSimpleBarcodeAuthActivity : SlpBaseActivity() {

    /**
     * Экземпляр SlpBarcodeAuthenticator
     */
    abstract val authenticator: SlpBarcodeAuthenticator

    /**
     * Метод, который будет вызван при успешной авторизации
     */
    abstract fun onAuthSuccess()

    /**
     * Ресурс layout для Activity
     */
    @LayoutRes
    protected open val layoutResId: Int = 0

    /**
     * Нужно ли автоматически запускать камеру для сканирования ШК
     */
    protected open val autoStartScan = false

    /**
     * Ресурс строки, которая будет показана в случае, если введенный штрихкод
     * не соответствует регулярному выражению barcodeRegex
     */
    @StringRes
    protected open val invalidBarcodeMessageResId: Int = 0

    /**
     * Регулярное выражение для валидации штрихкода
     */
    protected open val barcodeRegex: Regex? = null

    /**
     * Класс экранной Activity для сканирования штрихкода
     */
    protected open val scannerActivityClass: Class<*>? = null

    override val isEdgeToEdgeEnabled get() = true

    /**
     * Reads a lateinit field, so it only works once bindViews has run in onCreate; the title's top
     * insets are taken from it.
     */
    override val decorView: View get() {
        return _rootView
    }

    private lateinit var _rootView: View
    private lateinit var titleTv: TextView
    private lateinit var barcodeEt: EditText
    private lateinit var scannerIv: ImageView
    private lateinit var errorTv: TextView
    private lateinit var signinBtn: Button
    private lateinit var progressView: ProgressBar
    /**
     * Filled by startScan and kept while the permission request is open, so a launch after a grant
     * sends the same extras; stays null if launchScanner is called without startScan.
     */
    private var scanExtras: Bundle? = null

    /**
     * The sign-in button is made INVISIBLE, not GONE, so its space stays in the layout under the
     * progress bar; the text field and the scanner icon are disabled for the whole request.
     */
    private fun setLoading(loading: Boolean) {
        progressView.visibility = when (loading) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        signinBtn.visibility = when (loading) {
            true -> View.INVISIBLE
            false -> View.VISIBLE
        }
        barcodeEt.isEnabled = !loading
        scannerIv.isEnabled = !loading
    }

    private fun attemptSignIn() {
        val barcodeString = barcodeEt.text.toString()
        Timber.tag("SlpAuthActivity").i("attempt to signin. barcode=$barcodeString")
        // The regex is checked on the trimmed text, while the untrimmed barcodeString is what
        // authenticate receives; barcodeRegex is dereferenced with !!, so a subclass has to supply
        // it.
        if (!barcodeRegex!!.matches(barcodeString.trim())) {
            barcodeEt.requestFocus()
            barcodeEt.setSelection(barcodeEt.length())
            showError(getString(invalidBarcodeMessageResId))
            return
        }
        // The coroutine is tied to the activity's lifecycle; if it is cancelled, the catch passes
        // the cancellation to handleError, which drops it, and finally still clears the loading
        // state.
        lifecycleScope.launch {
            try {
                setLoading(true)
                authenticator.authenticate(barcodeString)
                // onAuthSuccess runs inside the try, so an exception thrown by the subclass is
                // also shown as a sign-in error.
                onAuthSuccess()
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                setLoading(false)
            }
        }
    }

    private fun handleError(e: Throwable) {
        // On the JVM, coroutine cancellation throws this same CancellationException type, so a
        // cancelled request shows no error.
        if (e is CancellationException) return
        Timber.d(e)
        when (e) {
            is HttpException -> {
                // With no error body, the unknown-error text is shown.
                e.response()?.errorBody()?.let {
                    // The error body is read here as a string, once, and the same text is then
                    // used for both the JSON parse and the fallback.
                    val string = it.string()
                    // For a body of {"message":"Wrong code"} the user sees "Wrong code"; if the
                    // body is not JSON or has no "message" key, getString throws and the result is
                    // null.
                    val message = runCatching {
                        JSONObject(string).getString("message")
                    }.getOrNull()
                    // Если не удалось распарсить JSON, покажем ответ как есть
                    showError(message ?: string)
                } ?: showError(getString(R.string.error_unknown))
            }
            is SocketTimeoutException,
            is UnknownHostException,
            is ConnectException -> {
                // These are failures to reach the server at all, as opposed to an HTTP error
                // status.
                showError(getString(R.string.error_connection))
            }
            else -> {
                showError(getString(R.string.error_unknown))
            }
        }
    }

    /**
     * Обработка отсканированного ШК
     */
    private fun onBarcodeScanned(barcodeValue: String) {
        Timber.tag("SlpAuthActivity").i("login scanned: $barcodeValue")
        // сбрасываем последнее сообщение об ошибке
        showError(null)
        // setText fires the TextWatcher, which clears the error again; the cursor is put at the
        // end and the scanned code is submitted right away, with no tap.
        barcodeEt.setText(barcodeValue)
        barcodeEt.requestFocus()
        barcodeEt.setSelection(barcodeValue.length)
        attemptSignIn()
    }

    private fun bindViews() {
        _rootView = findViewById(R.id.root_simple_barcode_auth)
        titleTv = findViewById(R.id.tv_simple_barcode_auth_title)
        barcodeEt = findViewById(R.id.et_simple_barcode_auth_barcode)
        // Any edit to the field hides the last error message.
        barcodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(ett: Editable?) = showError(null)
        })
        // Returning false leaves the Done action unconsumed, so the keyboard's default handling
        // still runs after the sign-in attempt.
        barcodeEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) attemptSignIn()
            false
        }
        scannerIv = findViewById(R.id.iv_simple_barcode_auth_scanner_button)
        scannerIv.setOnClickListener {
            startScan()
        }
        signinBtn = findViewById(R.id.b_simple_barcode_auth_signIn)
        signinBtn.setOnClickListener {
            attemptSignIn()
        }
        errorTv = findViewById(R.id.tv_simple_barcode_auth_error)
        progressView = findViewById(R.id.pb_simple_barcode_auth)
    }

    private fun showError(message: String?) {
        errorTv.apply {
            text = message
            // Both null and whitespace-only messages hide the view, so showError(null) is how
            // every caller clears it.
            visibility = if (message.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Запускает сканирование ШК при помощи камеры устройства.
     * Приемлемые форматы ШК: EAN13 и QR код. Максимальный размер кода: 13 символов.
     */
    protected open fun startScan() {
        // These values reach scannerActivityClass as intent extras: EAN-13 and QR formats, numeric
        // input and a maximum length of 13.
        scanExtras = Bundle().apply {
            putStringArrayList("KEY_FORMATS", arrayListOf("EAN_13", "QR_CODE"))
            putInt("KEY_ET_INPUT_TYPE", InputType.TYPE_CLASS_NUMBER)
            putInt("KEY_ET_MAX_LENGTH", 13)
        }
        launchScanner()
    }

    protected fun launchScanner() {
        // Throws IllegalStateException when a subclass has not overridden scannerActivityClass.
        val scannerActivityClass = scannerActivityClass ?: error("SlpCameraScannerActivity class has not supplied")
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                // Started with request code 0, which is the only code onActivityResult handles
                // itself.
                Intent(this, scannerActivityClass).apply {
                    scanExtras?.let {
                        putExtras(it)
                    }
                }.also { startActivityForResult(it, 0) }
            }
            else -> {
                // Also uses code 0; permission results come to onRequestPermissionsResult, so this
                // does not clash with the activity result code.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    0
                )
            }
        }
    }

    /**
     * Диалог, если отсутствует разрешение для камеры
     */
    protected open fun showCameraPermissionDialog() {
        Timber.tag("SlpAuthActivity").i("needCameraScannerPermissionDialog showed")
        // Not cancelable, so only the two buttons close it; the positive one leaves the app for
        // its system settings.
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(R.string.camera_permission_title)
            .setMessage(R.string.camera_permission_message)
            .setPositiveButton(R.string.open_settings) { _, _ ->
                Timber.tag("SlpAuthActivity").i("openAppSystemSettings clicked")
                openAppSettings()
            }
            .setNegativeButton(R.string.close) { _, _ ->
                Timber.tag("SlpAuthActivity").i("needCameraScannerPermissionDialog closed")
            }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // A cancelled scan, another request code or missing data is passed to super unchanged.
            requestCode == 0 && resultCode == Activity.RESULT_OK && data != null -> {
                // The !! throws if an OK result lacks the CODE_SCANNER_RESULT extra.
                val barcodeValue: String = data.getStringExtra("CODE_SCANNER_RESULT")!!
                onBarcodeScanned(barcodeValue)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before bindViews, since findViewById needs the inflated layout.
        setContentView(layoutResId)
        bindViews()
        titleTv.applyTopInsets(decorView)
        // автоматическое открытие сканера по умолчанию (необходимо переопределить в классах-потомках)
        if (autoStartScan && savedInstanceState == null) {
            // The auto scan only starts when the camera permission is already granted, so no
            // permission prompt appears on open. Because savedInstanceState must be null, it also
            // does not reopen after the activity is recreated.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startScan()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 0) {
            // getOrNull treats an empty grantResults array, such as from an interrupted request,
            // the same as a denial.
            if (grantResults.getOrNull(0) != PackageManager.PERMISSION_GRANTED) {
                // если пользователь поставил в бане,
                // в shouldShowPermissionRationale вернется false,
                // нужно показать диалог
                val shouldShowRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                // A false rationale after a denial means the system will not show the prompt
                // again, so the dialog points the user to settings. When it is true, nothing is
                // shown and the user can tap the scanner icon again.
                if (!shouldShowRationale) {
                    showCameraPermissionDialog()
                }
            } else {
                // After a grant the scan resumes with the extras saved in scanExtras.
                launchScanner()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object
}
