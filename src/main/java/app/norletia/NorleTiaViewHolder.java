/*
 * Caches the date and penalty text views of one list row so binding code does not search the view
 * tree each time.
 */
package app.norletia;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class NorleTiaViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateView;
    public final TextView penaltyView;

    public NorleTiaViewHolder(View rootView) {
        super(rootView);
        View viewFindViewById = rootView.findViewById(R.id.tv_date);
        // Throws at construction if the row layout lacks tv_date or tv_penalty, instead of failing
        // later during binding.
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.dateView = (TextView) viewFindViewById;
        View viewFindViewById2 = rootView.findViewById(R.id.tv_penalty);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.penaltyView = (TextView) viewFindViewById2;
    }
}
