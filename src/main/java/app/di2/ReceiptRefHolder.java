package app.di2;

/**
 * Holds one InstanceProvider, fixed at construction; null is not rejected.
 */
public final class ReceiptRefHolder {
    public final InstanceProvider component;

    public ReceiptRefHolder(InstanceProvider component) {
        this.component = component;
    }
}
