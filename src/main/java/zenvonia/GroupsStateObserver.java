/*
 * Keeps the groups screen's views in step with two observed values, with the branch chosen by
 * kind. Kind 0 receives a LoadState, logs it and toggles visibility so the loading, content and
 * error views replace one another. Any other kind receives the refreshing flag, logs it and passes
 * it to the SwipeRefreshLayout. Both branches write into the same StopBinding, and the refresh
 * spinner belongs to the same SwipeRefreshLayout that kind 0 shows for content.
 */
package zenvonia;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bindings.StopBinding;

import support2.NullChecks;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.feature.meeting.create_record.groups.GroupsFragment;

import app.continuation.CoroutineUtils;

import ru.zalvevel.slp.network.LoadState;

public final class GroupsStateObserver implements Function1 {
   public final int kind;
   public final StopBinding receiver;
   public final GroupsFragment fragment;

   public GroupsStateObserver(GroupsFragment fragment, StopBinding binding, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.receiver = binding;
   }

   @Override
   public final Object invoke(Object value) {
      Unit result;
      switch (this.kind) {
         case 0:
            LoadState loadState = (LoadState)value;
            Logger logger = LogProvider.logger;
            logger.tag(this.fragment.tag);
            logger.log("loadState=" + loadState);
            // A null state is logged as "loadState=null" before this check sees it.
            NullChecks.checkNotNull(loadState);
            StopBinding binding = this.receiver;
            // Exactly one view is visible per state: ordinal 0 shows the progress bar, 1 the
            // refreshable list and 2 the empty layout. 8 is View.GONE and 0 is View.VISIBLE.
            // Reordering the LoadState constants changes this mapping. The groups screen stores its
            // list container, error layout and progress bar in StopBinding's second, third and
            // sixth views.
            switch (loadState.ordinal()) {
               case 0:
                  ((SwipeRefreshLayout)binding.btnUploadImage).setVisibility(8);
                  ((LinearLayout)binding.groupLoadError).setVisibility(8);
                  ((ProgressBar)binding.rvImages).setVisibility(0);
                  break;
               case 1:
                  ((SwipeRefreshLayout)binding.btnUploadImage).setVisibility(0);
                  ((LinearLayout)binding.groupLoadError).setVisibility(8);
                  ((ProgressBar)binding.rvImages).setVisibility(8);
                  break;
               case 2:
                  ((SwipeRefreshLayout)binding.btnUploadImage).setVisibility(8);
                  ((LinearLayout)binding.groupLoadError).setVisibility(0);
                  ((ProgressBar)binding.rvImages).setVisibility(8);
                  break;
               default:
                  // Any ordinal beyond the three handled cases throws, so adding a LoadState
                  // constant needs a matching branch here.
                  throw new NoWhenBranchMatchedException();
            }

            result = Unit.INSTANCE;
            break;
         default:
            Boolean refreshing = (Boolean)value;
            Logger refreshLogger = LogProvider.logger;
            // The message is built from the logger, the fragment tag, the "refreshing=" prefix and
            // the flag, and the returned text is what gets logged.
            refreshLogger.log(CoroutineUtils.formatBooleanObjectMessage(refreshLogger, this.fragment.tag, "refreshing=", refreshing));
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.receiver.btnUploadImage;
            // The Boolean is unboxed for setRefreshing, so it is checked first.
            NullChecks.checkNotNull(refreshing);
            refreshLayout.setRefreshing(refreshing);
            result = Unit.INSTANCE;
            break;
      }

      return result;
   }
}
