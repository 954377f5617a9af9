/*
 * Empty base type that lets Brand and Model share one FilterableArrayAdapter.
 */
package app.applications3;

public abstract class NamedItem {

}
