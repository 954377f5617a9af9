/*
 * Builds the swipe buttons for rows on several list screens through one SwipeButtonsCallback
 * subclass, with kind choosing the screen. fillButtons overrides the parent's method. Given a
 * row's RecyclerView and view holder, each branch casts host to its screen's fragment class, reads
 * the row's bound item where it needs one, and appends at most one ItemLabelDrawer. The ninth
 * argument of that drawer is a handler object built from the fragment and the row's data or the
 * list. Some rows get no button at all, so the list may be left as it was passed in.
 */
package app.birthdays;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import app.applications.list.ApplicationViewHolder;
import app.base.ui.BaseFragment;
import app.continuation.ResumeDispatcher;
import app.database2.LambdaDispatcher;
import app.equipment2.DepartmentItem;
import app.equipment2.DepartmentViewHolder;
import app.flow2.ItemLabelDrawer;
import app.flow2.SwipeButtonsCallback;
import app.flow2.SwipeSide;
import app.meeting.MeetingGroupMember;
import app.meeting.MeetingParticipant;
import meeting.ParticipantViewHolder;
import app.dispatch.StateDispatcher;
import app.meeting.group.MemberViewHolder;
import app.model.Application2;
import ru.zalvevel.corpapp.core.database.dao.applications.Application;
import app.ui.helpers.UiHelpers;
import equipment2.ItemViewHolder;
import equipment2.ScrollAfterDelayLambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_items.SelectItemsFragment;
import ru.zalvevel.corpapp.feature.applications.list.ApplicationsFragment;
import ru.zalvevel.corpapp.feature.common.birthdays.edit.EditBirthdaysFragment;
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.SelectTargetFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.group.GroupFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.new_record.NewRecordFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.record.RecordFragment;

/* Swipe handling */
public final class SwipeActions extends SwipeButtonsCallback {

    /**
     * One callback class serves several screens. kind decides which fragment class host must be
     * and which buttons a row gets. Kinds 0 to 4 each have their own branch (5 and 6 wait in
     * SwipeActions.2.java), and every other value, negative ones included, falls to the
     * select-target branch.
     */
    public final int kind;
    /**
     * Declared as BaseFragment but cast in each branch to the fragment class for kind. A fragment
     * of another class throws ClassCastException before any button is appended.
     */
    public final BaseFragment host;

    /**
     * kind comes first, then the RecyclerView handed to the parent, then the host fragment.
     * Nothing is checked here, so a host that does not match kind fails only later, in
     * fillButtons.
     */
    public SwipeActions(int kind, RecyclerView recyclerView, BaseFragment baseFragment) {
        super(recyclerView);
        this.kind = kind;
        this.host = baseFragment;
    }

    /**
     * Buttons are appended to buttonList, so entries already in it are kept. rv and vh are
     * null-checked inside each branch. In cases 1, 3, 7 and default the host cast runs before
     * those checks, so a wrong host throws ClassCastException even when rv is null.
     */
    @Override
    public final void fillButtons(RecyclerView rv, RecyclerView.ViewHolder vh, ArrayList buttonList) {
        // This local shadows the field of the same name, and every branch reads host through it.
        BaseFragment host = this.host;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(rv, "rv");
                Intrinsics.checkNotNullParameter(vh, "vh");

                EditBirthdaysFragment editBirthdaysFragment = (EditBirthdaysFragment) host;
                // The fill comes from the fixed red colour resource and the text colour from the
                // colorSurface theme attribute, both resolved through V().
                int color = editBirthdaysFragment.V().getColor(R.color.red);
                int textColor = UiHelpers.resolveThemeColor(editBirthdaysFragment.V(), R.attr.colorSurface);
                String deleteStr = editBirthdaysFragment.o(R.string.delete);
                Intrinsics.checkNotNullExpressionValue(deleteStr, "getString(...)");

                Resources res = editBirthdaysFragment.V().getResources();
                EditBirthdaysHandler removeLambda = new EditBirthdaysHandler(editBirthdaysFragment, 2);
                // getDimensionPixelSize turns the _12ssp dimension into whole pixels for the label
                // size.
                int textSizePx = res.getDimensionPixelSize(R.dimen._12ssp);
                SwipeSide swipeDirection = SwipeSide.RIGHT;
                // Like case 3, this passes an explicit text colour and text size. The delete
                // buttons in cases 1, 2 and 4 pass 0 for both.
                ItemLabelDrawer cb = new ItemLabelDrawer(
                        rv, swipeDirection,color, textColor, deleteStr,
                        textSizePx, null, 0, removeLambda, 0x1c0
                );
                buttonList.add(cb);


                break;

            case 1:
                GroupFragment groupFragment = (GroupFragment) host;
                Intrinsics.checkNotNullParameter(rv, "rv");
                Intrinsics.checkNotNullParameter(vh, "vh");

                // vh must be a MemberViewHolder, and any other holder throws ClassCastException
                // here. Cases 3, 7 and default test with instanceof first.
                MemberViewHolder memberViewHolder = (MemberViewHolder) vh;
                MeetingGroupMember boundItem = memberViewHolder.member;
                // A holder with no member set makes the Kotlin helper throw. The throw null after
                // it is never reached and only tells Java that control stops here.
                if (boundItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boundItem");
                    throw null;
                }
                // The fill is the theme's colorError. The handler captures the fragment and this
                // row's member, so each row gets its own handler instance.
                buttonList.add(new ItemLabelDrawer(
                        rv, SwipeSide.RIGHT,
                        UiHelpers.resolveThemeColor(groupFragment.V(), R.attr.colorError),
                        0,
                        groupFragment.o(R.string.delete),
                        0, null, 0,
                        new ResumeDispatcher(20, groupFragment, boundItem), 0x1e8));


                break;

            case 2:
                Intrinsics.checkNotNullParameter(rv, "rv");
                Intrinsics.checkNotNullParameter(vh, "vh");

                // As in case 1, the cast is unchecked, so only ParticipantViewHolder rows are
                // accepted.
                ParticipantViewHolder participantViewHolder = (ParticipantViewHolder) vh;
                MeetingParticipant boundItem2 = participantViewHolder.item;
                if (boundItem2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boundItem");
                    throw null;
                }
                NewRecordFragment fragment = (NewRecordFragment) host;
                // Same shape as case 1's button, but the handler is a StateDispatcher with
                // constant 4 that captures the fragment and the participant.
                ItemLabelDrawer swipeButton = new ItemLabelDrawer(
                        rv, SwipeSide.RIGHT,
                        UiHelpers.resolveThemeColor(fragment.V(), R.attr.colorError),
                        0,
                        fragment.o(R.string.delete), 0, null, 0,
                        new StateDispatcher(4, fragment, boundItem2),
                        0x1e8);
                buttonList.add(swipeButton);


                break;

            case 3:
                ApplicationsFragment applicationsFragment = (ApplicationsFragment) host;
                Intrinsics.checkNotNullParameter(rv, "rv");
                Intrinsics.checkNotNullParameter(vh, "vh");
                // Rows of other holder types get no button. So does an application whose status is
                // anything other than IN_PROGRESS, and a null current item also gets none, because
                // the conditional turns it into a null status.
                if (vh instanceof ApplicationViewHolder) {
                    Application2 application = ((ApplicationViewHolder) vh).currentItem;
                    if ((application != null ? application.status : null) == Application.Status.IN_PROGRESS) {
                        // The fill colour is the REJECTED status's colour (its text and background
                        // colours are the same), picked by the is_night_mode resource flag.
                        buttonList.add(new ItemLabelDrawer(
                                rv, SwipeSide.RIGHT,
                                applicationsFragment.getResources().getBoolean(R.bool.is_night_mode)
                                        ? Application.Status.REJECTED.getTextColor()
                                        : Application.Status.REJECTED.getBackgroundColor(),
                                UiHelpers.resolveThemeColor(applicationsFragment.V(), R.attr.colorSurface),
                                applicationsFragment.o(R.string.cancel),
                                applicationsFragment.getResources().getDimensionPixelSize(R.dimen._14ssp),
                                null, 0,
                                new StateDispatcher(10, vh, applicationsFragment),
                                0x1c0));
                    }
                }


                break;

            case 4:
                Intrinsics.checkNotNullParameter(rv, "rv");
                Intrinsics.checkNotNullParameter(vh, "vh");

                ParticipantViewHolder participantViewHolder2 = (ParticipantViewHolder) vh;
                MeetingParticipant boundItem3 = participantViewHolder2.item;
                if (boundItem3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boundItem");
                    throw null;
                }

                RecordFragment recordFragment = (RecordFragment) host;
                // Unlike cases 1 and 2, colorError is resolved from rv's theme through
                // resolveViewThemeColor, not through the fragment.
                ItemLabelDrawer swipeButton2 = new ItemLabelDrawer(
                        rv, SwipeSide.RIGHT,
                        UiHelpers.resolveViewThemeColor(rv, R.attr.colorError),
                        0,
                        recordFragment.o(R.string.delete), 0, null, 0,
                        new StateDispatcher(25, recordFragment, boundItem3),
                        0x1e8);
                buttonList.add(swipeButton2);

                break;

            // Kind 7 has its own branch, so only kinds not matched by any case above reach
            // default.
            case 7:
                SelectItemsFragment selectItemsFragment = (SelectItemsFragment) host;
                Intrinsics.checkNotNullParameter(rv, "rv");
                Intrinsics.checkNotNullParameter(vh, "vh");

                if (vh instanceof ItemViewHolder) {
                    EquipmentItem boundItem7 = ((ItemViewHolder) vh).boundItem;
                    // checkNotNull throws if the holder has no bound item, so the selection scan
                    // below never sees a null row.
                    Intrinsics.checkNotNull(boundItem7);
                    // A chosen item offers its removal, any other its choice.
                    boolean removable = false;
                    // Every selected item is scanned with no early exit, and each id match is ORed
                    // in. Example: with selected ids A and B, row B gives true and a red close
                    // button, while row C gives false and a green add button.
                    for (EquipmentItem selected : selectItemsFragment.getSelectItemsViewModel().selectedItems) {
                        removable |= selected.getId().equals(boundItem7.getId());
                    }
                    if (removable) {
                        // The two buttons differ in colour, icon, icon size (_28sdp against
                        // _32sdp) and the last int given to ScrollAfterDelayLambda, which is 0
                        // here and 1 in the add button.
                        buttonList.add(new ItemLabelDrawer(
                                rv, SwipeSide.RIGHT,
                                selectItemsFragment.V().getColor(R.color.red),
                                UiHelpers.resolveThemeColor(selectItemsFragment.V(), R.attr.colorSurface),
                                null, 0,
                                R.drawable.ic_close,
                                selectItemsFragment.V().getResources().getDimensionPixelSize(R.dimen._28sdp),
                                new ScrollAfterDelayLambda(rv, selectItemsFragment, 0),
                                0xb0));
                    } else {
                        buttonList.add(new ItemLabelDrawer(
                                rv, SwipeSide.RIGHT,
                                selectItemsFragment.V().getColor(R.color.green),
                                UiHelpers.resolveThemeColor(selectItemsFragment.V(), R.attr.colorSurface),
                                null, 0,
                                R.drawable.cu_add,
                                selectItemsFragment.V().getResources().getDimensionPixelSize(R.dimen._32sdp),
                                new ScrollAfterDelayLambda(rv, selectItemsFragment, 1),
                                0xb0));
                    }
                }
                break;

            // Kinds 5 and 6 (the equipment screen's and the movement form's rows; no caller builds them) wait in SwipeActions.2.java.

            default:
                SelectTargetFragment selectTargetFragment = (SelectTargetFragment) host;
                Intrinsics.checkNotNullParameter(rv, "rv");
                Intrinsics.checkNotNullParameter(vh, "vh");

                // Only DepartmentViewHolder rows are checked. A missing or unavailable department
                // returns with no button, while a row of any other holder type still gets the
                // check button.
                if (vh instanceof DepartmentViewHolder) {
                    DepartmentItem departmentItem = ((DepartmentViewHolder) vh).item;
                    if (departmentItem == null || !departmentItem.isAvailable) {

                        return;
                    }
                }


                // The handler captures the fragment and rv, not the row's department, together
                // with the constant 22.
                ItemLabelDrawer cb2 = new ItemLabelDrawer(
                        rv, SwipeSide.RIGHT,
                        selectTargetFragment.V().getColor(R.color.green),
                        UiHelpers.resolveThemeColor(selectTargetFragment.V(), R.attr.colorSurface),
                        null, 0, R.drawable.cu_ic_check,
                        selectTargetFragment.V().getResources().getDimensionPixelSize(R.dimen._32sdp),
                        new LambdaDispatcher(22, selectTargetFragment, rv),
                        0xb0);
                buttonList.add(cb2);

                break;
        }
    }
}
