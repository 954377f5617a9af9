/*
 * Keeps the type TextView of a list row, found once by id in the constructor.
 */
package app.events;

import android.view.View;
import android.widget.TextView;

import app.list.ViewHolderBase;
import ru.zalvevel.corpapp.R;
import support2.NullChecks;

public final class TypeViewHolder extends ViewHolderBase {

    public final TextView typeView;

    public TypeViewHolder(View view) {
        super(view);

        View typeViewRaw = view.findViewById(R.id.tv_type);
        // A missing id fails here with a message rather than later, during binding.
        NullChecks.checkNotNullExpressionValue(typeViewRaw, "findViewById(...)");
        this.typeView = (TextView) typeViewRaw;
    }

}
