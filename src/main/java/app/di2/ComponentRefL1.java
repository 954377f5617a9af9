/*
 * Holds a single InstanceProvider, fixed at construction, with no behavior.
 */
package app.di2;

public final class ComponentRefL1 {
  public final InstanceProvider component;

  public ComponentRefL1(InstanceProvider component) {
    this.component = component;
  }
}
