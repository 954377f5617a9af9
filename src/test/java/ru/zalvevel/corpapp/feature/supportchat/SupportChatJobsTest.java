/*
 * Drives the support chat end to end under Robolectric: a leader login makes Extra's support row
 * appear, the chat opens, and with no open issue it moves on to the issue form. The helpers are
 * meant to be called in order (logInAsLeader, then openChat, then awaitIssueForm or createIssue).
 * The tests then check two things: what reached the fake server, and what the app stored. Stored
 * messages are read straight from the app's RoomDb through its generated component. File rows are
 * found by scanning the children the chat's list currently holds.
 */
package ru.zalvevel.corpapp.feature.supportchat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessage;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest;
import ru.zalvevel.slp.ui.SlpPhotoGalleryActivity;

/** The help-desk chat and its issue form, opened from Extra's support row by a warehouse leader. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatJobsTest extends JobTestBase {

    /** Logs in as a leader, whom the warehouse check names so: Extra shows the support row to leaders. */
    private MainActivity logInAsLeader() throws InterruptedException {
        AuthActivity auth = authenticate();
        // The leader answer is published before main() builds the shell, so it is already in place
        // when the shell runs the warehouse check. The await below holds until the preference is
        // stored, because the support row depends on that flag.
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{\"isLeader\":true}");
        MainActivity main = main(auth);
        await(() -> user().preferences.getBoolean("ru.zalvevel.prefs_storage.KEY_WH_EMPLOYEE_LEADER", false));
        return main;
    }

    /** Opens the chat from Extra's support row. */
    private static SupportChatActivity openChat(MainActivity main) throws InterruptedException {
        press(main.findViewById(R.id.iv_extra));
        // The support row belongs to the Extra fragment's view, so it can only be looked up once
        // shown() returns that fragment.
        press(shown(main, R.id.extraFragment).requireView().findViewById(R.id.container_support));
        return started(main, SupportChatActivity.class);
    }

    /** The chat with no open issue goes on to the issue form by itself. */
    private static void awaitIssueForm(SupportChatActivity chat) throws InterruptedException {
        // The null check comes first because the description field may not be inflated yet, and
        // calling isShown on it would throw.
        await(() -> chat.findViewById(R.id.et_description) != null && chat.findViewById(R.id.et_description).isShown());
    }

    /** Sends an issue through the chat's form, as hardware trouble. */
    private static void createIssue(SupportChatActivity chat, String description) throws InterruptedException {
        awaitIssueForm(chat);
        press(chat.findViewById(R.id.et_description));
        ((EditText) chat.findViewById(R.id.et_description)).setText(description);
        // card_view_3 opens the subject dialog. The idle() below lets it show, so getLatestDialog
        // returns this dialog and not an older one.
        press(chat.findViewById(R.id.card_view_3));
        idle();
        press(ShadowDialog.getLatestDialog().findViewById(R.id.txt_hardware));
        // The chosen subject is checked here, so a wrong pick fails at this point and not later at
        // the server.
        assertEquals(chat.getString(R.string.support_issue_subject_hardware), ((TextView) chat.findViewById(R.id.text1_2)).getText().toString());
        press(chat.findViewById(R.id.btn_create));
    }

    /** The chat's messages as the program stored them (its list shows them). */
    private static List<String> chat() {
        List<String> texts = new ArrayList<>();
        messages().forEach(message -> texts.add(message.getMessage()));
        return texts;
    }

    private static List<SupportMessage> messages() {
        // Reaches the app's own RoomDb through the component held by the running App, not a
        // separate database.
        RoomDb db = (RoomDb) ((AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent()).roomDbField.get();
        // blockingFirst takes the stream's first emission, so each call is a snapshot of the
        // stored messages at that moment.
        return db.supportMessageDao().observeAllMessages().blockingFirst();
    }

    /** The chat's row that shows the file named so, or null. */
    private static View fileRow(SupportChatActivity chat, String name) {
        RecyclerView list = chat.findViewById(R.id.recycler_view_6);
        // A missing list gives null instead of failing. Only children the RecyclerView has
        // attached are scanned, so a row scrolled out of the window is not found.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView filename = list.getChildAt(i).findViewById(R.id.file_name_text);
            // A row counts only when its name view is shown and matches exactly; rows with a
            // hidden name view are skipped.
            if (filename != null && filename.isShown() && filename.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the chat's row of the file named so shows the file itself (its attachment icon), that is, it is held here. */
    private static boolean fileHeld(SupportChatActivity chat, String name) {
        View row = fileRow(chat, name);
        // The attachment icon being shown is what marks the file as held on the phone; a row
        // without it is still only listed.
        return row != null && row.findViewById(R.id.file_second_image).isShown();
    }

    @Test
    public void theChatSendsAFileAndDownloadsTheOperatorsFile() throws Exception {
        MainActivity main = logInAsLeader();
        SupportChatActivity chat = openChat(main);
        createIssue(chat, "The printer on floor 3 jams");
        await(() -> chat.findViewById(R.id.iv_file) != null && chat.findViewById(R.id.iv_file).isShown());
        File report = new File(chat.getCacheDir(), "report.pdf");
        // The document is written under the cache dir. Its content uri, from the package's
        // file_provider authority, then stands in as the document the picker returned.
        Files.write(report.toPath(), "%PDF-1.4 printer error log".getBytes(StandardCharsets.UTF_8));
        // The pick-file control is found by its label, not by an id.
        press(chat.getWindow().getDecorView(), chat.getString(R.string.support_chat_pick_file));
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(chat, chat.getPackageName() + ".file_provider", report)));
        // Waits for both sides: the server holding the upload, and the chat row showing the held
        // icon.
        await(() -> server.supportAttachment(user().getUserId(), "report.pdf") != null && fileHeld(chat, "report.pdf"));
        assertArrayEquals("%PDF-1.4 printer error log".getBytes(StandardCharsets.UTF_8), server.supportAttachment(user().getUserId(), "report.pdf"));

        // The operator's file is queued on the server while the first chat is open. The test
        // finishes that screen and opens the chat again to see the answer.
        server.answerSupportWithFile(user().getUserId(), "scheme.jpg", "wiring scheme".getBytes(StandardCharsets.UTF_8));
        chat.finish();
        SupportChatActivity again = openChat(main);
        await(() -> fileRow(again, "scheme.jpg") != null);
        // Tapping this image on a file that is not held starts its download.
        press(fileRow(again, "scheme.jpg").findViewById(R.id.message_second_image));
        // The download counts as done once two things hold. The stored message for scheme.jpg has
        // a uri, and fileRow no longer finds a shown name text for it, meaning the row has
        // switched to its held form.
        await(() -> messages().stream().anyMatch(message -> message.getFile() != null && message.getFile().getUri() != null
                && message.getFile().getName().equals("scheme.jpg")) && fileRow(again, "scheme.jpg") == null);
        // The stored uri is used as a plain file path, so the bytes are read straight from disk
        // and compared.
        String downloaded = messages().stream().filter(message -> message.getFile() != null && message.getFile().getName().equals("scheme.jpg"))
                .findFirst().get().getFile().getUri();
        assertEquals("wiring scheme", new String(Files.readAllBytes(new File(downloaded).toPath()), StandardCharsets.UTF_8));
        RecyclerView list = again.findViewById(R.id.recycler_view_6);
        // Presses every shown preview image. getNextStartedActivity then gives the first activity
        // these presses started.
        for (int i = 0; i < list.getChildCount(); i++) {
            View image = list.getChildAt(i).findViewById(R.id.file_fourth_image);
            if (image != null && image.isShown()) {
                press(image);
            }
        }
        Intent gallery = shadowOf(again).getNextStartedActivity();
        assertEquals(SlpPhotoGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery receives exactly one uri: the downloaded file's path.
        assertEquals(List.of(downloaded), gallery.getStringArrayListExtra("ARG_URIS"));
    }

    @Test
    public void anIssueFromTheChatReachesSupportWithItsFileAndOpensTheChat() throws Exception {
        SupportChatActivity chat = openChat(logInAsLeader());
        awaitIssueForm(chat);
        // The form's add slot shows, and the document picked through it goes with the issue.
        View add = ((RecyclerView) chat.findViewById(R.id.recycler_view_5)).getChildAt(0).findViewById(R.id.image);
        press(add);
        idle();
        View document = EventsFeedRowsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), chat.getString(R.string.v_act_dialog_support_add_document));
        // The dialog's text view is matched by its label; its parent is the clickable row.
        press((View) document.getParent());
        File report = new File(chat.getCacheDir(), "report.pdf");
        Files.write(report.toPath(), "%PDF-1.4 printer error log".getBytes(StandardCharsets.UTF_8));
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // The document is attached before the description and subject are filled in, so the issue
        // carries it when created.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(chat, chat.getPackageName() + ".file_provider", report)));
        createIssue(chat, "The printer on floor 3 jams");
        await(() -> server.supportMessages(user().getUserId()).contains("The printer on floor 3 jams"));
        await(() -> server.supportAttachment(user().getUserId(), "report.pdf") != null);
        // Once the issue exists, the message field replaces the form, and the stored messages
        // include the description.
        await(() -> chat.findViewById(R.id.et_message) != null && chat.findViewById(R.id.et_message).isShown() && chat().contains("The printer on floor 3 jams"));
        assertFalse(chat.findViewById(R.id.btn_create_issue).isShown());
    }

    @Test
    public void theIssueFormWaitsForADescription() throws Exception {
        SupportChatActivity chat = openChat(logInAsLeader());
        awaitIssueForm(chat);
        // The fresh form's Create shows but waits for a description, as it does for a blank one.
        View create = chat.findViewById(R.id.btn_create);
        // Create is shown but disabled until there is a description; the whitespace-only text
        // below counts as blank.
        assertTrue(create.isShown() && !create.isEnabled());
        ((EditText) chat.findViewById(R.id.et_description)).setText("   ");
        assertFalse(create.isEnabled());
        ((EditText) chat.findViewById(R.id.et_description)).setText("The printer on floor 3 jams");
        assertTrue(create.isEnabled());
    }

    @Test
    public void anIssueTheHelpDeskNeverGetsKeepsTheForm() throws Exception {
        SupportChatActivity chat = openChat(logInAsLeader());
        awaitIssueForm(chat);
        // The server stops after the form is up, so only the issue's sending fails.
        server.stop();
        createIssue(chat, "The printer on floor 3 jams");
        // The failure shows as a stored message with its upload error set.
        await(() -> messages().stream().anyMatch(SupportMessage::getUploadError));
        idle();
        EditText description = chat.findViewById(R.id.et_description);
        assertTrue(description != null && description.isShown());
        // The form comes back holding the typed description, so the employee can send it again.
        assertEquals("The printer on floor 3 jams", description.getText().toString());
    }

    @Test
    public void theChatShowsTheOperatorsAnswerAndSendsTheReply() throws Exception {
        MainActivity main = logInAsLeader();
        SupportChatActivity chat = openChat(main);
        createIssue(chat, "The printer on floor 3 jams");
        // The operator answers only after the issue has reached the server, so the answer follows
        // it.
        await(() -> !server.supportMessages(user().getUserId()).isEmpty());
        server.answerSupport(user().getUserId(), "Please open its back cover");
        chat.finish();
        SupportChatActivity again = openChat(main);
        await(() -> again.findViewById(R.id.et_message).isShown() && seen(again.getWindow().getDecorView(), "Please open its back cover") != null);
        press(again.findViewById(R.id.et_message));
        ((EditText) again.findViewById(R.id.et_message)).setText("Done, it prints");
        // Send is found by its label in the reopened chat's window.
        press(again.getWindow().getDecorView(), again.getString(R.string.send));
        await(() -> server.supportMessages(user().getUserId()).contains("Done, it prints"));
    }
}
