package app.coroutines;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.datepicker.d_2;

import java.util.List;

import app.employers.EmployersGroup;
import app.model.VisitorType;
import app.viewholder.OvertimeBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import qv.LogProvider;
import qv.Logger;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenu;
import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import ru.zalvevel.corpapp.feature.profile.change_email.ChangeEmailFragment;
import ru.zalvevel.corpapp.feature.taxi.record.TaxiRecordFragment;
import ru.zalvevel.slp.helper.RunOnce;

/**
 * One-argument callbacks that the shrinker merged into one class; kind picks the callback and the
 * type target is cast to. Written from the callers that build it: 6 the change-email screen's
 * saved event, 7 the food record's menu for its type, 16 the visitor form's type, 18 the contacts
 * list's opened group, 20 the downloaded employee directory, 22 the taxi record's deleted event.
 */
public final class LambdaDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public LambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        Logger logger = LogProvider.INSTANCE;
        switch (this.kind) {
            case 5: {
                // The job promotions were loaded (GaldeRenRepository.loadGaldeRen): the repository keeps
                // each group, then its jobs, then the rewards, as the promotion screens list them.
                app.models.GaldeRenRepository repository = (app.models.GaldeRenRepository) this.target;
                ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenDataResp resp =
                        (ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenDataResp) p;
                java.util.ArrayList items = new java.util.ArrayList();
                for (ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenDataResp.Group group : resp.getItems()) {
                    items.add(new app.models.GroupItem(group.getUuid(), group.getTitle()));
                    for (ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenDataResp.Item job : group.getJobs()) {
                        items.add(new app.models.AwardItem(job.getUuid(), group.getUuid(), job.getTitle(), job.getText(),
                                job.getAward1(), job.getAward2(), job.getAwardSum1(), job.getAwardSum2()));
                    }
                }
                for (ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenDataResp.Reward reward : resp.getRewards()) {
                    items.add(new app.models.RewardRecord(reward.getUuid(), reward.getFriendName(), reward.getJobTitle(),
                            reward.getDepartmentName(), reward.getHiredDateTime().toLocalDate(), reward.getDescription()));
                }
                repository.items = items;
                return Unit.INSTANCE;
            }
            case 6: {
                // The email was saved: the screen closes once per event.
                ChangeEmailFragment fragment = (ChangeEmailFragment) this.target;
                RunOnce event = (RunOnce) p;
                if (!event.executed) {
                    event.executed = true;
                    logger.i("ChangeEmailFr");
                    logger.e("email saved, navigate back");
                    NavHostFragment.findNavController(fragment).popBackStack();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // The menu of a food record of this type: the lunch or the supper of the date's
                // first menu row, none when the date has no row.
                FoodRecordType type = (FoodRecordType) this.target;
                List<FoodMenu> items = (List<FoodMenu>) p;
                if (items.isEmpty()) {
                    return CollectionsKt.emptyList();
                }
                FoodMenu item = items.get(0);
                switch (type) {
                    case DAY_LUNCH:
                    case NIGHT_LUNCH:
                        return item.getLunch();
                    case DAY_SUPPER:
                    case NIGHT_SUPPER:
                        return item.getSupper();
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            case 16: {
                // Checks the radio button of the view model's type; the group's listener then shows
                // or hides the car section and leaves an unchanged type unwritten.
                d_2 binding = (d_2) this.target;
                VisitorType type = (VisitorType) p;
                logger.i("EditVisitorFr");
                logger.e("type showed: " + type);
                if (type == null) {
                    return Unit.INSTANCE;
                }
                int id;
                switch (type) {
                    case DRIVER:
                        id = R.id.rb_driver;
                        break;
                    case PASSENGER:
                        id = R.id.rb_passenger;
                        break;
                    case ON_FOOT:
                        id = R.id.rb_on_foot;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                RadioGroup group = (RadioGroup) binding.f_2;
                if (group.getCheckedRadioButtonId() != id) {
                    group.check(id);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // A list opened for a group shows its name under the title and a close button; the
                // full list (null group) shows neither.
                OvertimeBinding binding = (OvertimeBinding) this.target;
                EmployersGroup group = (EmployersGroup) p;
                logger.i("EmployersFragment");
                logger.e("subTitle updated: " + group);
                int visibility = group != null ? View.VISIBLE : View.GONE;
                ((View) binding.b).setVisibility(visibility);
                TextView subTitle = (TextView) binding.j;
                subTitle.setVisibility(visibility);
                subTitle.setText(group != null ? group.name : null);
                return Unit.INSTANCE;
            }
            case 20: {
                // The directory was downloaded (app.contacts.EmployersRepository.downloadEmployers): the
                // group tree is flattened, the update times are stored, then its employees and groups
                // replace the stored ones.
                app.contacts.EmployersRepository repository = (app.contacts.EmployersRepository) this.target;
                java.util.ArrayList groups = new java.util.ArrayList();
                java.util.ArrayList employees = new java.util.ArrayList();
                try {
                    app.contacts.EmployersRepository.collectGroupsAndEmployees(groups, employees, (List) p, null, "");
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                long timestamp = repository.currentDateWrapper.currentTimeMillis();
                repository.employeesStorage.setContactsLastUpdated(timestamp);
                repository.employeesStorage.prefs.edit().putLong("ru.zalvevel.prefs_storage.CONTACTS_FIRED_LAST_CHECKED", timestamp).apply();
                repository.employeesStorage.setContactsUpdateSuppressed(null);
                repository.employeeDao.replaceAll(employees);
                repository.employersGroupDao.replaceAll(groups);
                return Unit.INSTANCE;
            }
            case 22: {
                // The taxi record was cancelled and deleted: the screen closes once per event.
                TaxiRecordFragment fragment = (TaxiRecordFragment) this.target;
                RunOnce event = (RunOnce) p;
                if (!event.executed) {
                    event.executed = true;
                    logger.i("TaxiRecordFr");
                    logger.e("record deleted, navigate back");
                    NavHostFragment.findNavController(fragment).popBackStack();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("LambdaDispatcher kind " + this.kind + " has no callback");
        }
    }
}
