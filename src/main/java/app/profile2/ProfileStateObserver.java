/*
 * Renders profile state into a ProfileBinding, in one of two modes chosen by kind. Kind 0 takes a
 * LoadState and shows exactly one of the loading, content or error views; the account actions
 * appear next to content only when UserStorage has no main user id. Any other kind takes a
 * Profile: null shows the progress bar, otherwise fields are filled and most rows are visible only
 * when fragment.isPhotoAvailable() is true. Phones go to the fragment's PhoneAdapter; address
 * parts are filtered, ordered and joined. Both modes return Unit.
 */
package app.profile2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.events.MultiCaseFunction;
import ru.zalvevel.slp.network.LoadState;
import app.profile.Profile;

import dates.DateFormatter;

import logout.ProfileBinding;

import prefs.UserStorage;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.profile.ProfileFragment;

import app.comparators.IndexComparator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStateObserver implements kotlin.jvm.functions.Function1 {
    public final ProfileBinding binding;
    public final ProfileFragment fragment;
    /**
     * 0 selects LoadState rendering; every other value selects Profile rendering.
     */
    public final int kind;

    public ProfileStateObserver(
            ProfileBinding binding,
            ProfileFragment fragment,
            int kind) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
        case 0: {
            LoadState loadState = (LoadState) arg;
            qv.a_2 logger = qv.c_2.a;
            logger.i("ProfileFr");
            logger.e("loadState=" + loadState);
            // A null LoadState is logged first and then throws here.
            Intrinsics.checkNotNull(loadState);
            // Ordinals 0, 1 and 2 show loading, content and error respectively. Any other ordinal
            // throws NoWhenBranchMatchedException.
            int ordinal = loadState.ordinal();
            ProfileBinding binding;
            if (ordinal == 0) {
                binding = this.binding;
                binding.contentView.setVisibility(8);
                binding.accountActionsView.setVisibility(8);
                binding.errorView.setVisibility(8);
                binding.loadingView.setVisibility(0);
                return kotlin.Unit.INSTANCE;
            }
            if (ordinal == 1) {
                binding = this.binding;
                binding.contentView.setVisibility(0);
                View view = binding.accountActionsView;
                UserStorage storage = fragment.userStorage;
                if (storage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userStorage");
                    throw null;
                }
                // Account actions are shown only when hasMainUserId() is false; an unset
                // userStorage throws UninitializedPropertyAccessException before any visibility
                // changes.
                int visibility = storage.hasMainUserId() ? 8 : 0;
                view.setVisibility(visibility);
                binding.errorView.setVisibility(8);
                binding.loadingView.setVisibility(8);
                return kotlin.Unit.INSTANCE;
            }
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            binding = this.binding;
            binding.contentView.setVisibility(8);
            binding.accountActionsView.setVisibility(8);
            binding.errorView.setVisibility(0);
            binding.loadingView.setVisibility(8);
            return kotlin.Unit.INSTANCE;
        }
        default: {
            Profile profile = (Profile) arg;
            qv.a_2 logger = qv.c_2.a;
            logger.i("ProfileFr");
            logger.e("profile showed");
            ProfileBinding binding = this.binding;
            TextView manager = binding.managerText;
            Group managerGroup = binding.managerGroup;
            TextView workShift = binding.workShiftText;
            TextView jobTitle = binding.jobTitleText;
            TextView department = binding.departmentText;
            TextView company = binding.companyText;
            TextView name = binding.nameText;
            View profileScreen = binding.profileScreen;
            View progressBar = binding.progressBar;
            // Cleared at the start of every Profile render, so a listener from an earlier profile
            // does not remain. It is set again below only when the manager group is shown.
            manager.setOnClickListener(null);
            if (profile != null) {
                LocalDate hiredAt = profile.hiredAt;
                String workShiftText = profile.workShift;
                progressBar.setVisibility(8);
                profileScreen.setVisibility(0);
                name.setText(profile.name);
                // 8388611 is Gravity.START and 1 is Gravity.CENTER_HORIZONTAL, so the name is
                // centred when isPhotoAvailable() is false.
                name.setGravity(fragment.isPhotoAvailable() ? 8388611 : 1);
                company.setText(profile.company);
                // Every row below repeats the isPhotoAvailable() test. With it false, all of them
                // and the manager group and salary card are GONE, and only the centred name
                // remains visible, though the texts are still set.
                int photoVisibility = fragment.isPhotoAvailable() ? 0 : 8;
                company.setVisibility(photoVisibility);
                department.setText(profile.departmentName);
                photoVisibility = fragment.isPhotoAvailable() ? 0 : 8;
                department.setVisibility(photoVisibility);
                jobTitle.setText(profile.jobTitle);
                photoVisibility = fragment.isPhotoAvailable() ? 0 : 8;
                jobTitle.setVisibility(photoVisibility);
                Context context = fragment.k();
                // hiredAt is used without a null check, so a profile with no hire date throws
                // here. The text is the formatted date, a space, then the year.
                String hiredAtDate = DateFormatter
                        .formatDate(hiredAt, context, false) + " " + hiredAt.getYear();
                TextView hiredAtValue = binding.hiredAtText;
                hiredAtValue.setText(hiredAtDate);
                photoVisibility = fragment.isPhotoAvailable() ? 0 : 8;
                binding.hiredAtRow.setVisibility(photoVisibility);
                // The work shift text and its title show only when the text is non-null and
                // tj.n_2.e0 returns false. The empty placeholder covers the other case, so with
                // isPhotoAvailable() true exactly one of them is visible.
                photoVisibility = fragment.isPhotoAvailable()
                        && workShiftText != null
                        && !tj.n_2.e0(workShiftText) ? 0 : 8;
                workShift.setVisibility(photoVisibility);
                photoVisibility = fragment.isPhotoAvailable()
                        && workShiftText != null
                        && !tj.n_2.e0(workShiftText) ? 0 : 8;
                binding.workShiftTitle.setVisibility(photoVisibility);
                photoVisibility = (fragment.isPhotoAvailable()
                        && (workShiftText == null || tj.n_2.e0(workShiftText)) ? 0 : 8);
                TextView workShiftEmpty = binding.workShiftEmptyText;
                workShiftEmpty.setVisibility(photoVisibility);
                String trimmedWorkShift = workShiftText != null
                        ? tj.n_2.x0(workShiftText).toString() : null;
                workShift.setText(trimmedWorkShift);
                photoVisibility = fragment.isPhotoAvailable() ? 0 : 8;
                binding.phonesRow.setVisibility(photoVisibility);
                List<String> profilePhones = (List<String>) profile.phones;
                ArrayList<kotlin.Pair> phoneList =
                        new ArrayList<>(xi.o_2.o0(profilePhones, 10));
                for (String phone : profilePhones) {
                    // Every pair gets the same flag, true only when the list holds exactly one
                    // phone, and PhoneAdapter then hides that delete icon. Example: ["A", "B"]
                    // gives (A, false), (B, false); ["A"] gives (A, true).
                    int phoneCount = profilePhones.size();
                    boolean noAction = phoneCount == 1;
                    phoneList.add(new kotlin.Pair(phone, Boolean.valueOf(noAction)));
                }
                fragment.phoneAdapter.k(phoneList);
                // Address parts are keyed by a numbered field name; keep the non-blank ones in order
                Map<String, String> profileParts = profile.addressParts;
                ArrayList<kotlin.Pair> addressList =
                        new ArrayList<>(profileParts.size());
                for (Map.Entry<String, String> partEntry : profileParts.entrySet()) {
                    String keyText = partEntry.getKey();
                    String digits = tj.n_2.k0(keyText, "Поле");
                    // parseInt throws NumberFormatException unless the string derived from the key
                    // is a plain integer, and that stops the rest of the profile from being
                    // rendered.
                    int index = Integer.parseInt(digits);
                    kotlin.Pair parsedEntry = new kotlin.Pair(
                            Integer.valueOf(index), partEntry.getValue());
                    addressList.add(parsedEntry);
                }
                ArrayList<kotlin.Pair> filteredList = new ArrayList<>();
                for (kotlin.Pair entry : addressList) {
                    // The trimmed text is used only for the test; the kept pair still carries the
                    // original value.
                    String trimmedText = tj.n_2.x0((String) entry.getSecond()).toString();
                    if (trimmedText.length() > 0) {
                        filteredList.add(entry);
                    }
                }
                // Kept pairs are sorted with IndexComparator(27), then xi.n_2.C0 builds one string
                // from them, given MultiCaseFunction(16) as the per-element function.
                String addressTitle = xi.n_2.C0(
                        (Iterable) xi.n_2.P0(filteredList, new IndexComparator(27)),
                        null, null, null,
                        new MultiCaseFunction(16), 31);
                TextView addressTitleView = binding.addressText;
                addressTitleView.setText(addressTitle);
                photoVisibility = fragment.isPhotoAvailable() ? 0 : 8;
                binding.addressRow.setVisibility(photoVisibility);
                binding.addressRegText.setText(profile.addressReg);
                photoVisibility = fragment.isPhotoAvailable() ? 0 : 8;
                binding.addressRegRow.setVisibility(photoVisibility);
                TextView emailValue = binding.emailText;
                String privateEmail = profile.privateEmail;
                String emailText;
                // Only a null privateEmail falls back to profile_empty_email; an empty string is
                // shown as is.
                if (privateEmail != null) {
                    emailText = privateEmail;
                } else {
                    emailText = fragment.o(R.string.profile_empty_email);
                    Intrinsics.checkNotNullExpressionValue(emailText, "getString(...)");
                }
                emailValue.setText(emailText);
                photoVisibility = fragment.isPhotoAvailable() ? 0 : 8;
                binding.emailRow.setVisibility(photoVisibility);
                String managerName = profile.managerName;
                // The manager row needs isPhotoAvailable(), a managerName and a non-null
                // managerPhones. Only then is a ProfileClickDispatcher of kind 0, carrying this
                // profile, attached to the name.
                int managerVisibility = fragment.isPhotoAvailable()
                        && managerName != null
                        && profile.managerPhones != null ? 0 : 8;
                boolean showSalaryCard;
                if (managerVisibility == 8) {
                    managerGroup.setVisibility(8);
                } else {
                    manager.setText(managerName);
                    manager.setOnClickListener(
                            new ProfileClickDispatcher(0, fragment, profile));
                    managerGroup.setVisibility(0);
                }
                if (!fragment.isPhotoAvailable()) {
                    showSalaryCard = false;
                } else {
                    // The salary card view shows only when isPhotoAvailable() is true and the
                    // profile has no salary card. Example: hasSalaryCard true gives GONE.
                    showSalaryCard = !profile.hasSalaryCard;
                }
                int salaryCardVisibility = 8;
                if (showSalaryCard) {
                    salaryCardVisibility = 0;
                }
                binding.salaryCardView.setVisibility(salaryCardVisibility);
            } else {
                // A null profile hides the screen and shows the progress bar, leaving every field
                // untouched apart from the manager listener cleared above.
                profileScreen.setVisibility(8);
                progressBar.setVisibility(0);
            }
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
