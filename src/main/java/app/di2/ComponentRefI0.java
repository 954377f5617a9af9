/*
 * Holds a single InstanceProvider, fixed at construction, with no behavior.
 */
package app.di2;

public final class ComponentRefI0 {
  public final InstanceProvider component;

  public ComponentRefI0(InstanceProvider component) {
    this.component = component;
  }
}
