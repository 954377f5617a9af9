package ru.zalvevel.corpapp.feature.equipment;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.ContactsPrefs;

import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;

/** Equipment from Extra's row: the employee's items and the movement sent to the employee (#118). */
@RunWith(RobolectricTestRunner.class)
public class EquipmentJobsTest extends JobTestBase {

    @Test
    public void theEmployeesItemsAndAMovementToThemAreListed() throws Exception {
        AuthActivity auth = authenticate();
        String me = user().getUserId();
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
        main.findViewById(R.id.iv_extra).performClick();
        shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_equipment).performClick();
        ViewGroup list = shown(main, R.id.equipmentFragment).requireView().findViewById(R.id.recycler_view_4);
        // The sections open on a tap: the incoming movements, then the employee's own items.
        list.getChildAt(0).performClick();
        idle();
        list.getChildAt(2).performClick();
        idle();
        assertEquals(List.of("Anna Petrova", "Laptop"), texts(list));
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
