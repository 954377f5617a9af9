/*
 * Holds one InstanceProvider, kept final in the public factory field.
 */
package app.di2;

public final class DependencyHolderQ0 {

	public final InstanceProvider factory;

	public DependencyHolderQ0(InstanceProvider instanceProvider) {
		this.factory = instanceProvider;
	}
}
