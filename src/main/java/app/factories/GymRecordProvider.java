/*
 * Picks by id what invoke returns from the stored Object target, casting per case, so a wrong
 * target type surfaces as a ClassCastException only on invoke. Ids 0, 2, 4, 6, 10, 12, 14, 20, 22,
 * 25 and 27 return the target as a specific fragment type. Ids 1, 3, 5, 7, 11, 13, 15, 21, 23, 26
 * and 28 invoke another GymRecordProvider and cast its result to h1_2; one wrapped around an id 0
 * provider, for example, yields the GymRecordFragment. Ids 17 and 19 return Unit, and ids 8, 9, 16
 * and 18 have no case and fall to the default.
 */
package app.factories;

import androidx.lifecycle.h1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




import ru.zalvevel.corpapp.feature.applications.create_2ndfl.Create2NdflFragment;
import ru.zalvevel.corpapp.feature.applications.create_average_salary.CreateAverageSalaryFragment;
import ru.zalvevel.corpapp.feature.applications.create_car_pass.CreateCarPassFragment;
import ru.zalvevel.corpapp.feature.balance.receipts.ReceiptsFragment;
import ru.zalvevel.corpapp.feature.books.BooksFragment;
import ru.zalvevel.corpapp.feature.gym.record.GymRecordFragment;
import ru.zalvevel.corpapp.feature.notifications.addgroup.AddNotificationGroupFragment;
import ru.zalvevel.corpapp.feature.notifications.groups.NotificationGroupsFragment;
import ru.zalvevel.corpapp.feature.support.SupportContactsFragment;
import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaFragment;
import ru.zalvevel.corpapp.feature.wh_employee.calendar.NorleTiaCalendarFragment;




// Several lambda bodies in one class; the id picks the one that runs.
public final class GymRecordProvider extends Lambda implements Function0 {

    public final int id;

    public final Object target;

    public GymRecordProvider(int i2, Object obj) {
        // super(0) gives the Kotlin Lambda base an arity of zero, matching the no-argument invoke.
        super(0);
        this.id = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i2 = this.id;
        Object obj = this.target;
        switch (i2) {
            case 0:
                return (GymRecordFragment) obj;
            case 1: {
                GymRecordProvider producer = (GymRecordProvider) obj;
                Object result;
                // The catch rethrows unchanged, so id 1 behaves like the other chaining ids: any
                // exception from the inner provider propagates.
                try {
                    result = producer.invoke();
                } catch (Throwable e) {
                    throw e;
                }
                return (h1_2) result;
            }
            case 2:
                return (AddNotificationGroupFragment) obj;
            case 3:
                return (h1_2) ((GymRecordProvider) obj).invoke();
            case 4:
                return (SupportContactsFragment) obj;
            case 5:
                return (h1_2) ((GymRecordProvider) obj).invoke();
            case 6:
                return (NorleTiaFragment) obj;
            case 7:
                return (h1_2) ((GymRecordProvider) obj).invoke();
            case 10:
                return (Create2NdflFragment) obj;
            case 11:
                return (h1_2) ((GymRecordProvider) obj).invoke();
            case 12:
                return (ReceiptsFragment) obj;
            case 13:
                return (h1_2) ((GymRecordProvider) obj).invoke();
            case 14:
                return (NorleTiaCalendarFragment) obj;
            case 15:
                return (h1_2) ((GymRecordProvider) obj).invoke();
            // Kind 16 waits in GymRecordProvider.2.java (its only builder, app/render/TaskLambda kind 11, is built by nothing).
            case 17:
                return Unit.INSTANCE;
            // Id 19 runs the Function0 held by its lj.x_2 target only for its side effect and
            // returns Unit instead of that function's result.
            case 19:
                ((Function0) ((lj.x_2) obj).a).invoke();
                return Unit.INSTANCE;
            case 20:
                return (CreateAverageSalaryFragment) obj;
            case 21:
                return (h1_2) ((GymRecordProvider) obj).invoke();
            case 22:
                return (BooksFragment) obj;
            case 23:
                return (h1_2) ((GymRecordProvider) obj).invoke();
            case 24:
                // Id 24 differs from the chaining ids only in accepting any Function0 as target,
                // not just a GymRecordProvider.
                return (h1_2) ((kotlin.jvm.functions.Function0) obj).invoke();
            case 25:
                return (NotificationGroupsFragment) obj;
            case 26:
                return (h1_2) ((GymRecordProvider) obj).invoke();
            case 27:
                return (CreateCarPassFragment) obj;
            case 28:
                return (h1_2) ((GymRecordProvider) obj).invoke();
            default:
                // Any id above 28 lands here, so the target must be a function of no arguments.
                return (h1_2) ((kotlin.jvm.functions.Function0) obj).invoke();
        }
    }
}
