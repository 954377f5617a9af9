/*
 * Creates UploadPushTokenWorker objects from two values known only when the worker is made, the
 * Context and WorkerParameters, plus a PushTokenUploader drawn from the held provider.
 */
package ru.zalvevel.corpapp.feature.push_services;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadPushTokenWorker_Factory {
  private final Provider<PushTokenUploader> uploaderProvider;

  public UploadPushTokenWorker_Factory(Provider<PushTokenUploader> uploaderProvider) {
    this.uploaderProvider = uploaderProvider;
  }

  /**
   * Resolves the uploader on every call, so each worker gets whatever the provider returns at that
   * moment, in the third constructor position.
   */
  public UploadPushTokenWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, uploaderProvider.get());
  }

  public static UploadPushTokenWorker newInstance(Context context, WorkerParameters params,
      PushTokenUploader uploader) {
    return new UploadPushTokenWorker(context, params, uploader);
  }
}
