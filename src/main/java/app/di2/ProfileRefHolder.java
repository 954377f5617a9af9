package app.di2;

/**
 * Holds one InstanceProvider, fixed at construction; null is not rejected.
 */
public final class ProfileRefHolder {
    public final InstanceProvider component;

    public ProfileRefHolder(InstanceProvider component) {
        this.component = component;
    }
}
