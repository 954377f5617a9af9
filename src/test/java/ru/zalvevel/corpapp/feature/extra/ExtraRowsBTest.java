package ru.zalvevel.corpapp.feature.extra;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.R;

/** More rows of the extra screen's menu open their screens, after a login against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExtraRowsBTest extends JobTestBase {

    /** Opens the extra screen from the bottom bar once the shell's start stored who the user is, and presses the row by its label. */
    private static MainActivity tapRow(MainActivity main, int label) throws InterruptedException {
        for (int i = 0; i < 10 && user().getStudent() == null; i++) {
            idle();
        }
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView(), main.getString(label));
        return main;
    }

    @Test
    public void theApplicationsRowOpensTheApplications() throws Exception {
        shown(tapRow(logIn(), R.string.extra_row_applications), R.id.applicationsFragment);
    }

    @Test
    public void theGreetingCardsRowOpensTheCards() throws Exception {
        shown(tapRow(logIn(), R.string.extra_row_greeting_cards), R.id.dorlaRenListFragment);
    }

    @Test
    public void theIncomingCallRowOpensItsSettings() throws Exception {
        shown(tapRow(logIn(), R.string.extra_row_incoming_call), R.id.incomingCallFragment);
    }

    @Test
    public void theAccidentRowOpensTheAccidentReport() throws Exception {
        started(tapRow(logIn(), R.string.extra_row_accident), ru.zalvevel.corpapp.feature.common.AccidentActivity.class);
    }

    @Test
    public void theCovidRowAsksToConfirm() throws Exception {
        tapRow(logIn(), R.string.extra_row_covid);
        idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
