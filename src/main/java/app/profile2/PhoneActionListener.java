/*
 * Click handler for a phone list row, selected by action. Action 0 passes the row's adapter
 * position to the adapter's click handler. Any other value asks the adapter's PhoneDeleteCallback
 * to delete the phone at that position, passing the row's displayed text.
 */
package app.profile2;

import android.view.View;

import callbacks.PhoneDeleteCallback;

public final class PhoneActionListener implements View.OnClickListener {
    public final int action;
    public final PhoneAdapter adapter;
    public final PhoneViewHolder holder;

    public PhoneActionListener(PhoneAdapter adapter, PhoneViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
        case 0:
            adapter.phoneClickHandler.invoke(holder.getBindingAdapterPosition());
            return;
        default: {
            PhoneDeleteCallback editor = adapter.phoneEditor;
            PhoneViewHolder viewHolder = holder;
            // The position is read at click time, so it reflects moves since binding. It is
            // RecyclerView.NO_POSITION (-1) while the item is being removed.
            int position = viewHolder.getBindingAdapterPosition();
            // This is the masked text PhoneAdapter put in the view, not the raw value from the
            // item.
            String phoneText = viewHolder.phoneText.getText().toString();
            editor.deletePhone(position, phoneText);
            return;
        }
        }
    }
}
