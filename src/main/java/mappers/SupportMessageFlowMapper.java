package mappers;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * The support messages' statements as R8 merged them under this name, run with the connection:
 * kind 12 counts the unread messages (the unread badge, support.SupportRepository.observeMessages),
 * kind 10 marks every unread message read (observeLatestMessage's write, once the chat is shown).
 */
public final class SupportMessageFlowMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public SupportMessageFlowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        if (kind == 12) {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT COUNT(id) FROM support_messages WHERE read = 0");
            try {
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        }
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE support_messages SET read = 1 WHERE read = 0");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return kotlin.Unit.INSTANCE;
    }
}
