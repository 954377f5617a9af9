/*
 * Holds one InstanceProvider, passed to the constructor and exposed as final.
 */
package app.di2;

public final class TokenHolder {
  public final InstanceProvider instanceProvider;

  public TokenHolder(InstanceProvider instance) {
    this.instanceProvider = instance;
  }
}
