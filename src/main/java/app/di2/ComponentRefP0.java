/*
 * Holds a single InstanceProvider, fixed at construction, with no behavior.
 */
package app.di2;

public final class ComponentRefP0 {
  public final InstanceProvider component;

  public ComponentRefP0(InstanceProvider component) {
    this.component = component;
  }
}
