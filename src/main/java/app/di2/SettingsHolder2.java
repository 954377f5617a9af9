/*
 * Holds one InstanceProvider, given at construction and kept in a final field.
 */
package app.di2;

public final class SettingsHolder2 {
  public final InstanceProvider instanceProvider;

  public SettingsHolder2(InstanceProvider instance) {
    this.instanceProvider = instance;
  }
}
