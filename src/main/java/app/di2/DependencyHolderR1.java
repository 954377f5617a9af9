/*
 * Holds one InstanceProvider, kept final in the public factory field.
 */
package app.di2;

public final class DependencyHolderR1 {

	public final InstanceProvider factory;

	public DependencyHolderR1(InstanceProvider instanceProvider) {
		this.factory = instanceProvider;
	}
}
