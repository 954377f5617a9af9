/*
 * Base screen for an OAuth sign-in: subclasses supply the title and the authenticator, and may
 * override the colours and texts that onCreate applies to a fixed layout. A tap on the button asks
 * the authenticator for an intent and starts it through authStarter. When that screen returns, its
 * result data goes to handleAuthResult in a coroutine, and then either onAuthSuccess runs or an
 * error text is shown. The views are lateinit and set in onCreate, so the result callback and
 * decorView rely on onCreate having run first.
 */
package ru.zalvevel.slp.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.zalvevel.slp.R
import ru.zalvevel.slp.helper.SlpOAuthAuthenticator
import ru.zalvevel.slp.util.applyTopInsets
import ru.zalvevel.slp.util.resolveThemeColor

abstract class SlpOAuthActivity : SlpBaseActivity() {
    private lateinit var _rootView: View
    private lateinit var titleView: TextView
    private lateinit var authBtn: Button
    private lateinit var progressView: ProgressBar
    private lateinit var errorTv: TextView

    // Hands the result of the OAuth screen to the authenticator
    private val authStarter: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Runs in lifecycleScope, so the work stops if the activity is destroyed; data may be
            // null when the started screen sets no result intent, and it is passed on as is.
            lifecycleScope.launch {
                // The progress bar stays visible and the button stays disabled until the finally
                // block, so no second launch can start while the result is being handled.
                progressView.isVisible = true
                authBtn.isEnabled = false

                try {
                    getAuthenticator().handleAuthResult(data)
                    onAuthSuccess()
                } catch (e: Throwable) {
                    // Any throwable, cancellation included, ends up here; a null message is
                    // printed as the word null after the prefix.
                    errorTv.text = "${getErrorPrefix()}\n${e.message}"
                    errorTv.isVisible = true
                } finally {
                    progressView.isVisible = false
                    authBtn.isEnabled = true
                }
            }
        }

    abstract fun getTitleText(): String
    /**
     * By default the title, the button background and the progress bar all use the same theme
     * accent attribute.
     */
    open fun getTitleTextColor(): Int = resolveThemeColor(R.attr.slpAccentColor)
    open fun getBackgroundColor(): Int = resolveThemeColor(R.attr.slpBackgroundColor)
    abstract fun getAuthenticator(): SlpOAuthAuthenticator
    open fun getButtonBackgroundColor(): Int = resolveThemeColor(R.attr.slpAccentColor)
    open fun getAuthButtonText(): String = getString(R.string.slp_oauth_button)
    open fun getButtonTextColor(): Int = resolveThemeColor(R.attr.slpButtonTextColor)
    open fun getErrorColor(): Int = resolveThemeColor(R.attr.slpErrorColor)
    open fun getErrorPrefix(): String = getString(R.string.slp_oauth_error)
    open fun getProgressColor(): Int = resolveThemeColor(R.attr.slpAccentColor)

    abstract fun onAuthSuccess()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slp_activity_oauth)

        _rootView = findViewById<View>(R.id.oauth_root).apply {
            setBackgroundColor(getBackgroundColor())
            applyTopInsets()
        }

        titleView = findViewById<TextView>(R.id.title_tv).apply {
            text = getTitleText()
            setTextColor(getTitleTextColor())
        }

        authBtn = findViewById<Button>(R.id.auth_btn).apply {
            text = getAuthButtonText()
            backgroundTintList = ColorStateList.valueOf(getButtonBackgroundColor())
            setTextColor(getButtonTextColor())
        }

        progressView = findViewById<ProgressBar>(R.id.progress_bar).apply {
            progressTintList = ColorStateList.valueOf(getProgressColor())
        }

        errorTv = findViewById<TextView>(R.id.error_tv).apply {
            setTextColor(getErrorColor())
        }

        // registerForActivityResult ran at construction, before onCreate, as the Activity Result
        // API requires; the launcher is used only here.
        authBtn.setOnClickListener {
            val intent = getAuthenticator().buildAuthIntent()
            authStarter.launch(intent)
        }
    }

    /**
     * Throws if read before onCreate, because _rootView is lateinit.
     */
    override val decorView: View? get() {
        return _rootView
    }
}
