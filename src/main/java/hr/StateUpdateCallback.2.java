package hr;

/**
 * The rest of StateUpdateCallback: kind 2, which no caller builds (the
 * feedback screen and the election points search build kinds 0 and 3), is a clickable text's tap
 * handler R8 merged in: it reads Compose's Offset by its packed value (z1.b_2.a, the value class's
 * private field) and the layout result's offset lookup under renamed names (k0_2.b.g, the
 * multi-paragraph's getOffsetForPosition, mangled for Java). It goes back into invoke's switch at
 * its number once those names are settled.
 */
final class StateUpdateCallback {
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 2:
                {
                    z1.b_2 offset = (z1.b_2) obj;
                    k0_2 value = (k0_2) state.getValue();
                    // While the state holds null, the callback is not invoked.
                    if (value != null) {
                        long position = offset.a;
                        Integer index = value.b.g(position);
                        callback.invoke(index);
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
