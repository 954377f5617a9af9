package app.employeelist.ui;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaListResp;

/**
 * areItemsTheSame treats two rows as the same row when they have the same employee uid or the same header text.
 * areContentsTheSame also requires equal content through equals.
 */
public final class NorleTiaItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((NorleTiaItem) oldItem).equals((NorleTiaItem) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        NorleTiaItem oldNorleTiaItem = (NorleTiaItem) oldItem;
        NorleTiaItem newNorleTiaItem = (NorleTiaItem) newItem;
        NorleTiaListResp.Item oldEmp = oldNorleTiaItem.employee;
        NorleTiaListResp.Item newEmp = newNorleTiaItem.employee;

        // сотрудники совпадают по uid
        if (oldEmp != null && newEmp != null && Intrinsics.areEqual(oldEmp.getUid(), newEmp.getUid())) {
            return true;
        }

        String oldHeader = oldNorleTiaItem.header;
        String newHeader = newNorleTiaItem.header;

        // A header row never matches an employee row, because each check needs both sides to be
        // non-null.
        if (oldHeader != null && newHeader != null && oldHeader.equals(newHeader)) {
            return true;
        }

        return false;
    }
}
