/*
 * Holds one InstanceProvider, kept final in the public factory field.
 */
package app.di2;

public final class DependencyHolderR {

	public final InstanceProvider factory;

	public DependencyHolderR(InstanceProvider instanceProvider) {
		this.factory = instanceProvider;
	}
}
