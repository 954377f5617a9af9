package velrelia;

import android.view.View;
import android.widget.TextView;

import j6.o1_2;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for a text-only row; its layout must contain tv_text.
 */
public final class GreetingCardTextViewHolder extends o1_2 {
    public final TextView textView;

    public GreetingCardTextViewHolder(View view) {
        super(view);
        View view1 = view.findViewById(R.id.tv_text);
        Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
        this.textView = (TextView)view1;
    }
}
