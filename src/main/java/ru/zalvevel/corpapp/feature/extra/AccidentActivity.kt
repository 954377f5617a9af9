/*
 * Opens one web page in a WebView under a toolbar whose navigation button closes the screen, and
 * keeps the display on while it is shown. onCreate sets the layout, wires the toolbar and WebView
 * and starts the load. onPostCreate then tints the view returned by the decorView override.
 */
package ru.zalvevel.corpapp.feature.extra

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.resolveThemeColor

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class AccidentActivity : Hilt_AccidentActivity() {
    companion object {
        /**
         * Uses a plain explicit intent with no extras, so the activity takes no input.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, AccidentActivity::class.java))
        }
    }

    /**
     * Lazy, so it must first be read after setContentView; onPostCreate meets that because it runs
     * after onCreate.
     */
    private val rootView: View by lazy {
        findViewById(R.id.nextActor)
    }

    override val decorView: View
        get() = rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_accident)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            this@AccidentActivity.finish()
        }

        val wv = findViewById<WebView>(R.id.webview)
        with(wv) {
            // Keep page navigation inside the WebView
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return false
                }
            }
        }
        // The client is set before the load so that links followed from this page stay in the
        // WebView.
        wv.loadUrl("https://apis.company.example/work-accidents-html-pages/index.html")
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        decorView.setBackgroundColor(
            resolveThemeColor(
                this,
                com.google.android.material.R.attr.colorOnPrimary
            )
        )
    }
}
