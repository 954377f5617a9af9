/*
 * Holds one address row for the suggestions adapter, with its address text and divider views found
 * once in the constructor. Clicks on the whole row go to a QuizButtonClickListener built with kind
 * 1, the owning adapter and this holder.
 */
package app.employees;

import android.view.View;
import android.widget.TextView;

import app.birthdays.QuizButtonClickListener;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class SuggestionViewHolder extends ViewHolderBase {

    public final MultiTypeAdapter adapter;
    public final TextView address;
    public final View divider;

    public SuggestionViewHolder(MultiTypeAdapter owner, View view) {
        super(view);
        this.adapter = owner;
        View findViewById = view.findViewById(R.id.tv_address);
        this.address = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.divider);
        this.divider = findViewById2;
        view.setOnClickListener(new QuizButtonClickListener(1, owner, this));
    }
}
