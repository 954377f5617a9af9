/*
 * Forwards a click on one of a menu page's count controls to the owning MenuAdapter's handlers,
 * passing the menu captured when the listener was built.
 */
package app.ui.callbacks;

import android.view.View;

import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;

public final class MenuClickListener2 implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final HealthyFoodMenuResp.Menu menu;
    public final int action;

    public MenuClickListener2(MenuAdapter menuAdapter, HealthyFoodMenuResp.Menu menu, int i) {
        this.action = i;
        this.adapter = menuAdapter;
        this.menu = menu;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: minus button, 1: plus button, otherwise: add button
        switch (this.action) {
            case 0:
                this.adapter.removeHandler.invoke(this.menu);
                break;
            case 1:
                this.adapter.addHandler.invoke(this.menu);
                break;
            // Action 2, which MenuAdapter gives the add button, lands here, so plus and add behave
            // the same.
            default:
                this.adapter.addHandler.invoke(this.menu);
                break;
        }
    }
}
