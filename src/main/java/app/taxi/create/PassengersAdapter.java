/*
 * Shows the taxi order's passengers in a RecyclerView, one taxi_item_passenger row per
 * TaxiPassenger. The list is replaced whole from outside: PassengersCallbacks index 2 assigns
 * passengers and calls notifyDataSetChanged. onBindViewHolder reads that list for the row's item
 * and also for its last index, which decides where the add button shows. onCreateViewHolder binds
 * three child views and hands each row its click wiring through PassengerViewHolder.
 */
package app.taxi.create;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.zalvevel.dispatch.EmptyLists;
import app.lambda.TaxiPassenger;
import app.text2.StringUtils;
import app.ui.helpers.AppComponentHolder;
import app.ui.helpers.UiHelpers;
import converters.WorkTypeConverters;
import prefs.ContactsPrefs;
import promotions.layout.PromotionItemViews;
import recycler.AdapterBase;
import recycler.ViewHolderBase;
import ru.zalvevel.corpapp.R;
import support2.NullChecks;
import ru.tinkoff.decoro.MaskImpl;
import util.ViewFinder;

import java.util.List;

public final class PassengersAdapter extends AdapterBase {
    public final PassengersCallbacks actions;
    public final PassengersFragmentCallbacks clickCallback;
    public final ContactsPrefs employeesStorage;
    /**
     * Starts as the shared empty list and is only ever replaced, never edited in place, in the
     * code shown. A caller that assigns it must call notifyDataSetChanged so that getItemCount and
     * the bound rows stay in step.
     */
    public List<TaxiPassenger> passengers;

    public PassengersAdapter(ContactsPrefs contactsPrefs, PassengersCallbacks passengersCallbacks, PassengersFragmentCallbacks passengersFragmentCallbacks) {
        NullChecks.checkNotNullParameter(contactsPrefs, "employeesStorage");
        this.employeesStorage = contactsPrefs;
        this.actions = passengersCallbacks;
        this.clickCallback = passengersFragmentCallbacks;
        this.passengers = EmptyLists.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.passengers.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase passengerViewHolder, int i) {
        PassengerViewHolder passengerViewHolder2 = (PassengerViewHolder) passengerViewHolder;
        TaxiPassenger taxiPassenger = this.passengers.get(i);
        NullChecks.checkNotNullParameter(taxiPassenger, "item");
        PromotionItemViews promotionItemViews = passengerViewHolder2.binding;
        PassengersAdapter passengersAdapter = passengerViewHolder2.adapter;
        promotionItemViews.titleView.setText(taxiPassenger.name);
        TextView textView = promotionItemViews.subtitleView;
        // The phone goes through the MaskImpl returned by AppComponentHolder. It is cleared first
        // so text from the previous bind does not carry into this row, then the raw phone is
        // inserted at offset 0 and the masked text is read back.
        MaskImpl textBuilder = AppComponentHolder.getAppComponent();
        textBuilder.clear();
        String str = taxiPassenger.phone;
        textBuilder.insertAt(0, str);
        textView.setText(textBuilder.toString());
        // 8 and 0 are View.GONE and View.VISIBLE, so an empty phone removes the subtitle. In the
        // add-button test below, two passengers give a last index of 1, so only row 1 shows the
        // button. Four passengers give a last index of 3, which fails the under-three test, so no
        // row shows it. A position of -1, for a holder not bound to the adapter, also hides it.
        textView.setVisibility(str.isEmpty() ? 8 : 0);
        // the add button shows only on the last row, and only among the first three rows
        promotionItemViews.image.setVisibility((WorkTypeConverters.lastIndex(passengersAdapter.passengers) != passengerViewHolder2.getBindingAdapterPosition() || passengerViewHolder2.getBindingAdapterPosition() < 0 || passengerViewHolder2.getBindingAdapterPosition() >= 3) ? 8 : 0);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int i, ViewGroup viewGroup) {
        View inflate = UiHelpers.getLayoutInflater(viewGroup).inflate(R.layout.taxi_item_passenger, viewGroup, false);
        // i2 tracks the id being looked up, so when a child view is missing the thrown message
        // names the first one missing. The viewType argument is ignored because there is only one
        // row layout.
        int i2 = R.id.iv_add;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_add);
        if (imageView != null) {
            i2 = R.id.tv_name;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_name);
            if (textView != null) {
                i2 = R.id.tv_phone;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_phone);
                if (textView2 != null) {
                    return new PassengerViewHolder(this, new PromotionItemViews((ConstraintLayout) inflate, imageView, textView, textView2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
