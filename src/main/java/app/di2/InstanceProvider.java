/*
 * Builds a new holder object on every get() call, choosing the holder class by the id fixed at
 * construction and handing itself to that holder's constructor. The four graph and component
 * references are only stored here, so a holder that keeps this provider can reach them through it.
 * Ids outside 0 to 57 end in an AssertionError that carries the id.
 */
package app.di2;

// Creates the holder that belongs to the given id.
public final class InstanceProvider implements wh.d_2 {

	public final AppComponent owner;
	public final MainGraph scope;
	public final AppGraph registry;
	public final AppProviders holder;
	/**
	 * Set once in the constructor and never changed, so a given provider always builds the same
	 * holder class on every call.
	 */
	public final int id;

	/**
	 * Stores its arguments as given with no range check on the id, so a bad id only surfaces later
	 * when get() runs.
	 */
	public InstanceProvider(AppComponent appComponent, MainGraph mainGraph, AppGraph appGraph, AppProviders appProviders, int id) {
		this.owner = appComponent;
		this.scope = mainGraph;
		this.registry = appGraph;
		this.holder = appProviders;
		this.id = id;
	}

	@Override
	public final Object get() {
		int id = this.id;
		// Ids 0 to 57 are mapped, not in holder-name order (0 builds W, 1 builds H0). The id is
		// fixed per provider, so renumbering a case changes what existing providers return.
		// The holders named here by their screens (ApiHolder to TokenRefHolder) take the ids whose
		// letter-named classes exist nowhere, in name order.
		switch (id) {
			case 0:
				// Every case builds a fresh object rather than reusing one, so two calls on the
				// same provider return two distinct holders.
				return new ApiHolder(this);
			case 1:
				return new CacheHolder(this);
			case 2:
				// The DependencyHolder classes keep this provider in their factory field, which is
				// how they reach the stored graphs.
				return new DependencyHolderS0(this);
			case 3:
				return new CacheHolder2(this);
			case 4:
				return new ComponentRefN1(this);
			case 5:
				return new ComponentRefO1(this);
			case 6:
				return new ComponentRefP1(this);
			case 7:
				return new DependencyHolderQ1(this);
			case 8:
				return new DependencyHolderR1(this);
			case 9:
				return new ComponentRefM(this);
			case 10:
				return new ComponentRefN(this);
			case 11:
				return new ComponentRefO(this);
			case 12:
				return new DependencyHolderP(this);
			case 13:
				return new DependencyHolderQ(this);
			case 14:
				return new DependencyHolderR(this);
			case 15:
				return new DependencyHolderS(this);
			case 16:
				return new ClientHolder(this);
			case 17:
				return new ClockHolder(this);
			case 18:
				return new ConfigHolder(this);
			case 19:
				return new ConfigHolder2(this);
			case 20:
				return new DatabaseHolder(this);
			case 21:
				return new DependencyHolder(this);
			case 22:
				return new DispatcherHolder(this);
			case 23:
				return new ExecutorHolder(this);
			case 24:
				return new FactoryHolder(this);
			case 25:
				return new LoggerHolder(this);
			case 26:
				return new MenuRefHolder(this);
			case 27:
				return new OrderRefHolder(this);
			case 28:
				return new ParserHolder(this);
			case 29:
				return new ComponentRefI0(this);
			case 30:
				return new ComponentRefJ0(this);
			case 31:
				return new ComponentRefK0(this);
			case 32:
				return new ComponentRefL0(this);
			case 33:
				return new ComponentRefM0(this);
			case 34:
				return new ComponentRefN0(this);
			case 35:
				return new ComponentRefO0(this);
			case 36:
				return new ComponentRefP0(this);
			case 37:
				return new DependencyHolderQ0(this);
			case 38:
				return new DependencyHolderR0(this);
			case 39:
				return new DependencyHolderT0(this);
			case 40:
				return new PreferencesHolder(this);
			case 41:
				return new ProfileRefHolder(this);
			case 42:
				return new QueueHolder(this);
			case 43:
				return new ReceiptRefHolder(this);
			case 44:
				return new RepositoryHolder(this);
			case 45:
				return new ResolverHolder(this);
			case 46:
				return new ScheduleAssistedFactory(this);
			case 47:
				return new ScopeHolder(this);
			case 48:
				return new SessionHolder(this);
			case 49:
				return new SettingsHolder2(this);
			case 50:
				return new TicketRefHolder(this);
			case 51:
				return new TokenHolder(this);
			case 52:
				return new TokenRefHolder(this);
			case 53:
				return new ComponentRefI1(this);
			case 54:
				return new ComponentRefJ1(this);
			case 55:
				return new ComponentRefK1(this);
			case 56:
				return new ComponentRefL1(this);
			case 57:
				return new ComponentRefM1(this);
			default:
				// Reached only for an id outside 0 to 57, for example 58 or -1; the error's
				// message is that id.
				throw new AssertionError(id);
		}
	}
}
