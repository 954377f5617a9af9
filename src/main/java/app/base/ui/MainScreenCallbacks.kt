/*
 * Handles two callbacks for the BaseActivity held in fragment. e takes the result of the
 * notifications permission request. On true it only logs. On false it logs an analytics event and,
 * when c_2.f returns true for POST_NOTIFICATIONS, shows a dialog that can open the app's
 * notification settings. i takes window insets and uses the system bar insets to size the status
 * bar, top, navigation bar and bottom inset spacers and the view's bottom margin. It then reports
 * a keyboard show or hide to stateHolder when one is set.
 */
package app.base.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import dialogs.DialogFactory
import e.b_2
import e4.c_2
import r4.m_2
import r4.o1_2
import ru.zalvevel.corpapp.R
import timber.log.Timber

class MainScreenCallbacks(val fragment: BaseActivity) : b_2<Any?>,
    m_2 {

    override fun e(o: Any?) {
        when {
            // The argument must be a non-null Boolean; any other value, null included, makes this
            // cast throw before either branch runs.
            o as Boolean -> {
                with(fragment) {
                    val logger = qv.c_2.a
                    logger.i(appVersion)
                    logger.e("notifications permission granted")
                }
            }

            else ->
                with(fragment) {
                    analytics.logEvent("notifications permission not granted", appVersion)

                    when {
                        c_2.f(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) -> {
                            // Declared before the factory call so the dismiss callback can capture
                            // it; the callback reads it only when clicked, by which time it holds
                            // the created dialog.
                            var dialog: Dialog? = null
                            dialog = DialogFactory.createDialog(
                                this@with,
                                getString(R.string.attention),
                                getString(R.string.notifications_permission_required),
                                { dialog?.dismiss() },
                                {
                                    // Opens the system notification settings screen for this app,
                                    // passing the activity's own packageName as EXTRA_APP_PACKAGE.
                                    Intent().apply {
                                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                        putExtra(
                                            Settings.EXTRA_APP_PACKAGE,
                                            packageName
                                        )
                                        startActivity(this)
                                    }
                                },
                                getString(R.string.settings),
                                getString(R.string.cancel),
                                appVersion
                            ).also { it.show() }
                        }

                        else ->
                            Unit
                    }
                }
        }
    }

    override fun i(view: View, insets: o1_2): o1_2 {
        val defaultInsets = insets.a

        // 519 is the mask of the system bars
        val systemBarsInsets = defaultInsets.f(519)

        // Only the top and bottom values are used. For example, a 24 px top and a 48 px bottom
        // give both top spacers a height of 24 and drive the bottom handling below with 48.
        val systemBarsTopInset = systemBarsInsets.b
        val systemBarsBottomInset = systemBarsInsets.d

        view.findViewById<View?>(R.id.space_status_bar)?.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.height = systemBarsTopInset
            it.layoutParams = params
        }

        view.findViewById<View?>(R.id.space_top_inset)?.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.height = systemBarsTopInset
            it.layoutParams = params
        }

        // A missing bottom_panel yields null visibility and falls to the else branch, as INVISIBLE
        // and GONE do.
        when (view.findViewById<View?>(R.id.bottom_panel)?.visibility) {
            View.VISIBLE -> {
                // With the panel shown, the view itself gets no bottom margin and the inset goes
                // to the spacers instead, so it is not applied twice.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = 0
                view.layoutParams = params

                view.findViewById<View?>(R.id.space_navigation_bar)?.let { navigationBar ->
                    val navigationBarParams = navigationBar.layoutParams as ViewGroup.MarginLayoutParams
                    navigationBarParams.height = systemBarsBottomInset
                    navigationBar.layoutParams = navigationBarParams

                    // space_bottom_inset is sized only when space_navigation_bar exists, because
                    // this lookup is nested inside that one.
                    view.findViewById<View?>(R.id.space_bottom_inset)?.let { bottomInset ->
                        val bottomInsetParams = bottomInset.layoutParams as ViewGroup.MarginLayoutParams
                        bottomInsetParams.height = systemBarsBottomInset
                        bottomInset.layoutParams = bottomInsetParams
                    }
                }
            }

            else -> {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // With no visible panel the whole view is lifted by the bottom inset, for example
                // a 48 px bottom margin.
                params.bottomMargin = systemBarsBottomInset
                view.layoutParams = params
            }
        }

        with(fragment) {
            if (stateHolder != null) {
                // 8 is the mask of the keyboard (IME)
                val isKeyboardVisible = defaultInsets.p(8)

                // Subtracts the bottom system bar inset so the height excludes the navigation bar:
                // a keyboard bottom value of 900 with a 48 px bar gives 852.
                val keyboardHeight = defaultInsets.f(8).d - systemBarsBottomInset

                when {
                    isKeyboardVisible -> {
                        stateHolder!!.onProgress(keyboardHeight)
                        Timber.d("onShowKeyboard: $keyboardHeight")
                        return insets
                    }

                    else -> {
                        stateHolder!!.onDismiss()
                        Timber.d("onHideKeyboard")
                    }
                }
            }
        }

        return insets
    }
}
