/*
 * Static setters that write the receiver's participantsUpdater and recordsUpdater fields directly,
 * so those fields must be visible from this package.
 */
package ru.zalvevel.corpapp.feature.meeting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MeetingsUpdateReceiver_MembersInjector implements MembersInjector<MeetingsUpdateReceiver> {
  public static void injectParticipantsUpdater(MeetingsUpdateReceiver instance,
      MeetingParticipantsUpdater participantsUpdater) {
    instance.participantsUpdater = participantsUpdater;
  }

  public static void injectRecordsUpdater(MeetingsUpdateReceiver instance,
      MeetingRecordsUpdater recordsUpdater) {
    instance.recordsUpdater = recordsUpdater;
  }
}
