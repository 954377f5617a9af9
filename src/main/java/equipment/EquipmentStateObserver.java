/*
 * Reacts to equipment screen state values, with kind choosing the reaction: 0 scrolls the list to
 * a one-shot position, 1 shows or hides an icon for leaders, and any other value tints the filter
 * icon. Each branch logs the incoming value under the EquipmentFragment tag and returns Unit.
 */
package equipment;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;
import ru.zalvevel.slp.helper.OneShotValue;

public final class EquipmentStateObserver implements Function1 {

    public final int kind;
    public final o.f3_2 binding;
    public final EquipmentFragment fragment;

    public EquipmentStateObserver(
            o.f3_2 argBinding,
            EquipmentFragment argFragment,
            int kind) {
        this.kind = kind;
        this.binding = argBinding;
        this.fragment = argFragment;
    }

    @Override
    public final Object invoke(Object t) {
        switch (kind) {
            case 0: {
                // A null position schedules nothing; otherwise the scroll and animation run on the
                // RecyclerView after a 200 ms delay.
                Number position = (Integer) ((OneShotValue) t).take();
                if (position != null) {
                    int i2 = position.intValue();
                    qv.a_2 logger = qv.c_2.a;
                    logger.e(e1.j1_2.m(logger, "EquipmentFragment", "scrollToPosition: ", i2));
                    ((RecyclerView) binding.g).postDelayed(new ScrollAndAnimateRunnable(fragment, i2, 0), 200L);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Unboxing assumes a non-null Boolean, so a null value throws
                // NullPointerException.
                boolean isLeader = (Boolean) t;
                qv.a_2 logger = qv.c_2.a;
                // The icon is visible only when the user is a leader and the fragment arguments
                // carry no preset; any preset hides it, even for leaders.
                logger.e(e1.j1_2.o(logger, "EquipmentFragment", "isLeader = ", isLeader));
                ((ImageView) binding.e).setVisibility(
                        (isLeader && ((EquipmentArgs) fragment.args.getValue()).preset == null)
                                ? View.VISIBLE
                                : View.GONE);
                break;
            }
            default: {
                Boolean bool = (Boolean) t;
                qv.a_2 logger = qv.c_2.a;
                logger.e(e1.j1_2.n(logger, "EquipmentFragment", "filter=", bool));
                ImageView filterIcon = (ImageView) binding.d;
                // The icon is tinted red when a filter is active and takes the theme's
                // colorOnPrimary attribute otherwise. A null value fails unboxing on this line.
                boolean isFiltered = bool;
                l5.x_2 host = fragment;
                filterIcon.setImageTintList(ColorStateList.valueOf(isFiltered ? host.V().getColor(R.color.red)
                        : UiHelpers.resolveThemeColor(host.V(), R.attr.colorOnPrimary)));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
