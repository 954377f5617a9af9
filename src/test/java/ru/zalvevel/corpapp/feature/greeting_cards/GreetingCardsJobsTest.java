/*
 * Drives the greeting-card screens end to end under Robolectric, using JobTestBase's session,
 * navigation and waiting helpers and the test server's greetingCards and employees stores. Each
 * test seeds the server, moves through MainActivity or the card form as a user would, and then
 * checks both the views and the requests the server recorded. openCardForm, uploadOwnPicture and
 * directoryWithAnna build the shared starting states. When sending to one receiver, the
 * directory-sync prompt is accepted and a dialog picker is used. When sending to several, the
 * picker is a navigation fragment inside the form.
 */
package ru.zalvevel.corpapp.feature.greeting_cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysJobsTest;
import ru.zalvevel.corpapp.feature.employers.DirectoryJobsTest;
import ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest;
import ru.zalvevel.corpapp.feature.events.EventsFragment;
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardActivity;
import ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsActivity;

/** Greeting cards: the cards received, a card, its reply and its deletion, creating one with its picture (or one's own, uploaded or deleted) and sending it to an employee or to several. */
@RunWith(RobolectricTestRunner.class)
public class GreetingCardsJobsTest extends JobTestBase {

    @Test
    public void aReceivedCardIsListedOpenedAndRepliedTo() throws Exception {
        // The returned AuthActivity is handed to main, which opens the shell.
        AuthActivity auth = authenticate();
        // Received an hour ago, or at midnight in the day's first hour: the feed lists the cards of the day.
        OffsetDateTime now = OffsetDateTime.now();
        // At 00:20, one hour back would be 23:20 the day before and leave today's row empty;
        // truncating gives 00:00 today instead. At 14:20 the card is dated 13:20.
        OffsetDateTime delivered = now.getHour() == 0 ? now.truncatedTo(ChronoUnit.DAYS) : now.minusHours(1);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real 60 by 40 JPEG is registered under img1 so that the details page has a bitmap to
        // decode and show.
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        server.greetingCards.addImageFile("img1", jpeg.toByteArray());
        server.greetingCards.sendCard(user().getUserId(), "u2", "Anna Smirnova", "birthday", "img1", "Happy birthday!", delivered);
        MainActivity main = main(auth);
        // Allows up to 20 idle rounds for the user's profile to be loaded before the feed is
        // inspected.
        for (int i = 0; i < 20 && user().getStudent() == null; i++) {
            idle();
        }
        // The feed's row of the day's cards counts them.
        View feed = shown(main, R.id.eventsFragment).requireView();
        await(() -> EventsFeedRowsTest.texts(feed).contains("You used 1 greeting card"));
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_greeting_cards));
        RecyclerView cards = shown(main, R.id.dorlaRenListFragment).requireView().findViewById(R.id.rv_items);
        // Row 0 of the list is the day's header, so the card is the second child.
        View card = cards.getChildAt(1);
        assertEquals("Anna Smirnova", ((TextView) card.findViewById(R.id.tv_employee)).getText().toString());
        assertEquals("Happy birthday!", ((TextView) card.findViewById(R.id.tv_message)).getText().toString());
        // The empty loop takes each queued intent until none are left, so started below finds the
        // details screen's intent first.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // The shell's own start asked for the notification permission; the card's start comes next.
        }
        press(card);
        GreetingCardDetailsActivity details = started(main, GreetingCardDetailsActivity.class);
        // The card's page shows, inside the phone's window, its picture, delivery time and date, sender and message.
        View page = details.getWindow().getDecorView();
        await(() -> seen(page, "Happy birthday!") != null);
        assertTrue(seen(page, "Anna Smirnova") != null);
        String date = ((TextView) details.findViewById(R.id.titleText)).getText().toString();
        // The title starts with the local delivery time and a comma. For example, a card delivered
        // at 9:05 local time gives "9:05, ".
        assertTrue(date, date.startsWith(DateTimeFormatter.ofPattern("H:mm").format(delivered.atZoneSameInstant(ZoneId.systemDefault())) + ", "));
        assertTrue(seen(page, date) != null);
        ImageView picture = details.findViewById(R.id.imageTwo);
        await(() -> picture.getDrawable() instanceof BitmapDrawable);
        // A positive height together with a visible global rectangle shows that the picture is
        // laid out inside the window and not just loaded.
        assertTrue(picture.getHeight() > 0 && picture.getGlobalVisibleRect(new Rect()));
        press(details.findViewById(R.id.imageThree));
        // The reply opens the card form addressed to the sender, whose id travels in the
        // employee_uuid extra.
        Intent reply = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(CreateGreetingCardActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals("u2", reply.getStringExtra("employee_uuid"));
    }

    @Test
    public void aReceivedCardIsDeletedBySwipe() throws Exception {
        AuthActivity auth = authenticate();
        server.greetingCards.sendCard(user().getUserId(), "u2", "Anna Smirnova", "birthday", "img1", "Happy birthday!", OffsetDateTime.now().minusHours(1));
        MainActivity main = main(auth);
        await(() -> user().getStudent() != null);
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_greeting_cards));
        RecyclerView cards = shown(main, R.id.dorlaRenListFragment).requireView().findViewById(R.id.rv_items);
        // More than one child means that the card row has appeared under its header.
        await(() -> cards.getChildCount() > 1);
        // The swipe's first button asks to delete the card: Cancel keeps it, Delete removes it.
        BirthdaysJobsTest.swipeAndTap(cards, 1);
        press(seen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.cancel)));
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After Cancel, the server still holds the card and the list still shows it.
        assertEquals(1, server.greetingCards.cardsTo(user().getUserId()).size());
        assertTrue(DirectoryJobsTest.texts(cards).contains("Happy birthday!"));
        BirthdaysJobsTest.swipeAndTap(cards, 1);
        press(seen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.delete)));
        // Deletion is checked on both sides: the server's store first, then the list's rows.
        await(() -> server.greetingCards.cardsTo(user().getUserId()).isEmpty());
        await(() -> !DirectoryJobsTest.texts(cards).contains("Happy birthday!"));

        // A card that came since is listed after a finger's pull on the list.
        server.greetingCards.sendCard(user().getUserId(), "u3", "Boris Orlov", "birthday", "img1", "Well done!", OffsetDateTime.now());
        // The list sits directly inside a SwipeRefreshLayout; the cast would fail if that layout
        // changed.
        SwipeRefreshLayout refresher = (SwipeRefreshLayout) cards.getParent();
        // Any refresh still running from the screen's opening must end first, so that the pull
        // starts a new load that includes the card sent just now.
        await(() -> !refresher.isRefreshing());
        pull(refresher);
        await(() -> DirectoryJobsTest.texts(cards).contains("Well done!"));
    }

    @Test
    public void aGalleryThatCannotLoadOffersToRetry() throws Exception {
        CreateGreetingCardActivity create = openCardForm();
        // The server is stopped after the form has opened, so the gallery request fails and the
        // retry text is expected.
        server.stop();
        press(create.findViewById(R.id.card_image));
        await(() -> seen(create.getWindow().getDecorView(), create.getString(R.string.greeting_cards_retry)) != null);
    }

    @Test
    public void aCardWithAPictureIsSentToOneEmployee() throws Exception {
        // One picture in the general gallery makes it the first row of the image list.
        server.greetingCards.addImage("i1", "Flowers", "general");
        String anna = directoryWithAnna();
        CreateGreetingCardActivity create = openCardForm();
        press(create.findViewById(R.id.card_image));
        idle();
        // Tapping the first row's image chooses it and returns to the form.
        press(((RecyclerView) create.findViewById(R.id.rv_images)).getChildAt(0).findViewById(R.id.iv_image));
        idle();
        press(create.findViewById(R.id.tv_select_receiver));
        idle();
        // The directory is not on the device yet: the form asks to sync it first.
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        idle();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        press(picker.findViewById(R.id.input));
        ((TextView) picker.findViewById(R.id.input)).setText("Anna");
        idle();
        // The search for Anna leaves her as the first row; tapping it sets her as the single
        // receiver.
        press(((ViewGroup) picker.findViewById(R.id.list)).getChildAt(0));
        idle();
        press(create.findViewById(R.id.et_message));
        ((TextView) create.findViewById(R.id.et_message)).setText("Thank you for the help!");
        press(create.findViewById(R.id.btn_send));
        // Sending is asynchronous, so the test waits for the server to record the card before it
        // reads its JSON.
        await(() -> !server.greetingCards.cardsTo(anna).isEmpty());
        JsonObject sent = server.greetingCards.cardsTo(anna).get(0);
        // The request carries the chosen picture's id, the typed message and the sender's own user
        // id.
        assertEquals("i1", sent.get("photo_uuid").getAsString());
        assertEquals("Thank you for the help!", sent.get("message").getAsString());
        assertEquals(user().getUserId(), sent.get("from_user_uuid").getAsString());
        closed(create);
    }

    @Test
    public void aCardIsSentToSeveralChosenReceivers() throws Exception {
        server.greetingCards.addImage("i1", "Flowers", "general");
        String anna = directoryWithAnna();
        String boris = server.employees.addEmployee(server.employees.addGroup(null, "Sales"), "Boris Orlov", "Manager", LocalDate.of(1988, 7, 1), "8 (912) 000-11-22");
        CreateGreetingCardActivity create = openCardForm();
        press(create.findViewById(R.id.card_image));
        idle();
        press(((RecyclerView) create.findViewById(R.id.rv_images)).getChildAt(0).findViewById(R.id.iv_image));
        idle();
        // Switching to several receivers makes the picker open as a screen inside the form's
        // navigation host instead of as a dialog.
        press(create.findViewById(R.id.btn_type_few));
        press(create.findViewById(R.id.tv_select_receiver));
        idle();
        // The directory is not on the device yet: the form asks to sync it first.
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        idle();
        NavHostFragment host = (NavHostFragment) create.getSupportFragmentManager().findFragmentById(R.id.nav_host_create_greeting_card);
        View receivers = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        for (String name : new String[]{"Anna", "Boris"}) {
            press(receivers.findViewById(R.id.input));
            ((TextView) receivers.findViewById(R.id.input)).setText(name);
            idle();
            // For each search, a swipe on the first result row and a tap on its button add that
            // employee to the receivers.
            BirthdaysJobsTest.swipeAndTap(receivers.findViewById(R.id.list), 0);
        }
        press(receivers.findViewById(R.id.iv_back));
        idle();
        // texts gives each row's text followed by a newline, so both receivers are listed in the
        // order they were added.
        assertEquals("Anna Petrova\nBoris Orlov\n", DirectoryJobsTest.texts(create.findViewById(R.id.rv_receivers)));
        press(create.findViewById(R.id.et_message));
        ((TextView) create.findViewById(R.id.et_message)).setText("Thank you all!");
        press(create.findViewById(R.id.btn_send));
        // Waiting for the second receiver's card and then reading the first one's shows that a
        // single send produced a card for each of them.
        await(() -> !server.greetingCards.cardsTo(boris).isEmpty());
        assertEquals("Thank you all!", server.greetingCards.cardsTo(anna).get(0).get("message").getAsString());
    }

    @Test
    public void aClearedSearchListsTheDepartmentsAgain() throws Exception {
        directoryWithAnna();
        // A Sales group nested under a Company group gives the unfiltered list a department row to
        // show.
        server.employees.addGroup(server.employees.addGroup(null, "Company"), "Sales");
        CreateGreetingCardActivity create = openCardForm();
        press(create.findViewById(R.id.btn_type_few));
        press(create.findViewById(R.id.tv_select_receiver));
        idle();
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        idle();
        NavHostFragment host = (NavHostFragment) create.getSupportFragmentManager().findFragmentById(R.id.nav_host_create_greeting_card);
        View receivers = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        View list = receivers.findViewById(R.id.list);
        await(() -> DirectoryJobsTest.texts(list).contains("Sales"));
        press(receivers.findViewById(R.id.input));
        ((TextView) receivers.findViewById(R.id.input)).setText("Anna");
        // While a name is typed, the list shows matching employees and no department rows.
        await(() -> DirectoryJobsTest.texts(list).contains("Anna Petrova") && !DirectoryJobsTest.texts(list).contains("Sales"));
        press(receivers.findViewById(R.id.clear_icon));
        // Clearing the search restores the department rows and drops the employee match.
        await(() -> DirectoryJobsTest.texts(list).contains("Sales") && !DirectoryJobsTest.texts(list).contains("Anna Petrova"));
    }

    @Test
    public void anOwnPictureIsUploadedAndTheCardSentWithIt() throws Exception {
        String anna = directoryWithAnna();
        CreateGreetingCardActivity create = openCardForm();
        View row = uploadOwnPicture(create);
        // The server names the first private upload private_1.jpg in the user's gallery.
        JsonObject uploaded = server.greetingCards.gallery(user().getUserId()).get(0);
        assertEquals("private_1.jpg", uploaded.get("name").getAsString());
        Bitmap received = BitmapFactory.decodeByteArray(server.greetingCards.imageFile(uploaded.get("uuid").getAsString()), 0,
                server.greetingCards.imageFile(uploaded.get("uuid").getAsString()).length);
        // The source picture is 40 by 30; a width of 40 shows that the server stored the uploaded
        // bytes at full size.
        assertEquals(40, received.getWidth());
        press(row.findViewById(R.id.iv_image));
        idle();
        // Back on the form, the chosen picture shows.
        assertTrue(create.findViewById(R.id.iv_image).isShown());
        press(create.findViewById(R.id.tv_select_receiver));
        idle();
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        idle();
        android.app.Dialog receivers = ShadowDialog.getLatestDialog();
        press(receivers.findViewById(R.id.input));
        ((TextView) receivers.findViewById(R.id.input)).setText("Anna");
        idle();
        press(((ViewGroup) receivers.findViewById(R.id.list)).getChildAt(0));
        idle();
        press(create.findViewById(R.id.et_message));
        ((TextView) create.findViewById(R.id.et_message)).setText("My own picture for you");
        press(create.findViewById(R.id.btn_send));
        await(() -> !server.greetingCards.cardsTo(anna).isEmpty());
        // The card points at the uploaded picture's id, not at a shared gallery picture.
        assertEquals(uploaded.get("uuid").getAsString(), server.greetingCards.cardsTo(anna).get(0).get("photo_uuid").getAsString());
    }

    @Test
    public void anOwnPictureIsDeleted() throws Exception {
        CreateGreetingCardActivity create = openCardForm();
        press(uploadOwnPicture(create).findViewById(R.id.iv_delete));
        idle();
        // Deleting asks for confirmation first; the server's gallery empties only after it is
        // confirmed.
        DirectoryJobsTest.confirm();
        await(() -> server.greetingCards.gallery(user().getUserId()).isEmpty());
        RecyclerView images = create.findViewById(R.id.rv_images);
        // Once the picture is deleted, no row in the image list holds an image view.
        await(() -> images.findViewById(R.id.iv_image) == null);
    }

    @Test
    public void aCardWithoutAPictureIsNotSent() throws Exception {
        String anna = directoryWithAnna();
        CreateGreetingCardActivity create = openCardForm();
        press(create.findViewById(R.id.et_message));
        ((TextView) create.findViewById(R.id.et_message)).setText("Thank you!");
        press(create.findViewById(R.id.btn_send));
        idle();
        // Without a chosen picture, sending shows this toast and nothing reaches the server.
        assertEquals(create.getString(R.string.image_isnt_selected), ShadowToast.getTextOfLatestToast());
        assertTrue(server.greetingCards.cardsTo(anna).isEmpty());
    }

    /** Uploads a picture picked from the gallery on the card's image screen; returns its row once the stand-in keeps it. */
    private View uploadOwnPicture(CreateGreetingCardActivity create) throws Exception {
        // The file is written to the cache directory so that the FileProvider authority used below
        // can hand out a content Uri for it.
        File photo = new File(create.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        press(create.findViewById(R.id.card_image));
        idle();
        press(create.findViewById(R.id.btn_upload_image));
        idle();
        // Take photo comes first and select photo second.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        // The picker is started for a result; receiveResult below answers it with the file's Uri
        // as if the user had chosen it.
        Intent picker = Shadows.shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Shadows.shadowOf(create).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(create, create.getPackageName() + ".file_provider", photo)));
        // The upload is checked on the server before the list is read, so the row found below
        // belongs to the stored picture.
        await(() -> !server.greetingCards.gallery(user().getUserId()).isEmpty());
        RecyclerView images = create.findViewById(R.id.rv_images);
        await(() -> images.getChildCount() > 0);
        View row = images.getChildAt(0);
        // Rows are scanned from the first until one holds an image view, because the first row may
        // be of another kind.
        for (int i = 0; row.findViewById(R.id.iv_image) == null; i++) {
            row = images.getChildAt(i);
        }
        return row;
    }

    /** A colleague in the directory the employee may read; returns her id. */
    private String directoryWithAnna() {
        // Passing null as the parent makes this a top-level group.
        String office = server.employees.addGroup(null, "Head office");
        return server.employees.addEmployee(office, "Anna Petrova", "Developer", LocalDate.of(1991, 2, 3), "8 (912) 345-67-89");
    }

    /** Logs in, waits for the directory check and opens the card form from the feed's create menu. */
    private CreateGreetingCardActivity openCardForm() throws InterruptedException {
        AuthActivity auth = authenticate();
        // Read access is granted before the shell starts, so the feed's directory check sees it.
        server.employees.grantRead(user().getUserId());
        MainActivity main = main(auth);
        EventsFragment feed = (EventsFragment) shown(main, R.id.eventsFragment);
        // Allows up to 20 idle rounds for the directory check to report TRUE before the create
        // menu is opened.
        for (int i = 0; i < 20 && !Boolean.TRUE.equals(feed.employeesStorage.contactsState.getValue()); i++) {
            idle();
        }
        press(main.findViewById(R.id.fab));
        idle();
        // The text match lands on the label itself; the loop below climbs parents until it reaches
        // the view that has the click listener.
        View row = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.events_create_greeting_card));
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        press(row);
        idle();
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        // Intents without a component are skipped until the card form's intent is reached.
        while (intent.getComponent() == null) {
            // The shell's own start asked for the notification permission.
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertEquals(CreateGreetingCardActivity.class.getName(), intent.getComponent().getClassName());
        // The form is built from the captured intent, so any extras set by the menu reach it.
        CreateGreetingCardActivity create = kept(Robolectric.buildActivity(CreateGreetingCardActivity.class, intent).setup());
        idle();
        return create;
    }

    /**
     * Searches depth first in child order for a TextView whose text equals the given string
     * exactly. It returns the first match, or null when none exists.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
