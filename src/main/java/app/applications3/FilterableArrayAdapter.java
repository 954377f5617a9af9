/*
 * Dropdown adapter over NamedItem entries whose visible rows come from the items field instead of
 * ArrayAdapter's own list. getCount and getItem both read items, and getFilter lazily creates one
 * ListFilter bound to this adapter. originalItems keeps the list that was passed in.
 */
package app.applications3;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.List;

import app.filter.ListFilter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterableArrayAdapter extends ArrayAdapter<NamedItem> implements Filterable {
    /**
     * Created on the first getFilter call and reused after that.
     */
    public ListFilter filter;
    /**
     * Starts as the same list object as originalItems; whatever reassigns it changes the count and
     * the items shown.
     */
    public List<NamedItem> items;
    public final List<NamedItem> originalItems;
    public final FilterableArrayAdapter self;

    public FilterableArrayAdapter(Context context, List<NamedItem> list) {
        super(context, android.R.layout.simple_dropdown_item_1line, 0, list);
        Intrinsics.checkNotNullParameter(list, "objects");
        this.self = this;
        this.items = list;
        this.originalItems = list;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Filter getFilter() {
        if (this.filter == null) {
            this.filter = new ListFilter(this, 1);
        }
        ListFilter listFilter = this.filter;
        Intrinsics.checkNotNull(listFilter);
        return listFilter;
    }

    @Override
    public final NamedItem getItem(int position) {
        return this.items.get(position);
    }
}
