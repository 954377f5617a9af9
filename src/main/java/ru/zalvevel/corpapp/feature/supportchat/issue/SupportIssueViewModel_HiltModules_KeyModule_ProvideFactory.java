/*
 * Supplies the value of SupportIssueViewModel_HiltModules.KeyModule.provide as a Factory of
 * Boolean. get boxes the primitive returned by proxyProvide, which only forwards the call, so
 * every call yields true.
 */
package ru.zalvevel.corpapp.feature.supportchat.issue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportIssueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static boolean proxyProvide() {
    return SupportIssueViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return proxyProvide();
  }

  private static final class InstanceHolder {
    private static final SupportIssueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportIssueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
