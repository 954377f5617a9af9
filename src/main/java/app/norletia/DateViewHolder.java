/*
 * RecyclerView holder for a date row; it finds the tv_date TextView once in the constructor so
 * binding only sets its text, and a layout without that id fails here.
 */
package app.norletia;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class DateViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateView;

    public DateViewHolder(View view) {
        super(view);
        View dateFound = view.findViewById(R.id.tv_date);
        Intrinsics.checkNotNullExpressionValue(dateFound, "findViewById(...)");
        this.dateView = (TextView) dateFound;
    }
}
