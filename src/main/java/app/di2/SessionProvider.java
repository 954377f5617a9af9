/*
 * Each get() call makes a new object chosen by index: 0 gives a Hilt RetainedLifecycleImpl, 1 a
 * MeetingListHolder and 2 a MeetingDataHolder. Any other index throws AssertionError.
 */
package app.di2;

import meeting.MeetingListHolder;
import sync.MeetingDataHolder;

public final class SessionProvider implements wh.d_2 {
  public final int index;

  public SessionProvider(int index) {
    this.index = index;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0: return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
      case 1: return new MeetingListHolder();
      case 2: return new MeetingDataHolder();
      default: throw new AssertionError(index);
    }
  }
}
