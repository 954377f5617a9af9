/*
 * Supplies a slot format on demand from one of three slot arrays held by an AuthState, picking the
 * array by kind: 0 gives the first, 1 the second, and any other value the third.
 */
package app.text;

import formatparts.Slot;

import formats.SlotFormats;

import functions.NoArgFunction;

public final class ArrayProvider implements NoArgFunction {
    public final int kind;
    public final AuthState source;

    public ArrayProvider(AuthState authState, int kind) {
        this.kind = kind;
        this.source = authState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SlotFormats.of((Slot[]) this.source.firstSlots);
            case 1:
                return SlotFormats.of((Slot[]) this.source.secondSlots);
            default:
                return SlotFormats.of((Slot[]) this.source.thirdSlots);
        }
    }
}
