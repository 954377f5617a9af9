/*
 * Tests the message the update view model shows after a version check and what dismissing it does.
 * updater fakes an SlpAppUpdater that reports fixed versions and downloads nothing. checked resets
 * the model, runs the check and idles the main looper so that the result is posted before the
 * asserts. Installed 1.0.0 below required 1.1.0 gives the unsupported message, and dismissing it
 * raises the close-app event. Installed 1.1.0, at or above required 1.0.0, gives the available
 * message and no close event.
 */
package ru.zalvevel.slp.ui

import android.os.Looper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvevel.slp.helper.DownloadProgress
import ru.zalvevel.slp.helper.SlpAppUpdater
import ru.zalvevel.slp.helper.Version

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SlpUpdateViewModelTest {

    private fun updater(current: String, required: String, available: String) = object : SlpAppUpdater {
        // Version takes current, then available, then required, which is not the order of the
        // helper's parameters.
        override suspend fun getAvailableVersionInfo() = Version(
            Version.Part(current), Version.Part(available), Version.Part(required), "", null,
            forceUpdateTesters = false, isCurrentBlocked = false
        )
        override fun cancelDownload() {}
        override fun downloadAndInstallAvailableVersion(): Flow<DownloadProgress> = emptyFlow()
    }

    private fun checked(vm: SlpUpdateViewModel): SlpUpdateViewModel {
        vm.reset()
        // The callback is ignored; the tests read only the LiveData.
        vm.checkForUpdate(false) { _, _ -> }
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    @Test
    fun requiredUpdateClosesTheAppWhenDismissed() {
        val vm = checked(SlpUpdateViewModel(updater(current = "1.0.0", required = "1.1.0", available = "1.2.0")))
        assertEquals("Version 1.0.0 is no longer supported (at least 1.1.0): install 1.2.0.", vm.updateMessageHandler.value)
        vm.dismissMessage()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.updateMessageHandler.value)
        assertNotNull(vm.closeAppEventHandler.value)
    }

    @Test
    fun optionalUpdateCanBeDismissed() {
        val vm = checked(SlpUpdateViewModel(updater(current = "1.1.0", required = "1.0.0", available = "1.2.0")))
        assertEquals("Version 1.2.0 is available (installed: 1.1.0).", vm.updateMessageHandler.value)
        vm.dismissMessage()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.closeAppEventHandler.value)
    }
}
