package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.keys.ViewModelKeys;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Hilt's HiltViewModelFactory under the name BaseActivity uses: the view models of the key set are
 * built through the view model component, any other by the activity's default factory.
 */
public final class ViewModelFactory implements e1_2 {
    public final HiltViewModelFactory factory;

    public ViewModelFactory(ViewModelKeys keys, e1_2 delegateFactory, Object componentBuilder) {
        this.factory = new HiltViewModelFactory(keys.keys, delegateFactory, (ViewModelComponentBuilder) componentBuilder);
    }

    @Override
    public ViewModel a(Class modelClass) {
        return (ViewModel) factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}
