/*
 * RecyclerView holder for a row showing a name, a count and a sum; the constructor finds the three
 * TextViews by id once so binding only sets their text.
 */
package app.norletia;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class NameCountSumViewHolder extends RecyclerView.ViewHolder {
    public final TextView countView;
    public final TextView nameView;
    public final TextView sumView;

    public NameCountSumViewHolder(View view) {
        super(view);
        // Each lookup is null-checked before the cast, so a layout missing tv_name, tv_count or
        // tv_sum fails at construction rather than at bind time.
        View nameFound = view.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(nameFound, "findViewById(...)");
        this.nameView = (TextView) nameFound;
        View countFound = view.findViewById(R.id.tv_count);
        Intrinsics.checkNotNullExpressionValue(countFound, "findViewById(...)");
        this.countView = (TextView) countFound;
        View sumFound = view.findViewById(R.id.tv_sum);
        Intrinsics.checkNotNullExpressionValue(sumFound, "findViewById(...)");
        this.sumView = (TextView) sumFound;
    }
}
