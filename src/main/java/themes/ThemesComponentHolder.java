/*
 * Empty type; ThemesBaseFragment casts its generated component to it before injecting.
 */
package themes;

public interface ThemesComponentHolder {
}
