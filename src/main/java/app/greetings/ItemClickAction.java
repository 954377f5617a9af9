package app.greetings;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.applications.list.ApplicationsAdapter;
import app.baseselection.BaseAdapter;
import app.employees.MultiTypeAdapter;
import app.meeting.records.RecordsAdapter;
import app.notifications.Notification2;
import app.orders.PhotoAdapter;
import app.selectroute.SelectRouteAdapter;

import app.employers.EmployersGroup;
import equipment.EquipmentAdapter;
import equipment.GroupViewHolder2;
import equipment.MovementsHeaderViewHolder;

import kotlin.jvm.functions.Function1;

import milarex.MilaRexAdapter;

import restaurant.dish.IngredientAdapter;

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement;

import schedule3.DateAdapter;

import kotlin.Pair;

import velrelia.DorlaRenAdapter;

/**
 * The row and button clicks of many lists merged into one listener; kind picks the click, first
 * and second are what that click was built with (mostly the adapter and the row's holder or item).
 * A row built with its holder reports the holder's position at click time; one built with its item
 * hands the item itself to the callback its adapter was given.
 */
public final class ItemClickAction implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    private int position() {
        return ((RecyclerView.ViewHolder) second).getBindingAdapterPosition();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
            case 14:
            case 15:
            case 20:
                // A day of the transport calendar, a meeting place or room, a time-picker slot: the
                // adapter's owner takes the clicked position.
                ((Function1) ((MultiTypeAdapter) first).getOwner()).invoke(Integer.valueOf(position()));
                return;
            case 3:
                ((ApplicationsAdapter) first).itemClickListener.invoke(second);
                return;
            case 5:
                // The clear icon empties the participants search field.
                ((EditText) ((app.data.FragmentRouteSelectionBinding) second).input).setText("");
                return;
            case 6:
                // An ingredient row opens the picker of that ingredient's variants.
                ((IngredientAdapter) first).clickHandler.invoke(((Pair) second).getFirst());
                return;
            case 7:
                ((Function1) ((SelectRouteAdapter) first).getOnRouteClick()).invoke(Integer.valueOf(position()));
                return;
            case 8:
                ((BaseAdapter) first).callback.invoke(Integer.valueOf(position()));
                return;
            case 9:
                ((RecordsAdapter) first).itemClickListener.invoke(Integer.valueOf(position()));
                return;
            case 16:
            case 21:
            case 22:
            case 29:
                // 16: a transport time, 29: a notification group, both handed over as the item;
                // 21 and 22: a gym calendar day and interval, by position.
                ((Function1) first).invoke(kind == 21 || kind == 22 ? Integer.valueOf(position()) : second);
                return;
            case 17:
                ((Function1) ((DorlaRenAdapter) first).getClickHandler()).invoke(Integer.valueOf(position()));
                return;
            case 18:
                ((Function1) ((DateAdapter) first).getOnItemClick()).invoke(Integer.valueOf(position()));
                return;
            case 19:
                ((Function1) ((MilaRexAdapter) first).listener).invoke(second);
                return;
            case 23:
                ((PhotoAdapter) first).onItemClick.invoke(second);
                return;
            case 24: {
                // The share icon of a notification sends its text to an app the user picks.
                Notification2 notification = (Notification2) second;
                Intent intent = new Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, notification.title + "\n" + notification.message);
                ((View) first).getContext().startActivity(Intent.createChooser(intent, null));
                return;
            }
            case 25:
                // A department row opens the equipment of that department.
                ((EquipmentAdapter) first).getDepartmentActions().invoke((EmployersGroup) second);
                return;
            case 26: {
                // A group header folds or unfolds, but not while its arrow still turns.
                GroupViewHolder2 holder = (GroupViewHolder2) first;
                if (!holder.animating) {
                    ((EquipmentAdapter) second).getHeaderActions().invoke(Integer.valueOf(holder.getBindingAdapterPosition()));
                }
                return;
            }
            case 27:
                // A movement row opens that movement (the user's handler takes its id; headers,
                // departments, resets and items have the adapter's other handlers).
                ((EquipmentAdapter) first).getUserActions().invoke(((EquipmentMovement) second).getId());
                return;
            case 28: {
                MovementsHeaderViewHolder holder = (MovementsHeaderViewHolder) first;
                if (!holder.animating) {
                    ((EquipmentAdapter) second).getHeaderActions().invoke(Integer.valueOf(holder.getBindingAdapterPosition()));
                }
                return;
            }
            default:
                return;
        }
    }
}
