/*
 * Empty marker type; InjectableFragment casts its generated component to it before reading
 * providers.
 */
package app.transport2;

public interface FragmentHost {}
