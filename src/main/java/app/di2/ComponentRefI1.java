/*
 * Holds a single InstanceProvider, fixed at construction, with no behavior.
 */
package app.di2;

public final class ComponentRefI1 {
  public final InstanceProvider component;

  public ComponentRefI1(InstanceProvider component) {
    this.component = component;
  }
}
