/*
 * Tells a RecyclerView diff which DayRow entries are the same row and whether their contents
 * changed.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((DayRow) obj).equals((DayRow) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        DayRow dayRow = (DayRow) obj;
        DayRow dayRow2 = (DayRow) obj2;

        // Menu rows match on both date and menu id, and header rows on date alone; a menu row
        // never matches a header. Content changes are judged by DayRow.equals.
        return ((dayRow instanceof MenuDayContent)&&(dayRow2 instanceof MenuDayContent)
                && ((MenuDayContent) dayRow).date.equals(((MenuDayContent) dayRow2).date)
                && Intrinsics.areEqual(((MenuDayContent) dayRow).menu.getId(), ((MenuDayContent) dayRow2).menu.getId())) || ((dayRow instanceof DateHeader) && (dayRow2 instanceof DateHeader) && ((DateHeader) dayRow).date.equals(((DateHeader) dayRow2).date));
    }
}
