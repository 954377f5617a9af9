/*
 * Empty interface that CatalogFragmentBase casts its generated component to before reading
 * AppProviders.
 */
package app.education.catalog;

public interface HiltComponentHolder {

}
