/*
 * Lets an IntervalState travel inside a coroutine context, and every instance reports the same
 * static Key. o0 applies the operation once, to the initial value and this element. The remaining
 * context operations are handed to j5_2 helpers.
 */
package app.async;

import com.google.android.gms.internal.measurement.j5_2;

public final class DatabaseContextElement implements aj.f {
    public static final he.e_2 Key = new he.e_2(20);
    public final IntervalState db;

    public DatabaseContextElement(IntervalState db) {
        this.db = db;
    }

    @Override
    public final aj.h_2 F(aj.h_2 context) {
        return j5_2.z(this, context);
    }

    @Override
    public final aj.f U(aj.g_2 key) {
        return j5_2.o(this, key);
    }

    @Override
    public final aj.h_2 a0(aj.g_2 key) {
        return j5_2.w(this, key);
    }

    @Override
    public final aj.g_2 getKey() {
        return Key;
    }

    @Override
    public final Object o0(Object initial, kotlin.jvm.functions.Function2 operation) {
        return operation.invoke(initial, this);
    }
}
