/*
 * Returns the argument Bundle of one of many fragment types on demand, for callers that take a
 * Kotlin Function0. The constructor fixes caseIndex and target for the object's whole life. invoke
 * compares caseIndex against fixed values in a chain of checks, casts target to the fragment type
 * for that value, and passes it to requireArguments. The Bundle is fetched when invoke runs, not
 * when the provider is built, so the caller gets whatever arguments the fragment holds at that
 * moment.
 */
package app.foodrecord.ui;

import android.os.Bundle;


import java.util.ArrayList;

import l5.x_2;

import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.edit_visitor.EditVisitorFragment;
import ru.zalvevel.corpapp.feature.applications.details.ApplicationDetailsFragment;
import ru.zalvevel.corpapp.feature.common.birthdays.selection.BirthdaysSelectionFragment;
import ru.zalvevel.corpapp.feature.common.employers.EmployersFragment;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;
import ru.zalvevel.corpapp.feature.education.catalog.CatalogFragment;
import ru.zalvevel.corpapp.feature.education.course.CourseFragment;
import ru.zalvevel.corpapp.feature.education.course.ShareEducationCourseFragment;
import ru.zalvevel.corpapp.feature.events_records.create.event.EventFragment;
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers.ReceiversSelectionFragment;
import ru.zalvevel.corpapp.feature.greeting_cards.list.DorlaRenListFragment;
import ru.zalvevel.corpapp.feature.job_promotions.details.DetailsFragment;
import ru.zalvevel.corpapp.feature.job_promotions.list.ListFragment;
import ru.zalvevel.corpapp.feature.job_promotions.send_promotion.SendPromotionFragment;
import ru.zalvevel.corpapp.feature.meeting.confirm_records.ConfirmRecordFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.group.GroupFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.new_record.NewRecordFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.participants_selection.ParticipantsSelectionFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.record.RecordFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.rooms.RoomsFragment;
import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneFragment;
import ru.zalvevel.corpapp.feature.quiz.QuizFragment;
import ru.zalvevel.corpapp.feature.restaurant.create.dish.RestaurantDishFragment;
import ru.zalvevel.corpapp.feature.taxi.record.TaxiRecordFragment;
import ru.zalvevel.corpapp.feature.transport.create_records.selectmap.SelectMapFragment;
import ru.zalvevel.corpapp.feature.wh_food.record.FoodRecordFragment;
import ru.zalvevel.corpapp.feature.wh_shifts.record.WhShiftsRecordFragment;


/**
 * A single supplier shared by many screens. caseIndex selects the branch that invoke() runs, and target
 * must have the type that branch casts it to, or invoke() throws ClassCastException.
 */
public final class ArgumentsProvider implements kotlin.jvm.functions.Function0 {

    /**
     * Read only inside invoke; the values 0 to 4, 6 to 9, 11 to 26 and 28 each pick a distinct
     * fragment type.
     */
    public final int caseIndex;

    /**
     * Held as Object and cast only when invoke runs, so a target of the wrong type is not detected
     * at construction.
     */
    public final Object target;

    /**
     * Performs no checks; matching caseIndex to a target of the right fragment type is up to the
     * caller.
     */
    public ArgumentsProvider(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    // Returns the fragment's arguments, failing when none were set.
    private static Bundle requireArguments(androidx.fragment.app.Fragment fragment) {
        // Read at call time, so arguments attached to the fragment after this provider was built
        // are still seen.
        Bundle arguments = fragment.getArguments();
        // A fragment that never received setArguments has no Bundle; this turns that case into an
        // IllegalStateException whose message includes the fragment's toString.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }

    /**
     * Every helper below has this shape. The cast runs before requireArguments, so a target of the
     * wrong type throws ClassCastException even if it carries arguments, and a target of the right
     * type without arguments throws IllegalStateException.
     */
    private final Object foodRecordArguments() {
        return requireArguments((FoodRecordFragment) this.target);
    }

    private final Object birthdaysSelectionArguments() {
        return requireArguments((BirthdaysSelectionFragment) this.target);
    }

    private final Object changePhoneArguments() {
        return requireArguments((ChangePhoneFragment) this.target);
    }

    private final Object eventArguments() {
        return requireArguments((EventFragment) this.target);
    }

    private final Object jobPromotionDetailsArguments() {
        return requireArguments((DetailsFragment) this.target);
    }

    private final Object editVisitorArguments() {
        return requireArguments((EditVisitorFragment) this.target);
    }

    private final Object employersArguments() {
        return requireArguments((EmployersFragment) this.target);
    }

    private final Object jobPromotionListArguments() {
        return requireArguments((ListFragment) this.target);
    }

    private final Object taxiRecordArguments() {
        return requireArguments((TaxiRecordFragment) this.target);
    }

    private final Object employeeArguments() {
        return requireArguments((EmployeeFragment) this.target);
    }

    private final Object sendPromotionArguments() {
        return requireArguments((SendPromotionFragment) this.target);
    }

    private final Object whShiftsRecordArguments() {
        return requireArguments((WhShiftsRecordFragment) this.target);
    }

    private final Object quizArguments() {
        return requireArguments((QuizFragment) this.target);
    }

    private final Object confirmRecordArguments() {
        return requireArguments((ConfirmRecordFragment) this.target);
    }

    private final Object groupArguments() {
        return requireArguments((GroupFragment) this.target);
    }

    private final Object catalogArguments() {
        return requireArguments((CatalogFragment) this.target);
    }

    private final Object applicationDetailsArguments() {
        return requireArguments((ApplicationDetailsFragment) this.target);
    }

    private final Object newRecordArguments() {
        return requireArguments((NewRecordFragment) this.target);
    }

    private final Object courseArguments() {
        return requireArguments((CourseFragment) this.target);
    }

    private final Object shareCourseArguments() {
        return requireArguments((ShareEducationCourseFragment) this.target);
    }

    private final Object participantsSelectionArguments() {
        return requireArguments((ParticipantsSelectionFragment) this.target);
    }

    private final Object selectMapArguments() {
        return requireArguments((SelectMapFragment) this.target);
    }

    private final Object receiversSelectionArguments() {
        return requireArguments((ReceiversSelectionFragment) this.target);
    }

    /**
     * Dispatches on caseIndex. Most cases return the target fragment's arguments: 5 cancels, 10
     * groups references, and 27 builds an array (those three wait in ArgumentsProvider.2.java).
     */
    @Override
    public final Object invoke() {
        // The checks run in order from 0 upward and stop at the first match; for example,
        // caseIndex 3 fails the checks for 0, 1 and 2 and then returns eventArguments().
        int index = this.caseIndex;
        if (index == 0) {
            return foodRecordArguments();
        }
        if (index == 1) {
            return birthdaysSelectionArguments();
        }
        if (index == 2) {
            return changePhoneArguments();
        }
        if (index == 3) {
            return eventArguments();
        }
        if (index == 4) {
            return jobPromotionDetailsArguments();
        }
            if (index == 6) {
                return editVisitorArguments();
            }
            if (index == 7) {
                return employersArguments();
            }
            if (index == 8) {
                return jobPromotionListArguments();
            }
            if (index == 9) {
                return taxiRecordArguments();
            }
            if (index == 11) {
                return employeeArguments();
            }
            if (index == 12) {
                return sendPromotionArguments();
            }
            if (index == 13) {
                return whShiftsRecordArguments();
            }
            if (index == 14) {
                return confirmRecordArguments();
            }
            if (index == 15) {
                return quizArguments();
            }
            if (index == 16) {
                return groupArguments();
            }
            if (index == 17) {
                return applicationDetailsArguments();
            }
            if (index == 18) {
                return catalogArguments();
            }
            if (index == 19) {
                return newRecordArguments();
            }
            if (index == 20) {
                return courseArguments();
            }
            if (index == 21) {
                return shareCourseArguments();
            }
            if (index == 22) {
                return participantsSelectionArguments();
            }
            if (index == 23) {
                return selectMapArguments();
            }
            if (index == 24) {
                return receiversSelectionArguments();
            }
            if (index == 25) {
                return recordArguments();
            }
            if (index == 26) {
                // Index 26 casts inline instead of through a helper, and the result is the same as
                // a helper would give.
                return requireArguments((RestaurantDishFragment) this.target);
            }
            // Every index not matched above, including negatives and values over 28, falls to the
            // DorlaRenListFragment branch.
            if (index != 28) {
                return dorlaRenListArguments();
            }
            // Reached only for index 28; with a RoomsFragment target this returns its arguments,
            // otherwise the cast throws ClassCastException.
            return requireArguments((RoomsFragment) this.target);
    }

    /**
     * Declared after invoke but used by index 25; where it sits has no effect on dispatch.
     */
    private final Object recordArguments() {
        return requireArguments((RecordFragment) this.target);
    }

    /**
     * Serves the fallback branch, so any target that reaches it through an unlisted index must be
     * a DorlaRenListFragment or the cast fails.
     */
    private final Object dorlaRenListArguments() {
        return requireArguments((DorlaRenListFragment) this.target);
    }
}
