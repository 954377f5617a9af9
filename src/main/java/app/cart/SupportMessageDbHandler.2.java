package app.cart;

import androidx.sqlite.SQLiteStatement;

import breaks.BreakIteratorProvider;
import textbreak.TextBreakIterator;
import textedit.TextPosition;
import textfield.TextSnapshot;

import flow.FlowUtils;

import lists.IntList;

import result.Failure;

/**
 * The rest of SupportMessageDbHandler: kinds no caller builds whose
 * lines read library internals that can't be identified. Each goes back into h's switch at its
 * place once those reads are settled.
 */
final class SupportMessageDbHandler {
    /** Kinds 9 (a statement's first column as a renamed lists.IntList handed to the renamed flow.FlowUtils.build) and 24 (Kotlin's internal Result.Failure under the renamed result.Failure). */
    public final Object invoke(Object arg) {
        case 9: {
            SQLiteStatement statement = (SQLiteStatement) arg;
            IntList ids = new IntList();
            // Every row's first column is read as a long and narrowed to int. An empty result
            // gives an empty list.
            while (statement.step()) {
                ids.add((int) statement.getLong(0));
            }
            return FlowUtils.build(ids);
        }
        case 24:
            // True when the result is a Failure.
            return arg instanceof Failure;
    }

    /**
     * The default branch: the Compose text field's backspace step over the renamed
     * textfield.TextSnapshot, breaks.BreakIteratorProvider, textbreak.TextBreakIterator and textedit.TextPosition;
     * no caller builds a kind that reaches it (callers build 0, 1, 4, 6, 10, 11, 14, 16, 17, 25). It goes back
     * as h's default body once those names are settled.
     */
    public final Object hDefault(Object arg) {
            TextSnapshot snapshot = (TextSnapshot) arg;
            String text = snapshot.content.text;
            // The low 32 bits of the packed selection are the cursor; for example, (2L << 32) | 7
            // gives 7.
            int cursor = (int) (snapshot.selection & 0xffffffffL);
            // Начало символа (с учётом эмодзи), стоящего перед курсором
            int breakStart;
            // With the cursor at 0 there is nothing before it, and the result is null.
            if (cursor > 0) {
                TextBreakIterator iterator = BreakIteratorProvider.current();
                if (iterator == null) {
                    // Without an iterator, the fallback goes back one code point. A surrogate pair
                    // counts as one step, but a sequence of several code points does not.
                    breakStart = Character.offsetByCodePoints(text, cursor, -1);
                } else {
                    breakStart = iterator.findBreakStart(cursor - 1, text);
                    // A negative result from the iterator also falls back to one code point.
                    if (breakStart < 0) {
                        breakStart = Character.offsetByCodePoints(text, cursor, -1);
                    }
                }
            } else {
                breakStart = -1;
            }
            // Length of the character before the cursor. For example, cursor 5 with an emoji pair
            // at 3..4 gives breakStart 3 and a length of 2.
            return breakStart != -1 ? new TextPosition(cursor - breakStart, 0) : null;
    }
}
