package ru.zalvevel.corpapp.feature.extra;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;

/** Each row of the extra screen's menu opens its screen, after a login against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExtraScreensTest extends JobTestBase {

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
    public void theBirthdaysRowOpensTheBirthdays() throws Exception {
        shown(tapRow(logIn(), R.string.extra_row_birthdays), R.id.birthdaysFragment);
    }

    @Test
    public void theEducationRowOpensTheCatalog() throws Exception {
        shown(tapRow(logIn(), R.string.extra_row_education), R.id.educationCatalogFragment);
    }

    @Test
    public void theTwoFactorRowOpensItsSettings() throws Exception {
        AuthActivity auth = authenticate();
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{}");
        MainActivity main = main(auth);
        // The row shows once the start's warehouse check stored that two-factor is available.
        await(() -> user().preferences.getBoolean("ru.zalvevel.prefs_storage.2FA_AVAILABLE", false));
        shown(tapRow(main, R.string.extra_row_two_factor_auth), R.id.twoFactorAuthFragment);
    }

    @Test
    public void theThemesRowOpensTheThemes() throws Exception {
        shown(tapRow(logIn(), R.string.extra_row_themes), R.id.themesFragment);
    }

    @Test
    public void theBooksRowOpensTheBooks() throws Exception {
        shown(tapRow(logIn(), R.string.extra_row_books), R.id.booksFragment);
    }

    @Test
    public void theCertificatesRowOpensTheCertificates() throws Exception {
        shown(tapRow(logIn(), R.string.extra_row_cert), R.id.certificatesFragment);
    }

    @Test
    public void theSupportContactsRowOpensTheContacts() throws Exception {
        shown(tapRow(logIn(), R.string.extra_row_support_contacts), R.id.supportContactsFragment);
    }

    @Test
    public void theReviewRowOpensTheFeedbackForm() throws Exception {
        shown(tapRow(logIn(), R.string.extra_row_review), R.id.reviewsFragment);
    }
}
