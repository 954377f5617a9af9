package app.birthdays;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;

public final class BirthdayViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;

    public final TextView positionView;

    public final ImageView infoIcon;

    /**
     * The layout must contain tv_name and tv_position as TextViews and iv_info as an ImageView.
     * Each lookup goes through Intrinsics.checkNotNullExpressionValue, and a view of the wrong type throws
     * ClassCastException on the cast.
     */
    public BirthdayViewHolder(View view) {
        super(view);
        View foundName = view.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(foundName, "findViewById(...)");
        this.nameView = (TextView) foundName;
        View foundPosition = view.findViewById(R.id.tv_position);
        Intrinsics.checkNotNullExpressionValue(foundPosition, "findViewById(...)");
        this.positionView = (TextView) foundPosition;
        View foundInfo = view.findViewById(R.id.iv_info);
        Intrinsics.checkNotNullExpressionValue(foundInfo, "findViewById(...)");
        this.infoIcon = (ImageView) foundInfo;
    }
}
