package restaurant;

import android.view.View;

/**
 * The restaurant cart screen's order button and its not-on-place hint, as the merged flag observer
 * (app.disease.ActionDispatcher kind 27) reads them; no built screen constructs it.
 */
public final class RestaurantCartBinding {
    public final View btnOrder;
    public final View notOnPlaceHint;

    public RestaurantCartBinding(View btnOrder, View notOnPlaceHint) {
        this.btnOrder = btnOrder;
        this.notOnPlaceHint = notOnPlaceHint;
    }
}
