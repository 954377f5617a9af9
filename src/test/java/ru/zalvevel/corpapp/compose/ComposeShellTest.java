/*
 * Drives ComposeActivity by hand and finds its content through Compose semantics rather than
 * Android views. nodes walks the view tree, forces a layout on each Compose root and collects the
 * merged semantics nodes; text, count and selected then read properties from those nodes.
 * awaitText and awaitGone poll in rounds of frames, each round advancing the main looper by 50 ms
 * and sleeping 50 ms of real time. click invokes a node's click action directly.
 */
package ru.zalvevel.corpapp.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.R;

/** The Compose shell: nothing in the program starts it, so the test does, after the login; its bottom bar switches the tabs. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: Compose's snapshot manager and frame clock stay bound to the first test that composed in a sandbox.
@Config(instrumentedPackages = "ru.zalvevel.corpapp.compose.sandbox")
public class ComposeShellTest extends JobTestBase {

    @Test
    public void theBottomBarSwitchesHomeEventsAndUseful() throws Exception {
        // logIn, inherited from JobTestBase, runs before the shell is built.
        logIn();
        ComposeActivity shell = Robolectric.buildActivity(ComposeActivity.class).setup().get();
        View root = shell.getWindow().getDecorView();
        awaitText(root, "Hello, Иван");
        awaitText(root, "54321 - 29");
        // Home is expected to be selected at start, before any click.
        assertTrue(selected(awaitText(root, shell.getString(R.string.home))));

        click(awaitText(root, shell.getString(R.string.events)));
        awaitText(root, "12345");
        // "54321 - " is the prefix of the home entry awaited earlier, such as "54321 - 29", so a
        // count of zero shows that home's content has left the screen.
        assertEquals(0, count(root, "54321 - "));
        assertTrue(selected(awaitText(root, shell.getString(R.string.events))));

        click(awaitText(root, shell.getString(R.string.useful)));
        // awaitGone keeps running frames until no node contains 12345, then asserts that.
        awaitGone(root, "12345");
        assertEquals(0, count(root, "54321 - "));
        assertTrue(selected(awaitText(root, shell.getString(R.string.useful))));

        click(awaitText(root, shell.getString(R.string.home)));
        awaitText(root, "Hello, Иван");
        assertEquals(0, count(root, "12345"));
    }

    /** The merged semantics nodes of the Compose screens under the view, laid out as a frame would. */
    private static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            // true asks for the merged tree, so text set on a child is found on the clickable node
            // that holds it, and that is the node click acts on.
            nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, false));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                nodes.addAll(nodes(((ViewGroup) view).getChildAt(i)));
            }
        }
        return nodes;
    }

    private static String text(SemanticsNode node) {
        // The Text property holds a list of annotated strings, so toString gives the list's form,
        // for example [Hello, Иван]; callers only test with contains, which still matches.
        Object text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        // A node without text gives an empty string, which contains no non-empty label.
        return text == null ? "" : text.toString();
    }

    private static long count(View root, String label) {
        return nodes(root).stream().filter(node -> text(node).contains(label)).count();
    }

    private static boolean selected(SemanticsNode node) {
        // Comparing with Boolean.TRUE treats a node that lacks the Selected property as not
        // selected instead of failing on null.
        return Boolean.TRUE.equals(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getSelected()));
    }

    /** Runs the frames for a while (ten seconds at most) until a node shows the text, and returns it. */
    private static SemanticsNode awaitText(View root, String label) throws InterruptedException {
        // 200 rounds, each with a 50 ms real sleep plus the looper's work, make up the ten-second
        // limit.
        for (int i = 0; i < 200; i++) {
            frames();
            for (SemanticsNode node : nodes(root)) {
                if (text(node).contains(label)) return node;
            }
        }
        throw new AssertionError("not shown: " + label);
    }

    private static void awaitGone(View root, String label) throws InterruptedException {
        // The loop stops as soon as no node contains the label; the final assertion fails the test
        // if 200 rounds were not enough.
        for (int i = 0; i < 200 && count(root, label) > 0; i++) {
            frames();
        }
        assertEquals(0, count(root, label));
    }

    private static void frames() throws InterruptedException {
        // Advances the main looper's clock by 50 ms and runs the frame callbacks and tasks due by
        // then; the sleep gives work on other threads real time to progress.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
    }

    /**
     * get throws if the node has no click action; the action is a Kotlin function of no arguments,
     * so it is invoked through Function0 from Java.
     */
    private static void click(SemanticsNode node) {
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }
}
