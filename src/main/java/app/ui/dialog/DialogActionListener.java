/*
 * Click listener with two behaviours chosen by the constructor used. The Function1 constructor
 * (mode 0) passes actionType to the function and then cancels the dialog held in the x_2, if there
 * is one. The cart constructor (mode 1) sends the dish to the adapter's onDecrease when actionType
 * is 1, to onDelete when it is above 1, and does nothing for 0 or negative values.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import app.restaurant.cart.CartDishAdapter;

import kotlin.jvm.functions.Function1;

import support2.x_2;

import restaurant.menu.DishItem;

public final class DialogActionListener implements View.OnClickListener {
    public final int mode;
    public final int actionType;
    public final Object listener;
    public final Object holder;

    public DialogActionListener(int i2, DishItem dishItem, CartDishAdapter cartDishAdapter) {
        this.mode = 1;
        this.actionType = i2;
        this.listener = cartDishAdapter;
        this.holder = dishItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((Function1) this.listener).invoke(Integer.valueOf(this.actionType));
                // The function runs before the holder is read, so a dialog stored by that callback
                // is the one cancelled; a null value skips the cancel.
                Dialog dialog = (Dialog) ((x_2) this.holder).a;
                if (dialog != null) {
                    dialog.cancel();
                    return;
                }
                return;
            default:
                if (this.actionType == 1) {
                    ((CartDishAdapter) this.listener).onDecrease.invoke((DishItem) this.holder);
                    return;
                } else if (this.actionType > 1) {
                    ((CartDishAdapter) this.listener).onDelete.invoke((DishItem) this.holder);
                    return;
                } else {
                    return;
                }
        }
    }

    public DialogActionListener(Function1 function1, int i2, x_2 objectHolder) {
        this.mode = 0;
        this.listener = function1;
        this.actionType = i2;
        this.holder = objectHolder;
    }
}
