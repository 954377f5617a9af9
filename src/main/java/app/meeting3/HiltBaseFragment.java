/*
 * Gives RoomsFragment a base that wraps its host context in a LayoutInflaterContextWrapper and
 * fills its dependency fields once it is attached. Both onAttach overloads first call
 * ensureComponentManager, which builds the wrapper lazily. They then call injectIfNeeded, which
 * copies analytics, the view model factory and user storage from the generated component's
 * providers into the fragment. getContext returns that wrapper instead of the raw context, and
 * onGetLayoutInflater clones the inflater around a second wrapper. The hiltContext and injected
 * fields keep this setup from running more than once.
 */
package app.meeting3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import app.di2.AppProviders;
import app.di2.ComponentRefI0;
import app.di2.AppComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import prefs.UserStorage;

import ru.zalvevel.corpapp.feature.meeting.create_record.rooms.RoomsFragment;

public abstract class HiltBaseFragment extends BaseFragment {
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean contextReady = false;
    public LayoutInflaterContextWrapper hiltContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes only when no wrapper exists yet or the existing wrapper unwraps to this
        // same activity.
        com.bumptech.glide.e_2.g(hiltContext == null || FragmentComponentManager.unwrap(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Null comes back only when there is no base context and the flag is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.hiltContext;
    }

    public final void ensureComponentManager() {
        // Built once from the first base context; later calls keep that wrapper even if the
        // fragment is attached again.
        if (this.hiltContext == null) {
            this.hiltContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the lookups, so the fields are filled at most once per
            // instance even though both onAttach overloads call this method.
            this.injected = true;
            AppProviders injector = (AppProviders) generatedComponent();
            RoomsFragment roomsFragment = (RoomsFragment) this;
            AppProviders fragmentComponent = injector;
            AppComponent singletonComponent = fragmentComponent.singletonComponent;
            roomsFragment.analytics = (Analytics) singletonComponent.analyticsProvider.get();
            roomsFragment.viewModelFactory = (ComponentRefI0) fragmentComponent.roomsViewModelFactoryProvider.get();
            roomsFragment.userStorage = (UserStorage) singletonComponent.userStorageProvider.get();
        }
    }
}
