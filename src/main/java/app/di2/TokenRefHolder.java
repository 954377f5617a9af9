package app.di2;

/**
 * Holds one InstanceProvider, fixed at construction; null is not rejected.
 */
public final class TokenRefHolder {
    public final InstanceProvider component;

    public TokenRefHolder(InstanceProvider component) {
        this.component = component;
    }
}
