/*
 * Takes a two-question quiz through the UI. The server is given the quiz, its feed row opens
 * QuizFragment, and tap presses an answer on the page the ViewPager2 shows. After the first answer
 * the pager moves on; after the last, the responses reach the server and the row leaves the feed.
 * tap and findButton search the view tree for a shown page, then for a Button with exactly that
 * text.
 */
package ru.zalvevel.corpapp.feature.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest.row;
import static ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest.texts;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;

/** A quiz from its feed row: each question's answer in turn, the answers sent to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QuizJobTest extends JobTestBase {

    @Test
    public void theQuizRowTakesTheAnswersAndSendsThem() throws Exception {
        // addQuiz returns the quiz id, and the server builds question and button ids from it, as
        // the expected JSON below shows.
        String quiz = server.addQuiz("Canteen poll", "How was lunch?",
                new String[] {"Was it tasty?", "Yes", "No"}, new String[] {"Come again?", "Surely", "Never"});
        MainActivity main = logIn();
        ViewGroup rows = shown(main, R.id.eventsFragment).requireView().findViewById(R.id.rv_events);
        await(() -> row(rows, "Canteen poll") != null);
        press(row(rows, "Canteen poll"));
        QuizFragment screen = (QuizFragment) shown(main, R.id.quizFragment);
        ViewPager2 pager = screen.requireView().findViewById(R.id.pager);
        // ViewPager2's first child is the internal RecyclerView that holds the pages.
        ViewGroup pages = (ViewGroup) pager.getChildAt(0);
        await(() -> row(pages, "Was it tasty?") != null);
        assertTrue(texts(screen.requireView()).contains("Canteen poll"));
        // Button ids count from 1 after the question text: "No" is b2 of q0, and later "Surely" is
        // b1 of q1.
        tap(pages, "No");
        // The pager moves to item 1 only after the first answer is taken.
        await(() -> pager.getCurrentItem() == 1 && row(pages, "Come again?") != null);
        tap(pages, "Surely");

        await(() -> server.quizAnswers(user().getUserId(), quiz) != null);
        JsonObject sent = server.quizAnswers(user().getUserId(), quiz);
        assertEquals("[{\"qid\":\"" + quiz + "-q0\",\"value\":\"" + quiz + "-q0-b2\"},{\"qid\":\"" + quiz + "-q1\",\"value\":\"" + quiz + "-q1-b1\"}]",
                sent.get("responses").toString());
        shown(main, R.id.eventsFragment);
        // An answered quiz's row is removed from the feed.
        await(() -> row(rows, "Canteen poll") == null);
    }

    /** Taps the answer button with the text on the page shown. */
    private static void tap(ViewGroup pages, String answer) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            // isShown skips off-screen pages, and only the first page whose texts contain the
            // answer is pressed.
            if (pages.getChildAt(i).isShown() && texts(pages.getChildAt(i)).contains(answer)) {
                press(findButton(pages.getChildAt(i), answer));
                return;
            }
        }
        // Fails the test when no shown page holds that answer.
        throw new AssertionError("no answer " + answer);
    }

    private static android.view.View findButton(android.view.View view, String text) {
        // The search is depth-first and returns the first Button, or subclass, whose text matches
        // exactly; null means none was found.
        if (view instanceof android.widget.Button && ((android.widget.Button) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.view.View found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
