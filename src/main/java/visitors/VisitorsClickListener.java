/*
 * Click listener for the visitors screen whose action picks the navigation. Every branch first
 * logs the click with the fragment's tag. Action 0 and any value not otherwise handled navigate
 * up; 1 and 2 pass the history or edit visitor action, together with the visitors destination id,
 * to popIfMatches.
 */
package visitors;

import android.view.View;

import app.ui.helpers.UiHelpers;

import support2.NullChecks;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.visitors.VisitorsFragment;

public final class VisitorsClickListener implements View.OnClickListener {
    /**
     * 1 and 2 have their own branches; 0 and any other value behave the same, navigating up.
     */
    public final int action;
    public final VisitorsFragment fragment;

    public VisitorsClickListener(VisitorsFragment fragment2, int i) {
        this.action = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The clicked view is null-checked before it is logged.
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, this.fragment.tag);
                com.bumptech.glide.e_2.k(this.fragment).controller.navigateUp();
                return;
            case 1:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, this.fragment.tag);
                // The visitors destination id goes along with the action id, so popIfMatches gets
                // both the action and the screen it belongs to.
                UiHelpers.popIfMatches(com.bumptech.glide.e_2.k(this.fragment), R.id.action_visitorsFragment_to_visitorsHistoryFragment, R.id.visitorsFragment);
                return;
            case 2:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, this.fragment.tag);
                UiHelpers.popIfMatches(com.bumptech.glide.e_2.k(this.fragment), R.id.action_visitorsFragment_to_editVisitorFragment, R.id.visitorsFragment);
                return;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, this.fragment.tag);
                com.bumptech.glide.e_2.k(this.fragment).controller.navigateUp();
                return;
        }
    }
}
