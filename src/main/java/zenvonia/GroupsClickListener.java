/*
 * Handles three button clicks on the groups screen, and each first logs the click under the
 * fragment's tag. Kind 0 finishes the hosting activity if there is one. Kind 1 passes the
 * fragment's NavController to UiHelpers.popIfMatches with the groups-to-group action and the
 * groupsFragment destination. Any other kind asks the view model to reload with refresh(false).
 */
package zenvonia;

import android.app.Activity;
import android.view.View;

import app.base.ui.BaseFragment;

import support2.NullChecks;

import app.ui.helpers.UiHelpers;

import app.continuations.NavController;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.groups.GroupsFragment;

public final class GroupsClickListener implements View.OnClickListener {
   public final int kind;
   public final GroupsFragment fragment;

   public GroupsClickListener(GroupsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      switch (this.kind) {
         case 0:
            NullChecks.checkNotNull(v);
            GroupsFragment groupsFragment = this.fragment;
            UiHelpers.logViewClick(v, groupsFragment.tag);
            // getActivity returns null once the fragment is detached, and the click is then only
            // logged.
            Activity activity = groupsFragment.getActivity();
            if (activity != null) {
               activity.finish();
            }
            break;
         case 1:
            NullChecks.checkNotNull(v);
            BaseFragment baseFragment = this.fragment;
            UiHelpers.logViewClick(v, baseFragment.tag);
            NavController navController = com.bumptech.glide.e_2.k(baseFragment);
            UiHelpers.popIfMatches(navController,ru.zalvevel.corpapp.R.id.action_groupsFragment_to_groupFragment,ru.zalvevel.corpapp.R.id.groupsFragment);
            break;

         default:
            NullChecks.checkNotNull(v);
            GroupsFragment fr = this.fragment;
            UiHelpers.logViewClick(v, fr.tag);
            fr.getViewModel().refresh(false);
            break;
      }

   }
}
