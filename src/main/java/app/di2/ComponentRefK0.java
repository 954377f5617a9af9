/*
 * Holds a single InstanceProvider, fixed at construction, with no behavior.
 */
package app.di2;

public final class ComponentRefK0 {
  public final InstanceProvider component;

  public ComponentRefK0(InstanceProvider component) {
    this.component = component;
  }
}
