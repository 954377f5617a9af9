package app.di2;

/**
 * The meeting schedule screen's assisted factory: holds the InstanceProvider it was built by; the
 * screen hands it to app.foodrecord.ui.ViewModelFactory (kind 4), which reads component.
 */
public final class ScheduleAssistedFactory {
    public final InstanceProvider component;

    public ScheduleAssistedFactory(InstanceProvider component) {
        this.component = component;
    }
}
