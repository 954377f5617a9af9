package app.ui3;

/** The runtime's top-level functions under their short names (see e1.u_2). */
public final class u_2 extends e1.u_2 {

    private u_2() {
    }
}
