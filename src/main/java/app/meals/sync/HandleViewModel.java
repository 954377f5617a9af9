/*
 * Wraps a SavedStateHandle in a ViewModel and rejects a null handle at construction.
 */
package app.meals.sync;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import support2.NullChecks;

public final class HandleViewModel extends ViewModel {
    public final SavedStateHandle handle;

    public HandleViewModel(SavedStateHandle handle) {
        NullChecks.checkParameter(handle, "handle");
        this.handle = handle;
    }
}
