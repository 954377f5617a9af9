/*
 * Shows one page per entry of rows, each entry a Pair of a menu and its count. A full bind fills
 * in the page's name, calories and price, rebuilds the nested item list under type headers, and
 * shows either the count controls or an add button. Each of those controls gets a
 * MenuClickListener2 that calls addHandler or removeHandler with the menu. A Boolean payload only
 * renotifies the nested rows, and every other bind redoes the whole page.
 */
package app.ui.callbacks;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.datepicker.d_2;

import app.ui.helpers.NumberFormatter;
import app.ui.helpers.UiHelpers;

import androidx.recyclerview.widget.RecyclerView;
import j6.p0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;

import semantics.ComparatorWrapper;

import app.norletia.RatingComparator;

import kotlin.Pair;

import app.zalvevel.dispatch.n_2;

public final class MenuAdapter extends p0_2 {
    public final CreateRecordsActionListener addHandler;
    public boolean expanded;
    public final CreateRecordsActionListener removeHandler;
    /**
     * f reads an entry by position and a returns the size, so there is one page per entry.
     */
    public final ArrayList rows;

    public MenuAdapter(CreateRecordsActionListener addHandler, CreateRecordsActionListener removeHandler) {
        this.addHandler = addHandler;
        this.removeHandler = removeHandler;
        this.rows = new ArrayList();
    }

    @Override
    public final void f(RecyclerView.ViewHolder viewHolder, int position) {
        PageViewHolder pageViewHolder = (PageViewHolder) viewHolder;
        Pair entry = (Pair) this.rows.get(position);
        HealthyFoodMenuResp.Menu menu = (HealthyFoodMenuResp.Menu) entry.getFirst();
        int count = ((Number) entry.getSecond()).intValue();
        Intrinsics.checkNotNullParameter(menu, "menu");
        d_2 binding = pageViewHolder.binding;
        MenuAdapter menuAdapter = pageViewHolder.adapter;
        TextView textView = (TextView) binding.h;
        TextView textView2 = (TextView) binding.f_2;
        ImageView imageView = (ImageView) binding.c;
        ImageView imageView2 = (ImageView) binding.b;
        TextView textView3 = (TextView) binding.d;
        textView.setText(menu.getName());
        ((TextView) binding.e).setText(menu.getCalories());
        ((TextView) binding.g).setText(UiHelpers.getStringFormatted((FrameLayout) binding.a, R.string.currency_rub_template, NumberFormatter.format(Integer.valueOf((int) menu.getPrice()))));
        // The holder keeps one nested adapter across binds, so its items list is cleared first;
        // without that, a recycled page would keep the previous menu's rows.
        PagerAdapter pagerAdapter = pageViewHolder.itemsAdapter;
        List<HealthyFoodMenuResp.Menu.Item> items = menu.getItems();
        pagerAdapter.getClass();
        Intrinsics.checkNotNullParameter(items, "newItems");
        ArrayList arrayList = pagerAdapter.items;
        arrayList.clear();
        // An empty item list leaves the nested list empty, with no header, and the first-type
        // lookup is skipped.
        if (!((Collection) items).isEmpty()) {
            // Sorted items, with a header row before each new type
            List sorted = n_2.P0((Iterable) items, new ComparatorWrapper(new RatingComparator(15), 8));
            String type = ((HealthyFoodMenuResp.Menu.Item) n_2.x0(sorted)).getType();
            arrayList.add(new TypeHeader(type));
            // A header is added whenever the type differs from the previous row, so a type that
            // comes back gets another header: types A, B, A give Header A, item, Header B, item,
            // Header A, item.
            for (HealthyFoodMenuResp.Menu.Item item : (List<HealthyFoodMenuResp.Menu.Item>) sorted) {
                if (!Intrinsics.areEqual(type, item.getType())) {
                    String type2 = item.getType();
                    arrayList.add(new TypeHeader(type2));
                    type = type2;
                }
                arrayList.add(new MenuItemRow(item));
            }
        }
        pagerAdapter.notifyDataSetChanged();
        boolean selected = count > 0;
        // 0 is View.VISIBLE and 8 is View.GONE. A positive count shows minus, count text and plus
        // and hides the add button; zero or less does the reverse.
        imageView2.setVisibility(selected ? 0 : 8);
        textView2.setVisibility(selected ? 0 : 8);
        textView2.setText(String.valueOf(count));
        imageView.setVisibility(selected ? 0 : 8);
        textView3.setVisibility(selected ? 8 : 0);
        // Listeners are rebuilt on each bind so a recycled holder reports the menu it now shows.
        imageView2.setOnClickListener(new MenuClickListener2(menuAdapter, menu, 0));
        imageView.setOnClickListener(new MenuClickListener2(menuAdapter, menu, 1));
        textView3.setOnClickListener(new MenuClickListener2(menuAdapter, menu, 2));
    }

    @Override
    public final void g(RecyclerView.ViewHolder viewHolder, int position, List list) {
        PageViewHolder pageViewHolder = (PageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        // A null or non-Boolean result falls through to a full rebind via f.
        Object first = n_2.y0(list);
        // A Boolean payload is passed on to every row of the page
        if (first != null && (first instanceof Boolean)) {
            Boolean bool = (Boolean) first;
            PagerAdapter pagerAdapter = pageViewHolder.itemsAdapter;
            int size = pagerAdapter.items.size();
            // Each index gets its own one-row change carrying the same Boolean.
            for (int index = 0; index < size; index++) {
                pagerAdapter.notifyItemRangeChanged(index, 1, bool);
            }
            return;
        }
        f(pageViewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder h(int viewType, ViewGroup parent) {
        // viewType is ignored; the holder gets this adapter so its click listeners reach
        // addHandler and removeHandler.
        return new PageViewHolder(this, UiHelpers.inflateView(R.layout.healthy_food_page_menu, parent));
    }

    @Override
    public final int a() {
        return this.rows.size();
    }
}
