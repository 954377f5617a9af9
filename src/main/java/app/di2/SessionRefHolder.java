package app.di2;

/**
 * Holds one InstanceProvider, fixed at construction; null is not rejected.
 */
public final class SessionRefHolder {
    public final InstanceProvider component;

    public SessionRefHolder(InstanceProvider component) {
        this.component = component;
    }
}
