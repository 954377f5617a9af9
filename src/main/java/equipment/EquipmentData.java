/*
 * Immutable snapshot of seven lists: incoming, outgoing and rejected movements, the user's items,
 * department items, child departments and employees' items. withChanges produces a new snapshot
 * that swaps in lists chosen by a bit mask. The no-argument constructor starts with seven new
 * empty lists. Equality and hashing cover all seven lists, so two snapshots compare equal when
 * every list is element-wise equal.
 */
package equipment;

import app.continuation.CoroutineUtils;
import app.draberel.LayoutUtilsKt;
import app.employers.EmployersGroup;

import java.util.ArrayList;
import java.util.List;

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement;
import kotlin.jvm.internal.Intrinsics;

public final class EquipmentData {
    public final List<EquipmentItem> departmentsItems;
    public final List<EquipmentItem> employersItems;
    public final List<EquipmentMovement> incomingMovements;
    public final List<EquipmentMovement> outgoingMovements;
    public final List<EquipmentMovement> rejectedMovements;
    public final List<EquipmentItem> userItems;
    public final List<EmployersGroup> childrenDepartments;

    /**
     * Stores the lists as given, with no copying and no null checks; callers that go through
     * withChanges get the null checks there.
     */
    public EquipmentData(List incomingMovements, List outgoingMovements, List rejectedMovements, List userItems, List departmentsItems, List childrenDepartments, List employersItems) {
        this.incomingMovements = incomingMovements;
        this.outgoingMovements = outgoingMovements;
        this.rejectedMovements = rejectedMovements;
        this.userItems = userItems;
        this.departmentsItems = departmentsItems;
        this.childrenDepartments = childrenDepartments;
        this.employersItems = employersItems;
    }

    // A set bit in mask keeps the current list instead of the given one
    public static EquipmentData withChanges(EquipmentData equipmentData, ArrayList incomingMovements, ArrayList outgoingMovements, ArrayList rejectedMovements, ArrayList userItems, ArrayList departmentsItems, ArrayList childrenDepartments, ArrayList employersItems, int mask) {
        // Bits map in parameter order: 1 incoming, 2 outgoing, 4 rejected, 8 userItems, 16
        // departmentsItems, 32 childrenDepartments, 64 employersItems. For example, mask 126
        // (2+4+8+16+32+64) keeps every current list except incoming movements, which come from the
        // argument.
        List incoming = incomingMovements;
        if ((mask & 1) != 0) {
            incoming = equipmentData.incomingMovements;
        }
        List outgoing = outgoingMovements;
        if ((mask & 2) != 0) {
            outgoing = equipmentData.outgoingMovements;
        }
        List rejected = rejectedMovements;
        if ((mask & 4) != 0) {
            rejected = equipmentData.rejectedMovements;
        }
        List users = userItems;
        if ((mask & 8) != 0) {
            users = equipmentData.userItems;
        }
        List departments = departmentsItems;
        if ((mask & 16) != 0) {
            departments = equipmentData.departmentsItems;
        }
        List children = childrenDepartments;
        if ((mask & 32) != 0) {
            children = equipmentData.childrenDepartments;
        }
        List employers = employersItems;
        if ((mask & 64) != 0) {
            employers = equipmentData.employersItems;
        }
        // The null checks run after the mask is applied. A null argument is therefore fine when
        // its bit is set, but a null argument whose bit is clear throws here.
        Intrinsics.checkNotNullParameter(incoming, "incomingMovements");
        Intrinsics.checkNotNullParameter(outgoing, "outgoingMovements");
        Intrinsics.checkNotNullParameter(rejected, "rejectedMovements");
        Intrinsics.checkNotNullParameter(users, "userItems");
        Intrinsics.checkNotNullParameter(departments, "departmentsItems");
        Intrinsics.checkNotNullParameter(children, "childrenDepartments");
        Intrinsics.checkNotNullParameter(employers, "employersItems");
        // Only list references are passed on, so every kept list is shared between the old and the
        // new snapshot.
        return new EquipmentData(incoming, outgoing, rejected, users, departments, children, employers);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EquipmentData)) {
            return false;
        }
        EquipmentData equipmentData = (EquipmentData) obj;
        return Intrinsics.areEqual(this.incomingMovements, equipmentData.incomingMovements) && Intrinsics.areEqual(this.outgoingMovements, equipmentData.outgoingMovements) && Intrinsics.areEqual(this.rejectedMovements, equipmentData.rejectedMovements) && Intrinsics.areEqual(this.userItems, equipmentData.userItems) && Intrinsics.areEqual(this.departmentsItems, equipmentData.departmentsItems) && Intrinsics.areEqual(this.childrenDepartments, equipmentData.childrenDepartments) && Intrinsics.areEqual(this.employersItems, equipmentData.employersItems);
    }

    @Override
    public final int hashCode() {
        // Combines the lists in equals order: it starts from incoming's hash times 31, folds in
        // each following list with hashCombine and multiplier 31, and finally adds employersItems'
        // hash.
        return this.employersItems.hashCode() + CoroutineUtils.hashCombine(this.childrenDepartments, CoroutineUtils.hashCombine(this.departmentsItems, CoroutineUtils.hashCombine(this.userItems, CoroutineUtils.hashCombine(this.rejectedMovements, CoroutineUtils.hashCombine(this.outgoingMovements, this.incomingMovements.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EquipmentData(incomingMovements=");
        sb.append(this.incomingMovements);
        sb.append(", outgoingMovements=");
        sb.append(this.outgoingMovements);
        sb.append(", rejectedMovements=");
        sb.append(this.rejectedMovements);
        sb.append(", userItems=");
        sb.append(this.userItems);
        sb.append(", departmentsItems=");
        sb.append(this.departmentsItems);
        sb.append(", childrenDepartments=");
        sb.append(this.childrenDepartments);
        sb.append(", employersItems=");
        // The last list and the closing parenthesis go through appendListThenText.
        return LayoutUtilsKt.appendListThenText(sb, this.employersItems, ")");
    }

    /**
     * Empty snapshot in which each of the seven lists is its own new ArrayList, so changing one
     * never affects another.
     */
    public EquipmentData() {
        this(new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
    }
}
