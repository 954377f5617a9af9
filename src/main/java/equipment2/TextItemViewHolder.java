/*
 * Holds the single text view of a plain text row in a RecyclerView and looks it up once when the
 * holder is created.
 */
package equipment2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextItemViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_text);
        // A layout without tv_text fails here, when the holder is created, rather than during
        // binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.textView = (TextView) findViewById;
    }
}
