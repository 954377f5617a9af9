/*
 * Builds the view holder for one menu page. It looks up each required child of the page layout in
 * a fixed order, then packs the root and seven children into a d_2 binding that MenuAdapter reads
 * when binding. It also wires the page's items RecyclerView to a new PagerAdapter. The card and
 * add-row views are only checked for presence, and the composition image gets a click handler. If
 * any lookup returns null, construction stops with a NullPointerException naming that view's
 * resource.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.d_2;


import util.g_2;

import ru.zalvevel.corpapp.R;

import app.ui2.ClickHandler;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public final MenuAdapter adapter;
    public final d_2 binding;
    public final PagerAdapter itemsAdapter;

    public PageViewHolder(MenuAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Binds the page views; the id of the first missing view is reported
        int missingId = R.id.card;
        // The card is required but not kept.
        if ((MaterialCardView) g_2.l(view, R.id.card) != null) {
            missingId = R.id.iv_composition;
            ImageView compositionView = (ImageView) g_2.l(view, R.id.iv_composition);
            if (compositionView != null) {
                missingId = R.id.iv_minus;
                ImageView minusView = (ImageView) g_2.l(view, R.id.iv_minus);
                if (minusView != null) {
                    missingId = R.id.iv_plus;
                    ImageView plusView = (ImageView) g_2.l(view, R.id.iv_plus);
                    if (plusView != null) {
                        missingId = R.id.ll_add;
                        if ((LinearLayout) g_2.l(view, R.id.ll_add) != null) {
                            // The root itself must be a FrameLayout; any other type fails with
                            // ClassCastException rather than the missing-view message.
                            FrameLayout layout = (FrameLayout) view;
                            missingId = R.id.rv_items;
                            RecyclerView itemsView = (RecyclerView) g_2.l(view, R.id.rv_items);
                            if (itemsView != null) {
                                missingId = R.id.tv_add;
                                TextView addView = (TextView) g_2.l(view, R.id.tv_add);
                                if (addView != null) {
                                    missingId = R.id.tv_calories;
                                    TextView caloriesView = (TextView) g_2.l(view, R.id.tv_calories);
                                    if (caloriesView != null) {
                                        missingId = R.id.tv_count;
                                        TextView countView = (TextView) g_2.l(view, R.id.tv_count);
                                        if (countView != null) {
                                            missingId = R.id.tv_price;
                                            TextView priceView = (TextView) g_2.l(view, R.id.tv_price);
                                            if (priceView != null) {
                                                missingId = R.id.tv_title;
                                                TextView titleView = (TextView) g_2.l(view, R.id.tv_title);
                                                if (titleView != null) {
                                                    // Field map used by MenuAdapter: a root, b minus, c
                                                    // plus, d add, e calories, f_2 count, g price, h
                                                    // title.
                                                    d_2 pageBinding = new d_2();
                                                    pageBinding.a = layout;
                                                    pageBinding.b = minusView;
                                                    pageBinding.c = plusView;
                                                    pageBinding.d = addView;
                                                    pageBinding.e = caloriesView;
                                                    pageBinding.f_2 = countView;
                                                    pageBinding.g = priceView;
                                                    pageBinding.h = titleView;
                                                    this.binding = pageBinding;
                                                    // One nested adapter per holder, reused on every
                                                    // bind; it is given the outer adapter.
                                                    this.itemsAdapter = new PagerAdapter(adapter);
                                                    compositionView.setOnClickListener(new ClickHandler(22, adapter));
                                                    // The items list gets a vertical linear layout in
                                                    // the page's own context.
                                                    itemsView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                                                    itemsView.setAdapter(this.itemsAdapter);
                                                    // Returning here skips the throw below; only this
                                                    // path assigns the final fields.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
