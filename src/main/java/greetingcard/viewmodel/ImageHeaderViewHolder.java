package greetingcard.viewmodel;

import android.view.View;
import android.widget.TextView;

import j6.o1_2;

import ru.zalvevel.corpapp.R;

/**
 * Holds the tv_text view of a grid header row.
 */
public final class ImageHeaderViewHolder extends o1_2 {
    public final TextView text;

    public ImageHeaderViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_text);
        this.text = (TextView) viewFindViewById;
    }
}
