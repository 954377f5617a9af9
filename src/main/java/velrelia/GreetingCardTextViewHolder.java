/*
 * Holds the text view of a simple text row in the greeting-card list, looked up once by id.
 */
package velrelia;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class GreetingCardTextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public GreetingCardTextViewHolder(View view) {
        super(view);
        View view1 = view.findViewById(R.id.tv_text);
        // A layout without tv_text makes construction fail here.
        Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
        this.textView = (TextView)view1;
    }
}
