package brilevel;

public final class ShiftsSourceLambda extends kotlin.jvm.internal.Lambda implements kj.a_2 {
    public final int kind;
    public final CreateRecordsFragment2 fragment;

    public ShiftsSourceLambda(CreateRecordsFragment2 fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        // Kind 0 reads d from T(); any other kind reads c.
        switch (kind) {
            case 0:
                return fragment.T().d();
            default:
                return fragment.T().c();
        }
    }
}
