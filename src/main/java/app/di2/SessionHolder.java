/*
 * Holds one InstanceProvider, set once by the constructor, read through its field.
 */
package app.di2;

public final class SessionHolder {
  public final InstanceProvider instanceProvider;

  public SessionHolder(InstanceProvider instance) {
    this.instanceProvider = instance;
  }
}
