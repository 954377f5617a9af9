package ru.zalvevel.corpapp.feature.job_promotions.send_promotion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import java.util.List;

import analytics.AnalyticsTracker;
import app.base.ui.BaseErrorHandler;
import app.confirmsms.ObserverWrapper;
import app.continuation.ResumeDispatcher;
import app.di2.CacheHolder;
import app.filter.ContactPickerResult;
import app.filter.FieldErrorCallback;
import app.filter.GaldeRenViewModel;
import app.filter.SendPromotionBaseFragment;
import app.filter.SendPromotionClickListener;
import app.filter.SendPromotionFragmentArgs;
import app.filter.SendPromotionResultCallback;
import app.filter.SendPromotionTextWatcher;
import app.filter.ViewModelFactory;
import app.foodrecord.ui.ArgumentsProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import maskwatcher.MaskWatcher;
import torsatix.FakeUserChanger;
import util.PhoneMasks;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.databinding.FragmentSendJobPromotionBinding;

/**
 * Recommending a person for a job promotion: name, surname, patronymic, phone and birthday, typed
 * or taken from a phone contact (the contacts also feed the name field's suggestions), then sent
 * after a confirmation. GaldeRenViewModel checks the form and sends it.
 */
public final class SendPromotionFragment extends SendPromotionBaseFragment {
    public AnalyticsTracker analytics;
    public CacheHolder cacheHolder;
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SendPromotionFragmentArgs.class), new ArgumentsProvider(12, this));
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GaldeRenViewModel.class), () -> getViewModelStore(),
            () -> new ViewModelFactory(this.cacheHolder, getArgs().promotionUuid, getArgs().promotionTitle, 0), () -> getDefaultViewModelCreationExtras());
    // The phone contacts (SuspendingTask 12 loads them once reading contacts is allowed).
    public List contacts;
    public FakeUserChanger binding;
    public final ActivityResultLauncher contactsPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ContactPickerResult(this, 0));
    // Picks one phone number of a contact; ContactPickerResult 1 reads its name and number.
    public final ActivityResultLauncher contactPickerLauncher = registerForActivityResult(new ActivityResultContract<Object, Uri>() {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(Intent.ACTION_PICK).setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        }
    }, new ContactPickerResult(this, 1));

    public final SendPromotionFragmentArgs getArgs() {
        return (SendPromotionFragmentArgs) this.args.getValue();
    }

    public final GaldeRenViewModel getPromotionViewModel() {
        return (GaldeRenViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final GaldeRenViewModel getViewModel() {
        return getPromotionViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getPromotionViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_send_job_promotion, container, false);
        FragmentSendJobPromotionBinding views = FragmentSendJobPromotionBinding.bind(view);
        // The send form's slots: contacts and send buttons, birthday, surname, name (with
        // suggestions), patronymic and phone fields, their five layouts (birthday, surname, name,
        // patronymic, phone), close icon and title.
        this.binding = new FakeUserChanger(views.btnSend, views.cancelButton, views.etName, views.etPhone, views.inputCity,
                views.inputComment, views.inputSalary, views.layoutName, views.layoutPhone, views.menuCity, views.menuComment,
                views.menuSalary, views.ivLogo, views.viewTitle);
        return view;
    }

    @Override
    public final void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FakeUserChanger binding = this.binding;
        GaldeRenViewModel viewModel = getPromotionViewModel();
        ((View) binding.mainTokenProvider).setOnClickListener(new SendPromotionClickListener(this, 0));
        ((View) binding.authApi).setOnClickListener(new SendPromotionClickListener(this, 1));
        ((View) binding.prefsStorage).setOnClickListener(new SendPromotionClickListener(this, 2));
        // The birthday is only picked from the calendar.
        ((View) binding.lockScreenStorage).setFocusable(false);
        ((View) binding.lockScreenStorage).setOnClickListener(new SendPromotionClickListener(this, 3));
        ((TextView) binding.incomingCallStorage).addTextChangedListener(new SendPromotionTextWatcher(this, 0));
        ((TextView) binding.userStorage).addTextChangedListener(new SendPromotionTextWatcher(this, 1));
        ((TextView) binding.tokensStorage).addTextChangedListener(new SendPromotionTextWatcher(this, 2));
        // The phone keeps the "+7 (___) ___-__-__" mask, which a picked contact's ten digits fill.
        new MaskWatcher(PhoneMasks.create()).install((TextView) binding.themeSettings);
        ((TextView) binding.themeSettings).addTextChangedListener(new SendPromotionTextWatcher(this, 3));
        viewModel.nameError.observe(getViewLifecycleOwner(), new ObserverWrapper(new FieldErrorCallback(binding, 0), 9));
        viewModel.surnameError.observe(getViewLifecycleOwner(), new ObserverWrapper(new FieldErrorCallback(binding, 1), 9));
        viewModel.patronymicError.observe(getViewLifecycleOwner(), new ObserverWrapper(new FieldErrorCallback(binding, 2), 9));
        viewModel.phoneError.observe(getViewLifecycleOwner(), new ObserverWrapper(new FieldErrorCallback(binding, 3), 9));
        viewModel.birthdayErrorLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new FieldErrorCallback(binding, 4), 9));
        // "Send another" on the sent dialog clears the form; "no" goes back.
        viewModel.lifecycleLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new ResumeDispatcher(5, binding, this), 9));
        viewModel.eventLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new SendPromotionResultCallback(this, 1), 9));
        // Contacts feed the name suggestions once reading them is allowed.
        this.contactsPermissionLauncher.launch("android.permission.READ_CONTACTS");
    }
}
