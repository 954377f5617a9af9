/*
 * Opens the scanner screen with a comment under KEY_COMMENT and checks that the comment is shown,
 * then types a code and confirms it with the keyboard's done action: the activity's result must be
 * RESULT_OK, with the code under CODE_SCANNER_RESULT.
 */
package ru.zalvevel.slp.ui

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SlpCameraScannerActivityTest {

    @Test
    fun typedCodeIsReturnedToTheCaller() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SlpCameraScannerActivity::class.java)
            .putExtra("KEY_COMMENT", "Scan the pass")
        val activity = Robolectric.buildActivity(SlpCameraScannerActivity::class.java, intent).setup().get()
        assertEquals("Scan the pass", activity.commentTv.text.toString())
        activity.inputEt.setText("4600000000000")
        activity.inputEt.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Robolectric's shadow holds the result code and the intent that the activity set.
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("4600000000000", result.resultIntent.getStringExtra("CODE_SCANNER_RESULT"))
    }
}
