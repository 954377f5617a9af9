/*
 * Kotlin Function0 for the fragment that returns fragment.T().d() for kind 0 and fragment.T().c()
 * for any other kind, calling T() again on each invoke.
 */
package brilevel;

public final class ShiftsSourceLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CreateRecordsFragment2 fragment;

    public ShiftsSourceLambda(CreateRecordsFragment2 fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.T().d();
            default:
                return fragment.T().c();
        }
    }
}
