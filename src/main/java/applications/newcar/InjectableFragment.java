/*
 * Fragment base that ties dependency injection into the attach lifecycle. Both attach hooks first
 * build a wrapped context once and then inject once; the injected flag stops a second injection.
 * k() returns that same wrapper, and G returns an inflater cloned onto a wrapper, so views this
 * fragment inflates get a context bound to it. injectIfNeeded casts the instance to NewCarFragment
 * and fills its analytics field from the singleton component, so subclasses are expected to be
 * that type.
 */
package applications.newcar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.FragmentComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.new_car.NewCarFragment;

public abstract class InjectableFragment extends BaseFragment {
	public LayoutInflaterContextWrapper hiltContextWrapper;
	public boolean disableGetContextFix = false;
	public boolean injected = false;

	@Override
	public final void z(Activity activity) {
		super.z(activity);
		LayoutInflaterContextWrapper wrapper = hiltContextWrapper;
		// The condition holds when no wrapper exists yet, as on a first attach, or when the
		// existing wrapper unwraps to this same activity. The message describes the failing case.
		com.bumptech.glide.e_2.g(
				wrapper == null || FragmentComponentManager.unwrap(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initHiltContext();
		injectIfNeeded();
	}

	@Override
	public final void A(Context context) {
		super.A(context);
		initHiltContext();
		injectIfNeeded();
	}

	@Override
	public final LayoutInflater G(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.G(savedInstanceState);
		// The inflater is cloned with a wrapper around itself and this fragment, so inflated views
		// do not get the bare inflater's context.
		return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
	}

	@Override
	public final Context k() {
		// With no host context it returns null. The exception is when the get-context fix is
		// disabled: then the wrapper is still built and returned.
		if (super.k() == null && !disableGetContextFix) {
			return null;
		}
		initHiltContext();
		return hiltContextWrapper;
	}

	public final void initHiltContext() {
		// The wrapper is built at most once, and disableGetContextFix is read from the same base
		// context at that moment.
		if (hiltContextWrapper == null) {
			Context context = super.k();
			hiltContextWrapper = new LayoutInflaterContextWrapper(context, this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
		}
	}

	@Override
	public BaseViewModel getViewModel() {
		return getErrorHandler();
	}

	@Override
	public final void injectIfNeeded() {
		// The flag is set before injecting, so whichever attach hook runs second skips the
		// injection.
		if (!injected) {
			injected = true;
			NewCarFragmentInjector injector = (NewCarFragmentInjector) generatedComponent();
			((NewCarFragment) this).analytics =
					(Analytics) ((FragmentComponentImpl) injector).singletonComponent.analyticsTrackerProvider.get();
		}
	}
}
