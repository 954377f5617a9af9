/*
 * Wraps a statement and forwards every call to it unchanged, with two exceptions: H checks its
 * string for null first, and close resets the delegate and calls its n instead of closing it.
 * Holders of this wrapper can therefore close it, for example in try-with-resources, while the
 * delegate's own close stays with whoever owns the delegate.
 */
package app.async;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingStatement implements t6.c_2 {
    public final t6.c_2 delegate;

    public DelegatingStatement(t6.c_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void H(int index, String value) {
        // A null value fails here with a NullPointerException naming value before the delegate is
        // reached; the byte[] setter i has no such check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.delegate.H(index, value);
    }

    @Override
    public final boolean K() {
        return this.delegate.K();
    }

    @Override
    public final String Y(int index) {
        return this.delegate.Y(index);
    }

    @Override
    public final void close() {
        t6.c_2 statement = this.delegate;
        // reset runs before n. Closing the wrapper alone never invokes the delegate's close
        // method.
        statement.reset();
        statement.n();
    }

    @Override
    public final byte[] getBlob(int index) {
        return this.delegate.getBlob(index);
    }

    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int index) {
        return this.delegate.getColumnName(index);
    }

    @Override
    public final double getDouble(int index) {
        return this.delegate.getDouble(index);
    }

    @Override
    public final long getLong(int index) {
        return this.delegate.getLong(index);
    }

    @Override
    public final void h(int index, long value) {
        this.delegate.h(index, value);
    }

    @Override
    public final void i(int index, byte[] value) {
        this.delegate.i(index, value);
    }

    @Override
    public final boolean isNull(int index) {
        return this.delegate.isNull(index);
    }

    @Override
    public final void j(double value, int index) {
        // j takes the value before the index, the reverse of h and i, and forwards them in that
        // same order.
        this.delegate.j(value, index);
    }

    @Override
    public final void l(int index) {
        this.delegate.l(index);
    }

    @Override
    public final boolean l0() {
        return this.delegate.l0();
    }

    @Override
    public final void n() {
        this.delegate.n();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }
}
