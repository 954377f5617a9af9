package j6;

import androidx.recyclerview.widget.DiffUtil;

/**
 * DiffUtil.ItemCallback under its renamed name: a is areContentsTheSame, b areItemsTheSame and f
 * getChangePayload.
 */
public abstract class b_2 extends DiffUtil.ItemCallback<Object> {

    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    public Object f(Object oldItem, Object newItem) {
        return null;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        return f(oldItem, newItem);
    }
}
