/*
 * Holds the text view of an image grid header row, found by id once when the holder is created, so
 * binding can set it directly.
 */
package greetingcard.viewmodel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;

public final class ImageHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    public ImageHeaderViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_text);
        this.text = (TextView) viewFindViewById;
    }
}
