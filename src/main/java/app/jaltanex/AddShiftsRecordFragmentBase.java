/*
 * Base for the record fragment that wraps its context and fills the fragment's analytics and
 * record helper from an application component. Both attach callbacks first create the wrapper and
 * then inject once; the context getter returns that wrapper, and the layout inflater is cloned
 * over a new one.
 */
package app.jaltanex;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsTracker;
import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.TicketRefHolder;
import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.feature.addition_shifts.record.AddShiftsRecordFragment;

import app.inject.j_2;

public abstract class AddShiftsRecordFragmentBase extends BaseFragment {
	public j_2 contextWrapper;

	public boolean contextInjected = false;

	public boolean componentInjected = false;

	@Override
	public final void A(final Context context) {
		super.A(context);
		this.ensureContextWrapper();
		this.injectIfNeeded();
	}

	@Override
	public final LayoutInflater G(final Bundle savedInstanceState) {
		LayoutInflater inflater = super.G(savedInstanceState);
		return inflater.cloneInContext(new j_2(inflater, this));
	}

	@Override
	public final Context k() {
		// Returns null only when there is no host context and contextInjected is false; otherwise
		// it makes sure the wrapper exists and returns it.
		if (super.k() == null && !contextInjected) {
			return null;
		}
		this.ensureContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public BaseViewModel getViewModel() {
		return getErrorHandler();
	}

	@Override
	public final void injectIfNeeded() {
		// The flag is set before the lookups, so a later attach never injects a second time.
		if (!this.componentInjected) {
			this.componentInjected = true;
			// This cast assumes the base is only ever an AddShiftsRecordFragment; any other
			// subclass fails here.
			AddShiftsRecordFragment hiltFragment = (AddShiftsRecordFragment) this;
			OnDayClickListener entryPoint = (OnDayClickListener) a();
			hiltFragment.analytics = (Analytics) ((AppProviders) entryPoint).component.analyticsTrackerProvider.get();
			hiltFragment.recordHelper = (TicketRefHolder) ((AppProviders) entryPoint).provider50.get();
		}
	}

	@Override
	public final void z(Activity activity) {
		super.z(activity);
		j_2 context = contextWrapper;
		// Rejects a second attach to a different activity once a wrapper already exists.
		com.bumptech.glide.e_2.g(context == null || th.f.c(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		injectIfNeeded();
	}

	public final void ensureContextWrapper() {
		// The wrapper is created once and kept; contextInjected records a check on the host
		// context made at that moment.
		if (contextWrapper == null) {
			Context context = super.k();
			contextWrapper = new j_2(context, this);
			contextInjected = fb.h_2.w(super.k());
		}
	}
}
