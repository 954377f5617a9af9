/*
 * Holds one InstanceProvider, kept final in the public factory field.
 */
package app.di2;

public final class DependencyHolderP {

	public final InstanceProvider factory;

	public DependencyHolderP(InstanceProvider instanceProvider) {
		this.factory = instanceProvider;
	}
}
