/*
 * Keeps the editable fields of a form (name parts, phone, birth date) and one error holder per
 * field, and reacts to numbered events from the base class. setBirthDate checks the date against a
 * cutoff eighteen years before today and posts a message or null to birthdayErrorLiveData.
 * onDataChanged with 1 resets all error holders. With 2 it reads the stored user id and subscribes
 * an RxJava chain whose steps call back into this ViewModel through indexed
 * SendPromotionRequestHandler and SendPromotionCompleteRunnable objects.
 */
package app.filter;

import io.reactivex.Completable;
import io.reactivex.Single;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;


import app.query.QueryDispatcher;

import app.disease.ForwardingCallback;

import observers.CallbackObserver;



import app.di2.AppBase;

import java.time.LocalDate;

import support2.NullChecks;

import app.draberel.LayoutUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApi;
import ru.zalvevel.slp.helper.StringResolver;

import util.ErrorFactory;

import prefs.UserStorage;

import kotlin.Pair;


import app.base.ui.BaseErrorHandler;


public final class GaldeRenViewModel extends BaseErrorHandler {

    public final Pair userIds;
    /**
     * The text fields start as empty strings rather than null, and they are public and mutable, so
     * callers write them directly.
     */
    public String employeeName;
    public String employeeSurname;
    public String employeePatronymic;
    public String phone;
    /**
     * Stays null until setBirthDate receives a different value.
     */
    public LocalDate birthDate;
    /**
     * The error holders start at null, and onDataChanged(1) sets them back to null.
     */
    public final i0_2 nameError;
    public final i0_2 surnameError;
    public final i0_2 patronymicError;
    public final i0_2 phoneError;
    public final MutableLiveData birthdayErrorLiveData;
    public final MutableLiveData eventLiveData;
    public final MutableLiveData lifecycleLiveData;
    public final Context context;
    public final GaldeRenApi galdeRenApi;
    public final UserStorage userStorage;

    /**
     * subscribeScheduler is applied with subscribeOn and observeScheduler with observeOn in
     * onDataChanged(2).
     */
    public final xh.m_2 subscribeScheduler;
    public final yh.e_2 observeScheduler;

    /**
     * Only galdeRenApi and userStorage are null-checked; the other arguments are stored as
     * given.
     */
    public GaldeRenViewModel(Pair userIds, Context context, GaldeRenApi galdeRenApi, UserStorage userStorage, xh.m_2 subscribeScheduler, yh.e_2 observeScheduler) {
        NullChecks.checkNotNullParameter(galdeRenApi, "galdeRenApi");
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        this.userIds = userIds;
        this.context = context;
        this.galdeRenApi = galdeRenApi;
        this.userStorage = userStorage;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.nameError = new i0_2(null);
        this.surnameError = new i0_2(null);
        this.patronymicError = new i0_2(null);
        this.phoneError = new i0_2(null);
        this.birthdayErrorLiveData = new MutableLiveData(null);
        this.eventLiveData = new MutableLiveData();
        this.lifecycleLiveData = new MutableLiveData();
        this.employeeName = "";
        this.employeeSurname = "";
        this.employeePatronymic = "";
        this.phone = "";
    }

    /**
     * Computed from the system clock on each call, so the cutoff moves as days pass. minusYears
     * turns a 29 February start into 28 February, because the year eighteen earlier is never a
     * leap year.
     */
    public static LocalDate eighteenYearsAgo() {
        LocalDate minusYears = LocalDate.now().minusYears(18L);
        NullChecks.checkNotNullExpressionValue(minusYears, "minusYears(...)");
        return minusYears;
    }

    @Override
    public final void onStateChanged(int i, Object obj) {
        super.onStateChanged(i, obj);
        // Only state 1 does anything beyond the super call.
        if (i == 1) {
            LayoutUtilsKt.registerLifecycleHelper(this.lifecycleLiveData);
        }
    }

    @Override
    public final void onDataChanged(int i, Object obj) {
        // Dispatches on the event code after the base handling: 1 resets the form errors, 2 starts
        // the chain, and other codes return.
        super.onDataChanged(i, obj);
        if (i != 1) {
            if (i != 2) {
                return;
            }
            String str = this.userStorage.getUserId();
            // The id is read here on the calling thread, before subscribeOn takes effect, and
            // Single.just captures that value. A null id becomes an error Single instead of a
            // value.
            Single flow = str != null ? Single.just(str) : Single.error(ErrorFactory.create(401, 4, "userId is null"));
            SendPromotionRequestHandler inlinePropertyValidator = new SendPromotionRequestHandler(this, 0);
            gi.a_2 rxOperator = new gi.a_2(6, flow, new ForwardingCallback(3, inlinePropertyValidator));
            xh.m_2 scheduler = this.subscribeScheduler;
            Completable subscribeOn = rxOperator.subscribeOn(scheduler);
            yh.e_2 scheduler2 = this.observeScheduler;
            // Because observeOn follows subscribeOn, the doOnError step attached after it receives
            // errors on observeScheduler.
            Completable observeOn = subscribeOn.observeOn(scheduler2);
            // The three SendPromotionRequestHandler steps differ only by their index 0, 1 and 2 and
            // are attached in that order. Swapping indices swaps which step runs where.
            SendPromotionRequestHandler inlinePropertyValidator2 = new SendPromotionRequestHandler(this, 1);

            Completable valraTra = observeOn.doOnError(new ForwardingCallback(4, inlinePropertyValidator2));
            SendPromotionRequestHandler inlinePropertyValidator3 = new SendPromotionRequestHandler(this, 2);
            gi.m_2 valraTraOperator = new gi.m_2(valraTra, new ForwardingCallback(5, inlinePropertyValidator3), di.c_2.c, di.c_2.b);

            SendPromotionCompleteRunnable copyText = new SendPromotionCompleteRunnable(this, 0);
            Completable rxOperator2 = new gi.a_2(1, valraTraOperator, copyText);

            SendPromotionCompleteRunnable copyText2 = new SendPromotionCompleteRunnable(this, 1);
            QueryDispatcher queryDispatcher = new QueryDispatcher(16);
            ForwardingCallback forwardingCallback = new ForwardingCallback(6, queryDispatcher);

            CallbackObserver disposable = new CallbackObserver(0, forwardingCallback, copyText2);
            // Subscribing starts the chain. The observer is then added to the inherited
            // disposables, where the base class keeps it.
            rxOperator2.subscribe(disposable);
            this.disposables.add(disposable);
            return;
        }
        // Event 1 passes eventLiveData to registerLifecycleHelper, then clears all five field
        // errors, birthdayErrorLiveData included.
        LayoutUtilsKt.registerLifecycleHelper(this.eventLiveData);
        this.nameError.setValue(null);
        this.surnameError.setValue(null);
        this.patronymicError.setValue(null);
        this.phoneError.setValue(null);
        this.birthdayErrorLiveData.setValue(null);
    }

    public final void setBirthDate(LocalDate value) {
        MutableLiveData mutableLiveData = this.birthdayErrorLiveData;
        // An unchanged value returns before anything is stored or posted, so observers see no
        // repeated emission.
        if (NullChecks.areEqual(this.birthDate, value)) {
            return;
        }
        this.birthDate = value;
        String str = null;
        // isAfter is strict: a date equal to the cutoff passes with no error, and one day later
        // produces the message. A null date also clears the error.
        if (value != null && value.isAfter(eighteenYearsAgo())) {
            StringResolver stringResolver = AppBase.appHelper;
            // The message comes from b4_2.C().a with the job_promotions_birthday_error resource
            // and the cutoff formatted by DateFormatter, using this class's own final context
            // field.
            str = b4_2.C().a(R.string.job_promotions_birthday_error, dates.DateFormatter.format(eighteenYearsAgo(), context, true));
        }

        mutableLiveData.setValue(str);
    }
}
