/*
 * Wraps a single stored object so it can be handed out as a zero-argument Function0. Depending on
 * the case, invoke() returns the object, returns the object's own invoke() result cast to h1_2, or
 * reads ComponentHolder.primary. When the receiver is another FragmentProviderLambda, calls walk
 * down the chain until some case returns without forwarding. Both fields are final, and every
 * invoke() recomputes its value from receiver.
 */
package app.coroutines2;

import androidx.lifecycle.h1_2;

import app.baseselection.ConfigFragment;
import app.restaurant.cart.CartStateProvider;
import app.restaurant.menu.RestaurantMenuProvider;
import app.selectroute.SelectRouteStateGetter;
import app.shared.ComponentHolder;
import app.transport.SelectStopArgumentLambda;
import app.transport2.SelectTimeProvider;
import elsalor.ElsaLorSupplier;
import employee.selection.ReceiversSelectionSupplier;
import ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsFragment;
import auth1c2.MainFragment;
import restaurant.dish.DishFragmentProvider;
import selectmap.SelectMapStateSupplier;
import ru.zalvevel.corpapp.feature.greeting_cards.list.DorlaRenListFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.participants_selection.ParticipantsSelectionFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.record.RecordFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.records.RecordsFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.rooms.RoomsFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.schedule.ScheduleFragment;
import ru.zalvevel.corpapp.feature.restaurant.record.MilaRexFragment;

import wj.y_2;

/**
 * One class stands in for many suppliers. $arity only picks which case invoke() runs. receiver must
 * have the type that case casts it to, or invoke() throws ClassCastException.
 */
public final class FragmentProviderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int $arity;
    public final Object receiver;

    public FragmentProviderLambda(int i, Object obj) {
        // The 0 is Lambda's function arity, matching Function0. The field named $arity is separate
        // and only selects the switch case.
        super(0);
        this.$arity = i;
        this.receiver = obj;
    }

    /**
     * Some cases return receiver itself. Others call invoke() on a supplier and cast the result to
     * h1_2. Cases 1, 6, 12, 14, 18, 20, 23, 26 and 28 forward to another FragmentProviderLambda,
     * which runs its own case. Case 9 reads the scope field instead of calling anything.
     */
    @Override
    public final Object invoke() {
        // There is no case 10, so an $arity of 10 also reaches the default branch and casts
        // receiver to MilaRexFragment.
        switch (this.$arity) {
            case 0:
                // The fragment cases only cast, so the result is the very object passed to the
                // constructor.
                return (ParticipantsSelectionFragment) this.receiver;
            case 1:
                // The h1_2 cast applies to whatever the inner lambda returns. The inner $arity
                // must therefore pick a case whose result is an h1_2, or this line throws
                // ClassCastException.
                return (h1_2) ((FragmentProviderLambda) this.receiver).invoke();
            case 2:
                // The supplier's invoke() runs on every call, and nothing here keeps its result.
                return (h1_2) ((CartStateProvider) this.receiver).invoke();
            case 3:
                return (h1_2) ((SelectMapStateSupplier) this.receiver).invoke();
            case 4:
                return (h1_2) ((ReceiversSelectionSupplier) this.receiver).invoke();
            case 5:
                return (RecordFragment) this.receiver;
            case 6:
                return (h1_2) ((FragmentProviderLambda) this.receiver).invoke();
            case 7:
                return (h1_2) ((DishFragmentProvider) this.receiver).invoke();
            case 8:
                return (h1_2) ((SelectRouteStateGetter) this.receiver).invoke();
            case 9:
                // Reads primary at the moment invoke() runs rather than capturing it at
                // construction.
                return ((ComponentHolder) this.receiver).primary;
            case 11:
                return (ConfigFragment) this.receiver;
            case 12:
                return (h1_2) ((FragmentProviderLambda) this.receiver).invoke();
            case 13:
                return (RecordsFragment) this.receiver;
            case 14:
                return (h1_2) ((FragmentProviderLambda) this.receiver).invoke();
            case 15:
                return (h1_2) ((RestaurantMenuProvider) this.receiver).invoke();
            case 16:
                return (h1_2) ((SelectStopArgumentLambda) this.receiver).invoke();
            case 17:
                return (GreetingCardDetailsFragment) this.receiver;
            case 18:
                return (h1_2) ((FragmentProviderLambda) this.receiver).invoke();
            case 19:
                return (RoomsFragment) this.receiver;
            case 20:
                return (h1_2) ((FragmentProviderLambda) this.receiver).invoke();
            case 21:
                return (h1_2) ((SelectTimeProvider) this.receiver).invoke();
            case 22:
                return (MainFragment) this.receiver;
            case 23:
                return (h1_2) ((FragmentProviderLambda) this.receiver).invoke();
            case 24:
                return (h1_2) ((ElsaLorSupplier) this.receiver).invoke();
            case 25:
                return (DorlaRenListFragment) this.receiver;
            case 26:
                return (h1_2) ((FragmentProviderLambda) this.receiver).invoke();
            case 27:
                return (ScheduleFragment) this.receiver;
            case 28:
                return (h1_2) ((FragmentProviderLambda) this.receiver).invoke();
            // Every value not listed above, including 29 and negatives, lands here and casts
            // receiver to MilaRexFragment.
            default:
                return (MilaRexFragment) this.receiver;
        }
    }
}
