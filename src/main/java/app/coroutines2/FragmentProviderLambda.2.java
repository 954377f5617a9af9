package app.coroutines2;

/**
 * The rest of FragmentProviderLambda: kind 10, which no caller builds, is Compose's
 * nested-scroll node lambda R8 merged in (`{ node.coroutineScope }` on m2.f, whose Modifier.Node stand-in t1.p_2
 * has no coroutine-scope member); it goes back into invoke's switch at its number once that member is settled.
 */
final class FragmentProviderLambda {
    public final Object invoke() {
        switch (this.$arity) {
            case 10:
                return ((m2.f) this.receiver).z0();
        }
        throw new IllegalStateException("Unknown lambda kind: " + this.$arity);
    }
}
