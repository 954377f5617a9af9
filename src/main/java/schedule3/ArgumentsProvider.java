/*
 * Serves as a Kotlin Function0 that returns the arguments Bundle of one fragment, chosen by an int
 * selector fixed at construction. Each selector value maps to one fragment class. invoke casts the
 * held fragment to that class, reads getArguments, and either returns the bundle or throws
 * IllegalStateException when it is null. Selectors 0 through 17 each have their own case, and any
 * other value falls to the default branch. The selector and the fragment must agree, because a
 * mismatch fails the cast before the arguments are read.
 */
package schedule3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.feature.addition_shifts.record.AddShiftsRecordFragment;
import ru.zalvevel.corpapp.feature.balance.receipts.ReceiptsFragment;
import ru.zalvevel.corpapp.feature.election.point.ElectionPointFragment;
import ru.zalvevel.corpapp.feature.election.record.ElectionRecordFragment;
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.SelectTargetFragment;
import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragment;
import ru.zalvevel.corpapp.feature.gym.record.GymRecordFragment;
import ru.zalvevel.corpapp.feature.healthy_food.record.HealthyFoodRecordFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.schedule.ScheduleFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.time_picker.TimePickerFragment;
import ru.zalvevel.corpapp.feature.notifications.NotificationsFragment;
import ru.zalvevel.corpapp.feature.restaurant.record.MilaRexFragment;
import ru.zalvevel.corpapp.feature.restaurant.record.item.MilaRexItemFragment;
import ru.zalvevel.corpapp.feature.transport.record.RecordFragment;
import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaAdditionsFragment;
import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaFragment;
import ru.zalvevel.corpapp.feature.wh_employee.calendar.NorleTiaCalendarFragment;
import ru.zalvevel.corpapp.feature.wh_food.create_records.selectbuilding.FoodRecordsSelectBuildingFragment;

// Supplies the arguments bundle of the fragment picked by selector
public final class ArgumentsProvider implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 17 name specific fragment classes, and every other
     * value, such as 18 or -1, selects FoodRecordsSelectBuildingFragment.
     */
    public final int selector;
    /**
     * Fragment whose arguments are returned. Its runtime class must match the selector; for
     * example, selector 4 needs a TimePickerFragment, or invoke throws ClassCastException.
     */
    public final Fragment fragment;

    /**
     * Stores both values unchanged. Nothing is checked until invoke runs, so a wrong pairing shows
     * up only then.
     */
    public ArgumentsProvider(int selector, Fragment fragment) {
        this.selector = selector;
        this.fragment = fragment;
    }

    /**
     * Returns the Bundle itself and never null: a null from getArguments becomes an
     * IllegalStateException whose message contains the fragment's toString. Each call reads
     * getArguments again rather than keeping an earlier result.
     */
    @Override
    public Object invoke() {
        // The default label sits between case 17 and case 0, but a Java switch matches by value,
        // so its position changes nothing. It still runs only for values that have no case of
        // their own.
        switch (selector) {
            // Selector 17 reads a HealthyFoodRecordFragment's arguments.
            case 17:  {
                // The cast runs before the null check, so a fragment of the wrong class fails with
                // ClassCastException, not with the null-arguments message.
                HealthyFoodRecordFragment host = (HealthyFoodRecordFragment) fragment;
                Bundle bundle = host.getArguments();
                // getArguments is null when no bundle was set on the fragment, so the arguments
                // must be set before the first invoke.
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }
            // Reached for every selector outside 0 to 17. An unexpected value is not rejected
            // here; it surfaces as a ClassCastException unless the fragment is a
            // FoodRecordsSelectBuildingFragment.
            default: {
                FoodRecordsSelectBuildingFragment host = (FoodRecordsSelectBuildingFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }
            // Selectors 0 to 16 follow the same three steps, each with its own fragment class:
            // cast, read getArguments, then return the bundle or throw.
            case 0:  {
                ScheduleFragment host = (ScheduleFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }


            case 1:  {
                MilaRexFragment host = (MilaRexFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }


            case 2:  {
                AddShiftsRecordFragment host = (AddShiftsRecordFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }

            case 3:  {
                ElectionPointFragment host = (ElectionPointFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }

            case 4:  {
                TimePickerFragment host = (TimePickerFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }

            case 5:  {
                MilaRexItemFragment host = (MilaRexItemFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }

            case 6:  {
                RecordFragment host = (RecordFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }

            case 7:  {
                ElectionRecordFragment host = (ElectionRecordFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }

            case 8:  {
                NotificationsFragment host = (NotificationsFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }

            case 9:  {
                EquipmentFragment host = (EquipmentFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }

            case 10:  {
                GymRecordFragment host = (GymRecordFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }

            case 11:  {
                NorleTiaAdditionsFragment host = (NorleTiaAdditionsFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }

            case 12:  {
                NorleTiaFragment host = (NorleTiaFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }

            case 13:  {
                ReceiptsFragment host = (ReceiptsFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }

            case 14:  {
                NorleTiaCalendarFragment host = (NorleTiaCalendarFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }

            case 15:  {
                SelectTargetFragment host = (SelectTargetFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }

            case 16:  {
                MovementFragment host = (MovementFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }
        }
    }
}
