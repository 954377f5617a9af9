/*
 * Holds the state of the group edit screen and exposes the name, the member list and navigation
 * events to the fragment as LiveData. Given a group id, the constructor launches two coroutines;
 * with a null id the screen starts empty as a new group. Member edits are tracked as EmployeeReq
 * entries in addedMembers and removedMembers, where an add cancels a matching pending remove and
 * the reverse. onExitRequested and saveGroup compare the name in draft and these two sets to
 * choose between acting at once and prompting or launching the save coroutine.
 */
package app.meeting.group;

import coroutine.lambdas.IntervalItem;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.b4_2;

import app.meeting.MeetingGroup;
import app.meeting.MeetingRecordDao;
import app.meeting.MeetingGroupMember;

import app.di2.AppBase;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import support2.NullChecks;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.meeting.EmployeeReq;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

import app.text2.StringUtils;

import prefs.UserStorage;

import coroutines.BlockingRunner;

import app.zalvevel.dispatch.CollectionUtils;

import app.employers.EmployersRepository;

import meeting.MeetingRepository;

import support3.UsersRepository;

import app.disease.SuspendDispatcher;

import app.flow2.DialogData;

import app.base.ui.BaseErrorHandler;

import app.draberel.LayoutUtilsKt;

public final class GroupViewModel extends BaseErrorHandler {
    /**
     * Reference group whose name is compared with groupNameData; while it is null, the saved name
     * counts as null.
     */
    public MeetingGroup draft;
    /**
     * Null for a new group; GroupScreenProvider maps non-positive ids to null.
     */
    public final Long groupId;
    public final MeetingApi meetingApi;
    public final MeetingRecordDao meetingDao;
    public final EmployersRepository employeeDao;
    public final MeetingRepository meetingRepository;
    public final UserStorage userStorage;
    public final UsersRepository userDao;
    /**
     * Insertion-ordered sets of pending changes. Each removal first cancels a matching pending
     * add, and each add first cancels a matching pending removal.
     */
    public final LinkedHashSet addedMembers = new LinkedHashSet();
    public final LinkedHashSet removedMembers = new LinkedHashSet();
    public final MutableLiveData groupNameData;
    public final MutableLiveData membersData;
    public final MutableLiveData navigationData;

    public GroupViewModel(Long l, MeetingApi meetingApi, MeetingRecordDao meetingRecordDao, EmployersRepository employersRepository, MeetingRepository meetingRepository, UserStorage userStorage, UsersRepository usersRepository) {
        NullChecks.checkNotNullParameter(meetingApi, "meetingApi");
        NullChecks.checkNotNullParameter(meetingRecordDao, "meetingDao");
        NullChecks.checkNotNullParameter(employersRepository, "employeeDao");
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        NullChecks.checkNotNullParameter(usersRepository, "userDao");
        this.groupId = l;
        this.meetingApi = meetingApi;
        this.meetingDao = meetingRecordDao;
        this.employeeDao = employersRepository;
        this.meetingRepository = meetingRepository;
        this.userStorage = userStorage;
        this.userDao = usersRepository;
        this.groupNameData = new MutableLiveData();
        this.membersData = new MutableLiveData();
        this.navigationData = new MutableLiveData();
        // Both launches need a known group id, and both checks test the same value; for a new
        // group nothing is loaded.
        if (l != null) {
            BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendDispatcher(this, null, 8), 3);
        }
        if (this.groupId != null) {
            BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new IntervalItem(this, null, 2), 3);
        }
    }

    public final void onExitRequested() {
        MeetingGroup meetingGroup = this.draft;
        String str2 = meetingGroup != null ? meetingGroup.getName() : null;
        String str3 = (String) this.groupNameData.getValue();
        // A blank or missing name becomes null, so an untouched new group (null draft, empty name)
        // counts as unchanged.
        String str4 = (str3 == null || StringUtils.isBlank(str3)) ? null : str3;
        // Leaves at once only when the name matches and no member was added or removed; otherwise
        // it asks whether to save.
        if (NullChecks.areEqual(str2, str4) && this.addedMembers.isEmpty() && this.removedMembers.isEmpty()) {
            LayoutUtilsKt.registerLifecycleHelper(this.navigationData);
            return;
        }
        StringResolver stringResolver = AppBase.appHelper;
        String string = b4_2.C().a(R.string.attention);
        String string2 = b4_2.C().a(R.string.meeting_not_saved_record_confirmation);
        String string3 = b4_2.C().a(R.string.save);
        String string4 = b4_2.C().a(R.string.meeting_dont_save);
        // Save runs GroupActionTask mode 0 (saveGroup); don't-save runs mode 1, which posts the
        // navigation event without saving.
        DialogData dialogData = new DialogData(string2, string, 0, null, string3, string4, new GroupActionTask(this, 0), new GroupActionTask(this, 1), 300);
        this.updateState.setValue(dialogData);
    }

    public final void removeMember(MeetingGroupMember meetingGroupMember) {
        NullChecks.checkNotNullParameter(meetingGroupMember, "member");
        // The request mirrors the member's UUID, name and barcode so it can be matched against the
        // tracking sets.
        EmployeeReq employeeReq = new EmployeeReq(meetingGroupMember.getUserUuid(), meetingGroupMember.getUsername(), meetingGroupMember.getBarcode());
        MutableLiveData mutableLiveData = membersData;
        List list = (List) mutableLiveData.getValue();
        // With no list loaded there is nothing to remove, and the sets stay untouched.
        if (list != null) {
            ArrayList arrayList = (ArrayList) CollectionUtils.toMutableList((Collection) list);
            EmployeeMatcher employeeMatcher = new EmployeeMatcher(employeeReq, 0);
            // Every member whose UUID equals the request's user id is removed, duplicates
            // included.
            Collection$_EL.removeIf(arrayList, new PredicateAdapter(employeeMatcher, 0));
            mutableLiveData.setValue(arrayList);
            Set set = this.addedMembers;
            // Removing someone added in this session only cancels the add; for example, adding A
            // and then removing A leaves both sets empty.
            if (set.contains(employeeReq)) {
                set.remove(employeeReq);
                return;
            }
            this.removedMembers.add(employeeReq);
        }
    }

    public final void saveGroup() {
        MutableLiveData mutableLiveData = this.groupNameData;
        CharSequence groupName = (CharSequence) mutableLiveData.getValue();
        // A missing or blank name stops the save and shows a prompt through dialogState.
        if (groupName == null || StringUtils.isBlank(groupName)) {
            StringResolver stringResolver = AppBase.appHelper;
            String message = b4_2.C().a(R.string.meeting_enter_group_name);
            this.dialogState.setValue(new OneShotValue(message));
            return;
        }
        MeetingGroup meetingGroup = this.draft;
        String savedName = meetingGroup != null ? meetingGroup.getName() : null;
        String currentName = (String) mutableLiveData.getValue();
        // With nothing changed, it reports done and posts navigation without launching the save
        // coroutine.
        if (NullChecks.areEqual(savedName, (currentName == null || StringUtils.isBlank(currentName)) ? null : currentName) && this.removedMembers.isEmpty() && this.addedMembers.isEmpty()) {
            StringResolver stringResolver2 = AppBase.appHelper;
            String doneMessage = b4_2.C().a(R.string.meeting_action_done);
            OneShotValue oneShotValue = new OneShotValue(doneMessage);
            this.alertState.setValue(oneShotValue);
            LayoutUtilsKt.registerLifecycleHelper(this.navigationData);
        } else {
            // Otherwise the save coroutine runs in viewModelScope.
            BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendDispatcher(this, null, 9), 3);
        }
    }
}
