/*
 * Provides the step callbacks for the birthdays view model's Rx chains, chosen by variant: passing
 * a loaded list to birthdaysLiveData, raising loadingState when a Disposable arrives, passing an
 * error to handleError, and filtering out the current user. Variants 1, 3 and 5 behave the same,
 * as do 2 and 4.
 */
package birthdays;

import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import support2.NullChecks;

public final class BirthdaysViewModelCallback implements Function1 {
    public final int variant;
    public final BirthdaysViewModel viewModel;

    public BirthdaysViewModelCallback(BirthdaysViewModel viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                BirthdaysViewModel model = this.viewModel;
                model.birthdaysLiveData.j(list);
                return unit;
            case 1:
                // The Disposable is not used; its arrival, as in an on-subscribe hook, is the only
                // signal.
                Disposable event = (Disposable) obj;
                BirthdaysViewModel model2 = this.viewModel;
                Boolean bool = Boolean.TRUE;
                model2.loadingState.j(bool);
                return unit;
            case 2:
                Throwable throwable = (Throwable) obj;
                NullChecks.checkNotNull(throwable);
                BirthdaysViewModel model3 = this.viewModel;
                model3.handleError(throwable, false, true);
                return unit;
            case 3:
                Disposable event2 = (Disposable) obj;
                BirthdaysViewModel model4 = this.viewModel;
                Boolean bool2 = Boolean.TRUE;
                model4.loadingState.j(bool2);
                return unit;
            case 4:
                Throwable throwable1 = (Throwable) obj;
                NullChecks.checkNotNull(throwable1);
                BirthdaysViewModel model5 = this.viewModel;
                model5.handleError(throwable1, false, true);
                return unit;
            case 5:
                Disposable event3 = (Disposable) obj;
                BirthdaysViewModel model6 = this.viewModel;
                Boolean bool3 = Boolean.TRUE;
                model6.loadingState.j(bool3);
                return unit;
            default:
                // Removes every Birthday whose id equals the stored user id, keeping the order of
                // the rest. It returns a new list and leaves the input unchanged.
                List list1 = (List) obj;
                NullChecks.checkNotNullParameter(list1, "items");
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list1) {
                    if (!NullChecks.areEqual(((Birthday) obj2).getId(), this.viewModel.userStorage.getUserId())) {
                        arrayList.add(obj2);
                    }
                }
                return arrayList;
        }
    }
}
