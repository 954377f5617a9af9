/*
 * Holds a single InstanceProvider, fixed at construction, with no behavior.
 */
package app.di2;

public final class ComponentRefO {
  public final InstanceProvider component;

  public ComponentRefO(InstanceProvider component) {
    this.component = component;
  }
}
