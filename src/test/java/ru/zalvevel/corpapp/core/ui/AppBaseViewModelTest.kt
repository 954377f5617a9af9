/*
 * Exercises the shared error handling of AppBaseViewModel through a small subclass that exposes
 * handleApiError to the tests. model() builds each view model by hand, filling its injected fields
 * with an in-memory Room database, storages over one test preferences file and a LogoutHelper stub
 * that sets loggedOut. One test feeds HTTP and network failures and reads the dialog published on
 * resultEvent. The other sends a 401, waits for local flags to be cleared, then presses the
 * dialog's yes action and waits for logout.
 */
package ru.zalvevel.corpapp.core.ui

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.Gson
import java.net.UnknownHostException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.storage.MemoryStorage
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage
import ru.zalvevel.corpapp.core.storage.items.ElectionStorage
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.storage.items.GymStorage
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.LogoutHelper
import ru.zalvevel.slp.ui.TestApp

/** A screen's view model as the screens extend it, with the fields the program injects. */
class ScreenModel : AppBaseViewModel() {
    /**
     * Gives the tests an entry point to handleApiError, with both of its flags always set to true.
     */
    fun fail(error: Throwable) = handleApiError(error, true, true)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AppBaseViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Every storage in model() shares this one file, so flags written through vm's storages are
     * read back from the same place.
     */
    private val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
    private var loggedOut = false

    /**
     * A new ScreenModel with a fresh in-memory database on each call, so no dialog or data carries
     * over between models.
     */
    private fun model() = ScreenModel().apply {
        _ctx = context
        db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).build()
        memStorage = MemoryStorage()
        _incomingCallStorage = IncomingCallStorage(prefs)
        _birthdaysStorage = BirthdaysStorage(prefs, Gson())
        _userStorage = UserStorage(prefs)
        _notificationsStorage = NotificationsStorage(prefs)
        _norleTiaStorage = NorleTiaStorage(prefs)
        _employeesStorage = EmployeesStorage(prefs)
        _supportChatStorage = SupportChatStorage(prefs)
        _whFoodStorage = WhFoodStorage(prefs)
        _gymStorage = GymStorage(prefs)
        _electionStorage = ElectionStorage(prefs)
        _logoutHelper = object : LogoutHelper {
            override suspend fun logout() {
                loggedOut = true
            }
        }
    }

    /**
     * Wraps an error Response with the given status code and a raw body without media type in
     * HttpException, the form a failed retrofit call throws.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody(null)))

    @Test
    fun failuresBecomeAnErrorDialog() {
        val vm = model()
        vm.fail(httpError(400, """{"message":"Wrong code"}"""))
        assertEquals("Wrong code", vm.resultEvent.value?.message)
        assertEquals(context.getString(R.string.g), vm.resultEvent.value?.title)
        // A message the server sends as null falls back to the generic text.
        vm.fail(httpError(400, """{"message":null}"""))
        assertEquals(context.getString(R.string.i), vm.resultEvent.value?.message)
        // The UnknownHostException arrives only as the cause of a RuntimeException, yet the
        // expected message is still R.string.h.
        vm.fail(RuntimeException(UnknownHostException()))
        assertEquals(context.getString(R.string.h), vm.resultEvent.value?.message)
    }

    @Test
    fun unauthorizedAnswerClearsLocalDataAndOffersLogout() {
        // WorkManager.initialize throws when called twice in one process, hence the check before
        // it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val vm = model()
        vm._userStorage.saveWarehouseWorker(true)
        vm._norleTiaStorage.setAvailable(true)
        vm.fail(httpError(401, """{"message":"Expired"}"""))
        val dialog = vm.resultEvent.value!!
        // For 401 the server's "Expired" text is not shown; the message is R.string.b and the yes
        // button reads R.string.f.
        assertEquals(context.getString(R.string.b), dialog.message)
        assertEquals(context.getString(R.string.f), dialog.yesBtn)
        // The flag is cleared asynchronously, so the test polls every 10 ms for up to 5 seconds
        // before asserting.
        val deadline = System.currentTimeMillis() + 5000
        while (vm._userStorage.getWarehouseWorker() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        assertFalse(vm._userStorage.getWarehouseWorker())
        // Pressing yes must reach the LogoutHelper stub; each round idles the main looper so work
        // posted to it runs, again for at most 5 seconds.
        dialog.onYesClicked()
        val logoutDeadline = System.currentTimeMillis() + 5000
        while (!loggedOut && System.currentTimeMillis() < logoutDeadline) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(loggedOut)
    }
}
