/*
 * Holds a single InstanceProvider, fixed at construction, with no behavior.
 */
package app.di2;

public final class ComponentRefM {
  public final InstanceProvider component;

  public ComponentRefM(InstanceProvider component) {
    this.component = component;
  }
}
