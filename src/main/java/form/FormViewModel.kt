package form

import androidx.lifecycle.i0_2
import app.base.ui.BaseErrorHandler
import kotlin.coroutines.Continuation

/**
 * Another version's view model of a form sent with a comment and a title (TaskCoroutine's last
 * kind); no caller builds that kind, so this is a plain class with only the members the case reads.
 */
abstract class FormViewModel : BaseErrorHandler() {
    val loading = i0_2()
    val events = i0_2()
    abstract val formData: FormData
    abstract val repository: Repository

    abstract class FormData {
        var id: String? = null
        var comment: String? = null

        abstract fun selectedIds(): List<String>?

        abstract fun updateTitle(title: String?)
    }

    interface Repository {
        fun submit(id: String, ids: List<String>, comment: String?, title: String?, continuation: Continuation<Any?>): Any?
    }
}
