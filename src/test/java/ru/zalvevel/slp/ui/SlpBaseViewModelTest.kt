/*
 * Checks that the base view model turns a failed call into the message a screen shows, and that an
 * unauthorized answer logs the session out when there is one. ScreenViewModel makes the protected
 * handleApiError callable as fail, and it is authorized only when it is given a LogoutHelper.
 * shownError idles the main looper so that posted work has run, then takes errorEvent's value
 * through consume().
 */
package ru.zalvevel.slp.ui

import android.os.Looper
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import ru.zalvevel.slp.SlpApp
import ru.zalvevel.slp.helper.LogoutHelper

class TestApp : SlpApp()

/** A screen's view model as the screens extend it, with a session that can be logged out. */
class ScreenViewModel(private val session: LogoutHelper? = null) : SlpBaseViewModel() {
    override val isAuthorized: Boolean get() = session != null
    override val logoutHelper: LogoutHelper? get() = session
    fun fail(error: Throwable) = handleApiError(error)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SlpBaseViewModelTest {

    private fun ScreenViewModel.shownError(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return errorEvent.value?.consume()
    }

    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody(null)))

    @Test
    fun failuresBecomeTheMessageTheScreenShows() {
        val vm = ScreenViewModel()
        // The timeout arrives wrapped in a RuntimeException, yet the network message is expected,
        // so the handler must look at the cause too.
        vm.fail(RuntimeException(SocketTimeoutException()))
        assertEquals("Error network", vm.shownError())
        vm.fail(IllegalStateException("boom"))
        assertEquals("Error unknown", vm.shownError())
        // A cancellation is expected to show no message at all.
        vm.fail(CancellationException())
        assertNull(vm.shownError())
        vm.fail(httpError(400, """{"message":"Wrong code"}"""))
        assertEquals("Wrong code", vm.shownError())
        // A body that is not JSON is expected to be shown as it is.
        vm.fail(httpError(502, "Bad gateway"))
        assertEquals("Bad gateway", vm.shownError())
        // Without a session a 401 is shown like any other server answer.
        vm.fail(httpError(401, """{"message":"Expired"}"""))
        assertEquals("Expired", vm.shownError())
    }

    @Test
    fun unauthorizedAnswerLogsTheSessionOut() {
        var loggedOut = false
        val vm = ScreenViewModel(object : LogoutHelper {
            override suspend fun logout() {
                loggedOut = true
            }
        })
        vm.fail(httpError(401, """{"message":"Expired"}"""))
        // Logout runs as a suspend call, so this loop idles the main looper every 10 ms, for up to
        // 5 s, until logoutEvent is set.
        val deadline = System.currentTimeMillis() + 5000
        while (vm.logoutEvent.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(loggedOut)
        assertTrue(vm.logoutEvent.value != null)
        assertEquals(false, vm.loading.value)
        assertNull(vm.shownError())
    }
}
