/*
 * Builds IssueCreator objects from three providers: a MessageCreator, a MessageUploader and a
 * SupportChatStorage. get asks each provider for a value on every call and passes the values, in
 * that order, to the static newInstance, which only calls the constructor.
 */
package ru.zalvevel.corpapp.feature.supportchat.issue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage;
import ru.zalvevel.corpapp.feature.supportchat.MessageCreator;
import ru.zalvevel.corpapp.feature.supportchat.MessageUploader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IssueCreator_Factory implements Factory<IssueCreator> {
  private Provider<MessageCreator> creatorProvider;

  private Provider<MessageUploader> uploaderProvider;

  private Provider<SupportChatStorage> storageProvider;

  public IssueCreator_Factory(Provider<MessageCreator> creatorProvider,
      Provider<MessageUploader> uploaderProvider, Provider<SupportChatStorage> storageProvider) {
    this.creatorProvider = creatorProvider;
    this.uploaderProvider = uploaderProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public IssueCreator get() {
    // Nothing is cached here, so two get calls return two distinct IssueCreator objects.
    return newInstance(creatorProvider.get(), uploaderProvider.get(), storageProvider.get());
  }

  public static IssueCreator newInstance(MessageCreator creator, MessageUploader uploader,
      SupportChatStorage storage) {
    return new IssueCreator(creator, uploader, storage);
  }
}
