/*
 * Runs self-service rows of the extra screen, and the complaint book from the events screen's
 * create menu. Each test goes from the login to what the server, the files or the started intents
 * show at the end. Compose screens are read through their semantics: nodes collects them from
 * every compose root under a view after a forced measure and layout, and awaitNode polls them for
 * a text. click and the SetText action then drive those nodes the way a tap or the keyboard would.
 * Views are driven through press, pull and find, and started activities are matched by action,
 * skipping the ones the screens start on the way.
 */
package ru.zalvevel.corpapp.feature.extra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.GlobalSnapshotManager;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.complaint_book.ComplaintBookActivity;

/** Extra's self-service rows and the feed's complaint book, each driven from the login to what it leaves behind. */
@RunWith(RobolectricTestRunner.class)
public class ExtraServicesTest extends JobTestBase {

    /**
     * Compose keeps its main-thread dispatcher and its snapshot loop in statics, made in the first test on that
     * test's looper and choreographer; each test gets new ones, as each start of the program on a device has.
     */
    @Before
    public void freshComposeMainThread() throws ReflectiveOperationException {
        // Reads the lazy that holds Compose's Main dispatcher, whose cached value is overwritten
        // below.
        Field main = AndroidUiDispatcher.class.getDeclaredField("Main$delegate");
        main.setAccessible(true);
        Object lazy = main.get(null);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        // The factory object that builds Main; invoking it now creates a new dispatcher, which
        // replaces the cached one in the lazy.
        Field factory = Class.forName(AndroidUiDispatcher.class.getName() + "$Companion$Main$2").getDeclaredField("INSTANCE");
        factory.setAccessible(true);
        value.set(lazy, ((Function0<?>) factory.get(null)).invoke());
        // GlobalSnapshotManager starts its loop only while this flag is false, so resetting it
        // lets this test's first composition start a new loop.
        Field started = GlobalSnapshotManager.class.getDeclaredField("started");
        started.setAccessible(true);
        ((AtomicBoolean) started.get(null)).set(false);
    }

    /** Opens the extra screen from the bottom bar once the shell's start stored who the user is, and presses the row by its label. */
    private static void tapRow(MainActivity main, int label) throws InterruptedException {
        // Up to ten idle passes let the start store the student; after that the loop gives up
        // without failing.
        for (int i = 0; i < 10 && user().getStudent() == null; i++) {
            idle();
        }
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView(), main.getString(label));
    }

    /** The semantics nodes of the Compose screens under the view, laid out as a frame would. */
    private static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        // measureAndLayoutForTest lays the compose root out first, so the nodes reflect current
        // content.
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            // Collects the merged nodes, including deactivated ones.
            nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, false));
        }
        // A compose root is also a ViewGroup, so the search continues into its children and finds
        // every compose root in the tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                nodes.addAll(nodes(((ViewGroup) view).getChildAt(i)));
            }
        }
        return nodes;
    }

    private static String text(SemanticsNode node) {
        // The Text property holds a list, so its string form is what contains matches against; a
        // node without text gives an empty string.
        Object text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        return text == null ? "" : text.toString();
    }

    /** The Compose node that shows the text, once the screen's frames show it (ten seconds at most). */
    private static SemanticsNode awaitNode(View root, String label) throws InterruptedException {
        // Each of the 200 rounds advances the main looper by 50 ms and then sleeps 50 ms of real
        // time so other threads can run; 200 × 50 ms makes the ten seconds of looper time.
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (SemanticsNode node : nodes(root)) {
                if (text(node).contains(label)) return node;
            }
            Thread.sleep(50);
        }
        // After the last round the missing label is reported as the failure.
        throw new AssertionError("not shown: " + label);
    }

    /** The next activity started with the action, passing over the others (the screens' permission requests). */
    private static Intent started(String action) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // A one-slot array holds the match, because the lambda can capture only effectively final
        // locals.
        Intent[] found = new Intent[1];
        await(() -> {
            // Each call removes one intent, so intents with other actions are dropped for good.
            Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
            if (intent != null && action.equals(intent.getAction())) found[0] = intent;
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Invokes the node's OnClick semantics action directly, as a tap on the node would.
     */
    private static void click(SemanticsNode node) {
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }

    @Test
    public void certificatesListTheEmployeesGiftCertificates() throws Exception {
        AuthActivity auth = authenticate();
        // Issued at second 0 of this minute: its times are written with ":00" seconds, as the screen reads them.
        server.extra.issueCertificate(user().getUserId(), "GC-0001", 1500, OffsetDateTime.now().withSecond(0));
        // This certificate is added to the first one, giving 1500 + 250 for the total below.
        server.extra.issueCertificate(user().getUserId(), "GC-0002", 250);
        MainActivity main = main(auth);
        tapRow(main, R.string.extra_row_cert);
        View screen = shown(main, R.id.certificatesFragment).requireView();
        await(() -> ((RecyclerView) screen.findViewById(R.id.rv_certs)).getChildCount() == 2);
        // Stripping every non-digit leaves 1750 whatever formatting the total has, so the check
        // depends only on the sum.
        assertEquals("1750", ((TextView) screen.findViewById(R.id.tv_total_sum)).getText().toString().replaceAll("\\D", ""));
        // Loaded, the list shows no retry.
        assertFalse(screen.findViewById(R.id.btn_retry_load).isShown());
        // A certificate issued since, listed when the list is pulled down.
        server.extra.issueCertificate(user().getUserId(), "GC-0003", 100);
        SwipeRefreshLayout refresher = screen.findViewById(R.id.container);
        // The pull waits until the first load's refresh is over, so the refresh it starts is a new
        // one.
        await(() -> !refresher.isRefreshing());
        pull(refresher);
        // A third row shows only if the pull loaded the list again.
        await(() -> ((RecyclerView) screen.findViewById(R.id.rv_certs)).getChildCount() == 3);
    }

    @Test
    public void booksListWhatTheEmployeeBorrowed() throws Exception {
        AuthActivity auth = authenticate();
        // The book is lent before main, so the list already has it on the first load.
        server.extra.lendBook(user().getUserId(), "War and Peace", "Leo Tolstoy");
        MainActivity main = main(auth);
        tapRow(main, R.string.extra_row_books);
        awaitNode(shown(main, R.id.booksFragment).requireView(), "War and Peace");
    }

    @Test
    public void anAppFromTheCatalogIsDownloadedAndInstalled() throws Exception {
        // The test only compares these bytes with what ends up in the cache file.
        byte[] apk = {80, 75, 3, 4, 42};
        server.extra.publishApp("ru.company.warehouse", "Warehouse", "Stock counts", apk);
        MainActivity main = logIn();
        tapRow(main, R.string.extra_row_apps);
        click(awaitNode(shown(main, R.id.appsFragment).requireView(), "Warehouse"));
        idle();
        // The dialog the tap shows is accepted with its positive button.
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits for the install intent, skipping other starts, before the file is read.
        started(Intent.ACTION_INSTALL_PACKAGE);
        Application app = ApplicationProvider.getApplicationContext();
        // The file in the external cache must hold the published bytes unchanged.
        assertArrayEquals(apk, Files.readAllBytes(new File(app.getExternalCacheDir(), "warehouse.apk").toPath()));
    }

    @Test
    public void aReviewOfTheBusReachesTheServiceAndTheFormStartsAgain() throws Exception {
        MainActivity main = logIn();
        tapRow(main, R.string.extra_row_review);
        View form = shown(main, R.id.reviewsFragment).requireView();
        // The date and the rating ask for a theme first, the comment and files for a rating.
        assertFalse(form.findViewById(R.id.rb_estimate).isShown() || form.findViewById(R.id.rv_files).isShown());
        press(form.findViewById(R.id.card_theme));
        idle();
        ListView themes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the first theme in the dialog's list, which the sent review reports below as the
        // buses service.
        themes.performItemClick(themes.getAdapter().getView(0, null, themes), 0, 0);
        assertTrue(form.findViewById(R.id.rb_estimate).isShown());
        ((RatingBar) form.findViewById(R.id.rb_estimate)).setRating(4);
        press(form.findViewById(R.id.et_comment));
        ((EditText) form.findViewById(R.id.et_comment)).setText("The bus was on time");
        // A photo picked from the gallery through the files' add tile.
        RecyclerView files = form.findViewById(R.id.rv_files);
        // A single child means only the add tile is there so far.
        await(() -> files.getChildCount() == 1);
        press(files.getChildAt(0));
        idle();
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Index 1 in the sources list starts the activity for result that the test answers below.
        sources.performItemClick(sources.getAdapter().getView(1, null, sources), 1, 1);
        Uri picture = Uri.parse("content://media/external/images/9");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real 40 × 30 JPEG is encoded, so the content resolver returns valid image bytes for
        // the picked uri.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        Shadows.shadowOf(main.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(jpeg.toByteArray()));
        // The activity the app started for result is answered with the uri registered above.
        Shadows.shadowOf(main).receiveResult(Shadows.shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture));
        // Two children are the add tile and the picked photo.
        await(() -> files.getChildCount() == 2);
        press(form, main.getString(R.string.send));
        // Exactly one review reaches the server, carrying theme index 0 as buses, the rating of 4
        // and the typed message.
        await(() -> server.extra.reviews().size() == 1);
        JsonObject review = server.extra.reviews().get(0);
        assertEquals("buses", review.get("service").getAsString());
        assertEquals(4, review.get("rating").getAsInt());
        assertEquals("The bus was on time", review.get("message").getAsString());
        // The stand-in takes a review only with photos it received.
        assertEquals(1, review.getAsJsonArray("photos").size());
        // After sending, the form starts over: the prompt offers another review and the comment
        // field is empty.
        await(() -> main.getString(R.string.reviews_make_another_review).equals(((TextView) form.findViewById(R.id.tv_make_review)).getText().toString()));
        assertEquals("", ((EditText) form.findViewById(R.id.et_comment)).getText().toString());
    }

    @Test
    public void theFeedbackFormOpensFromTheReviewsLinkAndSends() throws Exception {
        MainActivity main = logIn();
        tapRow(main, R.string.extra_row_review);
        TextView wishes = shown(main, R.id.reviewsFragment).requireView().findViewById(R.id.tv_wishes);
        // A finger on the link in the wishes' text: its link movement finds the span under the finger.
        wishes.requestRectangleOnScreen(new Rect(0, 0, wishes.getWidth(), wishes.getHeight()), true);
        idle();
        assertTrue(wishes.getGlobalVisibleRect(new Rect()));
        Spanned text = (Spanned) wishes.getText();
        // The character offset where the first clickable span starts.
        int at = text.getSpanStart(text.getSpans(0, text.length(), ClickableSpan.class)[0]);
        Layout layout = wishes.getLayout();
        // One pixel right of the link's first character and one pixel above its line's baseline,
        // both shifted by the text's padding, so the touch lands on the span.
        float x = wishes.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at) + 1;
        float y = wishes.getTotalPaddingTop() + layout.getLineBaseline(layout.getLineForOffset(at)) - 1;
        long down = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point form the tap.
        wishes.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        wishes.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        View form = shown(main, R.id.feedbackFragment).requireView();
        // The send button's label is shown in upper case, so the string resource is upper-cased to
        // match it.
        awaitNode(form, main.getString(R.string.feedback_send_btn).toUpperCase());
        // The message typed into the form's field, as the keyboard's input sets it.
        for (SemanticsNode node : nodes(form)) {
            // Every node with a SetText action receives the message.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                ((Function1<AnnotatedString, Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                        .invoke(new AnnotatedString("The canteen needs more chairs", List.of(), List.of()));
            }
        }
        click(awaitNode(form, main.getString(R.string.feedback_send_btn).toUpperCase()));
        // After sending, the screen returns to the reviews.
        shown(main, R.id.reviewsFragment);
        await(() -> !server.feedback().isEmpty());
        // The server's stored feedback carries the message after a colon and ends its line; the
        // whole list serves as the failure message.
        assertTrue(server.feedback().toString(), server.feedback().get(0).contains(": The canteen needs more chairs\n"));
    }

    @Test
    public void supportContactsShowTheTeamAndDialTheChosenPhone() throws Exception {
        server.extra.addSupportMember("Anna Petrova", "Bus dispatcher", "+79991234567", "anna@example.com", null, "bus");
        // The second member has no email but has a link, so the entries differ in which fields
        // they fill.
        server.extra.addSupportMember("Ivan Sidorov", "Help desk", "+79997654321", null, "https://t.me/helpdesk");
        MainActivity main = logIn();
        tapRow(main, R.string.extra_row_support_contacts);
        View screen = shown(main, R.id.supportContactsFragment).requireView();
        awaitNode(screen, "Anna Petrova");
        // The second member's phone is shown grouped, with its last seven digits as 765-43-21, and
        // clicking that node dials it.
        click(awaitNode(screen, "765-43-21"));
        Intent dial = started(Intent.ACTION_DIAL);
        // The dial uri's scheme-specific part is the full number as the server gave it.
        assertEquals("+79997654321", dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void theComplaintBookOpensFromTheCreateMenuForTheUser() throws Exception {
        AuthActivity auth = authenticate();
        // The flag is published between authenticate and main, so the start's check stores
        // COMPLAINT_BOOK_AVAILABLE, which the test waits for next.
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{\"isComplaintsBook\":true}");
        MainActivity main = main(auth);
        await(() -> user().preferences.getBoolean("ru.zalvevel.prefs_storage.COMPLAINT_BOOK_AVAILABLE", false));
        shown(main, R.id.eventsFragment);
        // The fab opens the create menu as a dialog sheet.
        press(main.findViewById(R.id.fab));
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View row = find(sheet.getWindow().getDecorView(), main.getString(R.string.events_complaint_book));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        press(row);
        ComplaintBookActivity book = started(main, ComplaintBookActivity.class);
        // The web view's last loaded URL must end with this user's id in the u parameter.
        String url = Shadows.shadowOf(book.webView).getLastLoadedUrl();
        assertTrue(url, url.endsWith("&u=" + user().getUserId()));
    }

    /**
     * Depth-first search for a TextView whose whole text equals the label; the first match wins,
     * and null means none was found.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
