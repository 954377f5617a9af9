/*
 * Runs a login-and-password sign-in screen whose subclasses supply the layout, the authenticator,
 * hint and error strings, input rules and an optional camera scanner activity. onCreate inflates
 * the layout and binds the views. The sign-in button or the keyboard Done action runs
 * attemptLogin, which checks the login against loginRegex and then calls the authenticator in
 * lifecycleScope, showing the loading state around the call. Failures go to showError, which turns
 * HTTP 401 into a password field error and other failures into toasts. The scanner icon asks for
 * the camera permission first, and a scanned login comes back through onActivityResult to fill the
 * login field.
 */
package ru.zalvevel.slp.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ProgressBar

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.HttpException

import ru.zalvevel.slp.R
import ru.zalvevel.slp.helper.SlpLoginPasswordAuthenticator
import ru.zalvevel.slp.util.applyTopInsets
import ru.zalvevel.slp.util.clearError
import ru.zalvevel.slp.util.openAppSettings
import ru.zalvevel.slp.util.setErrorFromRes
import ru.zalvevel.slp.util.showFormattedToast
import ru.zalvevel.slp.util.showToastWithAltBackground

import timber.log.Timber

/*
 * Аутентификация по логину и паролю
 */
@Suppress("PropertyName")
abstract class SlpLoginPasswordAuthActivity : SlpBaseActivity() {
    /**
     * The layout passed to setContentView in onCreate; the zero default is used as is unless a
     * subclass overrides it.
     */
    protected open val layoutRes = 0
    abstract val authenticator: SlpLoginPasswordAuthenticator
    protected override val isEdgeToEdgeEnabled: Boolean get() = false
    protected open val loginHintRes = 0
    protected open val loginErrorRes = 0

    /**
     * класс активити сканера камеры [SlpCameraScannerActivity]
     */
    protected open val scannerClass: Class<*>? = null

    /**
     * Set on the login field as its input type in initViews, next to maxLength, which becomes its
     * length filter.
     */
    protected open val inputType = 0
    protected open val maxLength = 0
    /**
     * attemptLogin reads this with !!, so a subclass whose screen can reach a login attempt must
     * provide a regex.
     */
    protected open val loginRegex: Regex? = null
    protected open val passwordErrorRes = 0
    protected open val passwordHintRes = 0
    abstract fun onLoginSuccess()

    /**
     * Backed by the view bound in initViews, so it can only be read after onCreate has inflated
     * the layout.
     */
    override val decorView: View get() = _rootView

    private lateinit var _rootView: View
    private lateinit var loginInput: TextInputLayout
    private lateinit var loginEt: TextInputEditText
    private lateinit var passwordInput: TextInputLayout
    private lateinit var passwordEt: TextInputEditText
    private lateinit var signInBtn: Button
    private lateinit var progress: ProgressBar

    /**
     * Opens the scanner only once the camera permission is granted. Otherwise it requests the
     * permission with REQUEST_CODE, and onRequestPermissionsResult calls this method again after a
     * grant.
     */
    private fun openCameraScanner() {
        val scannerClass = scannerClass
            ?: throw IllegalStateException("SlpCameraScannerActivity class has not supplied")

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE)
        } else startActivityForResult(Intent(this, scannerClass), REQUEST_CODE)
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the layout does not shift. Disabling
     * both fields stops the values from changing while a request runs.
     */
    private fun setLoadingState(isLoading: Boolean) {
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        signInBtn.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        loginInput.isEnabled = !isLoading
        passwordInput.isEnabled = !isLoading
    }

    /**
     * The regex check uses the trimmed login, but the untrimmed text goes to the authenticator;
     * for example, " abc " can pass the check and is sent with its spaces.
     */
    private fun attemptLogin() {
        val login = loginEt.text.toString().also {
            Timber.tag(TAG).i("attempt to login. login=$it")
        }

        // On a mismatch the cursor moves to the end of the login, the field shows loginErrorRes
        // and no request is made.
        if (!loginRegex!!.matches(login.trim().toString())) {
            loginEt.requestFocus()
            loginEt.setSelection(loginEt.length())
            loginInput.setErrorFromRes(loginErrorRes)
            return
        }

        // onLoginSuccess runs only if authenticate returns without throwing. finally restores the
        // controls after both outcomes.
        lifecycleScope.launch {
            try {
                setLoadingState(true)

                authenticator.authenticate(
                    login = login,
                    password = passwordEt.text.toString()
                )
                onLoginSuccess()
            } catch (e: Throwable) {
                showError(e)
            } finally {
                setLoadingState(false)
            }
        }
    }

    /**
     * Cancellation, for example when the lifecycle scope ends, is dropped without any message.
     */
    private fun showError(e: Throwable) {
        if (e is CancellationException) return
        Timber.d(e)
        // Timeouts, unknown hosts and refused connections share one warning toast. Any other
        // non-HTTP error gets the R.string.j toast, the same toast as an HTTP error without a
        // body.
        when (e) {
            is HttpException -> {
                when (e.code()) {
                    401 -> {
                        Timber.tag(TAG).i("password error showed")
                        passwordEt.requestFocus()
                        // Selecting the whole password lets the next typing replace it.
                        passwordEt.setSelection(0, passwordEt.length())
                        passwordInput.setErrorFromRes(passwordErrorRes)
                    }

                    else -> {
                        // The error body can be read once; with no body, the unknown-error text
                        // is shown.
                        val errorMessage = e.response()?.errorBody()?.string() ?: run { showFormattedToast(R.string.j); return }
                        // A body such as {"message":"x"} shows x. A body that is not a JSON
                        // object, or has no message key, is shown as raw text.
                        val message = try {
                            JSONObject(errorMessage).getString("message")
                        } catch (ex: Exception) {
                            null
                        }
                        showToastWithAltBackground(message ?: errorMessage, true)
                    }
                }
            }

            is SocketTimeoutException,
            is UnknownHostException,
            is ConnectException -> showFormattedToast(R.string.i, isWarning = true)

            else -> showFormattedToast(R.string.j)
        }
    }

    /**
     * After a scan the cursor moves to the end of the password field, so entry continues there.
     */
    private fun onLoginScanned(login: String) {
        Timber.tag(TAG).i("login scanned: $login")
        loginEt.setText(login)
        passwordEt.requestFocus()
        passwordEt.setSelection(passwordEt.length())
    }

    /**
     * Must run after setContentView, because every view is looked up in the inflated layout.
     */
    private fun initViews() {
        _rootView = findViewById(R.id.A)

        loginInput = findViewById<TextInputLayout>(R.id.r).apply {
            hint = getString(this@SlpLoginPasswordAuthActivity.loginHintRes)
            // The end icon appears only when a scanner class is set, although the click listener
            // is attached in either case.
            endIconMode =
                if (scannerClass != null) TextInputLayout.END_ICON_CUSTOM else TextInputLayout.END_ICON_NONE
            setEndIconOnClickListener { openCameraScanner() }
        }
        loginEt = findViewById<TextInputEditText>(R.id.m).apply {
            inputType = this@SlpLoginPasswordAuthActivity.inputType
            // With the default maxLength of 0, the length filter would let no characters be
            // entered.
            filters = arrayOf(InputFilter.LengthFilter(this@SlpLoginPasswordAuthActivity.maxLength))

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Any edit clears the login error set by attemptLogin.
                override fun afterTextChanged(editable: Editable?) {
                    loginInput.clearError()
                }
            })
        }
        passwordInput = findViewById<TextInputLayout>(R.id.s).apply {
            hint = getString(this@SlpLoginPasswordAuthActivity.passwordHintRes)
        }
        passwordEt = findViewById<TextInputEditText>(R.id.n).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Any edit clears the password error set for a 401.
                override fun afterTextChanged(editable: Editable?) {
                    passwordInput.clearError()
                }
            })
            // Returning false leaves the Done action's default handling to the system after the
            // attempt starts.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) attemptLogin()
                false
            }
        }
        signInBtn = findViewById<Button>(R.id.d).apply {
            setOnClickListener { attemptLogin() }
        }
        progress = findViewById(R.id.y)
    }

    /**
     * Shown after a denial with no rationale to show. Its positive button opens the app's system
     * settings, where the permission can still be granted.
     */
    protected open fun showCameraPermissionDialog() {
        Timber.tag(TAG).i("needCameraScannerPermissionDialog showed")
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(R.string.w)
            .setMessage(R.string.x)
            .setPositiveButton(R.string.S) { _, _ ->
                Timber.tag(TAG).i("openAppSystemSettings clicked")
                openAppSettings()
            }
            .setNegativeButton(R.string.o) { _, _ ->
                Timber.tag(TAG).i("needCameraScannerPermissionDialog closed")
            }
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
        initViews()
        // This must follow initViews, because decorView reads the view that initViews binds.
        decorView?.applyTopInsets()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // A successful scanner result must carry a CODE_SCANNER_RESULT string extra, or the !!
        // throws. Other results go to the base class.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && intent != null) {
            onLoginScanned(intent.getStringExtra("CODE_SCANNER_RESULT")!!)
        } else super.onActivityResult(requestCode, resultCode, intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            REQUEST_CODE -> {
                // An empty grant array, as when the request is interrupted, falls into the else
                // branch just like a denial.
                when (grantResults.firstOrNull()) {
                    PackageManager.PERMISSION_GRANTED -> openCameraScanner()
                    else -> {
                        // Если выбран флаг "больше не спрашивать"
                        val needCameraScannerPermissionDialog =
                            !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                        // shouldShowRequestPermissionRationale returns false after a denial with
                        // "don't ask again", so the dialog points to settings instead of
                        // requesting again.
                        if (needCameraScannerPermissionDialog) showCameraPermissionDialog()
                    }
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object {
        private const val TAG = "SlpAuthActivity"
    }
}
