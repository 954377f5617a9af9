/*
 * Immutable row model for the theme list that pairs a theme with whether it is the selected one,
 * and compares items by both fields.
 */
package themes;

import ru.zalvevel.corpapp.core.model.theme.Theme;

public final class ThemeItem {
    public final Theme theme;
    public final boolean checked;

    public ThemeItem(final Theme theme, final boolean checked) {
        this.theme = theme;
        this.checked = checked;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeItem)) {
            return false;
        }
        final ThemeItem themeItem = (ThemeItem)o;
        return this.theme == themeItem.theme && this.checked == themeItem.checked;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, as Boolean.hashCode does, so two items with the
        // same theme differ only in this last term.
        return this.theme.hashCode() * 31 + (this.checked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ThemeItem(theme=" + this.theme + ", isChecked=" + this.checked + ")";
    }
}
