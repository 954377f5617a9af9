/*
 * Base for MessagesFragment that sets up a wrapped Context and performs field injection once. Both
 * onAttach overloads create the LayoutInflaterContextWrapper lazily through ensureHiltContext,
 * then call injectIfNeeded, which pulls the AnalyticsTracker from the component. getContext
 * returns the wrapper instead of the raw context, and layout inflaters are cloned onto a wrapper
 * too.
 */
package support4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import analytics.AnalyticsTracker;
import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import com.bumptech.glide.SupportHelpers;
import contextutil.ContextUtils;
import ru.zalvevel.corpapp.feature.support_chat.messages.MessagesFragment;

public abstract class HiltMessagesFragment extends BaseFragment {

    /**
     * Set on the first injection, so repeated attaches do not inject again.
     */
    public boolean injected = false;
    /**
     * Records whether the base context was a Hilt context when the wrapper was made; getContext
     * checks it when there is no base context.
     */
    public boolean contextCreated = false;
    public LayoutInflaterContextWrapper hiltContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureHiltContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return parentInflater.cloneInContext(new LayoutInflaterContextWrapper(parentInflater, this));
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final Context getContext() {
        // With no base context and no such record, null is returned, just as Fragment.getContext
        // does before attach.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        this.ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // This cast only succeeds when the concrete fragment is MessagesFragment; any other
            // subclass throws ClassCastException.
            MessagesFragment messagesFragment = (MessagesFragment) this;
            CalendarDay injector = (CalendarDay) this.generatedComponent();
            messagesFragment.analytics = (AnalyticsTracker) ((AppProviders) injector).component.provider37.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.hiltContext;
        // Re-attaching is accepted only for the same activity the existing wrapper was built
        // around; a different activity fails this check.
        SupportHelpers.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureHiltContext();
        this.injectIfNeeded();
    }

    public final void ensureHiltContext() {
        if (this.hiltContext == null) {
            Context superContext = super.getContext();
            this.hiltContext = new LayoutInflaterContextWrapper(superContext, this);
            this.contextCreated = ContextUtils.isHiltContext(super.getContext());
        }
    }
}
