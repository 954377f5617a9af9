/*
 * Holds a single InstanceProvider, fixed at construction, with no behavior.
 */
package app.di2;

public final class ComponentRefN {
  public final InstanceProvider component;

  public ComponentRefN(InstanceProvider component) {
    this.component = component;
  }
}
