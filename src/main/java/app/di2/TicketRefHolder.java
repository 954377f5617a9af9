package app.di2;

/**
 * Holds one InstanceProvider, fixed at construction; null is not rejected.
 */
public final class TicketRefHolder {
    public final InstanceProvider component;

    public TicketRefHolder(InstanceProvider component) {
        this.component = component;
    }
}
