package ru.zalvevel.corpapp.feature.equipment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import prefs.ContactsPrefs;

import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysJobsTest;
import ru.zalvevel.corpapp.feature.employers.DirectoryJobsTest;
import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementActivity;

/** Equipment from Extra's row: the items and movements, a manager's department, the scanner, a movement's answers, a hand-over. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentJobsTest extends JobTestBase {
    private String me;

    /** Logs in with two items of the employee's, a projector Anna Petrova sends them and a monitor they send her. */
    private MainActivity logInWithEquipment() throws Exception {
        AuthActivity auth = authenticate();
        me = user().getUserId();
        server.employees.grantRead(me);
        server.equipment.addPlace("wh-1", "Main warehouse");
        server.equipment.addItem(me, "Me", "wh-1", "it-1", "Laptop", 1, 1000);
        server.equipment.addItem(me, "Me", "wh-1", "it-2", "Monitor", 2, 300);
        server.equipment.addItem("u2", "Anna Petrova", "wh-1", "it-3", "Projector", 1, 700);
        server.equipment.move("u2", me, "wh-1", "it-3", 1);
        MainActivity main = main(auth);
        ContactsPrefs contacts = ((App) main.getApplication()).getEmployeesStorage();
        for (int i = 0; i < 20 && !Boolean.TRUE.equals(contacts.contactsState.getValue()); i++) {
            idle();
        }
        return main;
    }

    /** The equipment screen's list, opened from Extra's row. */
    private static RecyclerView equipment(MainActivity main) throws InterruptedException {
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_equipment));
        return shown(main, R.id.equipmentFragment).requireView().findViewById(R.id.recycler_view_4);
    }

    @Test
    public void theEmployeesItemsAndAMovementToThemAreListed() throws Exception {
        ViewGroup list = equipment(logInWithEquipment());
        // The sections open on a tap: the incoming movements, then the employee's own items.
        press(list.getChildAt(0));
        idle();
        press(list.getChildAt(2));
        idle();
        assertEquals(List.of("Anna Petrova", "Laptop", "Monitor"), texts(list));
        // An item handed to the employee since, listed when the list is pulled down.
        server.equipment.addItem(me, "Me", "wh-1", "it-4", "Printer", 1, 200);
        int listed = ((RecyclerView) list).getAdapter().getItemCount();
        SwipeRefreshLayout refresher = (SwipeRefreshLayout) list.getParent();
        await(() -> !refresher.isRefreshing());
        pull(refresher);
        await(() -> ((RecyclerView) list).getAdapter().getItemCount() == listed + 1 && !refresher.isRefreshing());
    }

    @Test
    public void aScannedCodeOfAnotherEmployeesItemShowsItsOwner() throws Exception {
        MainActivity main = logInWithEquipment();
        ViewGroup list = equipment(main);
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.CAMERA");
        press(((View) list.getParent()).getRootView().findViewById(R.id.floating_action_button));
        idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText code = sheet.findViewById(R.id.et_search);
        // A code the server knows nothing of is told by an alert.
        press(code);
        code.setText("it-9");
        code.onEditorAction(3);
        press(sheet.findViewById(R.id.btn_action));
        await(() -> DirectoryJobsTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .equals(main.getString(R.string.item_with_inventory_number_not_found) + "\n" + main.getString(R.string.ok) + "\n"));
        DirectoryJobsTest.confirm();
        code.setText("it-3");
        code.onEditorAction(3);
        assertEquals(main.getString(R.string.item_with_inventory_number_not_found), ((TextView) sheet.findViewById(R.id.tv_description)).getText().toString());
        // Not among the employee's own items, so the button asks the server who holds it.
        press(sheet.findViewById(R.id.btn_action));
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_owner) != null);
        View found = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Projector", ((TextView) found.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Anna Petrova", ((TextView) found.findViewById(R.id.tv_owner)).getText().toString());
    }

    @Test
    public void aMovementToTheEmployeeIsAcceptedAndItsItemListedAsTheirs() throws Exception {
        MainActivity main = logInWithEquipment();
        View movement = movement(main, 1);
        assertEquals("Anna Petrova", ((TextView) movement.findViewById(R.id.tv_from)).getText().toString());
        press(movement.findViewById(R.id.btn_unloaded));
        idle();
        DirectoryJobsTest.confirm();
        await(() -> server.equipment.itemsOf(me).contains("Projector"));
        assertEquals(List.of(), server.equipment.itemsOf("u2"));
        // Back on the equipment screen, which lists the employee's items again when it is opened anew.
        shown(main, R.id.equipmentFragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        RecyclerView list = equipment(main);
        press(list.getChildAt(0));
        idle();
        list.scrollToPosition(3);
        idle();
        assertEquals("Projector", texts(list).get(texts(list).size() - 1));
    }

    @Test
    public void aMovementToTheEmployeeIsRejectedAndOneTheySentIsCancelled() throws Exception {
        MainActivity main = logInWithEquipment();
        server.equipment.move(me, "u2", "wh-1", "it-2", 2);
        press(movement(main, 1).findViewById(R.id.btn_loaded));
        idle();
        DirectoryJobsTest.confirm();
        await(() -> "rejected: null".equals(server.equipment.movementState("move-1")));
        assertEquals(List.of("Projector"), server.equipment.itemsOf("u2"));
        // The movement the employee sent, on the equipment screen opened anew, is cancelled.
        shown(main, R.id.equipmentFragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        ViewGroup list = equipment(main);
        press(list.getChildAt(0));
        idle();
        press(list.getChildAt(1));
        View sent = shown(main, R.id.movementFragment).requireView();
        // It lists the item it moves.
        await(() -> seen(sent, "Monitor") != null);
        assertEquals(main.getString(R.string.equipment_movement_items, 1), ((TextView) sent.findViewById(R.id.tv_items)).getText().toString());
        press(sent.findViewById(R.id.btn_cancel_reject));
        idle();
        DirectoryJobsTest.confirm();
        await(() -> server.equipment.movementState("move-2") == null);
        assertEquals(List.of("Laptop", "Monitor"), server.equipment.itemsOf(me));
    }

    @Test
    public void aManagerHandsTheDepartmentsPrinterOverToAColleague() throws Exception {
        String office = server.employees.addGroup(null, "Head office");
        // The employee manages their department, whose items they hand over to a colleague of it.
        server.grantRole(PHONE, "manager");
        server.employees.addEmployee(office, "Ivan Orlov", "Engineer", LocalDate.of(1990, 5, 17), PHONE);
        String anna = server.employees.addEmployee(office, "Anna Petrova", "Developer", LocalDate.of(1991, 2, 3), "8 (912) 345-67-89");
        MainActivity main = logInWithEquipment();
        server.equipment.addItem(office, "Head office", "wh-1", "it-4", "Printer", 1, 200);
        // The receiver is looked up in the directory on the device.
        DirectoryJobsTest.downloaded(main);
        View screen = equipment(main).getRootView();
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // The shell's own start asked for the notification permission.
        }
        press(screen.findViewById(R.id.image_view2));
        idle();
        // The settings menu's second row creates a movement.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        CreateMovementActivity form = started(main, CreateMovementActivity.class);
        idle();
        press(form.findViewById(R.id.first_text_view_2));
        idle();
        press(screen(form).findViewById(R.id.et_search));
        ((EditText) screen(form).findViewById(R.id.et_search)).setText("Anna");
        idle();
        RecyclerView targets = screen(form).findViewById(R.id.rv_items);
        press(targets.getChildAt(0));
        idle();
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_select));
        idle();
        assertEquals("Anna Petrova", ((TextView) form.findViewById(R.id.first_text_view_2)).getText().toString());
        press(form.findViewById(R.id.second_text_view_2));
        idle();
        RecyclerView items = screen(form).findViewById(R.id.rv_items);
        BirthdaysJobsTest.swipeAndTap(items, 1);
        // The choice is made once the row's animation is done (500 ms on).
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        press(screen(form).findViewById(R.id.submit_button));
        idle();
        assertEquals("Printer", ((TextView) form.findViewById(R.id.second_text_view_2)).getText().toString());
        press(form.findViewById(R.id.btn_create));
        closed(form);
        assertEquals(List.of("Printer (moving)"), server.equipment.itemsOf(office));
        assertEquals("awaiting " + anna, server.equipment.movementState("move-2"));
    }

    @Test
    public void aManagerListsTheDepartmentsItemsAndOpensTheDepartmentUnderIt() throws Exception {
        String office = server.employees.addGroup(null, "Head office");
        server.grantRole(PHONE, "manager");
        server.employees.addEmployee(office, "Ivan Orlov", "Engineer", LocalDate.of(1990, 5, 17), PHONE);
        MainActivity main = logInWithEquipment();
        server.equipment.addItem(office, "Head office", "wh-1", "it-4", "Printer", 1, 200);
        server.equipment.addDepartment(office, "dep-sales", "Sales");
        server.equipment.addItem("dep-sales", "Sales", "wh-1", "it-5", "Scanner", 1, 150);
        RecyclerView list = equipment(main);
        // The department's section opens on a tap: the department under it, then its own items.
        DirectoryJobsTest.tap(list, "Department Head office");
        idle();
        assertEquals(List.of("Printer"), texts(list));
        TextView under = list.findViewById(R.id.tv_group);
        assertEquals("Sales", under.getText().toString());
        DirectoryJobsTest.tap(under, "Sales");
        RecyclerView sales = shown(main, R.id.equipmentFragment).requireView().findViewById(R.id.recycler_view_4);
        DirectoryJobsTest.tap(sales, "Department Sales");
        idle();
        assertEquals(List.of("Scanner"), texts(sales));
    }

    /** With the counting's reset on (the settings menu's first row), the employee's header asks before it resets the counting. */
    @Test
    public void theHeadersCountingResetAsksFirst() throws Exception {
        MainActivity main = logInWithEquipment();
        RecyclerView list = equipment(main);
        press(list.getRootView().findViewById(R.id.image_view2));
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        View reset = null;
        for (int i = 0; reset == null && i < list.getChildCount(); i++) {
            View icon = list.getChildAt(i).findViewById(R.id.iv_reset_counting);
            reset = icon != null && icon.isShown() ? icon : null;
        }
        press(reset);
        idle();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.equipment_reset_confirmation) + "\n" + main.getString(R.string.no) + "\n" + main.getString(R.string.yes) + "\n",
                DirectoryJobsTest.texts(question.getWindow().getDecorView()));
        press(question.getButton(DialogInterface.BUTTON_POSITIVE));
        // The reset is sent under the screen's progress, which closes once the server answered.
        await(() -> ShadowDialog.getLatestDialog() != question && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The hand-over screen its activity shows. */
    private static View screen(CreateMovementActivity form) {
        NavHostFragment host = (NavHostFragment) form.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /** The movement screen of the movements section's row, opened from the equipment screen. */
    private View movement(MainActivity main, int row) throws InterruptedException {
        ViewGroup list = equipment(main);
        press(list.getChildAt(0));
        idle();
        press(list.getChildAt(row));
        return shown(main, R.id.movementFragment).requireView();
    }

    /** The rows' movement senders and item names on screen, in order. */
    private static List<String> texts(ViewGroup list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : new int[]{R.id.tv_owner_from, R.id.tv_name}) {
                TextView text = list.getChildAt(i).findViewById(id);
                if (text != null && text.isShown()) {
                    texts.add(text.getText().toString());
                }
            }
        }
        return texts;
    }
}
