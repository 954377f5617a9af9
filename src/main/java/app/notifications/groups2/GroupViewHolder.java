/*
 * Holds the views of one notification-group row: the constructor looks up each required child of
 * the inflated row by id through ul.g_2.l, wraps them in a StopBinding, and attaches click and
 * long-click listeners that report back to the owning GroupsAdapter. The lookups run in a fixed
 * order and stop at the first null, so a layout missing any of the required ids fails when the
 * holder is built, not later during binding.
 */
package app.notifications.groups2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.StopBinding;
import app.orders.PhotoLongClickListener;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final StopBinding binding;

    public GroupViewHolder(GroupsAdapter adapter, View rootView) {
        super(rootView);
        // viewId is reassigned before each lookup so that, when the chain breaks, it still names
        // the id that came back null; the divider is checked but not kept in the binding.
        int viewId = R.id.divider;
        View divider = ul.g_2.l(rootView, R.id.divider);
        if (divider != null) {
            viewId = R.id.iv_removed;
            ImageView imageView = (ImageView) ul.g_2.l(rootView, R.id.iv_removed);
            if (imageView != null) {
                viewId = R.id.tv_badge;
                TextView textView = (TextView) ul.g_2.l(rootView, R.id.tv_badge);
                if (textView != null) {
                    viewId = R.id.tv_group;
                    TextView textView2 = (TextView) ul.g_2.l(rootView, R.id.tv_group);
                    if (textView2 != null) {
                        viewId = R.id.tv_notif_message;
                        TextView textView3 = (TextView) ul.g_2.l(rootView, R.id.tv_notif_message);
                        if (textView3 != null) {
                            viewId = R.id.tv_notif_title;
                            TextView textView4 = (TextView) ul.g_2.l(rootView, R.id.tv_notif_title);
                            if (textView4 != null) {
                                viewId = R.id.tv_time;
                                TextView textView5 = (TextView) ul.g_2.l(rootView, R.id.tv_time);
                                if (textView5 != null) {
                                    this.binding = new StopBinding((ConstraintLayout) rootView, imageView, textView, textView2, textView3, textView4, textView5);
                                    // Kind 0 of SwitchClickListener passes this holder's
                                    // binding-adapter position to the adapter's onItemClick when
                                    // the row is clicked.
                                    rootView.setOnClickListener(new SwitchClickListener(0, adapter, this));
                                    rootView.setOnLongClickListener(new PhotoLongClickListener(adapter, this, 2));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a layout without tv_badge reports
        // that id's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
