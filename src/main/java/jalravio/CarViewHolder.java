/*
 * Binds one car row. It finds the name and number text views once, failing at once through
 * checkNotNullExpression if either id is missing from the layout. The whole row gets a
 * QuizButtonClickListener built with code 5, the adapter and this holder.
 */
package jalravio;

import android.view.View;
import android.widget.TextView;

import app.birthdays.QuizButtonClickListener;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class CarViewHolder extends ViewHolderBase {
    public final TextView nameView;
    public final TextView numberView;

    public CarViewHolder(CarsAdapter carsAdapter, View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_name);
        NullChecks.checkNotNullExpression(findViewById, "findViewById(...)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_number);
        NullChecks.checkNotNullExpression(findViewById2, "findViewById(...)");
        this.numberView = (TextView) findViewById2;
        view.setOnClickListener(new QuizButtonClickListener(5, carsAdapter, this));
    }
}
