package ru.zalvevel.corpapp.feature.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.birthdays.SwipeActions;
import app.flow2.ItemLabelDrawer;
import app.flow2.TouchListener;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;

/** The HR applications: the list, its create menu and each form, driven from the extra screen after a login. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationsJobsTest extends JobTestBase {

    /** Logs in as an IT worker with a badge and opens the applications from the extra screen. */
    private MainActivity openApplications() throws InterruptedException {
        server.issueBarcode(PHONE, "2000000000017");
        AuthActivity auth = authenticate();
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{\"isItWorker\":true}");
        MainActivity main = main(auth);
        await(() -> user().isItWorker());
        main.findViewById(R.id.iv_extra).performClick();
        shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_applications).performClick();
        shown(main, R.id.applicationsFragment);
        return main;
    }

    /** Taps the row of the latest sheet that shows the label. */
    private static void pick(String label) throws InterruptedException {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View row = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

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

    @Test
    public void theListShowsTheEmployeesApplicationsAndCancelsOne() throws Exception {
        server.issueBarcode(PHONE, "2000000000017");
        AuthActivity auth = authenticate();
        String userId = user().getUserId();
        server.addMemo(userId, "Vacation", "Two weeks in May", false);
        MainActivity main = main(auth);
        main.findViewById(R.id.iv_extra).performClick();
        shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_applications).performClick();
        Fragment list = shown(main, R.id.applicationsFragment);
        RecyclerView items = list.requireView().findViewById(R.id.rv_items);
        await(() -> items.getAdapter().getItemCount() == 1);
        assertEquals("Vacation", ((TextView) items.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The row's swipe button (shown while the application is in progress), then the question's yes.
        SwipeActions swipe = (SwipeActions) ((TouchListener) Shadows.shadowOf(items).getOnTouchListener()).target;
        ArrayList<ItemLabelDrawer> buttons = new ArrayList<>();
        swipe.fillButtons(items, (j6.o1_2) items.findViewHolderForAdapterPosition(0), buttons);
        buttons.get(0).listener.invoke(0);
        yes();
        await(() -> server.memos(userId).get(0).getAsJsonObject().get("status").getAsString().equals("Отменена"));
        // The cancelled application leaves the list until the next refresh brings it back as rejected.
        await(() -> items.getAdapter().getItemCount() == 0);
    }

    /** Answers yes to the question on the screen. */
    private static void yes() throws InterruptedException {
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
