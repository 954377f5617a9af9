/*
 * Binds the views of one greeting-card row and wires its click to the adapter. The constructor
 * looks up five required child views in a fixed order and throws if any is missing, naming the
 * first one not found.
 */
package velrelia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.c1_2;

import app.greetings.ItemClickAction;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;

public final class GreetingCardViewHolder extends RecyclerView.ViewHolder {
    public final c1_2 binding;

    public GreetingCardViewHolder(DorlaRenAdapter dorlaRenAdapter, View view) {
        super(view);
        // Id of the view checked last, reported when it is missing
        int missingId = R.id.card_image;
        // missingId is advanced just before each lookup; for example, if iv_image is missing, the
        // message names iv_image even though card_image was found.
        if((MaterialCardView)ul.g_2.l(view, R.id.card_image) != null) {
            missingId = R.id.iv_image;
            ImageView imageView0 = (ImageView)ul.g_2.l(view, R.id.iv_image);
            if(imageView0 != null) {
                missingId = R.id.tv_datetime;
                TextView textView0 = (TextView)ul.g_2.l(view, R.id.tv_datetime);
                if(textView0 != null) {
                    missingId = R.id.tv_employee;
                    TextView textView1 = (TextView)ul.g_2.l(view, R.id.tv_employee);
                    if(textView1 != null) {
                        missingId = R.id.tv_message;
                        TextView textView2 = (TextView)ul.g_2.l(view, R.id.tv_message);
                        if(textView2 != null) {
                            // The root view itself is cast to MaterialCardView, so a root of
                            // another type throws ClassCastException.
                            this.binding = new c1_2(((MaterialCardView)view), imageView0, textView0, textView1, textView2);
                            // Click handling is attached only after all five views are found.
                            view.setOnClickListener(new ItemClickAction(17, dorlaRenAdapter, this));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
