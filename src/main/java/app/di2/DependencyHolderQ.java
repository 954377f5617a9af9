/*
 * Holds one InstanceProvider, kept final in the public factory field.
 */
package app.di2;

public final class DependencyHolderQ {

	public final InstanceProvider factory;

	public DependencyHolderQ(InstanceProvider instanceProvider) {
		this.factory = instanceProvider;
	}
}
