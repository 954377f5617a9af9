package app.calendar;

import android.view.View;
import android.widget.TextView;

import j6.o1_2;

import ru.zalvevel.corpapp.R;

/**
 * Looks up tv_text once at construction so binding does not search the view again.
 */
public final class TextViewHolder extends o1_2 {

    public final TextView textView;

    public TextViewHolder(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.tv_text);
    }
}
