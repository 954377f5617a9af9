/*
 * A click listener for buttons of the employers screen, with the action picked by kind and applied
 * to the stored fragment. Every branch first requires a non-null view and logs the click under the
 * screen's tag. It then opens the more menu, opens support contacts by deep link, or signals the
 * fragment's view model.
 */
package app.contacts;

import dialogs.ListDialogs;
import android.view.View;

import converters.WorkTypeConverters;


import java.util.List;

import app.draberel.LayoutUtilsKt;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.employers.EmployersFragment;

import support2.NullChecks;

import app.ui.helpers.UiHelpers;

public final class EmployersClickListener implements View.OnClickListener {
    public final int kind;
    public final EmployersFragment fragment;

    public EmployersClickListener(EmployersFragment employersFragment, int i) {
        this.kind = i;
        this.fragment = employersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    NullChecks.checkNotNull(view);
                    UiHelpers.logViewClick(view, "EmployersFragment");
                    // The menu order matters: EmployersCallbacks kind 5 treats position 0 as
                    // search by car and position 1 as update.
                    String[] menuItems = new String[2];
                    EmployersFragment employersFragment = this.fragment;
                    menuItems[0] = employersFragment.getString(R.string.employers_search_by_auto);
                    menuItems[1] = employersFragment.getString(R.string.employers_update);
                    List list = WorkTypeConverters.listOf(menuItems);
                    // The chosen position is delivered to EmployersCallbacks kind 5.
                    ListDialogs.showListDialog(employersFragment.requireActivity(), list, null, null, null,
                            new EmployersCallbacks(employersFragment, 5), 14);
                    return;
                }
            case 1:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "EmployersFragment");
                // The support contacts screen is reached by deep link, together with the
                // employersFragment id.
                AppUtilsKt.navigateDeepLink(com.bumptech.glide.e_2.k(this.fragment), "example-app://supportContactsFragment",
                        R.id.employersFragment, 30);
                return;
            case 2:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "EmployersFragment");
                // Kind 2 signals messageLiveData, while the default branch signals
                // attentionLiveData, the same call the system back press makes.
                LayoutUtilsKt.registerLifecycleHelper(this.fragment.getEmployersViewModel().messageLiveData);
                return;
            case 3:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "EmployersFragment");
                this.fragment.getEmployersViewModel().showDownloadConfirmDialog();
                return;
            case 4:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "EmployersFragment");
                // Kind 4 is the Cancel button of the search-by-car dialog and sets
                // isLoadingLiveData to false; position 0 of the more menu sets it to true.
                this.fragment.getEmployersViewModel().isLoadingLiveData.setValue(Boolean.FALSE);
                return;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "EmployersFragment");
                LayoutUtilsKt.registerLifecycleHelper(this.fragment.getEmployersViewModel().attentionLiveData);
                return;
        }
    }
}
