/*
 * Looks up the phone text and delete icon in a phone row and attaches two PhoneActionListeners:
 * action 0 on the whole row and action 1 on the icon. Because the icon has its own listener, a tap
 * on it triggers only the delete path, not the row click.
 */
package app.profile2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneViewHolder extends RecyclerView.ViewHolder {
    public final ImageView deleteButton;
    public final TextView phoneText;

    public PhoneViewHolder(PhoneAdapter adapter, View view) {
        super(view);
        // Throws if the inflated layout lacks tv_phone or iv_delete.
        View found = view.findViewById(R.id.tv_phone);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.phoneText = (TextView) found;
        View icon = view.findViewById(R.id.iv_delete);
        Intrinsics.checkNotNullExpressionValue(icon, "findViewById(...)");
        this.deleteButton = (ImageView) icon;
        view.setOnClickListener(new PhoneActionListener(adapter, this, 0));
        deleteButton.setOnClickListener(new PhoneActionListener(adapter, this, 1));
    }
}
