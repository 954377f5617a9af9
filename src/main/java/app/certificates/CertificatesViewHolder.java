/*
 * Holds one certificate row and looks up its created-at and sum text views once, so binding does
 * not search the view tree again.
 */
package app.certificates;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class CertificatesViewHolder extends ViewHolderBase {

    public final TextView createdAtView;

    public final TextView sumView;

    public CertificatesViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_created_at);
        this.createdAtView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_sum);
        this.sumView = (TextView) viewFindViewById2;
    }
}
