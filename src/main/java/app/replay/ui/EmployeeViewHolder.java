/*
 * Caches the name, position and info views of one employee row so they are looked up only once,
 * and keeps a reference to the owning adapter.
 */
package app.replay.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.quiz.MultiItemAdapter;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;

public final class EmployeeViewHolder extends RecyclerView.ViewHolder {

    public final MultiItemAdapter adapter;

    public final TextView nameView;

    public final TextView positionView;

    public final ImageView infoView;

    public EmployeeViewHolder(MultiItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each lookup is checked for null, so a row layout without tv_name, tv_position or iv_info
        // fails here, when the holder is built, rather than later during binding.
        View nameFound = view.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(nameFound, "findViewById(...)");
        this.nameView = (TextView) nameFound;
        View positionFound = view.findViewById(R.id.tv_position);
        Intrinsics.checkNotNullExpressionValue(positionFound, "findViewById(...)");
        this.positionView = (TextView) positionFound;
        View infoFound = view.findViewById(R.id.iv_info);
        Intrinsics.checkNotNullExpressionValue(infoFound, "findViewById(...)");
        this.infoView = (ImageView) infoFound;
    }
}
