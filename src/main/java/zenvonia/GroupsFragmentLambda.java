/*
 * Reacts to groups-screen events, with the branch chosen by kind. Kind 0 handles a tap on a list
 * position: it looks the group up in the view model's current list, logs it and navigates to the
 * group screen with the group's id. Any other kind receives a new group list, logs its size and
 * submits it to the fragment's adapter.
 */
package zenvonia;

import android.os.Bundle;

import support2.NullChecks;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import logging.LogProvider;
import logging.Logger;

import app.meeting.MeetingGroup;

import androidx.navigation.NavBackStackEntry;
import app.continuations.NavController;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.groups.GroupsFragment;

import app.util.MiscUtilsKt;

public final class GroupsFragmentLambda implements Function1 {
   public final int kind;
   public final GroupsFragment receiver;

   public GroupsFragmentLambda(GroupsFragment fragment, int kind) {
      this.kind = kind;
      this.receiver = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch (this.kind) {
         case 0:
            int position = (Integer) value;
            final GroupsFragment fragment = this.receiver;
            Object groups = fragment.getViewModel().groups.d();
            // The list must already exist when a row is tapped, and the position indexes that same
            // list, so it has to lie within its bounds.
            NullChecks.checkNotNull(groups);
            final MeetingGroup group = (MeetingGroup)((List)groups).get(position);
            Logger logger = LogProvider.logger;
            logger.tag(fragment.tag);
            logger.log("onGroupClick: " + group);
            NavController navController = com.bumptech.glide.e_2.k(fragment);
            final long groupId = group.getId();
            NullChecks.checkParameter(navController, "<this>");
            NavBackStackEntry current = navController.controller.getCurrentBackStackEntry();
            boolean canNavigate = false;
            // Navigation happens only while groupsFragment is the current destination. A tap that
            // arrives after the screen has already moved on, such as a fast second tap, is dropped
            // instead of firing the action again.
            if (current != null && current.getDestination().getId() == R.id.groupsFragment) {
               canNavigate = true;
            }
            if (canNavigate) {
               Bundle bundle = new Bundle();
               bundle.putLong("groupId", groupId);
               navController.navigate(R.id.action_groupsFragment_to_groupFragment, bundle, null);
            }
            result = Unit.INSTANCE;
            break;
         default:
            List groupList = (List)value;
            Logger groupsLogger = LogProvider.logger;
            GroupsFragment groupsFragment = this.receiver;
            groupsLogger.tag(groupsFragment.tag);
            groupsLogger.log(MiscUtilsKt.concatInt(groupList.size(), "groupsSize="));
            groupsFragment.groupsAdapter.submitList(groupList);
            result = Unit.INSTANCE;
            break;
      }

      return result;
   }
}
