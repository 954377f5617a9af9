/*
 * Members injector for MessagesViewModel whose injectMembers leaves the given instance unchanged,
 * so no field is set through this class.
 */
package ru.zalvevel.corpapp.feature.supportchat.messages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MessagesViewModel_MembersInjector implements MembersInjector<MessagesViewModel> {
  @Override
  public void injectMembers(MessagesViewModel instance) {
  }
}
