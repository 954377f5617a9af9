package h5;

import java.nio.ByteBuffer;

/**
 * emoji2's flatbuffer table (the metadata list and each of its items) under its renamed name: a is
 * the table's position in the buffer d, a(field) a field's offset from that position, or 0 when the
 * table does not hold the field.
 */
public final class b_2 {
    public final int a;
    public final ByteBuffer d;

    public b_2(int position, ByteBuffer buffer) {
        a = position;
        d = buffer;
    }

    public int a(int field) {
        int vtable = a - d.getInt(a);
        return field < d.getShort(vtable) ? d.getShort(vtable + field) : 0;
    }
}
