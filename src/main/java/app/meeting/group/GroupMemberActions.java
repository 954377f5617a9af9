/*
 * Single-argument callbacks for GroupFragment, where mode picks both the behaviour and the
 * argument type. Mode 0 takes a list position and opens that member's profile as a modal
 * EmployeeFragment. Mode 1 merges employees picked on the selection screen into the member list.
 * Mode 2 handles system back, mode 3 pushes a new member list into the adapter, and any other mode
 * navigates back once per RunOnce. Mode 1 keeps GroupViewModel's addedMembers and removedMembers
 * in step with membersData, so onExitRequested and saveGroup can tell whether anything changed.
 */
package app.meeting.group;

import androidx.lifecycle.MutableLiveData;

import androidx.activity.OnBackPressedCallback;

import app.meeting.MeetingGroupMember;

import app.employers.Employee;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import support2.NullChecks;

import ru.zalvevel.corpapp.core.network.api.meeting.EmployeeReq;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.group.GroupFragment;
import ru.zalvevel.slp.helper.RunOnce;

import kotlin.Pair;
import kotlin.Unit;

import app.zalvevel.dispatch.CollectionUtils;

import kotlin.jvm.functions.Function1;

import androidx.core.os.BundleKt;

import logging.Logger;
import logging.LogProvider;

import app.draberel.LayoutUtilsKt;

import app.util.MiscUtilsKt;

import app.employees.MultiTypeAdapter;

import comparators.SelectorComparator;

public final class GroupMemberActions implements Function1 {

    public final int mode;

    public final GroupFragment fragment;

    public GroupMemberActions(GroupFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        GroupFragment groupFragment = this.fragment;
        switch (i) {
            case 0:
                // The position comes from the adapter and must be valid in the current membersData
                // list, or get throws.
                int intValue = (Integer) obj;
                Object value = groupFragment.getGroupViewModel().membersData.getValue();
                // A click implies the list is loaded, so a null value fails here.
                NullChecks.checkNotNull(value);
                MeetingGroupMember meetingGroupMember = (MeetingGroupMember) ((List) value).get(intValue);
                Logger logger = LogProvider.INSTANCE;
                logger.tag(groupFragment.tag);
                logger.debug("onMemberClick: " + meetingGroupMember);
                String employeeId = meetingGroupMember.getUserUuid();
                NullChecks.checkNotNullParameter(employeeId, "employeeId");
                EmployeeFragment employeeFragment = new EmployeeFragment();
                // The arguments are the member's UUID, modal true and birthday reminder false.
                employeeFragment.setArguments(BundleKt.bundleOf(new Pair("employeeId", employeeId), new Pair("isModal", Boolean.TRUE), new Pair("withBirthdayReminder", Boolean.FALSE)));
                employeeFragment.employeeData = null;
                employeeFragment.show(groupFragment.getParentFragmentManager(), "GroupMember");
                return unit;
            case 1:
                List list = (List) obj;
                NullChecks.checkNotNullParameter(list, "selected");
                Logger logger2 = LogProvider.INSTANCE;
                logger2.debug(LayoutUtilsKt.buildWithList(logger2, groupFragment.tag, "members selected: ", list));
                GroupViewModel groupViewModel = groupFragment.getGroupViewModel();
                Set set = groupViewModel.removedMembers;
                MutableLiveData mutableLiveData = groupViewModel.membersData;
                // Edits go to a copy of the current list (or a new empty list when none is
                // loaded), and the copy is published afterwards.
                List currentMembers = (List) mutableLiveData.getValue();
                ArrayList mutableList;
                if (currentMembers != null) {
                    mutableList = (ArrayList) CollectionUtils.toMutableList((Collection) currentMembers);
                } else {
                    mutableList = new ArrayList();
                }
                // Employees already in the group are skipped
                selectedLoop:
                for (Employee employee : (List<Employee>) list) {
                    // This is a linear scan by UUID. For example, picking an employee whose id
                    // equals an existing member's userUuid skips that employee completely and
                    // leaves both tracking sets untouched.
                    if (!mutableList.isEmpty()) {
                        Iterator iterator = mutableList.iterator();
                        while (iterator.hasNext()) {
                            if (NullChecks.areEqual(((MeetingGroupMember) iterator.next()).getUserUuid(), employee.getId())) {
                                continue selectedLoop;
                            }
                        }
                    }
                    NullChecks.checkNotNullParameter(employee, "<this>");
                    String barcode = employee.getBarcode();
                    // A missing barcode becomes an empty string in the request.
                    EmployeeReq employeeReq = new EmployeeReq(employee.getId(), employee.getName(), barcode == null ? "" : barcode);
                    Long l = groupViewModel.groupId;
                    // A new group has no id yet, so its new members get groupId 0.
                    long groupId = l != null ? l.longValue() : 0L;
                    // Unlike the request, the displayed member falls back to the literal
                    // "<barcode>" text when the barcode is null.
                    MeetingGroupMember newMember = new MeetingGroupMember(groupId, employee.getId(), employee.getName(), barcode == null ? "<barcode>" : barcode);
                    String jobTitle = employee.getPosition();
                    NullChecks.checkNotNullParameter(jobTitle, "<set-?>");
                    newMember.jobTitle = jobTitle;
                    mutableList.add(newMember);
                    // If an equal request was recorded as removed earlier, that removal is
                    // cancelled instead of recording an add. So removing A and then picking A
                    // again leaves A in neither set, as long as name and barcode produce an equal
                    // request.
                    if (set.contains(employeeReq)) {
                        set.remove(employeeReq);
                        continue;
                    }
                    groupViewModel.addedMembers.add(employeeReq);
                }
                // The published list is sorted by username.
                mutableLiveData.setValue(CollectionUtils.sortedWith(mutableList, new SelectorComparator(member -> ((MeetingGroupMember) member).getUsername(), 7)));
                return unit;
            case 2:
                OnBackPressedCallback backCallback = (OnBackPressedCallback) obj;
                NullChecks.checkNotNullParameter(backCallback, "$this$addCallback");
                Logger logger3 = LogProvider.INSTANCE;
                logger3.tag(groupFragment.tag);
                logger3.debug("system back action");
                // System back goes through the same unsaved-changes check as the exit button.
                groupFragment.getGroupViewModel().onExitRequested();
                return unit;
            case 3:
                List list2 = (List) obj;
                Logger logger4 = LogProvider.INSTANCE;
                logger4.tag(groupFragment.tag);
                logger4.debug(MiscUtilsKt.concatInt(list2.size(), "membersCount="));
                MultiTypeAdapter multiTypeAdapter = groupFragment.adapter;
                multiTypeAdapter.getClass();
                // The whole list is replaced and notifyDataSetChanged rebinds every row; no
                // diffing is done.
                multiTypeAdapter.items = list2;
                multiTypeAdapter.notifyDataSetChanged();
                return unit;
            default:
                RunOnce runOnce = (RunOnce) obj;
                // RunOnce stops repeated deliveries of the same event from navigating more than
                // once.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger5 = LogProvider.INSTANCE;
                    logger5.tag(groupFragment.tag);
                    logger5.debug("navigateBack");
                    com.bumptech.glide.e_2.k(groupFragment).b();
                }
                return unit;
        }
    }
}
