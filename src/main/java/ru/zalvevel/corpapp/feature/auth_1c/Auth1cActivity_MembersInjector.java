/*
 * Sets the dependencies of Auth1cActivity by direct field assignment through four static methods.
 * injectMembers itself does nothing, so only the static methods set any field.
 */
package ru.zalvevel.corpapp.feature.auth_1c;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import io.reactivex.Scheduler;

import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApi;
import ru.zalvevel.corpapp.core.storage.items.Auth1cStorage;

@QualifierMetadata
@DaggerGenerated
public final class Auth1cActivity_MembersInjector implements MembersInjector<Auth1cActivity> {
  @Override
  public void injectMembers(Auth1cActivity instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectApi(Auth1cActivity instance, Auth1cApi api) {
    instance.api = api;
  }

  public static void injectStorage(Auth1cActivity instance, Auth1cStorage storage) {
    instance.storage = storage;
  }

  public static void injectScheduler(Auth1cActivity instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  /**
   * Takes the same parameter type as injectScheduler but writes alternateScheduler, so calling the
   * wrong one still compiles and fills the other field.
   */
  public static void injectSchedulerAlt(Auth1cActivity instance, Scheduler scheduler) {
    instance.alternateScheduler = scheduler;
  }
}
