/*
 * Holds one InstanceProvider, passed to the constructor and exposed as final.
 */
package app.di2;

public final class ConfigHolder2 {
  public final InstanceProvider instanceProvider;

  public ConfigHolder2(InstanceProvider instance) {
    this.instanceProvider = instance;
  }
}
