/*
 * Function0 whose result depends on mode. Mode 0 builds a new sk.k_2 from the repository's context
 * and an sk.a_2 of uk.b_2.a and false. Any other mode returns the sk.k_2 from the repository's
 * authServiceHolder.
 */
package ru.zalvevel.slp.helper;

public final class SessionProvider implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final OAuthSessionManager repository;

    public SessionProvider(OAuthSessionManager repository, int mode) {
        this.mode = mode;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                uk.b_2 marker = uk.b_2.a;
                return new sk.k_2(this.repository.context, new sk.a_2(marker, Boolean.FALSE));
            }
            default:
                return (sk.k_2) this.repository.authServiceHolder.a();
        }
    }
}
