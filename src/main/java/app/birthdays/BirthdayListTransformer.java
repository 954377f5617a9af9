/*
 * Function that rebuilds or filters birthday rows, with the mode fixed at construction. Mode 0 and
 * the default mode take a fresh list of groups or birthdays and turn each into a BirthdayItem.
 * They then push a new list into the BehaviorSubject held in provider.secondary, keeping the
 * current rows of the other kind. Mode 1 instead returns the input birthdays without the current
 * user's, whose id it reads from the UserStorage in provider.primary.
 */
package app.birthdays;

import app.scope.CompositeScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdaysGroup;

import prefs.UserStorage;

import kotlin.Unit;

public final class BirthdayListTransformer implements Function1 {
    public final int mode;

    public final CompositeScope provider;

    public BirthdayListTransformer(int mode, CompositeScope compositeScope) {
        this.mode = mode;
        this.provider = compositeScope;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0: {
                io.reactivex.subjects.BehaviorSubject birthdaySubject = (io.reactivex.subjects.BehaviorSubject) this.provider.secondary;
                List list = (List) p0;
                Intrinsics.checkNotNull(list);
                Iterable iterable = list;
                // Each group becomes a row whose birthday is forced to null through mask 2.
                ArrayList arrayList = new ArrayList<>(xi.o_2.o0(iterable, 10));
                for (BirthdaysGroup group : (Iterable<BirthdaysGroup>) iterable) {
                    arrayList.add(new BirthdayItem(group, null, 2));
                }
                // The subject must already hold a list; with no current value checkNotNull throws
                // and nothing is pushed.
                Object current = birthdaySubject.getValue();
                Intrinsics.checkNotNull(current);
                Iterable iterable2 = (Iterable) current;
                ArrayList arrayList2 = new ArrayList<>();
                // Only rows whose group is null survive, so the old group rows are dropped and the
                // birthday rows stay. The result of xi.n_2.H0 over the new group rows and these
                // kept rows is then pushed.
                for (Object next : iterable2) {
                    if (((BirthdayItem) next).group == null) {
                        arrayList2.add(next);
                    }
                }
                birthdaySubject.onNext(xi.n_2.H0(arrayList, arrayList2));
                break;
            }
            // Mode 1 drops every birthday whose id equals the current user's id, so the
            // user's own entry is never listed.
            case 1: {
                List list = (List) p0;
                Intrinsics.checkNotNullParameter(list, "items");
                Iterable iterable3 = list;
                ArrayList arrayList3 = new ArrayList<>();
                for (Object next2 : iterable3) {
                    if (!Intrinsics.areEqual(((Birthday) next2).getId(), ((UserStorage) this.provider.primary).getUserId())) {
                        arrayList3.add(next2);
                    }
                }
                return arrayList3;
            }
            // Any mode other than 0 and 1 treats p0 as a list of birthdays and replaces the
            // birthday rows.
            default: {
                List list7 = (List) p0;
                io.reactivex.subjects.BehaviorSubject birthdaySubject3 = (io.reactivex.subjects.BehaviorSubject) this.provider.secondary;
                Object current = birthdaySubject3.getValue();
                Intrinsics.checkNotNull(current);
                Iterable iterable4 = (Iterable) current;
                ArrayList arrayList4 = new ArrayList<>();
                for (Object next3 : iterable4) {
                    // Rows whose birthday is null, which are the group rows, are kept.
                    if (((BirthdayItem) next3).birthday == null) {
                        arrayList4.add(next3);
                    }
                }
                Intrinsics.checkNotNull(list7);
                Iterable iterable5 = list7;
                ArrayList arrayList5 = new ArrayList<>(xi.o_2.o0(iterable5, 10));
                for (Birthday birthday : (Iterable<Birthday>) iterable5) {
                    arrayList5.add(new BirthdayItem(null, birthday, 1));
                }
                birthdaySubject3.onNext(xi.n_2.H0(arrayList4, arrayList5));
                break;
            }
        }
        // Modes 0 and the default return Unit; their real output is the list pushed to the
        // subject.
        return Unit.INSTANCE;
    }
}
