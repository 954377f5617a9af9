package app.di2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component. Hilt's view-model factory builds one per view model through the
 * builder that the activity (AppGraph) and fragment (FragmentComponentImpl) components hand out,
 * and takes the view model from its map by class.
 */
public final class ProvidedInstances implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, vh.a_2 {
    public final AppComponent component;
    public final MainGraph retainedComponent;
    public final Map<Class<?>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();

    public ProvidedInstances(AppComponent component, MainGraph retainedComponent) {
        this.component = component;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return viewModels;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * The factory the activity and fragment entry points return: the view models of this
     * component's map are built by Hilt, any other by the screen's default factory.
     */
    public static DefaultViewModelFactories.InternalFactoryFactory factoryFactory(AppComponent component, MainGraph retainedComponent) {
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        for (Class<?> key : new ProvidedInstances(component, retainedComponent).viewModels.keySet()) {
            keys.put(key, Boolean.TRUE);
        }
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ProvidedInstances(component, retainedComponent);
            }
        };
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder);
    }
}
