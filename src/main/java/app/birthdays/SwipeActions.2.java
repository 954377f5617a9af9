/*
 * Builds the swipe buttons for two equipment list screens. fillButtons() gets a RecyclerView, a
 * row holder and a list, casts host to the screen that owns this kind, and appends ItemLabelDrawer
 * buttons for that row. Kind 5 serves EquipmentFragment rows held by ItemViewHolder3 and may add a
 * left-side move button and two right-side buttons. Kind 6 serves CreateMovementFragment rows held
 * by ItemViewHolder and adds a quantity button and a delete button. Each button carries a callback
 * made from the holder or item, the screen and an action number, which tells the screen which row
 * and which action was chosen.
 */
package app.birthdays;

import app.equipment.ItemActionHandler;
import equipment2.ItemViewHolder;
import equipment.EquipmentActionCallback;
import equipment.EquipmentViewState;
import equipment.ItemViewHolder3;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;
import prefs.UserStorage;
import util.AppHelpers;
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;
import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementFragment;

/**
 * The rest of SwipeActions: kinds 5 and 6, the equipment screens' row buttons
 * (EquipmentFragment, CreateMovementFragment), which no caller builds; they read another version's
 * equipment members (EquipmentViewState, viewState, app.equipment.ItemActionHandler) that exist in no class of this version. Each goes back into
 * fillButtons()'s switch at its number once a screen builds it.
 */
final class SwipeActions {
    /**
     * Only appends to buttonList and never clears it, so buttons already in the list stay in front
     * of the ones added here.
     */
    public final void fillButtons(RecyclerView rv, o1_2 vh, ArrayList buttonList) {
        switch (this.kind) {
            case 5:
                EquipmentFragment equipmentFragment = (EquipmentFragment) host;
                l_2.f(rv, "rv");
                l_2.f(vh, "vh");

                // Rows held by any other holder type get no buttons from kind 5.
                if (vh instanceof ItemViewHolder3) {
                    // применимо только к редактируемому списку и при отсутствии перемещения
                    if (equipmentFragment.getViewModel().isEditable()
                            && ((EquipmentViewState) equipmentFragment.viewState.getValue()).movement == null) {
                        ItemViewHolder3 item = (ItemViewHolder3) vh;

                        EquipmentItem boundItemEmployee = item.item;
                        l_2.c(boundItemEmployee);
                        // The move button needs all four conditions: an editable list, no movement
                        // in the screen state, an item not already in moving, and the user check
                        // below.
                        if (!boundItemEmployee.getInMoving()) {
                            UserStorage userStorage2 = equipmentFragment.userStorage;
                            if (userStorage2 == null) {
                                l_2.l("userStorage");
                                // Reached only when the fragment's userStorage is null; throw null
                                // raises a NullPointerException, so the branch stops here instead
                                // of reading a null storage.
                                throw null;
                            }
                            // Workers may always move an item, while anyone else may move only an
                            // item that has a department id. For example, a non-worker row whose
                            // item has a null department id gets no move button, but the same row
                            // for a worker does.
                            boolean canMove = true;
                            if (!userStorage2.isItWorker()) {
                                EquipmentItem boundItemDepartment = item.item;
                                if ((boundItemDepartment != null ? boundItemDepartment.getDepartmentId() : null) == null) {
                                    canMove = false;
                                }
                            }
                            if (canMove) {
                                // Left-side button on the primary theme colors with the movement
                                // icon; its callback gets the holder, the fragment and action 0.
                                ItemLabelDrawer swipeButton3 = new ItemLabelDrawer(
                                        rv, SwipeSide.LEFT,
                                        UiHelpers.resolveThemeColor(equipmentFragment.V(), R.attr.colorPrimary),
                                        UiHelpers.resolveThemeColor(equipmentFragment.V(), R.attr.colorOnPrimary),
                                        null, 0,
                                        Integer.valueOf(R.drawable.equ__movement),
                                        equipmentFragment.V().getResources().getDimensionPixelSize(R.dimen._24sdp),
                                        new EquipmentActionCallback(vh, equipmentFragment, 0),
                                        0xb0);
                                buttonList.add(swipeButton3);
                            }

                        }
                    }
                    // редактируемость здесь не имеет значения
                    EquipmentItem boundItem5 = ((ItemViewHolder3) vh).item;
                    // The red close button, action 1, is offered only for an item that is present
                    // and not expired according to AppHelpers.isEquipmentExpired. It is added
                    // before the green button below, so buttonList holds them in that order.
                    if (boundItem5 != null && !AppHelpers.isEquipmentExpired(boundItem5)) {
                        ItemLabelDrawer swipeButton5 = new ItemLabelDrawer(
                                rv, SwipeSide.RIGHT,
                                equipmentFragment.V().getColor(R.color.red),
                                UiHelpers.resolveThemeColor(equipmentFragment.V(), R.attr.colorSurface),
                                null, 0,
                                Integer.valueOf(R.drawable.ic_close),
                                equipmentFragment.V().getResources().getDimensionPixelSize(R.dimen._32sdp),
                                new EquipmentActionCallback(vh, equipmentFragment, 1),
                                0xb0);
                        buttonList.add(swipeButton5);

                    }
                    // The green check button, action 2, is added for every ItemViewHolder3 row,
                    // whatever the list's editability and even when the item is null or expired.
                    ItemLabelDrawer swipeButton6 = new ItemLabelDrawer(
                            rv, SwipeSide.RIGHT,
                            equipmentFragment.V().getColor(R.color.green),
                            UiHelpers.resolveThemeColor(equipmentFragment.V(), R.attr.colorSurface),
                            null, 0,
                            Integer.valueOf(R.drawable.cu_ic_check),
                            equipmentFragment.V().getResources().getDimensionPixelSize(R.dimen._32sdp),
                            new EquipmentActionCallback(vh, equipmentFragment, 2),
                            0xb0);
                    buttonList.add(swipeButton6);

                }


                break;

            case 6:
                CreateMovementFragment createMovementFragment = (CreateMovementFragment) host;
                l_2.f(rv, "rv");
                l_2.f(vh, "vh");
                // Kind 6 handles only ItemViewHolder rows, and unlike kind 5 its callbacks receive
                // the bound item rather than the holder.
                if (vh instanceof ItemViewHolder) {
                    EquipmentItem item2 = ((ItemViewHolder) vh).boundItem;
                    l_2.c(item2);
                    double d = item2.getCount();
                    // Offers the quantity button when the count has a fractional part or is above
                    // one. For 2.5, 2.5 % 2 is 0.5, so it shows. For 3.0 the remainder is 0 but 3
                    // > 1, so it shows. For 1.0 the remainder is 0 and the count is not above one,
                    // so only the delete button follows.
                    if (d % ((long) d) > 0.0d || d > 1.0d) {
                        buttonList.add(new ItemLabelDrawer(
                                rv, SwipeSide.RIGHT,
                                UiHelpers.resolveThemeColor(createMovementFragment.V(), R.attr.colorPrimary),
                                UiHelpers.resolveThemeColor(createMovementFragment.V(), R.attr.colorOnPrimary),
                                null, 0,
                                Integer.valueOf(R.drawable.equ_quantity),
                                createMovementFragment.V().getResources().getDimensionPixelSize(R.dimen._28sdp),
                                new ItemActionHandler(item2, createMovementFragment, 0),
                                0xb0));

                    }
                    // The red delete button, action 1, is added for every ItemViewHolder row,
                    // after any quantity button.
                    buttonList.add(new ItemLabelDrawer(
                            rv, SwipeSide.RIGHT,
                            createMovementFragment.V().getColor(R.color.red),
                            UiHelpers.resolveThemeColor(createMovementFragment.V(), R.attr.colorSurface),
                            null, 0,
                            Integer.valueOf(R.drawable.cu_delete_outline),
                            createMovementFragment.V().getResources().getDimensionPixelSize(R.dimen._32sdp),
                            new ItemActionHandler(item2, createMovementFragment, 1),
                            0xb0));

                }


                break;


        }
    }
}
