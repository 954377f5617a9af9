/*
 * Holds a RecyclerView row and finds its tv_text TextView once at construction.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_text);
        // Throws at construction if the layout lacks tv_text, so a bad layout fails when the
        // holder is created, not when it is bound.
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.textView = (TextView) viewFindViewById;
    }
}
