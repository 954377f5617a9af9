/*
 * Holds one InstanceProvider, kept final in the public factory field.
 */
package app.di2;

public final class DependencyHolderT0 {

	public final InstanceProvider factory;

	public DependencyHolderT0(InstanceProvider instanceProvider) {
		this.factory = instanceProvider;
	}
}
