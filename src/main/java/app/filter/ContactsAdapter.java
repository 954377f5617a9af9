/*
 * Adapts a list of ContactPhone entries for a dropdown or list. Count, item lookup and row views
 * all read items, which ListFilter can replace, while originalItems keeps the list given at
 * construction. Each row shows the full name and the phone number passed through an input mask.
 */
package app.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.List;

import support2.NullChecks;
import ru.tinkoff.decoro.MaskImpl;
import ru.zalvevel.corpapp.R;
import app.ui.helpers.AppComponentHolder;
import app.ui.helpers.UiHelpers;

public final class ContactsAdapter extends ArrayAdapter {

    public ListFilter filter;
    public final ContactsAdapter self = this;
    /**
     * The list currently shown. It starts as the same list object as originalItems.
     */
    public List items;
    public final List originalItems;

    public ContactsAdapter(Context context, List objects) {
        // A resource id of 0 is passed because getView inflates its own row layout.
        super(context, 0, 0, objects);
        NullChecks.checkNotNullParameter(objects, "objects");
        this.items = objects;
        this.originalItems = objects;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Filter getFilter() {
        // The filter is created lazily on first request and the same instance is reused
        // afterwards.
        if (this.filter == null) {
            this.filter = new ListFilter(this, 0);
        }
        ListFilter current = this.filter;
        NullChecks.checkNotNull(current);
        return current;
    }

    @Override
    public final Object getItem(int position) {
        return (ContactPhone) this.items.get(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        NullChecks.checkNotNullParameter(parent, "parent");
        // A recycled row is reused as-is; a layout is inflated only when none is given.
        if (convertView == null) {
            convertView = UiHelpers.inflateView(R.layout.job_promotion_item_contact_phone, parent);
        }
        View found = convertView.findViewById(R.id.tv_name);
        NullChecks.checkNotNullExpressionValue(found, "findViewById(...)");
        TextView name = (TextView)found;
        found = convertView.findViewById(R.id.tv_phone);
        NullChecks.checkNotNullExpressionValue(found, "findViewById(...)");
        TextView phone = (TextView)found;
        ContactPhone contactPhone = (ContactPhone) this.items.get(position);
        name.setText(contactPhone.fullName);
        MaskImpl textWatcher = AppComponentHolder.getAppComponent();
        // The mask is cleared and then filled from position 0 with the raw number, so no text from
        // a previous row remains. Its string form is the formatted number shown.
        textWatcher.clear();
        textWatcher.insertAt(0, contactPhone.phoneNumber);
        phone.setText(textWatcher.toString());
        return convertView;
    }

}
