/*
 * Empty base type that ContentItem and HeaderItem both extend.
 */
package app.listing;

public abstract class ListItem {
}
