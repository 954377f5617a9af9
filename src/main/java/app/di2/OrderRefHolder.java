package app.di2;

/**
 * Holds one InstanceProvider, fixed at construction; null is not rejected.
 */
public final class OrderRefHolder {
    public final InstanceProvider component;

    public OrderRefHolder(InstanceProvider component) {
        this.component = component;
    }
}
