/*
 * Hosts the phone sign-in flow in a single SlpPhoneAuthFragment and, when shouldShowHint is true,
 * sets that fragment's title text once its view exists. On a fresh start the fragment is added and
 * the title is set after the commit. After a restore, the fragment manager brings the fragment
 * back itself, so a lifecycle callback sets the title when its view is rebuilt.
 */
package ru.zalvevel.slp.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.zalvevel.slp.R
import ru.zalvevel.slp.helper.SlpTwoFactorAuthenticator
import ru.zalvevel.slp.util.applyTopInsets

abstract class SlpPhoneAuthActivity : SlpBaseActivity() {
    private lateinit var _rootView: View

    /**
     * Matches a run of 4 to 6 digits bounded by whitespace or the ends of the text: "code 12345
     * sent" matches, but "1234567" and "a1234" do not.
     */
    open fun getCodePattern(): String = "(\\s|^)\\d{4,6}(\\s|$)"

    abstract fun getAuthenticator(): SlpTwoFactorAuthenticator
    abstract fun shouldShowHint(): Boolean
    abstract fun onAuthComplete()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slp_activity_phone_auth)
        _rootView = findViewById(R.id.phone_auth_container)
        decorView?.applyTopInsets()

        // Only a fresh start adds the fragment; on a restore, a replace would discard the restored
        // fragment and its state.
        if (savedInstanceState == null) {
            val fragment = SlpPhoneAuthFragment()
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.phone_auth_container, fragment)
                .runOnCommit {
                    updateFragmentTitle(fragment)
                }
                .commit()
        } else
            supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                // The false flag limits this callback to fragments held directly by this manager,
                // not their child fragments.
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    // The restored fragment re-inflates its layout, so set the title again
                    if (f is SlpPhoneAuthFragment) updateFragmentTitle(f)
                }
            }, false)
    }

    private fun updateFragmentTitle(fragment: SlpPhoneAuthFragment) {
        // When no hint is wanted, the layout's own title text stays.
        if (!shouldShowHint()) return

        // view?.let skips the update while the fragment has no view yet.
        fragment.view?.let { view ->
            val titleView = view.findViewById<TextView>(R.id.phone_title_tv)
            titleView.setText(R.string.slp_phone_auth_title)
        }
    }

    override val decorView: View? get() = _rootView

    override val isEdgeToEdgeEnabled: Boolean get() = false
}
