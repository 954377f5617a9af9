package actions;

import android.widget.TextView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.callbacks.DateHeader;
import app.ui.callbacks.MenuDayContent;
import app.ui.callbacks.OrderItemsAdapter;
import app.ui.callbacks.TempRecordsItem;
import app.ui.helpers.NumberFormatter;
import kotlin.jvm.internal.Ref;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;
import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsFragment;

/**
 * The order summary sheet's observer of the selected days (app.ui.callbacks.FragmentClickListener
 * kind 4 builds it with kind 6, its only kind): a header before each day, then that day's menus with
 * a count above zero, handed to the sheet's adapter, and the total in the sheet's text. An empty
 * selection cancels the open sheet.
 */
public final class OrderSheetBinder implements kotlin.jvm.functions.Function1 {
    public final Ref.ObjectRef dialogHolder;
    public final OrderItemsAdapter adapter;
    public final CreateHealthyFoodRecordsFragment fragment;
    public final TextView totalView;
    public final int kind;

    public OrderSheetBinder(Ref.ObjectRef dialogHolder, OrderItemsAdapter adapter, CreateHealthyFoodRecordsFragment fragment,
            TextView totalView, int kind) {
        this.dialogHolder = dialogHolder;
        this.adapter = adapter;
        this.fragment = fragment;
        this.totalView = totalView;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        List<TempRecordsItem> days = (List<TempRecordsItem>) value;
        ArrayList rows = new ArrayList();
        if (days.isEmpty()) {
            bc.o_2 dialog = (bc.o_2) dialogHolder.element;
            if (dialog != null) {
                dialog.cancel();
            }
        }
        for (TempRecordsItem day : days) {
            LocalDate date = day.date;
            rows.add(new DateHeader(date));
            for (Map.Entry entry : (Iterable<Map.Entry>) day.menuCounts.entrySet()) {
                int count = ((Number) entry.getValue()).intValue();
                if (count > 0) {
                    rows.add(new MenuDayContent(date, (HealthyFoodMenuResp.Menu) entry.getKey(), count));
                }
            }
        }
        adapter.submitList(rows);
        totalView.setText(fragment.p(R.string.currency_rub_template,
                NumberFormatter.format(Integer.valueOf(CreateHealthyFoodRecordsFragment.Companion.calculateTotalPrice(days)))));
        return kotlin.Unit.INSTANCE;
    }
}
