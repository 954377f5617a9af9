package app.cart;

import androidx.sqlite.SQLiteStatement;

import flow.FlowUtils;

import lists.IntList;

import result.Failure;

/**
 * The rest of SupportMessageDbHandler (lead's decision B, 16:50): kinds no caller builds whose
 * lines read library internals that can't be identified. Each goes back into h's switch at its
 * place once those reads are settled.
 */
final class SupportMessageDbHandler {
    /** Kinds 9 (a statement's first column as a renamed lists.IntList handed to the renamed flow.FlowUtils.build) and 24 (Kotlin's internal Result.Failure under the renamed result.Failure). */
    public final Object h(Object arg) {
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
}
