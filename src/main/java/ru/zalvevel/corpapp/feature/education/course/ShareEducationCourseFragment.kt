/*
 * Shows a screen for sharing an education course. It inflates the share layout, checks that each
 * required view exists, and builds a link from the uuid navigation argument. That link is passed
 * to ShareImageLayoutListener, which is attached to the layout of binding.secondaryIcon, and it is
 * also sent by the share button's intent. The close icon pops the screen, the description shows
 * the course name, and an analytics event is logged on creation. BaseActivity is asked for
 * brightness 1.0f while the fragment is resumed and -1.0f when it pauses.
 */
package ru.zalvevel.corpapp.feature.education.course

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import ru.zalvevel.corpapp.core.analytics.Analytics
import app.ui.dialog.FlagStore
import ru.zalvevel.slp.util.resolveThemeColor
import cardviews.CardViews
import com.google.android.material.button.MaterialButton
import course.ui.ShareCourseFragmentArgs
import course.ui.ShareImageLayoutListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import app.base.ui.BaseActivity

@AndroidEntryPoint
class ShareEducationCourseFragment : Hilt_ShareEducationCourseFragment() {
    /**
     * Assigned only in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardViews
    /**
     * Despite its name, this holds the navigation arguments, and onViewCreated reads name and uuid
     * from it.
     */
    private val viewModel: ShareCourseFragmentArgs by navArgs()

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every creation, including recreation from saved state, so one visit can log
        // more than once.
        analytics.logEvent("screen opened", "ShareFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.edu_fragment_share_course, container, false)
        // Every view of the layout must be present; the id of the first missing one is reported
        var missingId = R.id.btn_share_url
        // missingId is updated just before each lookup, so a null result already has the right id;
        // for example, if iv_qr_code is absent, the nesting falls through and the exception names
        // iv_qr_code.
        val shareButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_share_url)
        if (shareButton != null) {
            missingId = R.id.iv_close
            val closeIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
            if (closeIcon != null) {
                missingId = R.id.iv_qr_code
                val qrCodeImage = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_qr_code)
                if (qrCodeImage != null) {
                    missingId = R.id.scroll_container
                    // scroll_container, space_status_bar, top_panel and tv_title are only checked
                    // for presence and are never passed to CardViews.
                    if (ViewBindings.findChildViewById<ScrollView>(view, R.id.scroll_container) != null) {
                        missingId = R.id.space_status_bar
                        if (ViewBindings.findChildViewById<Space>(view, R.id.space_status_bar) != null) {
                            missingId = R.id.top_panel
                            if (ViewBindings.findChildViewById<View>(view, R.id.top_panel) != null) {
                                missingId = R.id.tv_description
                                val description = ViewBindings.findChildViewById<TextView>(view, R.id.tv_description)
                                if (description != null) {
                                    missingId = R.id.tv_title
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                                        // The cast throws ClassCastException if the layout root is
                                        // not a ConstraintLayout; its result is not kept.
                                        view as ConstraintLayout
                                        binding = CardViews(shareButton, closeIcon, qrCodeImage, description)
                                        return view
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // exact missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The 1.0f request here is paired with the -1.0f request in onPause, so the two calls follow
     * the resumed state.
     */
    override fun onResume() {
        super.onResume()

        (activity as BaseActivity).setScreenBrightness(1.0f)
    }

    override fun onPause() {
        super.onPause()

        (activity as BaseActivity).setScreenBrightness(-1.0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FlagStore.setFlag(false)

        // Tapping the close icon pops this fragment off the navigation back stack instead of
        // finishing the activity.
        binding.primaryIcon.setOnClickListener { findNavController().popBackStack() }

        // The course name is placed into the description format string.
        binding.label.text = getString(R.string.education_share_description, viewModel.name)

        // Both colors are resolved from the current theme's surface attributes and then passed to
        // the layout listener.
        val background = requireContext().resolveThemeColor(R.attr.colorSurface)
        val foreground = requireContext().resolveThemeColor(R.attr.colorOnSurface)

        // The same link string is used for the image listener and for the share intent, so both
        // always carry the same uuid.
        val link = getString(R.string.education_share_link_template, viewModel.uuid)

        // A global layout listener runs after layout passes, when the view's size is known; it
        // also receives this fragment and both colors.
        binding.secondaryIcon.viewTreeObserver.addOnGlobalLayoutListener(
            ShareImageLayoutListener(binding, link, this, foreground, background)
        )

        binding.actionButton.setOnClickListener {
            // ACTION_SEND with type text/plain and the link in EXTRA_TEXT lets any app that
            // accepts plain text receive the link.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, link)
                type = "text/plain"
            }
            // Wrapping the intent in createChooser with a null title shows the system picker each
            // time rather than using a remembered default app.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
    }
}
