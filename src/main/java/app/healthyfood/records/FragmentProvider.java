/*
 * Supplies an object on demand as a Kotlin zero-argument function, with index choosing how. Some
 * indices return target itself, cast to a specific fragment class. The others treat target as
 * another function, call it, and cast the result to ViewModelStoreOwner. For example, new
 * FragmentProvider(1, new FragmentProvider(0, fragment)).invoke() runs case 0 on the inner
 * provider and returns that same fragment, which as an androidx Fragment is a ViewModelStoreOwner.
 */
package app.healthyfood.records;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.zalvevel.corpapp.feature.applications.create_employment_history.CreateEmploymentHistoryFragment;
import ru.zalvevel.corpapp.feature.applications.create_for_time.CreateForTimeFragment;
import ru.zalvevel.corpapp.feature.applications.create_leave_company.CreateLeaveCompanyFragment;
import ru.zalvevel.corpapp.feature.applications.create_leave_company.kpp_selection.SelectLeaveCompanyKppFragment;
import ru.zalvevel.corpapp.feature.certificates.CertificatesFragment;
import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragment;
import ru.zalvevel.corpapp.feature.events.EventsFragment;
import ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period.CreateHealthyFoodRecordsForPeriodFragment;
import ru.zalvevel.corpapp.feature.healthy_food.record.HealthyFoodRecordFragment;
import ru.zalvevel.corpapp.feature.profile.ProfileFragment;
import ru.zalvevel.corpapp.feature.supportchat.messages.MessagesFragment;
import ru.zalvevel.corpapp.feature.wh_employee.list.NorleTiaListFragment;

public final class FragmentProvider extends Lambda implements Function0 {

    /**
     * Selects the branch. 2, 19 and 20 have no case of their own and, like any index outside 0 to
     * 28, take the default branch.
     */
    public final int index;
    /**
     * Either the object to return or the function to call, depending on index; a mismatch throws
     * ClassCastException in invoke().
     */
    public final Object target;

    public FragmentProvider(int index, Object target) {
        // The argument to Lambda's constructor is the arity, 0 here to match Function0.
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // The fragment cases only cast, so the instance returned is target itself.
                return (CreateHealthyFoodRecordsForPeriodFragment) this.target;
            case 1:
                {
                    FragmentProvider producer = (FragmentProvider) this.target;
                    Object owner;
                    try {
                        owner = producer.invoke();
                    } catch (Throwable e) {
                        throw e;
                    }
                    return (ViewModelStoreOwner) owner;
                }
            case 3:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 4:
                return (NorleTiaListFragment) this.target;
            case 5:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 6:
                return (CreateEmploymentHistoryFragment) this.target;
            case 7:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 8:
                return (CertificatesFragment) this.target;
            case 9:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 10:
                // Cases 10 and 27 accept any Function0 as target, not only a FragmentProvider.
                return (ViewModelStoreOwner) ((kotlin.jvm.functions.Function0) this.target).invoke();
            case 11:
                return (MessagesFragment) this.target;
            case 12:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 13:
                return (CreateForTimeFragment) this.target;
            case 14:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 15:
                return (MovementFragment) this.target;
            case 16:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 17:
                return (HealthyFoodRecordFragment) this.target;
            case 18:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 21:
                return (CreateLeaveCompanyFragment) this.target;
            case 22:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 23:
                return (EventsFragment) this.target;
            case 24:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 25:
                return (ProfileFragment) this.target;
            case 26:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 27:
                return (ViewModelStoreOwner) ((kotlin.jvm.functions.Function0) this.target).invoke();
            case 28:
                return (SelectLeaveCompanyKppFragment) this.target;
            default:
                // Like the other forwarding cases, the default branch needs target to be a
                // FragmentProvider.
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
        }
    }

}
