package ru.zalvevel.slp.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.zalvevel.slp.R
import ru.zalvevel.slp.helper.SlpTwoFactorAuthenticator
import ru.zalvevel.slp.util.applyTopInsets

abstract class SlpBarcodeAuthActivity : SlpBaseActivity() {

    private lateinit var _rootView: View

    // Whether the fragment's layout has the hint text view to fill in
    abstract fun isHintEnabled(): Boolean

    abstract fun getTwoFactorAuthenticator(): SlpTwoFactorAuthenticator

    /**
     * Four to six digits bounded by whitespace or text edges, e.g. "code 12345 sent".
     */
    open fun getCodePattern(): String = "(\\s|^)\\d{4,6}(\\s|$)"

    private var autoSubmit: Boolean = false
    open fun isAutoSubmit(): Boolean = autoSubmit

    abstract fun clearInput()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slp_activity_barcode_auth)
        _rootView = findViewById(R.id.slp_barcode_auth_container)
        // Must follow the assignment above: decorView reads the lateinit root, which throws if
        // unset.
        decorView?.applyTopInsets()

        // Only on first creation; after recreation the restored fragment is kept, so no duplicate
        // is added.
        if (savedInstanceState == null)
            with(SlpBarcodeAuthFragment()) {
                supportFragmentManager.beginTransaction().replace(R.id.slp_barcode_auth_container, this).runOnCommit {
                    // Show the hint once the fragment's view exists
                    if (this@SlpBarcodeAuthActivity.isHintEnabled())
                        (view ?: return@runOnCommit).findViewById<TextView>(R.id.slp_hint).setText(R.string.slp_barcode_auth_hint)
                }.commit()
            }
        else
            supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    // The restored fragment re-inflates its layout, so show the hint again
                    if (f is SlpBarcodeAuthFragment && this@SlpBarcodeAuthActivity.isHintEnabled())
                        v.findViewById<TextView>(R.id.slp_hint).setText(R.string.slp_barcode_auth_hint)
                }
            }, false)
    }

    override val decorView: View get() = _rootView

    @get:CallSuper
    override val isEdgeToEdgeEnabled: Boolean get() = false

}
