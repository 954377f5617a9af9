/*
 * Holds the state of the greeting-card list for an optional date. It keeps the repository, DAO and
 * API it was given and exposes holders for cards, loading state, errors and a close event. While
 * it is being constructed it hands two LoadCardsContinuation jobs, kinds 0 and 1, to a0_2.x with
 * the view-model scope.
 */
package velrelia;

import android.content.Context;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;

import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao;

import java.time.LocalDate;

import dorlaren.GreetingCardRepository;

import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi;

import wj.a0_2;
import kotlin.jvm.internal.Intrinsics;

public final class DorlaRenViewModel extends BaseErrorHandler {
    public final LocalDate date;
    public final Context context;
    public final GreetingCardRepository updater;
    public final GreetingCardDao cardDao;
    public final DorlaRenApi api;
    public final i0_2 cardsLiveData;
    public final i0_2 loadingLiveData;
    public final i0_2 errorLiveData;
    /** Fired when a dated list has no cards left after a delete (SessionsCoroutine kind 8). */
    public final i0_2 closeEvent = new i0_2();

    public DorlaRenViewModel(LocalDate date, Context context0, GreetingCardRepository greetingCardRepository0, GreetingCardDao greetingCardDao0, DorlaRenApi dorlaRenApi0) {
        super();
        // Only the repository, DAO and API are checked; date and context may be null.
        Intrinsics.checkNotNullParameter(greetingCardRepository0, "updater");
        Intrinsics.checkNotNullParameter(greetingCardDao0, "greetingCardDao");
        Intrinsics.checkNotNullParameter(dorlaRenApi0, "dorlaRenApi");
        this.date = date;
        this.context = context0;
        this.updater = greetingCardRepository0;
        this.cardDao = greetingCardDao0;
        this.api = dorlaRenApi0;
        this.cardsLiveData = new i0_2();
        this.loadingLiveData = new i0_2();
        this.errorLiveData = new i0_2();
        // Every field is assigned before these calls, so the continuations, which receive this
        // view model, find all fields set.
        a0_2.x(ViewModelKt.getViewModelScope(this), null, null, new LoadCardsContinuation(this, null, 0), 3);
        a0_2.x(ViewModelKt.getViewModelScope(this), null, null, new LoadCardsContinuation(this, null, 1), 3);
    }
}
