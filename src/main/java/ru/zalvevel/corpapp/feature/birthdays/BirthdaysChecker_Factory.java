/*
 * Creates BirthdaysChecker, which takes no dependencies, so get simply calls the no-argument
 * constructor and returns a new object each time.
 */
package ru.zalvevel.corpapp.feature.birthdays;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BirthdaysChecker_Factory implements Factory<BirthdaysChecker> {

  /**
   * Holder class. The JVM creates INSTANCE only when the holder is first touched.
   */
  private static final class InstanceHolder {
    private static final BirthdaysChecker_Factory INSTANCE = new BirthdaysChecker_Factory();
  }

  @Override
  public BirthdaysChecker get() {
    return newInstance();
  }

  public static BirthdaysChecker newInstance() {
    return new BirthdaysChecker();
  }
}
