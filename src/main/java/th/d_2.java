package th;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Hilt's ActivityRetainedComponentViewModel (package-private in Hilt) under its renamed name: the
 * view model that keeps an activity's retained component and its saved-state holder across
 * configuration changes. Only the merged factory in app.flow2.ViewModelFactory builds it.
 */
public final class d_2 extends ViewModel {
    public final ActivityRetainedComponent component;
    public final bc.c_2 savedStateHandleHolder;

    public d_2(ActivityRetainedComponent component, bc.c_2 savedStateHandleHolder) {
        this.component = component;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }
}
