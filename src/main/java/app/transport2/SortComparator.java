/*
 * Comparator whose kind picks which record type and field are compared, so one class supplies sort
 * orders for transport times, dishes, map entries, scopes, balances, notifications, app responses,
 * equipment and employer groups. Most kinds hand both extracted values to SortUtils.compareValues,
 * while scopes use String.compareTo on the URI and longs use Long.compare. The two static
 * instances are shared for the scope-URI and long orders; other kinds are constructed where
 * needed. Each kind casts its arguments unchecked, so passing the wrong element type throws
 * ClassCastException.
 */
package app.transport2;

import com.google.android.gms.common.api.Scope;

import java.time.Instant;

import java.util.Comparator;
import java.util.Map;

import app.balance.BalanceItem;
import app.employers.EmployersGroup;
import app.lang.ValuePair;
import app.lists.SortableEntry;
import app.lists.SortableGroup;
import ru.zalvevel.corpapp.core.database.dao.notification.Notification;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem;
import app.sorting.SortUtils;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement;
import ru.zalvevel.corpapp.core.network.api.common.AppResp;
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection;

public final class SortComparator implements Comparator {

    /**
     * Kind 8: ascending by scope URI string.
     */
    public static final SortComparator byScopeUri;
    /**
     * Kind 10: ascending by Long value.
     */
    public static final SortComparator byLongValue;
    // Selects which values are compared
    public final int kind;

    static {
        SortComparator sortComparator = new SortComparator(8);
        byScopeUri = sortComparator;
        byLongValue = new SortComparator(10);
    }

    /**
     * Any int is accepted; values outside 0 to 28 fall to the equipment-name default.
     */
    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Kind 0 orders TimeDirections by their time value.
                return SortUtils.compareValues(((TimeDirection) obj).getTime(), ((TimeDirection) obj2).getTime());
            case 1:
                // Kinds 1 and 2 give the same order by dish name; likewise, 3 and 4 both order by
                // the Integer map key.
                return SortUtils.compareValues(((MilaRexItem) obj).getDishName(), ((MilaRexItem) obj2).getDishName());
            case 2:
                return SortUtils.compareValues(((MilaRexItem) obj).getDishName(), ((MilaRexItem) obj2).getDishName());
            case 3:
                return SortUtils.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 4:
                return SortUtils.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 5:
                return SortUtils.compareValues(((SortableEntry) obj).key, ((SortableEntry) obj2).key);
            case 6:
                return SortUtils.compareValues(((SortableGroup) obj).key, ((SortableGroup) obj2).key);
            case 7:
                return SortUtils.compareValues((String) ((ValuePair) obj).first, (String) ((ValuePair) obj2).first);
            case 8:
                {
                    Scope scope = (Scope) obj2;
                    // Kinds 8 and 9 both compare the first argument's URI against the second's, so
                    // they sort identically; String.compareTo is case-sensitive, putting "Z"
                    // before "a".
                    return ((Scope) obj).getScopeUri().compareTo(scope.getScopeUri());
                }
            case 9:
                {
                    Scope scope = (Scope) obj;
                    Scope otherScope = (Scope) obj2;
                    return scope.getScopeUri().compareTo(otherScope.getScopeUri());
                }
            case 10:
                // Unboxing a null Long throws NullPointerException; Long.compare gives -1, 0 or 1
                // without subtracting, so comparing Long.MIN_VALUE with 1 yields -1 rather than an
                // overflowed sign.
                return Long.compare(((Long) obj).longValue(), ((Long) obj2).longValue());
            case 11:
                return SortUtils.compareValues(((BalanceItem) obj).date, ((BalanceItem) obj2).date);
            case 12:
                // Arguments are swapped here: the second group's datetime is the left operand, so
                // kind 12 reverses the order compareValues gives for notification times. A group
                // without a notification contributes null to compareValues.
                Notification notification = ((NotificationsGroup) obj2).getNotification();
                Instant instant = notification != null ? notification.getDatetime() : null;
                Notification otherNotification = ((NotificationsGroup) obj).getNotification();
                return SortUtils.compareValues(instant, otherNotification != null ? otherNotification.getDatetime() : null);
            case 13:
                return SortUtils.compareValues(((AppResp) obj).getName(), ((AppResp) obj2).getName());
            case 14:
                // Kinds 14, 15, 16, 22, 23 and 24 all order EquipmentMovements by createdAt.
                return SortUtils.compareValues(((EquipmentMovement) obj).getCreatedAt(), ((EquipmentMovement) obj2).getCreatedAt());
            case 15:
                return SortUtils.compareValues(((EquipmentMovement) obj).getCreatedAt(), ((EquipmentMovement) obj2).getCreatedAt());
            case 16:
                return SortUtils.compareValues(((EquipmentMovement) obj).getCreatedAt(), ((EquipmentMovement) obj2).getCreatedAt());
            case 17:
                // Kinds 17, 19, 20, 21, 25, 26, 28 and the default all order EquipmentItems by
                // name, and kinds 18 and 27 both order EmployersGroups by name.
                return SortUtils.compareValues(((EquipmentItem) obj).getName(), ((EquipmentItem) obj2).getName());
            case 18:
                return SortUtils.compareValues(((EmployersGroup) obj).name, ((EmployersGroup) obj2).name);
            case 19:
                return SortUtils.compareValues(((EquipmentItem) obj).getName(), ((EquipmentItem) obj2).getName());
            case 20:
                return SortUtils.compareValues(((EquipmentItem) obj).getName(), ((EquipmentItem) obj2).getName());
            case 21:
                return SortUtils.compareValues(((EquipmentItem) obj).getName(), ((EquipmentItem) obj2).getName());
            case 22:
                return SortUtils.compareValues(((EquipmentMovement) obj).getCreatedAt(), ((EquipmentMovement) obj2).getCreatedAt());
            case 23:
                return SortUtils.compareValues(((EquipmentMovement) obj).getCreatedAt(), ((EquipmentMovement) obj2).getCreatedAt());
            case 24:
                return SortUtils.compareValues(((EquipmentMovement) obj).getCreatedAt(), ((EquipmentMovement) obj2).getCreatedAt());
            case 25:
                return SortUtils.compareValues(((EquipmentItem) obj).getName(), ((EquipmentItem) obj2).getName());
            case 26:
                return SortUtils.compareValues(((EquipmentItem) obj).getName(), ((EquipmentItem) obj2).getName());
            case 27:
                return SortUtils.compareValues(((EmployersGroup) obj).name, ((EmployersGroup) obj2).name);
            case 28:
                return SortUtils.compareValues(((EquipmentItem) obj).getName(), ((EquipmentItem) obj2).getName());
            default:
                return SortUtils.compareValues(((EquipmentItem) obj).getName(), ((EquipmentItem) obj2).getName());
        }
    }
}
