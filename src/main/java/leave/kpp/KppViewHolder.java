/*
 * Keeps the KPP name text view, found once by id, together with the MultiTypeAdapter passed in.
 */
package leave.kpp;

import android.view.View;
import android.widget.TextView;

import app.employees.MultiTypeAdapter;
import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class KppViewHolder extends ViewHolderBase {

    public final TextView nameView;

    public final MultiTypeAdapter adapter;

    public KppViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The inflated view must contain tv_kpp_name, or the not-null check fails.
        View findViewById = view.findViewById(R.id.tv_kpp_name);
        NullChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameView = (TextView) findViewById;
    }
}
