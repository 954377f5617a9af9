package fonts;

import java.util.List;

/**
 * Stands for the Compose text library's FontListFontFamily (see FontSource): the fonts to choose
 * from.
 */
public final class FontSourceList extends FontSource {
    public final List<FontEntry> entries;

    public FontSourceList(List<FontEntry> entries) {
        this.entries = entries;
    }
}
