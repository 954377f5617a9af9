/*
 * Builds a menu screen from the fragment_extra layout and decides which rows each user sees. C
 * inflates the layout, checks that every required child view exists and stores them in an
 * ExtraBinding. O then reads that binding to show or hide each row with its divider. Those choices
 * rest on cached employee and privileged flags, UserStorage and WarehouseEmployeeStorage
 * preference keys, and the clock. O also attaches numbered click listeners and subscribes to three
 * view model streams, and E clears the binding, so O must run after C and before E. A
 * DiseaseSupportViewModel, created lazily, serves as the base view model and the error handler and
 * also handles scanned codes.
 */
package ru.zalvevel.corpapp.feature.extra;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.viewbinding.ViewBindings;

import app.flow2.BaseViewModel;

import app.continuation.ResumeDispatcher;

import databinding.ExtraBinding;

import election2.ElectionRecord;

import app.base.ui.BaseErrorHandler;

import app.ui.dialog.EventStore;
import events.EventType;
import app.ui.dialog.FlagStore;

import app.disease.BaseInjectedFragment;
import app.disease.DiseaseSupportViewModel;
import app.disease.ExtraClickListener;
import app.disease.ActionDispatcher;
import app.disease.ExtraFlagSupplier;
import app.disease.SuspendDispatcher;

import app.passcard.ResultHandler;
import app.passcard.ViewModelLazyGetter;

import app.util.MiscUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import l5.w0_2;

import lambdas.BindingClickListener;
import app.birthdays.LazyDelegate;

import app.di.DelegatingObserver;

import sheet.RatingAdapter;

import ru.zalvevel.corpapp.R;

import ru.zalvevel.slp.helper.AppUpdater;
import ru.zalvevel.slp.helper.AppVersion2;

import prefs.ContactsPrefs;
import prefs.SyncPrefs;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;

import app.storage.AppClock;

import app.ui.helpers.UiHelpers;

import calendar.DayAdapter;

import wj.a0_2;

import app.flow3.v0_2;

public final class ExtraFragment extends BaseInjectedFragment {
    /**
     * Read only when an employee is not privileged, to fetch the stored warehouse leader flag that
     * decides support visibility.
     */
    public WarehouseEmployeeStorage norleTiaStorage;
    public UserStorage userStorage;
    public SyncPrefs syncPrefs;
    public ContactsPrefs contactsPrefs;
    /**
     * Clock compared against ElectionRecord.ELECTION_DAY in O; it is read only for employees.
     */
    public AppClock currentDateWrapper;
    /**
     * Checked for null both in renderUpdateButton and in O, so either one throws if it was never
     * assigned.
     */
    public DayAdapter appUpdater;
    /**
     * Non-null from a successful C until E resets it; O asserts it is non-null before reading any
     * view.
     */
    public ExtraBinding binding;
    /**
     * Creates the DiseaseSupportViewModel on its first getValue and returns that same instance
     * afterwards, so every getExtraViewModel call shares one view model.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Initialised by ExtraFlagSupplier index 0 on first access and cached, so the privileged check
     * is computed at most once per fragment instance.
     */
    public final Lazy privilegedUserLazy;
    /**
     * Initialised by ExtraFlagSupplier index 1 on first access and cached; O reads it many times
     * but pays for the lookup once.
     */
    public final Lazy employeeLazy;

    public ExtraFragment() {
        RatingAdapter ownerProducer = new RatingAdapter(10, this);
        // LazyThreadSafetyMode.NONE skips synchronisation, so this owner lazy is meant to be first
        // read from a single thread; the store, extras and factory producers below all share it.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(11, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DiseaseSupportViewModel.class);
        ViewModelLazyGetter storeProducer = new ViewModelLazyGetter(ownerLazy, 8);
        ViewModelLazyGetter extrasProducer = new ViewModelLazyGetter(ownerLazy, 9);
        LazyDelegate factoryProducer = new LazyDelegate(4, this, ownerLazy);
        // The producers only capture ownerLazy, so nothing is resolved here; the work happens on
        // the first getValue, after the fragment is constructed.
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Both flags use the default synchronized lazy and capture this fragment, so their
        // suppliers run only when isPrivilegedUser or isEmployee is first called.
        privilegedUserLazy = LazyKt.lazy(new ExtraFlagSupplier(this, 0));
        employeeLazy = LazyKt.lazy(new ExtraFlagSupplier(this, 1));
    }

    /**
     * Static so that it can be called with any fragment and binding pair; O calls it once while
     * setting up the view.
     */
    public static final void renderUpdateButton(ExtraFragment extraFragment, ExtraBinding extraBinding) {
        AppUpdater appUpdater = extraFragment.appUpdater;
        if (appUpdater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdater");
            throw null;
        }
        // A null result counts as "no update known" and takes the first branch below.
        AppVersion2 updateInfo = appUpdater.getVersionInfo();
        // The install label appears only when current compares strictly below available; if they
        // are equal or current is ahead, compareTo returns zero or more and the check label is
        // shown.
        if (updateInfo == null || updateInfo.current.compareTo(updateInfo.available) >= 0) {
            extraBinding.tvUpdate.setText(R.string.extra_check_update);
            // The colour is resolved from the root view's theme, so it follows the active theme
            // instead of a fixed value.
            extraBinding.tvUpdate.setTextColor(UiHelpers.resolveViewThemeColor(extraBinding.root, android.R.attr.textColor));
        } else {
            extraBinding.tvUpdate.setText(R.string.extra_install_update);
            // colorError makes a pending update stand out from the normal row text colour.
            extraBinding.tvUpdate.setTextColor(UiHelpers.resolveViewThemeColor(extraBinding.root, R.attr.colorError));
        }
    }

    /**
     * Throws instead of returning null when the injected storage was never set; every visibility
     * rule in O that touches UserStorage goes through this getter.
     */
    public final UserStorage getUserStorage() {
        UserStorage userStorage = this.userStorage;
        if (userStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userStorage");
            throw null;
        }
        return userStorage;
    }

    public final DiseaseSupportViewModel getExtraViewModel() {
        return (DiseaseSupportViewModel) viewModelLazy.getValue();
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup group) {
        // Inflates fragment_extra with group passed as the parent; the checks below then look for
        // each child by id.
        View view = MiscUtilsKt.inflate(inflater, "i", group, R.layout.fragment_extra, group);
        int id;
        // Every required child view must be present; a missing one aborts with its resource name.
        missingId:
        {
            // Some ids here, such as card_account, card_info and scrollable, are only checked for
            // presence and are never passed to ExtraBinding.
            id = R.id.card_account;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.card_info;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.container_support;
            LinearLayout containerSupport = ViewBindings.findChildViewById(view, id);
            if (containerSupport == null) break missingId;
            id = R.id.covid_layout;
            LinearLayout covidLayout = ViewBindings.findChildViewById(view, id);
            if (covidLayout == null) break missingId;
            id = R.id.divider_accident;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.divider_applications;
            View dividerApplications = ViewBindings.findChildViewById(view, id);
            if (dividerApplications == null) break missingId;
            id = R.id.divider_apps;
            View dividerApps = ViewBindings.findChildViewById(view, id);
            if (dividerApps == null) break missingId;
            id = R.id.divider_auth_1c;
            View dividerAuth1c = ViewBindings.findChildViewById(view, id);
            if (dividerAuth1c == null) break missingId;
            id = R.id.divider_balance;
            View dividerBalance = ViewBindings.findChildViewById(view, id);
            if (dividerBalance == null) break missingId;
            id = R.id.divider_birthdays;
            View dividerBirthdays = ViewBindings.findChildViewById(view, id);
            if (dividerBirthdays == null) break missingId;
            id = R.id.divider_books;
            View dividerBooks = ViewBindings.findChildViewById(view, id);
            if (dividerBooks == null) break missingId;
            id = R.id.divider_cert;
            View dividerCert = ViewBindings.findChildViewById(view, id);
            if (dividerCert == null) break missingId;
            id = R.id.divider_change_user;
            View dividerChangeUser = ViewBindings.findChildViewById(view, id);
            if (dividerChangeUser == null) break missingId;
            id = R.id.divider_education;
            View dividerEducation = ViewBindings.findChildViewById(view, id);
            if (dividerEducation == null) break missingId;
            id = R.id.divider_election;
            View dividerElection = ViewBindings.findChildViewById(view, id);
            if (dividerElection == null) break missingId;
            id = R.id.divider_equipment;
            View dividerEquipment = ViewBindings.findChildViewById(view, id);
            if (dividerEquipment == null) break missingId;
            id = R.id.divider_greeting_cards;
            View dividerDorlaRen = ViewBindings.findChildViewById(view, id);
            if (dividerDorlaRen == null) break missingId;
            id = R.id.divider_incoming_call;
            View dividerIncomingCall = ViewBindings.findChildViewById(view, id);
            if (dividerIncomingCall == null) break missingId;
            id = R.id.divider_job_promotions;
            View dividerGaldeRen = ViewBindings.findChildViewById(view, id);
            if (dividerGaldeRen == null) break missingId;
            id = R.id.divider_logout;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.divider_pass_card;
            View dividerPassCard = ViewBindings.findChildViewById(view, id);
            if (dividerPassCard == null) break missingId;
            id = R.id.divider_passwords;
            View dividerPasswords = ViewBindings.findChildViewById(view, id);
            if (dividerPasswords == null) break missingId;
            id = R.id.divider_receive_order;
            View dividerReceiveOrder = ViewBindings.findChildViewById(view, id);
            if (dividerReceiveOrder == null) break missingId;
            id = R.id.divider_restore_user;
            View dividerRestoreUser = ViewBindings.findChildViewById(view, id);
            if (dividerRestoreUser == null) break missingId;
            id = R.id.divider_review;
            View dividerReview = ViewBindings.findChildViewById(view, id);
            if (dividerReview == null) break missingId;
            id = R.id.divider_share;
            View dividerShare = ViewBindings.findChildViewById(view, id);
            if (dividerShare == null) break missingId;
            id = R.id.divider_support;
            View dividerSupport = ViewBindings.findChildViewById(view, id);
            if (dividerSupport == null) break missingId;
            id = R.id.divider_support_contacts;
            View dividerSupportContacts = ViewBindings.findChildViewById(view, id);
            if (dividerSupportContacts == null) break missingId;
            id = R.id.divider_theme;
            View dividerTheme = ViewBindings.findChildViewById(view, id);
            if (dividerTheme == null) break missingId;
            id = R.id.divider_two_factor_auth;
            View dividerTwoFactorAuth = ViewBindings.findChildViewById(view, id);
            if (dividerTwoFactorAuth == null) break missingId;
            id = R.id.iv_covid;
            ImageView ivCovid = ViewBindings.findChildViewById(view, id);
            if (ivCovid == null) break missingId;
            id = R.id.progress_update;
            ProgressBar progressUpdate = ViewBindings.findChildViewById(view, id);
            if (progressUpdate == null) break missingId;
            id = R.id.scrollable;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.space_bottom_inset;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.space_status_bar;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.space_title;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.top_panel;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_accident;
            TextView tvAccident = ViewBindings.findChildViewById(view, id);
            if (tvAccident == null) break missingId;
            id = R.id.tv_account_title;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_applications;
            TextView tvApplications = ViewBindings.findChildViewById(view, id);
            if (tvApplications == null) break missingId;
            id = R.id.tv_apps;
            TextView tvApps = ViewBindings.findChildViewById(view, id);
            if (tvApps == null) break missingId;
            id = R.id.tv_auth_1c;
            TextView tvAuth1c = ViewBindings.findChildViewById(view, id);
            if (tvAuth1c == null) break missingId;
            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(view, id);
            if (tvBalance == null) break missingId;
            id = R.id.tv_birthdays;
            TextView tvBirthdays = ViewBindings.findChildViewById(view, id);
            if (tvBirthdays == null) break missingId;
            id = R.id.tv_books;
            TextView tvBooks = ViewBindings.findChildViewById(view, id);
            if (tvBooks == null) break missingId;
            id = R.id.tv_cert;
            TextView tvCert = ViewBindings.findChildViewById(view, id);
            if (tvCert == null) break missingId;
            id = R.id.tv_change_user;
            TextView tvChangeUser = ViewBindings.findChildViewById(view, id);
            if (tvChangeUser == null) break missingId;
            id = R.id.tv_covid_status;
            TextView tvCovidStatus = ViewBindings.findChildViewById(view, id);
            if (tvCovidStatus == null) break missingId;
            id = R.id.tv_education;
            TextView tvEducation = ViewBindings.findChildViewById(view, id);
            if (tvEducation == null) break missingId;
            id = R.id.tv_election;
            TextView tvElection = ViewBindings.findChildViewById(view, id);
            if (tvElection == null) break missingId;
            id = R.id.tv_equipment;
            TextView tvEquipment = ViewBindings.findChildViewById(view, id);
            if (tvEquipment == null) break missingId;
            id = R.id.tv_greeting_cards;
            TextView tvDorlaRen = ViewBindings.findChildViewById(view, id);
            if (tvDorlaRen == null) break missingId;
            id = R.id.tv_incoming_call;
            TextView tvIncomingCall = ViewBindings.findChildViewById(view, id);
            if (tvIncomingCall == null) break missingId;
            id = R.id.tv_info_title;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_job_promotions;
            TextView tvGaldeRen = ViewBindings.findChildViewById(view, id);
            if (tvGaldeRen == null) break missingId;
            id = R.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(view, id);
            if (tvLogout == null) break missingId;
            id = R.id.tv_pass_card;
            TextView tvPassCard = ViewBindings.findChildViewById(view, id);
            if (tvPassCard == null) break missingId;
            id = R.id.tv_passwords;
            TextView tvPasswords = ViewBindings.findChildViewById(view, id);
            if (tvPasswords == null) break missingId;
            id = R.id.tv_profile;
            TextView tvProfile = ViewBindings.findChildViewById(view, id);
            if (tvProfile == null) break missingId;
            id = R.id.tv_receive_order;
            TextView tvReceiveOrder = ViewBindings.findChildViewById(view, id);
            if (tvReceiveOrder == null) break missingId;
            id = R.id.tv_restore_user;
            TextView tvRestoreUser = ViewBindings.findChildViewById(view, id);
            if (tvRestoreUser == null) break missingId;
            id = R.id.tv_review;
            TextView tvReview = ViewBindings.findChildViewById(view, id);
            if (tvReview == null) break missingId;
            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(view, id);
            if (tvShare == null) break missingId;
            id = R.id.tv_support;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_support_contacts;
            TextView tvSupportContacts = ViewBindings.findChildViewById(view, id);
            if (tvSupportContacts == null) break missingId;
            id = R.id.tv_themes;
            TextView tvThemes = ViewBindings.findChildViewById(view, id);
            if (tvThemes == null) break missingId;
            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_two_factor_auth;
            TextView tvTwoFactorAuth = ViewBindings.findChildViewById(view, id);
            if (tvTwoFactorAuth == null) break missingId;
            id = R.id.tv_unread_support_count;
            TextView tvUnreadSupportCount = ViewBindings.findChildViewById(view, id);
            if (tvUnreadSupportCount == null) break missingId;
            id = R.id.tv_update;
            TextView tvUpdate = ViewBindings.findChildViewById(view, id);
            if (tvUpdate == null) break missingId;
            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(view, id);
            if (tvVersion == null) break missingId;
            // Runs only after every lookup above succeeds, so the binding never holds a partly
            // resolved set of views.
            binding = new ExtraBinding((ConstraintLayout) view, containerSupport, covidLayout,
                    dividerApplications, dividerApps, dividerAuth1c, dividerBalance, dividerBirthdays,
                    dividerBooks, dividerCert, dividerChangeUser, dividerEducation, dividerElection,
                    dividerEquipment, dividerDorlaRen, dividerIncomingCall, dividerGaldeRen,
                    dividerPassCard, dividerPasswords, dividerReceiveOrder, dividerRestoreUser,
                    dividerReview, dividerShare, dividerSupport, dividerSupportContacts, dividerTheme,
                    dividerTwoFactorAuth, ivCovid, progressUpdate, tvAccident, tvApplications, tvApps,
                    tvAuth1c, tvBalance, tvBirthdays, tvBooks, tvCert, tvChangeUser, tvCovidStatus,
                    tvEducation, tvElection, tvEquipment, tvDorlaRen, tvIncomingCall,
                    tvGaldeRen, tvLogout, tvPassCard, tvPasswords, tvProfile, tvReceiveOrder,
                    tvRestoreUser, tvReview, tvShare, tvSupportContacts, tvThemes, tvTwoFactorAuth,
                    tvUnreadSupportCount, tvUpdate, tvVersion);
            return view;
        }
        // id still holds the last id that was assigned before the break, which is the first one
        // that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final boolean isPrivilegedUser() {
        Object value = privilegedUserLazy.getValue();
        // The value is checked for null before it is unboxed to a boolean.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Boolean) value;
    }

    public final boolean isEmployee() {
        // Unboxes the cached Boolean directly with no null check.
        return (Boolean) employeeLazy.getValue();
    }

    @Override
    public final void E() {
        super.E();
        // Clearing the reference lets the views be released; any later O call would then fail the
        // checkNotNull assertion.
        this.binding = null;
    }

    @Override
    public final void O(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ExtraBinding extraBinding = this.binding;
        // Throws if C has not produced a binding or E has already cleared it.
        Intrinsics.checkNotNull(extraBinding);
        // Local copies of binding views keep the visibility code below shorter; they point to the
        // same views as the binding.
        View dividerRestoreUser = extraBinding.dividerRestoreUser;
        View dividerChangeUser = extraBinding.dividerChangeUser;
        View tvGaldeRen = extraBinding.tvGaldeRen;
        View tvIncomingCall = extraBinding.tvIncomingCall;
        View tvThemes = extraBinding.tvThemes;
        View tvPasswords = extraBinding.tvPasswords;
        View tvShare = extraBinding.tvShare;
        View tvApps = extraBinding.tvApps;
        View tvReceiveOrder = extraBinding.tvReceiveOrder;
        View containerSupport = extraBinding.containerSupport;
        View tvReview = extraBinding.tvReview;
        View tvSupportContacts = extraBinding.tvSupportContacts;
        View tvEducation = extraBinding.tvEducation;
        View tvEquipment = extraBinding.tvEquipment;
        View tvPassCard = extraBinding.tvPassCard;
        View tvBirthdays = extraBinding.tvBirthdays;
        View tvApplications = extraBinding.tvApplications;
        View tvBooks = extraBinding.tvBooks;
        View tvDorlaRen = extraBinding.tvDorlaRen;
        View tvCert = extraBinding.tvCert;
        View tvBalance = extraBinding.tvBalance;
        View tvAuth1c = extraBinding.tvAuth1c;
        View tvTwoFactorAuth = extraBinding.tvTwoFactorAuth;
        View tvElection = extraBinding.tvElection;
        View tvRestoreUser = extraBinding.tvRestoreUser;
        View tvChangeUser = extraBinding.tvChangeUser;
        // Class-level flag and current event are set before any rendering, so other code reading
        // FlagStore or EventStore sees EXTRA while this screen is being built.
        FlagStore.setFlag(true);
        v0_2 eventState = EventStore.eventState;
        EventStore.setEvent(EventType.EXTRA);
        if (appUpdater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdater");
            throw null;
        }
        // The displayed version comes from a literal in this method, formatted into the
        // extra_version string resource.
        String version = "1.76.284".concat("");
        extraBinding.tvVersion.setText(getString(R.string.extra_version, version));
        // The covid, profile, accident and logout rows get listeners but no visibility change, so
        // they keep whatever the layout declares.
        extraBinding.covidLayout.setOnClickListener(new ExtraClickListener(this, 0));
        extraBinding.tvProfile.setOnClickListener(new ExtraClickListener(this, 2));

        boolean electionVisible;
        // The election row needs both conditions: the user is an employee and the clock reads
        // before the election instant. Non-employees never read the clock.
        if (isEmployee()) {
            AppClock appClock = this.currentDateWrapper;
            if (appClock == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentDateWrapper");
                throw null;
            }
            // Example: if currentTimeMillis is one millisecond before ELECTION_DAY in epoch
            // millis, the row shows; at that exact millisecond or later it hides.
            electionVisible = appClock.currentTimeMillis() < ElectionRecord.ELECTION_DAY.toEpochMilli();
        } else {
            electionVisible = false;
        }
        // 0 and 8 are View.VISIBLE and View.GONE; a gone row and divider take no layout space, so
        // hiding both leaves no empty gap.
        tvElection.setVisibility(electionVisible ? 0 : 8);
        extraBinding.dividerElection.setVisibility(electionVisible ? 0 : 8);
        // Listeners are attached whatever the visibility; a gone view receives no clicks, so the
        // listener only acts once the row is shown.
        tvElection.setOnClickListener(new ExtraClickListener(this, 13));

        UserStorage userStorage = getUserStorage();
        // Full access always shows the row. Otherwise the user needs no main user id and a stored
        // 2FA flag, which defaults to false. Example: no full access, no main user id, flag true
        // means visible; with a main user id it is hidden whatever the flag.
        boolean twoFactorVisible = userStorage.hasFullAccess()
                || (!userStorage.hasMainUserId()
                && userStorage.preferences.getBoolean("ru.zalvevel.prefs_storage.2FA_AVAILABLE", false));
        extraBinding.dividerTwoFactorAuth.setVisibility(twoFactorVisible ? 0 : 8);
        tvTwoFactorAuth.setVisibility(twoFactorVisible ? 0 : 8);
        tvTwoFactorAuth.setOnClickListener(new ExtraClickListener(this, 14));

        UserStorage userStorage2 = getUserStorage();
        // Same rule as the two-factor row but with its own AUTH_1C_AVAILABLE key; the storage is
        // fetched again, which returns the same injected instance.
        boolean auth1cVisible = userStorage2.hasFullAccess()
                || (!userStorage2.hasMainUserId()
                && userStorage2.preferences.getBoolean("ru.zalvevel.prefs_storage.AUTH_1C_AVAILABLE", false));
        extraBinding.dividerAuth1c.setVisibility(auth1cVisible ? 0 : 8);
        tvAuth1c.setVisibility(auth1cVisible ? 0 : 8);
        tvAuth1c.setOnClickListener(new ExtraClickListener(this, 15));

        boolean balanceVisible = isEmployee();
        extraBinding.dividerBalance.setVisibility(balanceVisible ? 0 : 8);
        tvBalance.setVisibility(balanceVisible ? 0 : 8);
        tvBalance.setOnClickListener(new ExtraClickListener(this, 16));

        // Shown only to employees who have no main user id stored; the birthdays and receive order
        // rows use this same rule.
        boolean certVisible = isEmployee() && !getUserStorage().hasMainUserId();
        extraBinding.dividerCert.setVisibility(certVisible ? 0 : 8);
        tvCert.setVisibility(certVisible ? 0 : 8);
        tvCert.setOnClickListener(new ExtraClickListener(this, 17));

        boolean dorlaRenVisible = isEmployee();
        extraBinding.dividerDorlaRen.setVisibility(dorlaRenVisible ? 0 : 8);
        tvDorlaRen.setVisibility(dorlaRenVisible ? 0 : 8);
        tvDorlaRen.setOnClickListener(new ExtraClickListener(this, 18));

        // The books and applications rows are always visible, whatever the role.
        extraBinding.dividerBooks.setVisibility(0);
        tvBooks.setVisibility(0);
        tvBooks.setOnClickListener(new ExtraClickListener(this, 20));

        tvApplications.setVisibility(0);
        extraBinding.dividerApplications.setVisibility(0);
        tvApplications.setOnClickListener(new ExtraClickListener(this, 21));

        boolean birthdaysVisible = isEmployee() && !getUserStorage().hasMainUserId();
        extraBinding.dividerBirthdays.setVisibility(birthdaysVisible ? 0 : 8);
        tvBirthdays.setVisibility(birthdaysVisible ? 0 : 8);
        tvBirthdays.setOnClickListener(new ExtraClickListener(this, 11));

        // The pass card row depends only on the main user id, so non-employees see it too when no
        // main user id is stored.
        boolean hasMainUserId = getUserStorage().hasMainUserId();
        extraBinding.dividerPassCard.setVisibility(!hasMainUserId ? 0 : 8);
        tvPassCard.setVisibility(!hasMainUserId ? 0 : 8);
        tvPassCard.setOnClickListener(new ExtraClickListener(this, 19));

        // Needs both cached flags; isEmployee is checked first, so a non-employee never triggers
        // the privileged lookup here.
        boolean equipmentVisible = isEmployee() && isPrivilegedUser();
        extraBinding.dividerEquipment.setVisibility(equipmentVisible ? 0 : 8);
        tvEquipment.setVisibility(equipmentVisible ? 0 : 8);
        tvEquipment.setOnClickListener(new ExtraClickListener(this, 22));

        boolean educationVisible = isEmployee();
        extraBinding.dividerEducation.setVisibility(educationVisible ? 0 : 8);
        tvEducation.setVisibility(educationVisible ? 0 : 8);
        tvEducation.setOnClickListener(new ExtraClickListener(this, 23));

        // The update label is set once from the version info available now; the click listener
        // receives both the fragment and the binding.
        renderUpdateButton(this, extraBinding);
        extraBinding.tvUpdate.setOnClickListener(new BindingClickListener(14, this, extraBinding));

        boolean supportContactsVisible = isEmployee();
        extraBinding.dividerSupportContacts.setVisibility(supportContactsVisible ? 0 : 8);
        tvSupportContacts.setVisibility(supportContactsVisible ? 0 : 8);
        tvSupportContacts.setOnClickListener(new ExtraClickListener(this, 24));

        extraBinding.tvAccident.setOnClickListener(new ExtraClickListener(this, 25));

        // The review, support contacts, apps, share, passwords, incoming call, balance, education
        // and greeting card rows all follow the plain employee flag.
        boolean reviewVisible = isEmployee();
        extraBinding.dividerReview.setVisibility(reviewVisible ? 0 : 8);
        tvReview.setVisibility(reviewVisible ? 0 : 8);
        tvReview.setOnClickListener(new ExtraClickListener(this, 26));

        // Only employees see support. Privileged employees always see it. Other employees see it
        // only when the warehouse leader flag is stored, which defaults to false.
        // norleTiaStorage is read only on that middle path, so leaving it unset throws only for
        // non-privileged employees.
        boolean supportVisible;
        if (isEmployee()) {
            if (!isPrivilegedUser()) {
                WarehouseEmployeeStorage employeeStorage = this.norleTiaStorage;
                if (employeeStorage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("norleTiaStorage");
                    throw null;
                }
                supportVisible = employeeStorage.preferences.getBoolean(
                        "ru.zalvevel.prefs_storage.KEY_WH_EMPLOYEE_LEADER", false);
            } else {
                supportVisible = true;
            }
        } else {
            supportVisible = false;
        }
        // supportVisible is also handed to the unread count callback below, so that callback knows
        // whether the support container is shown.
        extraBinding.dividerSupport.setVisibility(supportVisible ? 0 : 8);
        containerSupport.setVisibility(supportVisible ? 0 : 8);
        containerSupport.setOnClickListener(new ExtraClickListener(this, 27));

        // Same employee and no-main-user-id rule as the certificate row, checked again against
        // current storage.
        boolean receiveOrderVisible = isEmployee() && !getUserStorage().hasMainUserId();
        extraBinding.dividerReceiveOrder.setVisibility(receiveOrderVisible ? 0 : 8);
        tvReceiveOrder.setVisibility(receiveOrderVisible ? 0 : 8);
        tvReceiveOrder.setOnClickListener(new ExtraClickListener(this, 1));

        extraBinding.tvLogout.setOnClickListener(new ExtraClickListener(this, 3));

        boolean appsVisible = isEmployee();
        extraBinding.dividerApps.setVisibility(appsVisible ? 0 : 8);
        tvApps.setVisibility(appsVisible ? 0 : 8);
        tvApps.setOnClickListener(new ExtraClickListener(this, 4));

        boolean shareVisible = isEmployee();
        extraBinding.dividerShare.setVisibility(shareVisible ? 0 : 8);
        tvShare.setVisibility(shareVisible ? 0 : 8);
        tvShare.setOnClickListener(new ExtraClickListener(this, 5));

        boolean passwordsVisible = isEmployee();
        tvPasswords.setVisibility(passwordsVisible ? 0 : 8);
        extraBinding.dividerPasswords.setVisibility(passwordsVisible ? 0 : 8);
        tvPasswords.setOnClickListener(new ExtraClickListener(this, 6));

        // The theme row is always visible.
        extraBinding.dividerTheme.setVisibility(0);
        tvThemes.setVisibility(0);
        tvThemes.setOnClickListener(new ExtraClickListener(this, 7));

        boolean incomingCallVisible = isEmployee();
        extraBinding.dividerIncomingCall.setVisibility(incomingCallVisible ? 0 : 8);
        tvIncomingCall.setVisibility(incomingCallVisible ? 0 : 8);
        tvIncomingCall.setOnClickListener(new ExtraClickListener(this, 8));

        boolean galdeRenVisible;
        if (isEmployee()) {
            UserStorage userStorage3 = getUserStorage();
            // Full access shows the row without reading preferences.
            if (userStorage3.hasFullAccess()) {
                galdeRenVisible = true;
            } else {
                SharedPreferences preferences = userStorage3.preferences;
                // Unlike the other availability flags, this key defaults to true, so an employee
                // with no stored value still sees the job promotions row.
                galdeRenVisible = preferences.getBoolean(
                        "ru.zalvevel.prefs_storage.JOB_PROMOTIONS_AVAILABLE", true);
            }
        } else {
            galdeRenVisible = false;
        }
        tvGaldeRen.setVisibility(galdeRenVisible ? 0 : 8);
        extraBinding.dividerGaldeRen.setVisibility(galdeRenVisible ? 0 : 8);
        tvGaldeRen.setOnClickListener(new ExtraClickListener(this, 9));

        // The user switching rows are hidden when no main user id is stored, unless the user is a
        // privileged employee with the FAKE_USER_AVAILABLE flag set. Example: no main user id,
        // employee, flag true, privileged means both conditions fail, so the else branch shows
        // change user.
        if (!getUserStorage().hasMainUserId()
                && (!isEmployee()
                || !getUserStorage().preferences.getBoolean("ru.zalvevel.prefs_storage.FAKE_USER_AVAILABLE", false)
                || !isPrivilegedUser())) {
            dividerChangeUser.setVisibility(8);
            tvChangeUser.setVisibility(8);
            dividerRestoreUser.setVisibility(8);
            tvRestoreUser.setVisibility(8);
        } else {
            dividerChangeUser.setVisibility(0);
            tvChangeUser.setVisibility(0);
            // The restore row shows only when a main user id is stored. Example: the privileged
            // path above with no main user id shows change user but hides restore.
            boolean restoreVisible = getUserStorage().hasMainUserId();
            dividerRestoreUser.setVisibility(restoreVisible ? 0 : 8);
            tvRestoreUser.setVisibility(restoreVisible ? 0 : 8);
        }
        // Both listeners are attached whatever the branch; they only act when their rows are
        // visible.
        tvChangeUser.setOnClickListener(new ExtraClickListener(this, 10));
        tvRestoreUser.setOnClickListener(new ExtraClickListener(this, 12));

        // Each getExtraViewModel call returns the single cached instance, so all three
        // subscriptions attach to the same view model.
        i0_2 stateData = getExtraViewModel().state;
        w0_2 stateOwner = q();
        ResumeDispatcher stateCallback = new ResumeDispatcher(4, this, extraBinding);
        stateData.e(stateOwner, new DelegatingObserver(stateCallback, 20));
        i0_2 unreadCountData = getExtraViewModel().unreadSupportCount;
        w0_2 unreadCountOwner = q();
        // supportVisible is captured as a value here, so a later change to the leader flag does
        // not reach this callback until O runs again.
        ResultHandler unreadCountCallback = new ResultHandler(this, supportVisible);
        unreadCountData.e(unreadCountOwner, new DelegatingObserver(unreadCountCallback, 20));
        i0_2 eventsData = getExtraViewModel().events;
        w0_2 eventsOwner = q();
        // ActionDispatcher index 0 receives the fragment, so event handling can act on this
        // screen.
        ActionDispatcher eventCallback = new ActionDispatcher(0, this);
        eventsData.e(eventsOwner, new DelegatingObserver(eventCallback, 20));
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        // Returns the same lazily created view model that getErrorHandler returns, so one object
        // serves as both.
        return getExtraViewModel();
    }

    @Override
    public final void onCodeScanned(String text) {
        qv.a_2 logger = qv.c_2.a;
        logger.i("ExtraFragment");
        // The scanned text is written out in full, prefixed with the method label.
        logger.e("handleCameraScannerResult: ".concat(text));
        DiseaseSupportViewModel viewModel = getExtraViewModel();
        // A stored main user id ends processing right after the text is written out, so no further
        // work is started.
        if (viewModel.userStorage.hasMainUserId()) {
            return;
        }
        // Work is handed to a0_2.x together with the view model's own scope, so it is tied to the
        // view model's lifetime rather than the fragment's view; SuspendDispatcher index 0 carries
        // the view model and the text.
        a0_2.x(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendDispatcher(viewModel, text, null, 0), 3);
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        // Errors are routed to the same view model returned by getBaseViewModel.
        return getExtraViewModel();
    }
}
