/*
 * Bundles many unrelated no-argument actions into one Function0. The id fixed at construction
 * picks a branch in invoke, and that branch casts target to the type it expects. Most screen
 * branches log a screen-open event through the fragment's analytics and then build a view-model
 * factory from an injected assisted factory plus arguments or a shared view model, throwing if
 * that injected field is still null. Other branches open a database, read a stored user id, launch
 * a QR scanner, return the target itself, or walk observer change sets. A target whose type does
 * not match its id fails with ClassCastException.
 */
package app.async;

import android.app.RemoteAction;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.di2.CacheHolder2;
import app.di2.DependencyHolderQ;
import app.di2.ComponentRefJ0;
import app.di2.ParserHolder;
import app.di2.QueueHolder;
import app.di2.ReceiptRefHolder;
import app.di2.DependencyHolderP;
import app.di2.ComponentRefI0;
import app.di2.TicketRefHolder;
import app.di2.TokenRefHolder;

import androidx.sqlite.SQLiteDriver;

import ru.zalvevel.corpapp.feature.addition_shifts.record.AddShiftsRecordFragment;
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.records.RecordsFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.rooms.RoomsFragment;
import ru.zalvevel.corpapp.feature.notifications.NotificationsFragment;
import ru.zalvevel.corpapp.feature.restaurant.create.menu.RestaurantMenuFragment;
import ru.zalvevel.corpapp.feature.restaurant.record.MilaRexFragment;
import ru.zalvevel.corpapp.feature.restaurant.record.item.MilaRexItemFragment;
import ru.zalvevel.corpapp.feature.transport.create_records.selectstop.SelectStopFragment;
import ru.zalvevel.corpapp.feature.transport.create_records.selecttime.SelectTimeFragment;
import ru.zalvevel.corpapp.feature.transport.record.RecordFragment;
import ru.zalvevel.corpapp.feature.two_factor_auth.TwoFactorAuthFragment;

import ru.zalvevel.corpapp.feature.equipment.EquipmentFragmentArgs;

import belveren.e0_2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Shared no-argument function; {@code id} selects which value is produced for {@code target}.
 */
public final class FactorySupplier implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final Object target;

    /**
     * id picks the case in invoke(); ids 0 to 28 have their own case and any other id falls to the
     * default EquipmentFragment case.
     */
    public FactorySupplier(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // ids 5, 21 and 24 have no case below, so they reach the default branch and their target
        // is treated as an EquipmentFragment.
        switch (this.id) {
            case 0:
                // ":memory:" is SQLite's name for a private in-memory database rather than a file.
                return ((SQLiteDriver) this.target).open(":memory:");
            case 1:
                // Opens the database file named by the target's fileName with the target's own
                // driver.
                return ((RouteViewModelState) this.target).driver.open(((RouteViewModelState) this.target).fileName);
            case 2:
                ((RecordsFragment) this.target).getAnalytics().log("screen opened", ((RecordsFragment) this.target).tag);
                return ((RecordsFragment) this.target).b();
            case 3:
                ((RestaurantMenuFragment) this.target).getAnalytics().log("screen opened", "RestaurantMenuFr");
                // Screen cases follow one pattern: log the open, read the injected assisted
                // factory, and wrap it in a ViewModelFactory together with a number (17 here) and
                // what the screen needs, here the cart view model.
                ReceiptRefHolder receiptRefHolder = ((RestaurantMenuFragment) this.target).receiptRefHolder;
                if (receiptRefHolder != null) {
                    return new app.birthdays.selection.ViewModelFactory(17, receiptRefHolder, ((RestaurantMenuFragment) this.target).getCartViewModel());
                }
                // throwUninitializedPropertyAccessException always throws, so throw null is never
                // reached and only ends the branch for the compiler. The same holds for each later
                // assistedFactory check.
                Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                throw null;
            case 4:
                ((SelectStopFragment) this.target).getAnalytics().log("screen opened", "TransportRecSelStopF");
                ParserHolder parserHolder = ((SelectStopFragment) this.target).helper;
                if (parserHolder != null) {
                    // Passes 18 and the shared view model, which is read when invoke runs, not
                    // when the supplier was built.
                    return new app.birthdays.selection.ViewModelFactory(18, parserHolder, ((SelectStopFragment) this.target).getSharedViewModel());
                }
                Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                throw null;
            // case 5 (brilevel.CreateRecordsFragment2, another version's screen in versions.wip; no caller builds it) waits in FactorySupplier.2.java.
            case 6:
                // parentPlace comes from the arguments held by roomSelectionVm and is used both in
                // the log text and as the factory's argument.
                long parentPlace = ((app.meeting3.RoomsFragmentArgs) ((RoomsFragment) this.target).roomSelectionVm.getValue()).parentPlace;
                app.analytics.AnalyticsTracker.log(((RoomsFragment) this.target).getAnalytics(), calendar.Utils.format(parentPlace, "screen opened: "), ((RoomsFragment) this.target).tag, 4);
                ComponentRefI0 assistedFactory = ((RoomsFragment) this.target).viewModelFactory;
                if (assistedFactory != null) {
                    return new app.foodrecord.ui.ViewModelFactory(assistedFactory, parentPlace, 3);
                }
                Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                throw null;
            case 7:
                ((SelectTimeFragment) this.target).getAnalytics().log("screen opened", "TransportRecSelTimeF");
                QueueHolder queueHolder = ((SelectTimeFragment) this.target).timeFormatter;
                if (queueHolder != null) {
                    // parentViewModel is read through getValue here and cast to
                    // TransportViewModel, which throws ClassCastException for any other type.
                    return new app.birthdays.selection.ViewModelFactory(20, queueHolder, (app.transport.records.TransportViewModel) ((SelectTimeFragment) this.target).parentViewModel.getValue());
                }
                Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                throw null;
            case 8:
                o3.b_2 owner = (o3.b_2) this.target;
                // An unspecified or empty size yields no value.
                return ((z1.e_2) owner.c.getValue()).a == 9205357640488583168L || z1.e_2.c(((z1.e_2) owner.c.getValue()).a) ? null : owner.a.b(((z1.e_2) owner.c.getValue()).a);
            case 9:
                // Falls back from the main user id to the user id and then to an empty string, so
                // this case never returns null. For example, a null main id and a user id of "u1"
                // give "u1".
                prefs.UserStorage userStorage = (prefs.UserStorage) this.target;
                String state = userStorage.getMainUserId();
                if (state == null) {
                    state = userStorage.getUserId();
                    if (state == null) {
                        state = "";
                    }
                }
                return state;
            case 10:
                String screenTag = ((auth1c2.MainFragment) this.target).tag;
                qv.a_2 logger = qv.c_2.a;
                logger.i(screenTag);
                logger.e("navigate to camera scanner");
                // The scanner arguments ask for QR_CODE only and set KEY_INPUT_ENABLED to false.
                // Anything thrown while building them or launching the scanner is logged with
                // Timber.d and swallowed, so such a failure does not leave this branch.
                try {
                    Bundle params = new Bundle();
                    params.putStringArrayList("KEY_FORMATS", ed.b_2.e(new String[]{"QR_CODE"}));
                    params.putBoolean("KEY_INPUT_ENABLED", false);
                    ((auth1c2.MainFragment) this.target).launchScannerWithCallback(params, new auth1c2.ScanResultHandler((auth1c2.MainFragment) this.target, 1)::invoke);
                } catch (Throwable e) {
                    Timber.d(e);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                ((MilaRexFragment) this.target).getAnalytics().log("screen opened", "MilaRexFr");
                TokenRefHolder tokenRefHolder = ((MilaRexFragment) this.target).getTokenRefHolder();
                if (tokenRefHolder != null) {
                    // Unlike the other screens, the token holder is read through getTokenRefHolder
                    // and the record id through getArgs.
                    return new app.birthdays.selection.ViewModelFactory(23, tokenRefHolder, ((milarex.MilaRexFragmentArgs) ((MilaRexFragment) this.target).getArgs()).recordId);
                }
                Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                throw null;
            case 12:
                // The cast checks that the target is a p3.o_2 and returns it; case 27 returns the
                // target with no check at all.
                return (p3.o_2) this.target;
            case 13:
                ((AddShiftsRecordFragment) this.target).getAnalytics().log("screen opened", "AddShiftsRecordFr");
                TicketRefHolder ticketRefHolder = ((AddShiftsRecordFragment) this.target).recordHelper;
                if (ticketRefHolder != null) {
                    // The record id comes from sharedViewModel's value cast to
                    // AddShiftsRecordFragmentArgs, and the trailing 5 is passed on to the factory.
                    return new app.foodrecord.ui.ViewModelFactory(ticketRefHolder, ((app.jaltanex.AddShiftsRecordFragmentArgs) ((AddShiftsRecordFragment) this.target).sharedViewModel.getValue()).recordId, 5);
                }
                Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                throw null;
            case 14:
                // Starts a ResumableTask (mode 10) in the view model's scope through wj.a0_2.x and
                // returns Unit without using any result of that call.
                wj.a0_2.x(ViewModelKt.getViewModelScope((app.jaltanex.AddShiftsRecordViewModel) this.target), null, null, new app.coroutines2.ResumableTask((app.jaltanex.AddShiftsRecordViewModel) this.target, null, 10), 3);
                return kotlin.Unit.INSTANCE;
            case 15:
                String recordItemId = ((restaurant.MilaRexItemFragmentArgs) ((MilaRexItemFragment) this.target).argsDelegate.getValue()).recordItemId;
                // String.concat throws NullPointerException if recordItemId is null, and this
                // happens before anything is logged.
                app.analytics.AnalyticsTracker.log(((MilaRexItemFragment) this.target).getAnalytics(), "screen opened: recordItemId=".concat(recordItemId), "MilaRexItemFr", 4);
                CacheHolder2 cacheHolder2 = ((MilaRexItemFragment) this.target).cacheHolder;
                if (cacheHolder2 != null) {
                    return new app.birthdays.selection.ViewModelFactory(24, cacheHolder2, recordItemId);
                }
                Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                throw null;
            case 16:
                ((RecordFragment) this.target).getAnalytics().log("screen opened", ((RecordFragment) this.target).tag);
                DependencyHolderP recordAssistedFactory = ((RecordFragment) this.target).componentRef;
                if (recordAssistedFactory != null) {
                    return new app.birthdays.selection.ViewModelFactory(25, recordAssistedFactory, ((app.transport3.RecordFragmentArgs) ((RecordFragment) this.target).args.getValue()).recordId);
                }
                Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                throw null;
            case 17:
                return ((s0.d_2) this.target).J();
            case 18:
                ((o0.g_2) this.target).close();
                return kotlin.Unit.INSTANCE;
            case 19:
                q0.t_2.b((RemoteAction) this.target);
                return kotlin.Unit.INSTANCE;
            case 20:
                q1.b_2 holder = (q1.b_2) this.target;
                q1.j_2 registry = holder.a;
                Object value = holder.d;
                // holder.d must be set before this branch runs. A null value throws
                // IllegalArgumentException instead of reaching registry.h.
                if (value != null) {
                    return registry.h(holder, value);
                }
                throw new IllegalArgumentException("Value should be initialized");
            // case 21 (a saved-state provider's save, no caller builds it) waits in FactorySupplier.2.java.
            case 22:
                ((q6.d_2) this.target).g().a(new q6.a_2(0, (q6.d_2) this.target));
                return kotlin.Unit.INSTANCE;
            case 23:
                ((TwoFactorAuthFragment) this.target).getAnalytics().log("screen opened", ((TwoFactorAuthFragment) this.target).tag);
                return ((TwoFactorAuthFragment) this.target).b();
            // Kind 24 (library code no caller builds) waits in FactorySupplier.2.java.
            case 25:
                r1.s observer = (r1.s) this.target;
                // The whole pass repeats while observer.b() returns true. b is called after each
                // pass, once the lock is released.
                do {
                    synchronized (observer.g) {
                        // c stays true for the whole pass. Java monitors are re-entrant, so a
                        // nested call on the same thread would get past synchronized, and this
                        // check makes that call skip the walk.
                        if (!observer.c) {
                            observer.c = true;
                            try {
                                g1.e_2 maps = observer.f_2;
                                Object[] content = maps.a;
                                int size = maps.c;
                                // Only the first maps.c entries of maps.a are visited; array slots
                                // past that count are ignored.
                                for (int index = 0; index < size; index++) {
                                    r1.r_2 map = (r1.r_2) content[index];
                                    e0_2 changed = map.g;
                                    kotlin.jvm.functions.Function1 onChanged = map.a;
                                    Object[] elements = changed.b;
                                    long[] metadata = changed.a;
                                    // With fewer than two metadata words lastGroup is negative and
                                    // the walk is skipped. With three words lastGroup is 1, and
                                    // groups 0 and 1 are examined.
                                    int lastGroup = metadata.length - 2;
                                    // Walks the set's metadata groups and visits every occupied slot.
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long slots = metadata[group];
                                            // A group that fails this mask test is skipped as a
                                            // whole, without visiting its slots.
                                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Gives 8 slots for every group before lastGroup and
                                                // 7 for lastGroup itself. For group 0 and lastGroup
                                                // 1, ~(-1) is 0 and 0 >>> 31 is 0, giving 8; for
                                                // group 1, ~0 is -1 and -1 >>> 31 is 1, giving 7.
                                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    // Each metadata byte stands for one slot, lowest
                                                    // byte first, and only slots whose byte has its high
                                                    // bit clear are passed to onChanged.
                                                    if ((slots & 0xffL) < 128L) {
                                                        // Slot s of group g sits at elements[g * 8 + s], so
                                                        // group 2, slot 3 is element 19.
                                                        onChanged.invoke(elements[(group << 3) + slot]);
                                                    }
                                                    slots >>= 8;
                                                }
                                                // Only the 7-slot last group is partial, so this
                                                // ends the walk right after lastGroup.
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    changed.b();
                                }
                            } finally {
                                // Runs even if onChanged throws, so c is reset and later passes
                                // are not skipped.
                                observer.c = false;
                            }
                        }
                    }
                } while (observer.b());
                return kotlin.Unit.INSTANCE;
            case 26:
                // groupId is read from the arguments and used both in the log text and as the
                // factory's argument.
                long groupId = ((app.ui.dispatch.NotificationsFragmentArgs) ((NotificationsFragment) this.target).argsLazy.getValue()).groupId;
                app.analytics.AnalyticsTracker.log(((NotificationsFragment) this.target).getAnalytics(), calendar.Utils.format(groupId, "screen opened: groupId="), "NotificationsFr", 4);
                ComponentRefJ0 assistedFactory2 = ((NotificationsFragment) this.target).viewModelFactory;
                if (assistedFactory2 != null) {
                    return new app.foodrecord.ui.ViewModelFactory(assistedFactory2, groupId, 6);
                }
                Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                throw null;
            case 27:
                return this.target;
            case 28:
                // Unlike case 9 there is no fallback here: a null user id makes checkNotNull throw
                // NullPointerException.
                String userId = ((prefs.UserStorage) ((o.f3_2) this.target).a).getUserId();
                Intrinsics.checkNotNull(userId);
                return userId;
            default:
                // args.getValue() is called once for each id, and both ids go into the log line
                // and into the factory.
                String movementId = ((EquipmentFragmentArgs) ((EquipmentFragment) this.target).args.getValue()).getMovementId();
                String departmentId = ((EquipmentFragmentArgs) ((EquipmentFragment) this.target).args.getValue()).getDepartmentId();
                app.analytics.AnalyticsTracker.log(((EquipmentFragment) this.target).getAnalytics(), "screen opened: movementId=" + movementId + "; departmentId=" + departmentId, "EquipmentFragment", 4);
                DependencyHolderQ assistedFactory3 = ((EquipmentFragment) this.target).fragmentDependency;
                if (assistedFactory3 != null) {
                    return new app.filter.ViewModelFactory(assistedFactory3, movementId, departmentId, 5);
                }
                Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                throw null;
        }
    }
}
