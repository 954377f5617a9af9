package ru.zalvevel.corpapp.feature.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;

/** The mandatory web survey: the launcher opens the open surveys when the employee comes back to it; a finished one is not asked again. */
@RunWith(RobolectricTestRunner.class)
public class SurveyJobTest extends JobTestBase {

    @Test
    public void anOpenSurveyOpensOnTheNextStartAndIsRememberedOnceFinished() throws Exception {
        String survey = "https://survey.example/s/42";
        server.addSurvey(survey);
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class,
                Shadows.shadowOf(authenticate()).getNextStartedActivity()).setup();
        await(() -> Boolean.FALSE.equals(user().getStudent()));
        shell.pause().stop().restart().resume();

        SurveyActivity screen = Robolectric.buildActivity(SurveyActivity.class, next(shell.get(), SurveyActivity.class)).setup().get();
        next(screen, SurveyActivity.class); // the screen's own start asks again (single top: the same screen)
        WebView page = screen.webView;
        assertEquals(survey + "?source=SampleApp&u=" + user().getUserId(), Shadows.shadowOf(page).getLastLoadedUrl());
        Shadows.shadowOf(page).getWebViewClient().doUpdateVisitedHistory(page, survey + "/success", false);

        assertTrue(screen.surveysCompleted);
        assertEquals(Set.of(survey), screen.surveyStorage.preferences.getStringSet("ru.zalvevel.prefs_storage.COMPLETED_SURVEYS", null));
        shell.pause().stop().restart().resume();
        assertNull(next(shell.get(), SurveyActivity.class));
    }

    /** The first activity of the class among those the given one started (the others, such as the system's permission requests, are passed over); null if none. */
    private static Intent next(Activity from, Class<?> expected) throws InterruptedException {
        idle();
        Intent found = null;
        for (Intent intent; (intent = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
            if (found == null && intent.getComponent() != null && intent.getComponent().getClassName().equals(expected.getName())) {
                found = intent;
            }
        }
        return found;
    }
}
