/*
 * Holds one InstanceProvider, kept final in the public factory field.
 */
package app.di2;

public final class DependencyHolderS0 {

	public final InstanceProvider factory;

	public DependencyHolderS0(InstanceProvider instanceProvider) {
		this.factory = instanceProvider;
	}
}
