package recycler;

import androidx.recyclerview.widget.DiffUtil;

/**
 * DiffUtil.ItemCallback under the name these files use.
 */
public abstract class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
}
