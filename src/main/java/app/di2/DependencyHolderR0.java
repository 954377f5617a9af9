/*
 * Holds one InstanceProvider, kept final in the public factory field.
 */
package app.di2;

public final class DependencyHolderR0 {

	public final InstanceProvider factory;

	public DependencyHolderR0(InstanceProvider instanceProvider) {
		this.factory = instanceProvider;
	}
}
