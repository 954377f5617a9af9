/*
 * Checks the warehouse statistics screens after a login. Each test publishes the warehouse
 * system's answers on the server before the main shell opens, then taps through the stat tab and
 * reads its views. logInAsWarehouseEmployee publishes the check, the employee info, the employee
 * list and shift 2's calendar, then waits for the stat icon. The check's JSON decides where the
 * tab leads: the employee's own statistics, or the employee list when isLeader is set. Publishing
 * again for the same method and key replaces the answer, which the refresh and retry tests use to
 * change what the next request returns.
 */
package ru.zalvevel.corpapp.feature.wh_employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;

/** The stat tab after a login against the API stand-in: an employee's warehouse statistics, calendar and additions. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseStatsTest extends JobTestBase {
    /**
     * Used as both todaySalaryData and monthSalaryData inside STATS.
     */
    private static final String SALARY = "{\"initialSum\":1000,\"finalSum\":1100,\"penalties\":5,\"additions\":100,\"returns\":2}";
    /**
     * STATS carries shiftNumber 2, the shift whose calendar the login publishes, and one dated
     * addition with one item, so the additions list has content.
     */
    private static final String STATS = "{\"name\":\"Ivan\",\"position\":\"picker\",\"category\":\"A\",\"area\":\"B\","
            + "\"hours\":160,\"shifts\":20,\"shiftNumber\":2,"
            + "\"additions\":[{\"date\":\"2026-01-12T00:00:00\",\"items\":[{\"name\":\"Night work\",\"amount\":2,\"deduction\":100}]}],\"returns\":[],\"penalties\":[],"
            + "\"previousDays\":[],\"previousMonths\":[],\"multipliers\":[],"
            + "\"todaySalaryData\":" + SALARY + ",\"monthSalaryData\":" + SALARY + "}";

    /** Logs in as a warehouse employee with a badge whose statistics the warehouse system published. */
    private MainActivity logInAsWarehouseEmployee(String check) throws InterruptedException {
        // The badge is issued before authenticate, so it exists when the login runs.
        server.issueBarcode(PHONE, "2000000000017");
        AuthActivity auth = authenticate();
        String userId = user().getUserId();
        server.publishWhStat("checkWarehouseEmployee", userId, check);
        server.publishWhStat("getEmployeeInfo", userId, STATS);
        server.publishWhStat("getEmployeeList", userId, "{\"list\":[{\"uid\":\"e1\",\"name\":\"Petr\",\"position\":\"picker\"}]}");
        // BASIC_ISO_DATE writes yyyyMMdd, the key form calendarYear uses in these answers.
        String tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        // The calendar is published under the shift number, not the user id.
        server.publishWhStat("getCalendar", "2", "{\"calendarYear\":{\"" + tomorrow + "\":\"day\"}}");
        MainActivity main = main(auth);
        View stat = main.findViewById(R.id.iv_stat);
        // Returns only once the stat icon is shown, so callers can press it right away.
        await(stat::isShown);
        return main;
    }

    @Test
    public void theStatTabShowsTheEmployeesStatistics() throws Exception {
        MainActivity main = logInAsWarehouseEmployee("{\"isWarehouseStats\":true,\"shiftNumber\":2}");
        press(main.findViewById(R.id.iv_stat));
        View screen = shown(main, R.id.norleTiaFragment).requireView();
        assertEquals("Ivan", ((TextView) screen.findViewById(R.id.tv_username)).getText().toString());
        // No Retry on screen means the statistics request succeeded.
        assertNull(seen(screen, "Retry"));
        // The warehouse system renames the employee; a finger's pull shows the new name.
        server.publishWhStat("getEmployeeInfo", user().getUserId(), STATS.replace("Ivan", "Ivan Petrov"));
        pull(screen.findViewById(R.id.refresher));
        await(() -> seen(screen, "Ivan Petrov") != null);
    }

    @Test
    public void theCalendarShowsTheShiftsDays() throws Exception {
        MainActivity main = logInAsWarehouseEmployee("{\"isWarehouseStats\":true,\"shiftNumber\":2}");
        press(main.findViewById(R.id.iv_stat));
        press(shown(main, R.id.norleTiaFragment).requireView().findViewById(R.id.iv_calendar));
        View calendar = shown(main, R.id.norleTiaCalendarFragment).requireView();
        RecyclerView days = calendar.findViewById(R.id.rv_calendar);
        // A non-empty adapter with no Retry shows the published calendar loaded.
        assertTrue(days.getAdapter().getItemCount() > 0);
        assertNull(seen(calendar, "Retry"));
    }

    @Test
    public void aFailedCalendarOffersRetryUntilItLoads() throws Exception {
        MainActivity main = logInAsWarehouseEmployee("{\"isWarehouseStats\":true,\"shiftNumber\":2}");
        // The employee moved to shift 3, whose calendar the warehouse system has not published yet.
        server.publishWhStat("getEmployeeInfo", user().getUserId(), STATS.replace("\"shiftNumber\":2", "\"shiftNumber\":3"));
        press(main.findViewById(R.id.iv_stat));
        press(shown(main, R.id.norleTiaFragment).requireView().findViewById(R.id.iv_calendar));
        View calendar = shown(main, R.id.norleTiaCalendarFragment).requireView();
        // Shift 3 has no calendar yet, so loading fails and Retry appears.
        await(() -> seen(calendar, "Retry") != null);
        press(calendar, "Retry");
        // A retry before anything is published fails again and brings Retry back.
        await(() -> seen(calendar, "Retry") != null);
        // Once shift 3's calendar is published under key 3, the next Retry can succeed.
        server.publishWhStat("getCalendar", "3", "{\"calendarYear\":{\"" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "\":\"night\"}}");
        press(calendar, "Retry");
        RecyclerView days = calendar.findViewById(R.id.rv_calendar);
        await(() -> days.getAdapter().getItemCount() > 0);
        assertNull(seen(calendar, "Retry"));
    }

    @Test
    public void theAdditionsListTheirItems() throws Exception {
        MainActivity main = logInAsWarehouseEmployee("{\"isWarehouseStats\":true,\"shiftNumber\":2}");
        press(main.findViewById(R.id.iv_stat));
        press(shown(main, R.id.norleTiaFragment).requireView().findViewById(R.id.additions));
        RecyclerView list = shown(main, R.id.norleTiaAdditionsFragment).requireView().findViewById(R.id.rv_content);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aLeadersStatTabListsTheEmployees() throws Exception {
        MainActivity main = logInAsWarehouseEmployee("{\"isWarehouseStats\":true,\"isLeader\":true,\"shiftNumber\":2}");
        press(main.findViewById(R.id.iv_stat));
        RecyclerView list = shown(main, R.id.norleTiaListFragment).requireView().findViewById(R.id.rv_employee_list);
        // Two items for the one employee in getEmployeeList, so the adapter holds one row besides
        // that employee.
        assertEquals(2, list.getAdapter().getItemCount());
        // A trailing space, as a keyboard leaves after a word, still finds the employee.
        EditText search = shown(main, R.id.norleTiaListFragment).requireView().findViewById(R.id.et_search);
        search.setText("ivan");
        // A query that does not match removes that employee's row.
        await(() -> seen(list, "Petr") == null);
        search.setText("petr ");
        await(() -> seen(list, "Petr") != null);
    }
}
