/*
 * Holds a single InstanceProvider, fixed at construction, with no behavior.
 */
package app.di2;

public final class ComponentRefP1 {
  public final InstanceProvider component;

  public ComponentRefP1(InstanceProvider component) {
    this.component = component;
  }
}
