/*
 * Checks that the pass card opens from outside the app's own screens. After login the app
 * publishes a dynamic launcher shortcut. The first test starts MainActivity with that shortcut's
 * intent and waits for the badge photo served by the server. The second test binds a widget id to
 * PassCardWidgetProvider and sends it an update broadcast. It then checks the barcode in the
 * rendered views and replays the activity intent started by tapping the card. Both tests use
 * passCardShown, which finds the card dialog by its fragment tag and waits for the barcode text.
 */
package ru.zalvevel.corpapp.feature.pass_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest.texts;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;

/** The pass card from outside the app: the launcher shortcut and the home-screen widget open it, with the badge's photo. */
@RunWith(RobolectricTestRunner.class)
public class PassCardShortcutJobTest extends JobTestBase {
    /**
     * Issued to PHONE, then looked for as text in the card dialog and in the widget.
     */
    private static final String BARCODE = "2000123456789";

    @Test
    public void theShortcutOpensThePassCardWithThePhoto() throws Exception {
        server.issueBarcode(PHONE, BARCODE);
        // A real 60 by 80 JPEG is encoded so the app receives bytes it can decode; the photo check
        // below can only pass if decoding succeeds.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        server.issuePhoto(BARCODE, jpeg.toByteArray());
        logIn();
        Context context = ApplicationProvider.getApplicationContext();
        // The shortcut is published asynchronously after login, so the list is polled until it is
        // non-empty before it is read.
        await(() -> !ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_DYNAMIC).isEmpty());
        List<ShortcutInfoCompat> shortcuts = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_DYNAMIC);
        // Only the first dynamic shortcut is checked, and its id marks it as the pass card's.
        assertEquals("SHORTCUT_PASS_CARD", shortcuts.get(0).getId());

        // A fresh activity is built from the shortcut's intent, as a launcher start would do.
        // setup drives it through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shortcuts.get(0).getIntent()).setup().get();
        assertTrue(passCardShown(main));
        // The photo comes from the stand-in through the app's client; without it only a "no photo" notice shows.
        ImageView photo = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PassCardFragment")).requireView().findViewById(R.id.iv_avatar);
        // The wait ends only when the image view holds a BitmapDrawable, that is, once the photo
        // has been set.
        await(() -> photo.getDrawable() instanceof BitmapDrawable);
        assertTrue(((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() > 0);
    }

    @Test
    public void theWidgetShowsTheCardAndOpensIt() throws Exception {
        server.issueBarcode(PHONE, BARCODE);
        logIn();
        // Pending work from login runs before the widget is asked to update.
        idle();
        Context context = ApplicationProvider.getApplicationContext();
        ComponentName provider = new ComponentName(context, PassCardWidgetProvider.class);
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(context));
        // Binding id 5 to the provider lets the shadow manager keep and render the views pushed
        // for it. The same id goes into the update broadcast below.
        widgets.bindAppWidgetId(5, provider);
        // onReceive is called directly with the update action and the bound id, as the system
        // would deliver the broadcast.
        new PassCardWidgetProvider().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {5}));
        await(() -> widgets.getViewFor(5) != null && BARCODE.equals(((TextView) widgets.getViewFor(5).findViewById(R.id.barcode)).getText().toString()));

        // The launcher hosts the widget outside this app's windows: its tap reaches the view's click intent.
        widgets.getViewFor(5).findViewById(R.id.card).performClick();
        // The click's intent starts an activity on the application, and the shadow records it so
        // it can be replayed into a new MainActivity.
        Intent open = Shadows.shadowOf((android.app.Application) context).getNextStartedActivity();
        assertTrue(passCardShown(Robolectric.buildActivity(MainActivity.class, open).setup().get()));
    }

    /**
     * Runs pending work, then waits until the dialog of the fragment tagged PassCardFragment shows
     * the barcode. It returns whether that dialog is showing, and the fragment must already exist
     * under that tag.
     */
    private static boolean passCardShown(MainActivity main) throws InterruptedException {
        idle();
        DialogFragment card = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PassCardFragment");
        await(() -> texts(card.requireDialog().getWindow().getDecorView()).contains(BARCODE));
        return card.requireDialog().isShowing();
    }
}
