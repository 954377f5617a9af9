/*
 * Acts as the retained component above each activity's AppGraph. It holds three providers made
 * from SessionProvider indexes 0 to 2. On request it builds a new AppGraph for an activity,
 * passing itself as the parent.
 */
package app.di2;

public final class MainGraph implements th.a_2, th.e_2, vh.a_2, dagger.hilt.android.components.ActivityRetainedComponent {
  public final MainGraph self = this;
  public final AppComponent component;
  public final wh.d_2 providerC;
  public final wh.d_2 providerD;
  public final wh.d_2 providerE;

  public MainGraph(AppComponent component) {
    this.component = component;
    // Index 0 supplies the RetainedLifecycleImpl that getActivityRetainedLifecycle returns;
    // indexes 1 and 2 supply the meeting list holder and the meeting data holder.
    this.providerC = wh.b_2.b(new SessionProvider(0));
    this.providerD = wh.b_2.b(new SessionProvider(1));
    this.providerE = wh.b_2.b(new SessionProvider(2));
  }

  /**
   * Builds an activity's component (AppGraph) on this retained component.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
      @Override
      public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
        // The activity is ignored; the AppGraph that build() returns depends only on the two
        // components.
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        return new AppGraph(component, self);
      }
    };
  }

  @Override
  public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (dagger.hilt.android.ActivityRetainedLifecycle) providerC.get();
  }
}
