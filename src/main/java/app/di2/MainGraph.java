package app.di2;

public final class MainGraph implements th.a_2, th.e_2, vh.a_2 {
  public final MainGraph self = this;
  public final AppComponent component;
  public final wh.d_2 providerC;
  public final wh.d_2 providerD;
  public final wh.d_2 providerE;

  public MainGraph(AppComponent component) {
    this.component = component;
    // Indices 0, 1 and 2 are the only ones SessionProvider.get accepts.
    this.providerC = wh.b_2.b(new SessionProvider(0));
    this.providerD = wh.b_2.b(new SessionProvider(1));
    this.providerE = wh.b_2.b(new SessionProvider(2));
  }
}
