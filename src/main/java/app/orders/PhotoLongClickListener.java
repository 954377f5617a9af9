/*
 * One long-click listener class serves four lists, chosen by the type given at construction: 0 for
 * this package's PhotoAdapter, 1 for EquipmentAdapter, 2 for GroupsAdapter, and any other value
 * for the applications4 PhotoAdapter. adapter and holder are stored as Object and cast per type,
 * so a mismatched pair throws ClassCastException on the first long click.
 */
package app.orders;

import android.view.View;

import app.notifications.groups2.GroupViewHolder;
import app.notifications.groups2.GroupsAdapter;

import equipment.EquipmentAdapter;
import equipment.ItemViewHolder3;

import recycler.TextWatcherAdapter;
import recycler.ViewHolderBase;

public final class PhotoLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object adapter;
    public final Object holder;

    public PhotoLongClickListener(Object adapter, Object holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Each branch reads getAdapterPosition() when the click happens, not at bind time, so the
        // index reflects items moved or removed since binding.
        switch (type) {
            case 0:
                {
                    PhotoAdapter photoAdapter = (PhotoAdapter) adapter;
                    ViewHolderBase photoHolder = (PhotoViewHolder) holder;
                    photoAdapter.onItemLongClick.invoke(photoHolder.getAdapterPosition());
                    break;
                }
            case 1:
                {
                    EquipmentAdapter equipmentAdapter = (EquipmentAdapter) adapter;
                    ViewHolderBase itemHolder = (ItemViewHolder3) holder;
                    equipmentAdapter.getEmployeeActions().invoke(itemHolder.getAdapterPosition());
                    break;
                }
            case 2:
                {
                    GroupsAdapter groupsAdapter = (GroupsAdapter) adapter;
                    GroupViewHolder groupHolder = (GroupViewHolder) holder;
                    groupsAdapter.onLongItemClick.invoke(groupHolder.getAdapterPosition());
                    break;
                }
            // Any type other than 0, 1 or 2, negatives included, lands here.
            default:
                {
                    app.applications4.PhotoAdapter photoAdapter = (app.applications4.PhotoAdapter) adapter;
                    app.applications4.PhotoViewHolder photoHolder = (app.applications4.PhotoViewHolder) holder;
                    photoAdapter.onPhotoRemove.invoke(photoHolder.getAdapterPosition());
                    break;
                }
        }
        // Returning true reports the long click as consumed.
        return true;
    }
}
