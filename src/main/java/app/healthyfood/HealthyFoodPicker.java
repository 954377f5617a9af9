/*
 * Shows a dialog that lists places, one row per HealthyFoodPlaceResp with its name and time. Each
 * row's listener gets the caller's onClick, its own place and a holder shared by all rows, which
 * later holds the dialog.
 */
package app.healthyfood;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.contacts.ActionClickListener;
import app.ui.helpers.UiHelpers;

import bc.o_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import support2.ObjectHolder;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp;

public abstract class HealthyFoodPicker {
    public static final void showPlacePicker(FragmentActivity context, List places, Function1 onClick) {
        // Only places is null-checked. An empty list still shows a dialog with no rows.
        Intrinsics.checkNotNullParameter(places, "places");
        // Holds the dialog so the item click listeners can reach it once it is created.
        ObjectHolder dialogRef = new ObjectHolder();
        View content = View.inflate(context, R.layout.healthy_food_bsheet_picker, null);
        ViewGroup items = (LinearLayout) content.findViewById(R.id.items);
        for (HealthyFoodPlaceResp place : (List<HealthyFoodPlaceResp>) places) {
            // This fails only if the inflated layout has no R.id.items view, and it runs only when
            // the list is non-empty.
            Intrinsics.checkNotNull(items);
            View itemView = UiHelpers.inflateView(R.layout.healthy_food_item_picker, items);
            items.addView(itemView);
            ((TextView) itemView.findViewById(R.id.tv_text1)).setText(place.getName());
            ((TextView) itemView.findViewById(R.id.tv_text2)).setText(place.getTime());
            itemView.setOnClickListener(new ActionClickListener(onClick, place, dialogRef, 6));
        }
        o_2 dialog = new o_2(context);
        // The holder is filled before show, so every row listener created in the loop sees this
        // dialog by the time a row can be clicked.
        dialogRef.value = dialog;
        dialog.setContentView(content);
        ((o_2) dialogRef.value).show();
    }
}
