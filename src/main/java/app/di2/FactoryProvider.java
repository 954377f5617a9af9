/*
 * Each get() call creates a new holder chosen by index and passes this provider into it. Index 0
 * gives a StorageHolder, 1 a ValueHolder and 2 a SettingsHolder.
 */
package app.di2;

public final class FactoryProvider implements wh.d_2 {
  public final AppComponent component;
  public final AppGraph owner;
  public final int index;

  public FactoryProvider(AppComponent component, AppGraph owner, int index) {
    this.component = component;
    this.owner = owner;
    this.index = index;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0: return new StorageHolder(this);
      case 1: return new ValueHolder(this);
      case 2: return new SettingsHolder(this);
      // Any other index throws an AssertionError that carries that index.
      default: throw new AssertionError(index);
    }
  }
}
