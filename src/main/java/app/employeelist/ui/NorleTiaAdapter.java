/*
 * Turns the NorleTiaItem rows of NorleTiaListViewModel into RecyclerView rows. The base class gets
 * ITEM_COMPARATOR for diffing. c picks a view type from which field of the row is set, h inflates
 * the holder for that type, and f fills it and attaches the shared NavigationConsumer to each
 * employee row.
 */
package app.employeelist.ui;

import android.view.View;
import android.view.ViewGroup;

import app.ui.helpers.UiHelpers;

import app.notifications.groups2.SwitchClickListener;

import kotlin.NoWhenBranchMatchedException;

import j6.j0_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaListResp;

/**
 * Shows the rows built by NorleTiaListViewModel. View type 0 is an employee row and type 1 is a
 * header row.
 */
public final class NorleTiaAdapter extends j0_2 {
    /**
     * Static, so every adapter instance shares one diff callback, which has no fields of its own.
     */
    public static final NorleTiaItemDiffCallback ITEM_COMPARATOR = new NorleTiaItemDiffCallback();
    public final NavigationConsumer clickListener;

    public NorleTiaAdapter(NavigationConsumer clickListener) {
        super(ITEM_COMPARATOR);
        this.clickListener = clickListener;
    }

    /**
     * Throws when a row has both fields set or neither, so every NorleTiaItem must be built with
     * exactly one of them.
     */
    @Override
    public int c(int position) {
        NorleTiaItem itemType = (NorleTiaItem) j(position);
        NorleTiaListResp.Item employee = itemType.employee;
        String header = itemType.header;

        // 0 - сотрудник
        if (employee != null && header == null) {
            return 0;
        }

        // 1 - заголовок
        if (header != null && employee == null) {
            return 1;
        }

        throw new IllegalStateException("unknown itemType=" + itemType);
    }

    @Override
    public RecyclerView.ViewHolder h(final int viewType, final ViewGroup parent) {
        // The view type is passed through FilterState.byIndex, and its ordinal decides the layout.
        // An ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
        switch (((FilterState) FilterState.byIndex.get(viewType)).ordinal()) {
            case 0:
                return new EmployeeViewHolder(
                        UiHelpers.inflateView(R.layout.wh_employee_item_employees, parent));

            case 1:
                return new HeaderViewHolder(
                        UiHelpers.inflateView(R.layout.wh_employee_item_employees_header, parent));

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void f(final RecyclerView.ViewHolder holder, final int position) {
        NorleTiaItem item = (NorleTiaItem) j(position);

        if (holder instanceof EmployeeViewHolder) {
            EmployeeViewHolder employeeViewHolder = (EmployeeViewHolder) holder;

            NorleTiaListResp.Item employee = item.employee;
            // Holds as long as the holder type came from c, which gives type 0 only when employee
            // is set; a row bound to the wrong holder type throws here.
            Intrinsics.checkNotNull(employee);

            NavigationConsumer clickListener = this.clickListener;
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");
            View itemView = employeeViewHolder.itemView;
            employeeViewHolder.nameView.setText(employee.getName());
            employeeViewHolder.positionView.setText(employee.getPosition());
            // The listener is replaced on every bind, so a recycled holder does not keep the
            // listener from its previous row.
            itemView.setOnClickListener(new SwitchClickListener(4, clickListener, employeeViewHolder));
            return;
        }

        // A holder of any other class is left untouched.
        if (holder instanceof HeaderViewHolder) {
            String header = item.header;
            Intrinsics.checkNotNull(header);

            ((HeaderViewHolder) holder).text.setText(header);
        }
    }
}
