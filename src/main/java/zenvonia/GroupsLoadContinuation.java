/*
 * Saves the state of ListCollector.collectList while it is suspended: the group list, view model,
 * iterator, current group and index. Resuming stores the result, sets the top bit of label and
 * calls collectList again with null and this object.
 */
package zenvonia;

import kotlin.coroutines.Continuation;

import coroutines.BaseContinuation;

import java.util.Iterator;
import java.util.List;

import app.animation.ListCollector;

import app.meeting.MeetingGroup;

public final class GroupsLoadContinuation extends BaseContinuation {
   public List groups;
   public GroupsViewModel viewModel;
   public Iterator iterator;
   public MeetingGroup group;
   public int index;
   public Object result;
   public int label;
   public final ListCollector collector;

   public GroupsLoadContinuation(ListCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= 1 << 31;
      return this.collector.collectList(null, this);
   }
}
