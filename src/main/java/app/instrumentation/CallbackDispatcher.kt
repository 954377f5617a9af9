package app.instrumentation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.viewinsets.InsetsSnapshot
import app.viewinsets.RouteEntryPoint
import ru.zalvevel.corpapp.R

/**
 * The kind value picks the branch in methods that serve several kinds, and target is cast to
 * whatever type each method expects, so a mismatched target throws ClassCastException.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?
) : io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any, Any?>, RouteEntryPoint,
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener,
    androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {

    /**
     * The middle argument is ignored.
     */
    constructor(kind: Int, unused: Any?, target: Any?) : this(kind, target)

    override fun accept(value: Any?) {
        // Every consumer variant forwards the value to the wrapped function.
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Any?).invoke(value)
    }

    override fun apply(value: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        return (target as (Any?) -> Any?).invoke(value)
    }

    /**
     * The lock screen's insets (kind 3, target the activity): its bottom and top spacers take the heights of the
     * bottom and top insets. The insets are returned unchanged, so they are not consumed.
     */
    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val activity = target as Activity
        val typeInsets = insets.impl.insetsOf(519)
        val spaceBottom = activity.findViewById<View>(R.id.space_bottom_inset)
        val bottomParams = spaceBottom.layoutParams as ViewGroup.MarginLayoutParams
        bottomParams.height = typeInsets.bottom
        spaceBottom.layoutParams = bottomParams
        val spaceTop = activity.findViewById<View>(R.id.space_top_inset)
        val topParams = spaceTop.layoutParams as ViewGroup.MarginLayoutParams
        topParams.height = typeInsets.top
        spaceTop.layoutParams = topParams
        return insets
    }

    /** The meeting groups' pull to refresh (kind 27, target GroupsFragment): the groups load again. */
    override fun onRefresh() {
        val fragment = target as ru.zalvevel.corpapp.feature.meeting.create_record.groups.GroupsFragment
        val tree = timber.log.Timber.Forest
        tree.tag(fragment.javaClass.simpleName)
        tree.d("onRefreshAction")
        fragment.getViewModel().refresh(true)
    }

    /** The complaint book's file chooser result (kind 26, target ComplaintBookActivity) goes to the page's pending callback. */
    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        val activity = target as ru.zalvevel.corpapp.feature.complaint_book.ComplaintBookActivity
        val envelope = result
        val resultCode = envelope.resultCode
        var dataString: String? = null
        // -1 is Activity.RESULT_OK. Any other code sends null to the pending callback.
        if (resultCode == -1) {
            val callback = activity.filePathCallback
            if (callback != null) {
                val data = envelope.data
                if (data != null) {
                    dataString = data.dataString
                }
                callback.onReceiveValue(if (dataString != null) arrayOf(android.net.Uri.parse(dataString)) else null)
                return
            }
        } else {
            val callback = activity.filePathCallback
            callback?.onReceiveValue(null)
        }
    }
}
