/*
 * Base screen for password sign-in: the password is read from a text field and checked by the
 * subclass's authenticator in a coroutine, followed by onSignInSuccess or an error message. The
 * confirm button and the keyboard's done action both lead to attemptSignIn. During the check,
 * setLoadingState makes the field and the button unusable. showError turns failures into text and
 * reads the server's JSON message for HTTP errors; any edit to the field clears that text.
 * onCreate sets the layout from getLayoutId before initViews binds the views, so the layout must
 * hold every id read there.
 */
package ru.zalvevel.slp.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import ru.zalvevel.slp.R
import ru.zalvevel.slp.helper.SlpPasswordAuthenticator
import ru.zalvevel.slp.util.applyTopInsets
import timber.log.Timber

abstract class SlpPasswordAuthActivity : SlpBaseActivity() {
    companion object {
    }

    private lateinit var passwordEt: EditText
    private lateinit var errorTv: TextView
    private lateinit var confirmBtn: Button
    private lateinit var progressView: ProgressBar
    private lateinit var descriptionTv: TextView
    private lateinit var _rootView: View
    private var layoutId: Int = 0
    private var description: String? = null

    abstract fun getAuthenticator(): SlpPasswordAuthenticator
    abstract fun onSignInSuccess()

    private fun attemptSignIn() {
        val password = passwordEt.text.toString()

        // Blank input, including spaces only, does nothing: no request is sent and no error is
        // shown.
        if (password.isBlank()) return

        Timber.Forest.tag("SlpAuthActivity").i("attempt to signin")
        lifecycleScope.launch {
            try {
                // The loading state is set inside try, so the finally block resets it even when
                // getAuthenticator or checkPassword throws.
                setLoadingState(true)
                val authenticator = getAuthenticator()
                authenticator.checkPassword(password)
                onSignInSuccess()
            } catch (e: Throwable) {
                showError(e)
            } finally {
                setLoadingState(false)
            }
        }
    }

    private fun showError(e: Throwable) {
        // On the JVM, kotlinx CancellationException is this same class, so a coroutine cancelled
        // with lifecycleScope, for example when the activity is destroyed, shows no error.
        if (e is CancellationException) {
            return
        }

        Timber.Forest.d(e)
        when (e) {
            is HttpException -> {
                var errorMessage: String? = null
                // If there is no response or error body, a generic error text is shown. The body
                // can be read only once.
                e.response()?.errorBody()?.string()?.let { bodyString ->
                    try {
                        val json = JSONObject(bodyString)
                        // A body like {"message":"Wrong password"} yields Wrong password; non-JSON
                        // text or a missing message key throws, the exception is ignored, and the
                        // raw body is shown instead.
                        errorMessage = json.getString("message")
                    } catch (ignored: Exception) { }

                    setErrorMessage(errorMessage ?: bodyString)
                } ?: setErrorMessage(getString(R.string.slp_unknown_error))
            }

            is SocketTimeoutException, is UnknownHostException, is ConnectException -> {
                // These three mean the server was not reached or did not answer in time, so one
                // network text covers all of them.
                setErrorMessage(getString(R.string.slp_network_error))
            }

            else -> {
                setErrorMessage(getString(R.string.slp_unknown_error))
            }
        }
    }

    private fun initViews() {
        _rootView = findViewById(R.id.password_root)
        passwordEt = findViewById<EditText>(R.id.password_et)
        passwordEt.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) = Unit

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) = Unit

                override fun afterTextChanged(p0: Editable?) {
                    // Any edit, including clearing the field, hides the previous error.
                    setErrorMessage(null)
                }
            })
        passwordEt.setOnEditorActionListener(::onEditorAction)

        errorTv = findViewById(R.id.error_tv)
        descriptionTv = findViewById(R.id.description_tv)
        // getDescription() may be null, in which case an empty string is passed into the format string.
        descriptionTv.text = getString(R.string.slp_password_description, getDescription().orEmpty())

        confirmBtn = findViewById<Button>(R.id.confirm_btn)
        confirmBtn.setOnClickListener(::onConfirmClick)
        progressView = findViewById(R.id.progress_bar)
    }

    private fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        // Only the done action starts a sign-in; returning false also leaves the event to the
        // default handling.
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> attemptSignIn()
        }

        return false
    }

    private fun onConfirmClick(view: View?) {
        attemptSignIn()
    }

    private fun setErrorMessage(message: String?) {
        errorTv.text = message
        // Null, empty or blank text hides the view with GONE, so it takes no space.
        errorTv.visibility = if (message.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private fun setLoadingState(isLoading: Boolean) {
        progressView.visibility = if (isLoading) View.VISIBLE else View.GONE
        // INVISIBLE, unlike GONE, keeps the button's space in the layout while the progress bar
        // shows.
        confirmBtn.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        passwordEt.isEnabled = !isLoading
    }

    /**
     * Subclasses override this to choose the content layout; the default returns the layoutId
     * field.
     */
    protected open fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Subclasses override this to fill the description text that initViews sets.
     */
    protected open fun getDescription(): String? {
        return description
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // initViews must run first, because decorView reads _rootView, which initViews sets.
        initViews()
        decorView?.applyTopInsets()
    }

    override val decorView: View? get() {
        return _rootView
    }

    /**
     * Edge-to-edge is off here; onCreate calls applyTopInsets on the root view instead.
     */
    override val isEdgeToEdgeEnabled: Boolean get() = false
}
