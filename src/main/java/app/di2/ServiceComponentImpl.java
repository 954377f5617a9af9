package app.di2;

import app.incomingcall.ServiceEntryPoint;

import dagger.hilt.android.components.ServiceComponent;

/**
 * A service's component: it hands the service the program's component, from which the service
 * takes its fields.
 */
public final class ServiceComponentImpl implements ServiceComponent, ServiceEntryPoint {
    public final AppComponent component;

    public ServiceComponentImpl(AppComponent component) {
        this.component = component;
    }
}
