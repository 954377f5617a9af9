/*
 * Connects a platform floating action mode to an ActionModeHost. Creating and preparing the menu
 * both go to the host's populateMenu. Ending the mode closes the host's session, and the content
 * rectangle comes from the host's provider. Item clicks are left unhandled.
 */
package app.ui.actions;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.geometry.ActionModeSelectionRect;

public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ActionModeHost host;

    public ActionModeCallback(ActionModeHost host) {
        this.host = host;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Returning false reports the click as not handled by this callback.
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.host.populateMenu(menu);
        // The mode is created only if populateMenu added at least one item, so an empty menu makes
        // creation fail.
        return menu.size() > 0;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode mode) {
        this.host.session.close();
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        ActionModeSelectionRect actionModeSelectionRect = (ActionModeSelectionRect) this.host.contentRectProvider.invoke();
        // Float edges are rounded to whole pixels, so a left of 10.4 becomes 10 and a bottom of
        // 20.5 becomes 21.
        outRect.set(Math.round(actionModeSelectionRect.left), Math.round(actionModeSelectionRect.top), Math.round(actionModeSelectionRect.right), Math.round(actionModeSelectionRect.bottom));
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.host.populateMenu(menu);
    }
}
