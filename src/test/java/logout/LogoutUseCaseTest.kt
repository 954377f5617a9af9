package logout

import android.os.Looper
import androidkeystore.AndroidKeyStoreProvider
import app.di2.AppComponent
import app.flow2.BaseViewModel
import java.security.Security
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AuthTokenStorage
import retrofit2.HttpException
import retrofit2.Response
import ru.zalvevel.corpapp.App
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.database.dao.user.User

/** Logging out wipes the stored token and the database, with the parts the app's component hands out. */
@RunWith(RobolectricTestRunner::class)
class LogoutUseCaseTest {

    companion object {
        /** The storages sit on encrypted preferences whose secrets the device's keystore guards. */
        @BeforeClass
        @JvmStatic
        fun installKeyStore() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.generatedComponent() as AppComponent
    private val tokens = component.sessionProvider.get() as AuthTokenStorage
    private val db = component.roomDbField.get() as RoomDb

    /** The program builds it through its component. */
    private fun logoutUseCase() = component.createSyncRepository()

    private fun signIn() {
        tokens.setAccessToken("access-1")
        db.userDao().replaceUser(User("u1", "Ivan", null, true, null, listOf("EMPLOYEE")))
    }

    private fun assertSignedOut() {
        assertNull(tokens.preferences.getString("ru.zalvevel.prefs_storage.ACCESS_TOKEN", null))
        db.query("SELECT COUNT(*) FROM users", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }

    /** Lets the main thread run what the logout posts to it until done says it has finished. */
    private fun runMainUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("the logout did not finish", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun logoutClearsTheTokenAndTheDatabase() {
        signIn()
        // The program runs it off the main thread; its last step hops onto the main thread.
        val run = CoroutineScope(Dispatchers.IO).async { logoutUseCase().logout() }
        runMainUntil { run.isCompleted }
        run.getCompleted()
        assertSignedOut()
    }

    @Test
    fun anUnauthorizedAnswerLogsTheViewModelsUserOut() {
        signIn()
        val logout = logoutUseCase()
        val viewModel = object : BaseViewModel() {
            override fun getCoroutineScope() = logout
            override fun isAuthRefreshEnabled() = true
        }
        viewModel.handleError(HttpException(Response.error<Any>(401, "".toResponseBody())), false, true)
        runMainUntil { viewModel.retryState.value != null }
        assertSignedOut()
        assertNull(viewModel.errorMessage.value)
        assertEquals(false, viewModel.loadingState.value)
    }
}
