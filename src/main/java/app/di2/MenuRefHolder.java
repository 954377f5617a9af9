package app.di2;

/**
 * Holds one InstanceProvider, fixed at construction; null is not rejected.
 */
public final class MenuRefHolder {
    public final InstanceProvider component;

    public MenuRefHolder(InstanceProvider component) {
        this.component = component;
    }
}
