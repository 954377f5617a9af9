/*
 * Holds a single InstanceProvider, fixed at construction, with no behavior.
 */
package app.di2;

public final class ComponentRefL0 {
  public final InstanceProvider component;

  public ComponentRefL0(InstanceProvider component) {
    this.component = component;
  }
}
