/*
 * Holds one InstanceProvider, given at construction and kept in a final field.
 */
package app.di2;

public final class CacheHolder2 {
  public final InstanceProvider instanceProvider;

  public CacheHolder2(InstanceProvider instance) {
    this.instanceProvider = instance;
  }
}
