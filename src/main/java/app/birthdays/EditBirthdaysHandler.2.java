/*
 * Deletes the birthday list entry at a clicked position. A single birthday is deleted by its id. A
 * group is deleted together with its birthdays. Either deletion is chained through the view
 * model's filter and sorter before it is subscribed with an observer, and that observer is handed
 * to the view model's disposables.
 */
package app.birthdays;

import equipment.DelegatingConsumer;

import java.util.List;

import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdaysGroup;
import um.BirthdayRepository;

/**
 * The rest of EditBirthdaysHandler: the delete case as written for the decompiled
 * birthdays view model (sorter/filter schedulers, a BirthdayRepository with deleteBirthday/deleteGroup/
 * deleteGroupBirthdays, searchResults), which the built edit screen does not hold; its place in invoke()'s
 * default case hands on to the built EditBirthdaysViewModel.onItemClick(position). It goes back if the
 * screen takes that view model.
 */
final class EditBirthdaysHandler {
    public final Object invoke(Object p0) {
        switch (this.mode) {
            default: {
                // The position arrives boxed and indexes the current search results, so it must
                // lie within their size or get throws.
                int position = (Integer) p0;
                BirthdaysViewModel birthdaysViewModel = (BirthdaysViewModel) this.fragment.viewModel.getValue();
                ci.d_2 disposables = birthdaysViewModel.disposables;
                yh.e_2 sorter = birthdaysViewModel.sorter;
                xh.m_2 filter = birthdaysViewModel.filter;
                BirthdayRepository birthdayRepository = birthdaysViewModel.birthdayDao;
                Object items = birthdaysViewModel.searchResults.d();
                // This fails at once when the search results hold no value yet, rather than later
                // on the List cast.
                Intrinsics.checkNotNull(items);
                BirthdayItem birthdayItem = (BirthdayItem) ((List) items).get(position);
                Birthday birthday = birthdayItem.birthday;
                // An item carries either a birthday or a group, and the birthday is checked first.
                // An item with neither deletes nothing and still returns Unit.
                if (birthday != null) {
                    ii.h_2 deletion = birthdayRepository.deleteBirthday(birthday.getId());
                    xh.a_2 completable = new gi.c_2(3, deletion).l(filter).i(sorter);
                    a2.i onComplete = new a2.i(6);
                    a0.a0_2 onError = new a0.a0_2(19);
                    DelegatingConsumer errorConsumer = new DelegatingConsumer(12, onError);
                    fi.c_2 observer = new fi.c_2(0, errorConsumer, onComplete);
                    completable.j(observer);
                    disposables.a(observer);
                } else {
                    BirthdaysGroup birthdayGroup = birthdayItem.group;
                    if (birthdayGroup != null) {
                        String groupId = birthdayGroup.getId();
                        ii.h_2 deletion = birthdayRepository.deleteGroup(groupId);
                        // The group's deletion is chained with the deletion of its birthdays by
                        // the same groupId, so both go through one observer.
                        xh.a_2 completable = new gi.c_2(3, deletion).a(birthdayRepository.deleteGroupBirthdays(groupId)).l(filter).i(sorter);
                        a2.i onComplete = new a2.i(6);
                        a0.a0_2 onError = new a0.a0_2(21);
                        DelegatingConsumer errorConsumer = new DelegatingConsumer(15, onError);
                        fi.c_2 observer = new fi.c_2(0, errorConsumer, onComplete);
                        completable.j(observer);
                        disposables.a(observer);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
