/*
 * Empty marker type; the employers fragment casts its generated component to it during injection.
 */
package app.factory;

public interface EmployersHost {
}
