/*
 * Holds a single InstanceProvider, fixed at construction, with no behavior.
 */
package app.di2;

public final class ComponentRefO0 {
  public final InstanceProvider component;

  public ComponentRefO0(InstanceProvider component) {
    this.component = component;
  }
}
