/*
 * Validates single characters for input-mask slots against a fixed set. Mode 0 accepts only the
 * listed Cyrillic capital letters, and any other mode accepts the same letters plus the ASCII
 * digits 0 to 9. The two shared instances cover both modes.
 */
package app.text;

import ru.tinkoff.decoro.slots.Slot;

import support2.NullChecks;

public final class CharSetMatcher implements Slot.SlotValidator {
    public static final CharSetMatcher CYRILLIC_LETTERS = new CharSetMatcher(0);
    public static final CharSetMatcher CYRILLIC_OR_DIGITS = new CharSetMatcher(1);
    public final int mode;

    public CharSetMatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean validate(char c) {
        switch (this.mode) {
            case 0: {
                // Cyrillic letters that share their shape with Latin ones
                char[] allowed = "\u0410\u0412\u0415\u041a\u041c\u041d\u041e\u0420\u0421\u0422\u0425\u0423".toCharArray();
                NullChecks.checkExpressionValueNotNull(allowed, "toCharArray(...)");
                int index = -1;
                for (int i = 0; i < allowed.length; i++) {
                    if (c == allowed[i]) {
                        index = i;
                        break;
                    }
                }
                return index >= 0;
            }
            default: {
                // Same linear scan as mode 0 with the digits placed first, so '7' passes here but
                // fails in mode 0.
                char[] allowed = "0123456789\u0410\u0412\u0415\u041a\u041c\u041d\u041e\u0420\u0421\u0422\u0425\u0423"
                        .toCharArray();
                NullChecks.checkExpressionValueNotNull(allowed, "toCharArray(...)");
                int index = -1;
                for (int i = 0; i < allowed.length; i++) {
                    if (c == allowed[i]) {
                        index = i;
                        break;
                    }
                }
                return index >= 0;
            }
        }
    }
}
