/*
 * Robolectric tests that log in, drive the app's UI from Extra's row into the education catalog
 * and down three levels to a course, then check the course screen, the video player it starts and
 * the share flow. openCourse seeds the fake server and taps through, so each test begins on the
 * course screen of course c1. tapRow finds a catalog row by its text, and field reads private
 * VideoView state by reflection so the video test can see what the player was given.
 */
package ru.zalvevel.corpapp.feature.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.education.course.CourseActivity;

/** The education catalog from Extra's row, a course, its video and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class EducationCatalogTest extends JobTestBase {

    /** Opens the catalog from Extra's row and goes through the category and the curriculum to the course. */
    private MainActivity openCourse() throws InterruptedException {
        // The category's id 1 and the curriculum's id 10 are the first numbers the course entries
        // below are added under.
        server.education.addCategory(1, "Safety");
        server.education.addCurriculum(1, 10, "Forklift");
        // Course c1, with a video URL, is the one the tests reach; its name, description, status
        // text and URL are what their assertions compare.
        server.education.addCourse(10, true, "c1", "Forklift basics", "How to drive a forklift", "не начат", "https://videos.example/c1.mp4", "/c1");
        // A second course with an empty video URL.
        server.education.addCourse(1, false, "c2", "Fire drill", "What to do in a fire", "начат", "", "/c2");
        MainActivity main = logIn();
        // At most twenty idle rounds, stopping early once the user's student record is set; the
        // loop does not fail if it never is.
        for (int i = 0; i < 20 && user().getStudent() == null; i++) {
            idle();
        }
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_education));
        // The catalog screen is looked up again before each tap, so each tap reaches whichever
        // catalog view is current after the previous one.
        tapRow(shown(main, R.id.educationCatalogFragment).requireView(), "Safety");
        tapRow(shown(main, R.id.educationCatalogFragment).requireView(), "Forklift");
        tapRow(shown(main, R.id.educationCatalogFragment).requireView(), "Forklift basics");
        idle();
        return main;
    }

    @Test
    public void theCatalogOpensACourse() throws Exception {
        View course = shown(openCourse(), R.id.courseFragment).requireView();
        assertEquals("Forklift basics", ((TextView) course.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("How to drive a forklift", ((TextView) course.findViewById(R.id.tv_description)).getText().toString());
        assertEquals("не начат", ((TextView) course.findViewById(R.id.tv_status)).getText().toString());
        // The loaded course shows its content and no error's Retry beside it.
        assertNotNull(seen(course, "Start course"));
        // A null Retry means the error state is not shown alongside the loaded course.
        assertNull(seen(course, "Retry"));
    }

    @Test
    public void aCoursesVideoPlaysWithTheEmployeesContentToken() throws Exception {
        MainActivity main = openCourse();
        // The condition pops one recorded start per pass, so the empty loop drains every start
        // made so far.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // The shell's own start asked for the notification permission; the button's start comes next.
        }
        press(shown(main, R.id.courseFragment).requireView().findViewById(R.id.btn_open_video));
        CourseActivity video = started(main, CourseActivity.class);
        idle();
        VideoView view = video.findViewById(R.id.video_view);
        // VideoView keeps the URI and headers it was given in private fields; reading them checks
        // the request without playing anything.
        assertEquals(Uri.parse("https://videos.example/c1.mp4"), field(view, "mUri"));
        // The Cookie header must carry the server's content token for this user's id.
        assertEquals("content-token=" + server.education.contentToken(user().getUserId()), ((Map<?, ?>) field(view, "mHeaders")).get("Cookie"));
    }

    @Test
    public void aCourseIsSharedByItsLink() throws Exception {
        MainActivity main = openCourse();
        press(shown(main, R.id.courseFragment).requireView().findViewById(R.id.iv_share));
        View share = shown(main, R.id.shareEducationCourseFragment).requireView();
        assertTrue(((TextView) share.findViewById(R.id.tv_description)).getText().toString().contains("Forklift basics"));
        press(share.findViewById(R.id.btn_share_url));
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        // Pops started activities until the first chooser; starts recorded before it are skipped.
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = Shadows.shadowOf(main).getNextStartedActivity();
        }
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is a web link that ends with the course id c1.
        assertEquals("https://corp-team.example/education/course/c1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Taps the row of the screen's list that shows the text. */
    private static void tapRow(View screen, String text) throws InterruptedException {
        idle();
        // Only the list's attached children are searched, so a row outside the laid-out range is
        // not found and raises the AssertionError below.
        RecyclerView list = screen.findViewById(R.id.rv_catalog);
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches a case-insensitive substring, so "Forklift" would also
            // match a row showing "Forklift basics"; the first matching child wins.
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                press(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // The field is looked up on VideoView itself, not on owner's class, so only fields
        // VideoView declares can be read.
        Field field = VideoView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
