/*
 * Task that changes one disease entry in the current user's disease list and writes the user back
 * inside a database transaction. The constructor captures the reporting components and the
 * disease, and run reads the user, edits a copy of the list and saves it.
 */
package app.disease;

import android.content.Context;
import android.content.Intent;

import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.EmptyLists;
import app.support.ReportingComponents;
import support3.User;
import support3.UsersInserter;
import support3.UsersRepository;

import util.AppHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.zalvevel.corpapp.core.model.user.Disease;

import tasks.Task;

public final class DiseaseToggle implements Task {
    public final boolean add;
    public final Object first;
    public final Object second;

    // The Context/Intent form and its handleResult (the messaging broadcast processor's continuation,
    // library code no caller builds) wait in DiseaseToggle.2.java.

    // Adds or removes the disease on the current user and saves the user
    @Override
    public void run() {
        ReportingComponents reportingComponents = (ReportingComponents) this.first;
        Disease disease = (Disease) this.second;
        UsersRepository usersRepository = (UsersRepository) reportingComponents.storage;
        // blockingFirst blocks the running thread until the users stream emits its first user.
        User user = (User) usersRepository.getUsers().blockingFirst();
        List list = user.diseases;
        // A user without a list is treated as having an empty one.
        if (list == null) {
            list = EmptyLists.EMPTY;
        }
        // The edit works on a copy, so neither the user's original list nor the shared empty list
        // is changed.
        ArrayList list2 = CollectionUtils.toArrayList((Collection) list);
        if (add) {
            // Appends even if the disease is already present, so adding twice leaves two entries.
            list2.add(disease);
        } else {
            // Removes only the first equal entry and does nothing when the disease is absent.
            list2.remove(disease);
        }
        user.diseases = list2;
        UsersRepository usersRepository2 = (UsersRepository) reportingComponents.storage;
        // The repository is cast again from the same components, and the save runs through the
        // repository's client in a transaction.
        AppHelpers.runDbTransaction(usersRepository2.client, false, true, new UsersInserter(usersRepository2, user, 1));
    }

    /**
     * The first argument holds reporting components despite its name; it is stored as Object and
     * cast back in run.
     */
    public DiseaseToggle(ReportingComponents usersRepository, boolean add, Disease disease) {
        this.first = usersRepository;
        this.add = add;
        this.second = disease;
    }
}
