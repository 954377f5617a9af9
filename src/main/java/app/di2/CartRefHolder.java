package app.di2;

/**
 * Holds one InstanceProvider, fixed at construction; null is not rejected.
 */
public final class CartRefHolder {
    public final InstanceProvider component;

    public CartRefHolder(InstanceProvider component) {
        this.component = component;
    }
}
