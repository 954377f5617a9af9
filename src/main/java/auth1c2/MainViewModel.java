/*
 * View model for the QR check screen. Its public state, scanEnabled and error fields are the same
 * objects as stateData, scanEnabledData and errorData. The constructor starts in READY and
 * subscribes to the stored config bases stream, passing items through a DelegatingCallback to
 * CheckQrCodeHandler mode 0. It keeps that subscription in disposables. A loading task is launched
 * in the view model scope only when no config bases are stored.
 */
package auth1c2;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;


import app.coroutines2.ResumableTask;

import app.common.ErrorLambda;
import election.DelegatingCallback;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import auth1c.JsonErrorParser;

import prefs.UserConfigPrefs;



import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApi;



import support2.NullChecks;

import coroutines.BlockingRunner;

import java.util.Collection;

public final class MainViewModel extends JsonErrorParser {

    public final i0_2 state;
    public final i0_2 scanEnabled;
    public final i0_2 error;
    public final i0_2 stateData;
    public final i0_2 scanEnabledData;
    public final i0_2 errorData;
    public final Auth1cApi auth1cApi;
    public final Scheduler requestScheduler;
    public final Scheduler timeoutPolicy;

    public MainViewModel(Auth1cApi auth1cApi, UserConfigPrefs auth1cStorage, Scheduler requestScheduler,
                         Scheduler timeoutPolicy) {
        super();
        NullChecks.checkParameter(auth1cStorage, "auth1cStorage");
        NullChecks.checkParameter(auth1cApi, "auth1cApi");
        this.auth1cApi = auth1cApi;
        this.requestScheduler = requestScheduler;
        this.timeoutPolicy = timeoutPolicy;
        this.stateData = new i0_2();
        this.scanEnabledData = new i0_2();
        this.errorData = new i0_2();
        // Each public name refers to the same object as its backing field, so anything done
        // through one name is seen through the other.
        this.state = this.stateData;
        this.scanEnabled = this.scanEnabledData;
        this.error = this.errorData;
        this.state.j(CheckState.READY);
        Object value = auth1cStorage.configBases.getValue();
        NullChecks.checkExpression(value, "getValue(...)");
        // take(5) ends the subscription after at most five items. observeOn delivers them on the
        // timeoutPolicy scheduler.
        Observable stream = ((Observable) value).take(5).observeOn(timeoutPolicy);
        CheckQrCodeHandler handler = new CheckQrCodeHandler(this, 0);
        DelegatingCallback onNext = new DelegatingCallback(18, handler);
        ErrorLambda retryCounter = new ErrorLambda(5);
        DelegatingCallback onError = new DelegatingCallback(19, retryCounter);
        Disposable observer = stream.subscribe(onNext, onError);
        // Kept in disposables, together with the request subscriptions that ScanResultHandler
        // adds.
        this.disposables.add(observer);
        // The loading task only runs while no config bases are stored yet.
        Collection configBases = (Collection) auth1cStorage.getConfigBases();
        // A null collection and an empty one both count as no bases. For example, an empty list
        // reaches the launch, while one stored base returns here.
        if (configBases != null && !configBases.isEmpty()) {
            return;
        }
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this),
                null, null, new ResumableTask(this, null, 8), 3);
    }
}
