package app.disease;

import android.content.Context;
import android.content.Intent;

import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.EmptyLists;
import app.shared.ErrorRecovery;
import app.support.ReportingComponents;
import support3.User;
import support3.UsersInserter;
import support3.UsersRepository;
import app.util.ErrorMapper;

import features.FeatureFlags;
import handlers.ResultHandler;
import util.AppHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.zalvevel.corpapp.core.model.user.Disease;

import tasks.Outcome;
import tasks.Task;

/**
 * Which method works depends on the constructor. handleResult needs the Context/Intent form and
 * run needs the ReportingComponents/Disease form; otherwise the casts throw ClassCastException.
 */
public final class DiseaseToggle implements ResultHandler, Task {
    public final boolean add;
    public final Object first;
    public final Object second;

    public DiseaseToggle(Context context, Intent intent, boolean add) {
        this.first = context;
        this.second = intent;
        this.add = add;
    }

    @Override
    public Object handleResult(Outcome outcome) {
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        // Recovery applies only when the flag is on and the result is 402; otherwise the outcome
        // is returned unchanged. The result is read only when the flag is on.
        Object result = FeatureFlags.isEnabled() && ((Integer) outcome.getResult()).intValue() == 402 ?
                ErrorRecovery.recover(context, intent, add)
                        .recoverWith(new com.bumptech.glide.j_2(1), new ErrorMapper(13)) :
                (outcome);
        return result;
    }

    // Adds or removes the disease on the current user and saves the user
    @Override
    public void run() {
        ReportingComponents reportingComponents = (ReportingComponents) this.first;
        Disease disease = (Disease) this.second;
        UsersRepository usersRepository = (UsersRepository) reportingComponents.storage;
        User user = (User) usersRepository.currentUser().get();
        List list = user.diseases;
        // A user with no list is treated as having no diseases.
        if (list == null) {
            list = EmptyLists.EMPTY;
        }
        ArrayList list2 = CollectionUtils.newArrayList((Collection) list);
        if (add) {
            // Adding does not check for duplicates. remove drops only the first equal entry, and
            // removing an absent disease leaves the list as it is.
            list2.add(disease);
        } else {
            list2.remove(disease);
        }
        user.diseases = list2;
        UsersRepository usersRepository2 = (UsersRepository) reportingComponents.storage;
        AppHelpers.runDbTransaction(usersRepository2.client, false, true, new UsersInserter(usersRepository2, user, 1));
    }

    public DiseaseToggle(ReportingComponents usersRepository, boolean add, Disease disease) {
        this.first = usersRepository;
        this.add = add;
        this.second = disease;
    }
}
