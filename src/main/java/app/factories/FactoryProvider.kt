/*
 * Bundles many small deferred actions into one callable. The integer kind picks a branch of
 * invoke, which casts target to the type that branch needs. The branch then either acts on it
 * (logging, showing a dialog, resizing views, invalidating text nodes) or builds and returns a
 * value such as a view-model factory, a system service or a string. The object holds no state
 * beyond its two fields, so each call repeats its branch's work. The file-wide visibility
 * suppression lets the file reach the Compose foundation text nodes used by kinds 12 and 13.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.factories

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.navigation.NavBackStackEntry
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.viewpager2.widget.ViewPager2
import app.flow2.BaseViewModel
import app.bindings.ScreenBinding
import app.calendar.CalendarFragmentArgs
import app.calendar.CalendarViewModelFactory
import app.foodrecord.ui.ViewModelFactory as FoodRecordViewModelFactory
import app.menu.HealthyFoodRecordFragmentArgs
import app.passwords.PasswordsViewModel
import app.birthdays.selection.ViewModelFactory
import app.norletia.NorleTiaAdditionsFragmentArgs
import app.norletia.NorleTiaSection
import app.widgets.CollapsibleBlock
import applications.newcar.NewCarViewModel
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.applications.create_2ndfl.Create2NdflFragment
import ru.zalvevel.corpapp.feature.applications.create_average_salary.CreateAverageSalaryFragment
import ru.zalvevel.corpapp.feature.applications.create_car_pass.CreateCarPassFragment
import ru.zalvevel.corpapp.feature.applications.create_employment_history.CreateEmploymentHistoryFragment
import ru.zalvevel.corpapp.feature.applications.create_for_time.CreateForTimeFragment
import ru.zalvevel.corpapp.feature.certificates.CertificatesFragment
import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementFragment
import ru.zalvevel.corpapp.feature.gym.record.GymRecordFragment
import ru.zalvevel.corpapp.feature.healthy_food.record.HealthyFoodRecordFragment
import ru.zalvevel.corpapp.feature.passwords.confirm_sms.ConfirmSmsFragment
import ru.zalvevel.corpapp.feature.passwords.confirm_sms.ConfirmSmsViewModel
import ru.zalvevel.corpapp.feature.supportchat.messages.MessagesFragment
import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaAdditionsFragment
import ru.zalvevel.corpapp.feature.wh_employee.calendar.NorleTiaCalendarFragment
import ru.zalvevel.corpapp.feature.wh_employee.list.NorleTiaListFragment
import java.util.UUID

/**
 * Deferred action selected by [kind] and applied to [target].
 */
class FactoryProvider(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    /**
     * Nothing is cached: every call re-reads fragment args and lazy values, logs again and builds
     * a new object. A target of the wrong type makes the branch's cast throw ClassCastException.
     * The result's type depends on the branch, so a caller must know which kind it built.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0 and 5 share one shape: read one argument from the fragment's navigation
                // args, log the screen opening with it, then pass the fragment's factory holder
                // and that argument to a new factory.
                val fragment = target as GymRecordFragment
                // recordId is read from the navigation args before logging, so the logged id and
                // the id passed to ViewModelFactory are the same value.
                val recordId = (fragment.args.value as GymRecordFragmentArgs).recordId
                fragment.getAnalytics().logEvent("screen opened: recordId=$recordId}", "GymRecordFragment")
                val assistedFactory = fragment.repositoryHolder
                ViewModelFactory(27, assistedFactory, recordId)
            }
            1 -> {
                val fragment = target as NorleTiaAdditionsFragment
                // This is a map lookup, so an unknown screenType yields null rather than throwing.
                NorleTiaSection.byKey[(fragment.viewModel.value as NorleTiaAdditionsFragmentArgs).screenType] as NorleTiaSection?
            }
            2 -> {
                // Ignores target entirely; each call yields a fresh random version-4 UUID in its
                // standard 36-character string form.
                val uuid = UUID.randomUUID()
                uuid.toString()
            }
            3 -> {
                // Kinds 3, 8, 16, 20 and 28 follow one pattern: hand the same qv.c_2.a object
                // first a short screen tag and then the message, and return whatever the
                // fragment's b() returns.
                val fragment = target as Create2NdflFragment
                val tree = qv.c_2.a
                tree.i("Create2NdflFr")
                tree.e("screen opened")
                fragment.b()
            }
            4 -> {
                // The listener passed for the dialog's button ignores both of its arguments, and
                // the branch returns Unit right after show(), whatever the user later does.
                val fragment = target as CreateMovementFragment
                val tree = qv.c_2.a
                tree.i("CreateMovementFr")
                tree.e("notAllowedClicked")
                val message = fragment.getString(R.string.equipment_movement_item_not_allowed)
                fragment.createOkDialog(null, message, { _, _ -> Unit }, 0, null, null).show()
                Unit
            }
            5 -> {
                val fragment = target as NorleTiaCalendarFragment
                val shiftNumber = (fragment.navArgs.value as CalendarFragmentArgs).shiftNumber
                fragment.getAnalytics().logEvent("screen opened: shiftNumber=$shiftNumber", "NorleTiaCalendarFr")
                val assistedFactory = fragment.viewModelFactoryHolder
                CalendarViewModelFactory(assistedFactory, shiftNumber)
            }
            6 -> {
                // Asks the context of the target's a_4 view for the "input_method" service, the
                // string behind Context.INPUT_METHOD_SERVICE; a null result would make the
                // non-null cast on the next line throw rather than return null.
                val systemService = ((target as u0.k_2).a_4 as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            7 -> {
                val view = (target as u0.r_2).a
                // false creates the connection as a non-full editor for the view held in the
                // target's a field.
                BaseInputConnection(view, false)
            }
            8 -> {
                val fragment = target as CreateAverageSalaryFragment
                val tree = qv.c_2.a
                tree.i("CreateAverageSalaryFr")
                tree.e("screen opened")
                fragment.b()
            }
            9 -> {
                val block = target as CollapsibleBlock
                // 8 is View.GONE and -2 is ViewGroup.LayoutParams.WRAP_CONTENT: the content leaves
                // layout while its height is reset to wrap, so it measures to its content once
                // made visible again.
                block.contentView.visibility = 8
                block.contentView.layoutParams.height = -2
                Unit
            }
            // Same WRAP_CONTENT (-2) height reset on the binding's main content, which must be a
            // ViewPager2 or the cast throws; the params object is changed in place, not
            // reassigned.
            10 -> {
                ((target as ScreenBinding).mainContent as ViewPager2).layoutParams.height = -2
                Unit
            }
            11 -> {
                // Passes the view model's pendingJob to q8.j_2.F and returns Unit whatever F
                // returns; kind 17 does the same with PasswordsViewModel.pendingEvent.
                q8.j_2.F((target as NewCarViewModel).pendingJob)
                Unit
            }
            12 -> {
                val node = target as TextAnnotatedStringNode
                // Once the substitution is cleared, the node's semantics, size and drawing no
                // longer match, so all three are invalidated for the next pass to recompute. The
                // resulting true is the only Boolean any branch returns; kind 13 repeats this for
                // the plain-string node.
                node.textSubstitution = null
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                true
            }
            13 -> {
                val node = target as TextStringSimpleNode
                node.textSubstitution = null
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                true
            }
            14 -> {
                // The framework open helper of a configuration, as androidx.sqlite's public factory
                // builds it (a named database kept out of backups opens under noBackupFilesDir).
                val configuration = target as SupportSQLiteOpenHelper.Configuration
                FrameworkSQLiteOpenHelperFactory().create(configuration)
            }
            16 -> {
                val fragment = target as CreateCarPassFragment
                val tree = qv.c_2.a
                tree.i("CreateCarPassFr")
                tree.e("screen opened")
                fragment.b()
            }
            17 -> {
                q8.j_2.F((target as PasswordsViewModel).pendingEvent)
                Unit
            }
            18 -> {
                val fragment = target as NorleTiaListFragment
                // Kinds 18 and 21 log through the fragment's analytics instead of qv.c_2.a, then
                // also return fragment.b().
                fragment.getAnalytics().logEvent("screen opened", "NorleTiaListView")
                fragment.b()
            }
            // Returns the target unchanged, typed as a nullable list; null passes, but any
            // non-List target throws ClassCastException.
            19 -> target as List<*>?
            20 -> {
                val fragment = target as CreateEmploymentHistoryFragment
                val tree = qv.c_2.a
                tree.i("CreateEmploymentHistFr")
                tree.e("screen opened")
                fragment.b()
            }
            21 -> {
                val fragment = target as CertificatesFragment
                fragment.getAnalytics().logEvent("screen opened", "CertificatesFr")
                fragment.b()
            }
            22 -> {
                val fragment = target as ConfirmSmsFragment
                val assistedFactory = fragment.viewModelFactory
                val viewModel = fragment.passwordViewModel.value as PasswordsViewModel
                // The view model is cast to PasswordsViewModel before the factory is built, so a
                // value of another type fails here rather than inside the factory.
                ViewModelFactory(30, assistedFactory, viewModel)
            }
            23 -> {
                val fragment = target as MessagesFragment
                fragment.analytics.reportMessage("screen opened", "MessagesFragment")
                // Reports the opening through analytics, then returns the fragment's own default
                // ViewModelProvider factory instead of building one.
                fragment.defaultViewModelProviderFactory
            }
            24 -> {
                // Resolves the SavedStateHandle held by the back stack entry's view model; navigation
                // checks that the entry is added and not destroyed.
                (target as NavBackStackEntry).savedStateHandle
            }
            // Yields an iterator over the array's elements in index order; a null or non-array
            // target throws at the cast.
            25 -> kotlin.jvm.internal.iterator(target as Array<Any?>)
            // target!! makes a null target throw NullPointerException; only the runtime class's
            // simple name is passed on, together with 23.
            26 -> tj.n_2.w0(23, target!!.javaClass.simpleName)
            27 -> {
                // The auth dialog's button: logs out through the view model's refresh path.
                (target as BaseViewModel).refreshToken()
                Unit
            }
            28 -> {
                val fragment = target as CreateForTimeFragment
                val tree = qv.c_2.a
                tree.i("CreateForTimeFr")
                tree.e("screen opened")
                fragment.b()
            }
            else -> {
                // Any kind not matched above, such as 15 or values past 28, lands here, so for
                // those kinds target must be a HealthyFoodRecordFragment or the cast throws.
                val fragment = target as HealthyFoodRecordFragment
                val tree = qv.c_2.a
                tree.i("HealthyFoodRecordFr")
                tree.e("screen opened")
                val assistedFactory = fragment.viewModelFactory
                val recordId = (fragment.args.value as HealthyFoodRecordFragmentArgs).recordId
                FoodRecordViewModelFactory(assistedFactory, recordId, 7)
            }
        }
    }
}
