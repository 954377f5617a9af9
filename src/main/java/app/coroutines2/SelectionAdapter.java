/*
 * Shows a mixed list of SelectionItem rows in a RecyclerView, passing a shared ItemDiffCallback to
 * its base. c() maps each item to view type 0 to 3 by the first non-null of department, employee,
 * meetingGroup and header, and h() turns that number into one of four holders through
 * RestaurantMenuEntity's ordinal. f() fills the holder and, for the three clickable kinds,
 * attaches a ParticipantRowClickListener carrying the holder's adapter, the item and a kind tag.
 */
package app.coroutines2;

import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;
import app.birthdays.ItemDiffCallback;
import app.employers.Employee;
import app.employers.EmployersGroup;
import app.meeting.MeetingGroup;
import app.ui.helpers.UiHelpers;
import j6.j0_2;
import androidx.recyclerview.widget.RecyclerView;
import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionAdapter extends j0_2 {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(13);
    public final ParticipantsActionCallback onEmployeeClick;
    public final ParticipantsActionCallback onGroupClick;
    public final ParticipantsActionCallback onHeaderClick;

    public SelectionAdapter(ParticipantsActionCallback participantsActionCallback, ParticipantsActionCallback participantsActionCallback2, ParticipantsActionCallback participantsActionCallback3) {
        super(DIFF_CALLBACK);
        this.onEmployeeClick = participantsActionCallback;
        this.onGroupClick = participantsActionCallback2;
        this.onHeaderClick = participantsActionCallback3;
    }

    @Override
    public int c(int i) {
        // The order of the checks decides the type when several fields are set, so an item with
        // both department and employee counts as type 0. An item with all four null throws
        // IllegalStateException.
        SelectionItem item = (SelectionItem) j(i);
        if (item.department != null) {
            return 0;
        }
        if (item.employee != null) {
            return 1;
        }
        if (item.meetingGroup != null) {
            return 2;
        }
        if (item.header != null) {
            return 3;
        }
        throw new IllegalStateException();
    }

    @Override
    public void f(RecyclerView.ViewHolder holder, int i) {
        SelectionItem item = (SelectionItem) j(i);
        // 8 is View.GONE and 0 is View.VISIBLE; i2 starts as GONE and switches to VISIBLE only for
        // a selected item.
        int i2 = 8;
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            // The non-null checks rely on c() having picked this holder from the same field for
            // the same position, so a group holder always sees department set.
            Intrinsics.checkNotNull(item);
            EmployersGroup department = item.department;
            Intrinsics.checkNotNull(department);
            groupViewHolder.groupText.setText(department.name);
            TextView textView = groupViewHolder.selectedText;
            if (item.isSelected) {
                i2 = 0;
            }
            textView.setVisibility(i2);
            // The listener's last argument tells it which row kind it serves: 0 for department, 1
            // for employee, 2 for meeting group.
            groupViewHolder.itemView.setOnClickListener(new ParticipantRowClickListener(groupViewHolder.adapter, item, 0));
        } else if (holder instanceof EmployeeViewHolder) {
            EmployeeViewHolder employeeViewHolder = (EmployeeViewHolder) holder;
            Intrinsics.checkNotNull(item);
            Employee employee = item.employee;
            Intrinsics.checkNotNull(employee);
            String str = employee.getPosition();
            employeeViewHolder.nameText.setText(employee.getName());
            employeeViewHolder.positionText.setText(str);
            employeeViewHolder.positionText.setVisibility(!tj.n_2.e0(str) ? 0 : 8);
            employeeViewHolder.selectedText.setVisibility(!item.isSelected ? 8 : 0);
            // The info icon is hidden on every employee row, whatever the item holds.
            employeeViewHolder.infoIcon.setVisibility(8);
            employeeViewHolder.itemView.setOnClickListener(new ParticipantRowClickListener(employeeViewHolder.adapter, item, 1));
        } else if (holder instanceof SelectedParticipantViewHolder) {
            SelectedParticipantViewHolder selectedParticipantViewHolder = (SelectedParticipantViewHolder) holder;
            Intrinsics.checkNotNull(item);
            MeetingGroup meetingGroup = item.meetingGroup;
            Intrinsics.checkNotNull(meetingGroup);
            selectedParticipantViewHolder.nameText.setText(meetingGroup.getName());
            TextView textView2 = selectedParticipantViewHolder.selectedText;
            if (item.isSelected) {
                i2 = 0;
            }
            textView2.setVisibility(i2);
            selectedParticipantViewHolder.itemView.setOnClickListener(new ParticipantRowClickListener(selectedParticipantViewHolder.adapter, item, 2));
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            Intrinsics.checkNotNull(item);
            // Header rows get no click listener and no selected marker.
            headerViewHolder.headerText.setText(item.header);
        }
    }

    @Override
    public RecyclerView.ViewHolder h(int i, ViewGroup viewGroup) {
        // Looking up entries by index and then taking ordinal returns the same number, so type 2
        // yields ordinal 2 and a meeting-group holder. A type past the last entry throws from
        // get().
        int ordinal = ((RestaurantMenuEntity) RestaurantMenuEntity.entries.get(i)).ordinal();
        if (ordinal == 0) {
            return new GroupViewHolder(this, UiHelpers.inflateView(R.layout.cu_item_employees_group, viewGroup));
        }
        if (ordinal == 1) {
            return new EmployeeViewHolder(this, UiHelpers.inflateView(R.layout.cu_item_employee, viewGroup));
        }
        if (ordinal == 2) {
            return new SelectedParticipantViewHolder(this, UiHelpers.inflateView(R.layout.meeting_item_selection_group, viewGroup));
        }
        if (ordinal == 3) {
            // HeaderViewHolder is the only holder built without a reference to this adapter.
            return new HeaderViewHolder(UiHelpers.inflateView(R.layout.meeting_item_list_header, viewGroup));
        }
        // c() never produces a type above 3, so this throw is reached only if a larger type
        // arrives from elsewhere.
        throw new NoWhenBranchMatchedException();
    }
}
