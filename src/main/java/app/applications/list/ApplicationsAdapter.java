/*
 * List adapter that turns Application2 items into rows. It creates an ApplicationViewHolder for
 * each inflated item_application layout. On bind it fills the indicator colour, code, date, name
 * and text, and attaches a click action. Item comparison comes from the shared diff callback
 * passed to the base class.
 */
package app.applications.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.time.format.DateTimeFormatter;

import app.viewholder.ComponentHolder;
import app.greetings.ItemClickAction;
import app.birthdays.ItemDiffCallback;
import app.disease.ActionDispatcher;
import app.model.Application2;
import recycler.TextWatcherAdapter;
import recycler.ViewHolderBase;
import text.StringUtils;
import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;

public final class ApplicationsAdapter extends TextWatcherAdapter {
    /**
     * Day without padding, two-digit month, four-digit year, then the hour without padding in
     * 24-hour form and two-digit minutes.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("d.MM.yyyy H:mm");
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(12);
    public final ActionDispatcher itemClickListener;

    public ApplicationsAdapter(ActionDispatcher itemClickListener) {
        super(diffCallback);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        ApplicationViewHolder holder = (ApplicationViewHolder) viewHolderBase;
        Object item = getItem(i);
        Application2 item2 = (Application2) item;
        ComponentHolder componentHolder = holder.binding;
        ApplicationsAdapter adapterToo = holder.adapter;
        // currentItem is set before the views are filled. The text is passed through
        // replaceSeparator with a newline and a space before display, and the click action
        // receives this adapter and the bound item.
        holder.currentItem = item2;
        ((View) componentHolder.second).setBackgroundColor(holder.nightMode ? item2.status.getTextColor() : item2.status.getBackgroundColor());
        ((TextView) componentHolder.third).setText(item2.code);
        ((TextView) componentHolder.fourth).setText(item2.date.format(dateFormatter));
        ((TextView) componentHolder.fifth).setText(item2.name);
        ((TextView) componentHolder.sixth).setText(StringUtils.replaceSeparator(item2.text, "\n", " "));
        ((ConstraintLayout) componentHolder.first).setOnClickListener(new ItemClickAction(3, adapterToo, item2));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int i, ViewGroup viewGroup) {
        return new ApplicationViewHolder(this, UiHelpers.inflateView(R.layout.item_application, viewGroup));
    }
}
