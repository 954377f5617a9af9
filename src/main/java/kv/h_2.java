package kv;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * ViewModelProvider.Factory under the renamed type the generated fragment bases return from n0
 * (bc.p_2's default view-model factory hook).
 */
public interface h_2 extends ViewModelProvider.Factory {
    /** A library factory under this name, creating through it. */
    static h_2 wrap(ViewModelProvider.Factory factory) {
        return new h_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
