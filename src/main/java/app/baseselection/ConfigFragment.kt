/*
 * Inflates a config screen, checks that its required child views exist, and fills a list and two
 * click handlers from a view model. The binding is created in onCreateView, read with !! in
 * onViewCreated and cleared in onDestroyView, so onViewCreated must follow a successful
 * onCreateView. Four LiveData streams from the view model drive the screen through callbacks tied
 * to the view's lifecycle. The same view model also serves as the error handler.
 */
package app.baseselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.ui.BaseErrorHandler
import app.base.ui.BaseFragment
import app.coroutine2.CoroutineBody
import app.di2.ObserverFunctionAdapter
import app.flow2.BaseViewModel
import appcompat.CancelableDialog
import com.google.android.material.button.MaterialButton
import io.sentry.j3_2
import ru.zalvevel.corpapp.R
import util.ViewFinder.findChildViewById

class ConfigFragment : BaseFragment() {

    /**
     * The getViewModel and getErrorHandler overrides both return this one instance.
     */
    private val viewModel: AuthSessionViewModel by viewModels()

    /**
     * The adapter is held by the fragment, not the binding, so it outlives onDestroyView and is
     * reattached to each new RecyclerView at the adapter assignment below.
     */
    @JvmField val adapter = BaseAdapter(BaseDialogCallback(this, 3))

    /**
     * This is non-null only between a successful onCreateView and onDestroyView.
     */
    private var binding: j3_2? = null
    /**
     * This is nulled in onDestroyView so no reference to a destroyed view remains.
     */
    @JvmField var titleView: TextView? = null
    @JvmField
    var dialog: CancelableDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The container is ignored: the view is inflated with no parent and is not attached.
        val view = inflater.inflate(R.layout.a1c_fragment_config, null, false)
        // Id of the child view that is checked last, reported if it is missing
        var missingId = R.id.btn_send
        // The views are checked in a fixed order, and the first missing one ends the chain. For
        // example, if btn_send exists but iv_close does not, missingId stays iv_close and that
        // name is reported.
        val btnSend = findChildViewById<View>(view, R.id.btn_send) as MaterialButton?
        if (btnSend != null) {
            missingId = R.id.iv_close
            val ivClose = findChildViewById<View>(view, R.id.iv_close) as ImageView?
            if (ivClose != null) {
                missingId = R.id.rv_bases
                val rvBases = findChildViewById<View>(view, R.id.rv_bases) as RecyclerView?
                if (rvBases != null) {
                    missingId = R.id.space_status_bar
                    // These four views are only checked for presence; none is kept in the binding.
                    if ((findChildViewById<View>(view, R.id.space_status_bar) as Space?) != null) {
                        missingId = R.id.space_title
                        if ((findChildViewById<View>(view, R.id.space_title) as Space?) != null) {
                            missingId = R.id.top_panel
                            if (findChildViewById<View>(view, R.id.top_panel) != null) {
                                missingId = R.id.tv_title
                                if ((findChildViewById<View>(view, R.id.tv_title) as TextView?) != null) {
                                    // The root must be a ConstraintLayout, or this cast throws.
                                    val root = view as ConstraintLayout
                                    binding = j3_2(root, btnSend, ivClose, rvBases)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form of the id for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun getErrorHandler(): BaseErrorHandler = viewModel

    override fun onViewCreated(view: View) {

        // The casts below need the binding's fields to hold exactly these view types.
        with(binding!!) {
            (c as ImageView).setOnClickListener(BaseDialogClickListener(this@ConfigFragment, 0))

            (b as MaterialButton).setOnClickListener(BaseDialogClickListener(this@ConfigFragment, 1))

            (d as RecyclerView).apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The qualifier is needed because inside apply a bare adapter would mean the
                // RecyclerView's own property.
                adapter = this@ConfigFragment.adapter
                // This cast throws if the item animator is null or not a SimpleItemAnimator.
                with(itemAnimator as SimpleItemAnimator) {
                    supportsChangeAnimations = false
                }
            }
            // Observing on viewLifecycleOwner drops these observers when the view is destroyed, so
            // each recreated view registers them only once.
            viewModel.baseItems.observe(viewLifecycleOwner, ObserverFunctionAdapter(BaseDialogCallback(this@ConfigFragment, 0), 20))
            viewModel.loading.observe(viewLifecycleOwner, ObserverFunctionAdapter(BaseDialogCallback(this@ConfigFragment, 1), 20))
            viewModel.timeoutSeconds.observe(viewLifecycleOwner, ObserverFunctionAdapter(BaseDialogCallback(this@ConfigFragment, 2), 20))
            viewModel.hasSelection.observe(viewLifecycleOwner, ObserverFunctionAdapter(CoroutineBody(2, this@ConfigFragment, this), 20))
        }
    }

    override fun onDestroyView() {
        // This cancels and clears view-tied state before super, and binding is nulled last.
        dialog?.cancel()
        titleView = null
        super.onDestroyView()
        binding = null
    }
}
