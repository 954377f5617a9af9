/*
 * Holds one InstanceProvider, kept final in the public factory field.
 */
package app.di2;

public final class DependencyHolderS {

	public final InstanceProvider factory;

	public DependencyHolderS(InstanceProvider instanceProvider) {
		this.factory = instanceProvider;
	}
}
