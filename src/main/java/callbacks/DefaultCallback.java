package callbacks;

/**
 * The default action a dialog button gets when the caller gives none: it does nothing. The kind
 * names the variant its callers ask for; 5 is the empty action.
 */
public final class DefaultCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
