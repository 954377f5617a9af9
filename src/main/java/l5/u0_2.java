package l5;

/**
 * Stands for androidx.fragment's internal fragment state manager that R8 merged into app/shared/ComponentHolder's
 * fragment store; the program never constructs it. c is the fragment it manages.
 */
public final class u0_2 {
    public final x_2 c;

    public u0_2(x_2 fragment) {
        c = fragment;
    }
}
