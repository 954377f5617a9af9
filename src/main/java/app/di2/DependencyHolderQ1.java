/*
 * Holds one InstanceProvider, kept final in the public factory field.
 */
package app.di2;

public final class DependencyHolderQ1 {

	public final InstanceProvider factory;

	public DependencyHolderQ1(InstanceProvider instanceProvider) {
		this.factory = instanceProvider;
	}
}
