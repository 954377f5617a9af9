/*
 * Adds short default methods to SQLiteStatement that each call one library method, and adapts any
 * library statement to this type with wrap. The adapter forwards every abstract SQLiteStatement
 * method to the statement it captured, so the short names bind, step, read and close that
 * statement.
 */
package t6;

import androidx.sqlite.SQLiteStatement;

/**
 * SQLiteStatement (androidx.sqlite) under its renamed name, with the short names the generated
 * queries call: H binds text, h a long, j a double (value first), l binds null, l0 steps to the next
 * row and Y reads text.
 */
public interface c_2 extends SQLiteStatement {

    /**
     * Bind indices are 1-based in androidx.sqlite, so H(1, value) binds the first parameter.
     */
    default void H(int index, String value) {
        bindText(index, value);
    }

    default void h(int index, long value) {
        bindLong(index, value);
    }

    /**
     * The value comes before the index, the reverse of bindDouble: j(2.5, 3) binds 2.5 at
     * parameter 3.
     */
    default void j(double value, int index) {
        bindDouble(index, value);
    }

    default void l(int index) {
        bindNull(index);
    }

    /**
     * True while a result row is ready to read; false once the statement has run to its end.
     */
    default boolean l0() {
        return step();
    }

    /**
     * Column indices are 0-based, unlike the bind indices, so Y(0) reads the first column of the
     * current row.
     */
    default String Y(int index) {
        return getText(index);
    }

    /** A statement of the library under this name: every call hands on to it. */
    static c_2 wrap(SQLiteStatement statement) {
        // A statement already of this type is returned unchanged, so wrapping it again does not
        // stack adapters.
        if (statement instanceof c_2) {
            return (c_2) statement;
        }
        return new c_2() {
            @Override
            public void bindBlob(int index, byte[] value) {
                statement.bindBlob(index, value);
            }

            @Override
            public void bindDouble(int index, double value) {
                statement.bindDouble(index, value);
            }

            @Override
            public void bindLong(int index, long value) {
                statement.bindLong(index, value);
            }

            @Override
            public void bindText(int index, String value) {
                statement.bindText(index, value);
            }

            @Override
            public void bindNull(int index) {
                statement.bindNull(index);
            }

            @Override
            public byte[] getBlob(int index) {
                return statement.getBlob(index);
            }

            @Override
            public double getDouble(int index) {
                return statement.getDouble(index);
            }

            @Override
            public long getLong(int index) {
                return statement.getLong(index);
            }

            @Override
            public String getText(int index) {
                return statement.getText(index);
            }

            @Override
            public boolean isNull(int index) {
                return statement.isNull(index);
            }

            @Override
            public int getColumnCount() {
                return statement.getColumnCount();
            }

            @Override
            public String getColumnName(int index) {
                return statement.getColumnName(index);
            }

            @Override
            public int getColumnType(int index) {
                return statement.getColumnType(index);
            }

            // Each step on the adapter advances the captured statement's own cursor.
            @Override
            public boolean step() {
                return statement.step();
            }

            @Override
            public void reset() {
                statement.reset();
            }

            @Override
            public void clearBindings() {
                statement.clearBindings();
            }

            @Override
            public void close() {
                // Closing the adapter closes the captured statement itself.
                statement.close();
            }
        };
    }
}
