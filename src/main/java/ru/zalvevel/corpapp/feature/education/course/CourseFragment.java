/*
 * Shows one course: its name, description, status and image, with buttons to open the video,
 * retry, start the course, share and close. C inflates the layout, checks each required view and
 * stores twelve of them in a LogoutUseCase object that serves only as a view holder. O wires six
 * click listeners, using CourseFragmentClickListener cases 0 to 5. It also observes the view
 * model's details and progress streams, and both observers write into that holder. y reacts to 1
 * as its first argument by handing a LoadingCoroutine to a0_2.x together with the view model's
 * viewModelScope. getViewModel and getErrorHandler both return the same CourseViewModel.
 */
package ru.zalvevel.corpapp.feature.education.course;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.disease.ActionDispatcher;
import app.foodrecord.ui.ArgumentsProvider;
import app.base.ui.BaseErrorHandler;
import com.google.android.material.button.MaterialButton;
import course.ui.CourseFragmentArgs;
import course.ui.CourseFragmentBase;
import course.ui.CourseFragmentClickListener;
import course.ui.CourseViewModel;
import app.di2.ComponentRefM;
import app.di2.ObserverFunctionAdapter;
import app.ui.dialog.FlagStore;
import app.dispatch.StateDispatcher;
import app.factory.FragmentFactory;
import kotlin.LazyKt;
import l5.w0_2;
import support2.f;
import kotlin.jvm.internal.Intrinsics;
import support2.y_2;
import logout.LogoutUseCase;
import zenvonia.LoadingCoroutine;
import app.replay.ui.ProviderLambda;
import r.e_2;
import ru.zalvevel.corpapp.R;
import util.g_2;
import app.util.MiscUtilsKt;
import app.flow2.BaseViewModel;
import app.applications.workplace.ViewModelStoreSupplier;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import wj.a0_2;

public final class CourseFragment extends CourseFragmentBase {
    /**
     * Set in C and cleared in E. Its fields hold views as follows: context is btn_open_video,
     * database btn_retry, userApi btn_start_course, prefsStorage group_content, themeSettings
     * group_error, pushState iv_close, tokensStorage iv_image, notifier iv_share, memoryStorage
     * progress, widgetUpdater tv_description, mainTokenProvider tv_name, and analytics tv_status.
     */
    public LogoutUseCase binding;
    public ComponentRefM dateFormatter;
    /**
     * Holds this fragment's arguments typed as CourseFragmentArgs, built from this fragment
     * through ArgumentsProvider case 20.
     */
    public final e_2 viewModelLazy = new e_2(y_2.a(CourseFragmentArgs.class), new ArgumentsProvider(20, this));
    public final ViewModelLazy viewModelProvider;

    public CourseFragment() {
        FragmentFactory fragmentFactory = new FragmentFactory(18, this);
        ProviderLambda providerLambda = new ProviderLambda(27, this);
        // The lazy value is created with NONE, so it has no locking and must be read from a single
        // thread.
        Lazy lazyK = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(28, providerLambda));
        f orCreateKotlinClass = y_2.a(CourseViewModel.class);
        ViewModelStoreSupplier viewModelStoreSupplier = new ViewModelStoreSupplier(lazyK, 18);
        ViewModelStoreSupplier viewModelStoreSupplier2 = new ViewModelStoreSupplier(lazyK, 19);
        // The arguments follow ViewModelLazy's order: class, store producer, factory producer,
        // then extras producer. Both suppliers share the lazy value built above.
        this.viewModelProvider = new ViewModelLazy(orCreateKotlinClass, viewModelStoreSupplier, fragmentFactory, viewModelStoreSupplier2);
    }

    /**
     * The first call creates or fetches the view model, and later calls return the cached
     * instance.
     */
    public final CourseViewModel getCourseViewModel() {
        return (CourseViewModel) this.viewModelProvider.getValue();
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup viewGroup) {
        View viewInflateView = MiscUtilsKt.inflateView(inflater, "i", viewGroup, R.layout.edu_fragment_course, viewGroup);
        // i2 always holds the id currently being looked up, so the exception at the end names the
        // first view that was missing.
        int i2 = R.id.btn_open_video;
        MaterialButton materialButton = (MaterialButton) g_2.l(viewInflateView, R.id.btn_open_video);
        if (materialButton != null) {
            i2 = R.id.btn_retry;
            MaterialButton materialButton2 = (MaterialButton) g_2.l(viewInflateView, R.id.btn_retry);
            if (materialButton2 != null) {
                i2 = R.id.btn_start_course;
                MaterialButton materialButton3 = (MaterialButton) g_2.l(viewInflateView, R.id.btn_start_course);
                if (materialButton3 != null) {
                    i2 = R.id.container_buttons;
                    // container_buttons, scroll_view, space_status_bar, tv_error and
                    // tv_status_label are only checked for presence and are never stored.
                    if (((LinearLayout) g_2.l(viewInflateView, R.id.container_buttons)) != null) {
                        i2 = R.id.group_content;
                        Group group = (Group) g_2.l(viewInflateView, R.id.group_content);
                        if (group != null) {
                            i2 = R.id.group_error;
                            Group group2 = (Group) g_2.l(viewInflateView, R.id.group_error);
                            if (group2 != null) {
                                i2 = R.id.iv_close;
                                ImageView imageView = (ImageView) g_2.l(viewInflateView, R.id.iv_close);
                                if (imageView != null) {
                                    i2 = R.id.iv_image;
                                    ImageView imageView2 = (ImageView) g_2.l(viewInflateView, R.id.iv_image);
                                    if (imageView2 != null) {
                                        i2 = R.id.iv_share;
                                        ImageView imageView3 = (ImageView) g_2.l(viewInflateView, R.id.iv_share);
                                        if (imageView3 != null) {
                                            i2 = R.id.progress;
                                            ProgressBar progressBar = (ProgressBar) g_2.l(viewInflateView, R.id.progress);
                                            if (progressBar != null) {
                                                i2 = R.id.scroll_view;
                                                if (((NestedScrollView) g_2.l(viewInflateView, R.id.scroll_view)) != null) {
                                                    i2 = R.id.space_status_bar;
                                                    if (g_2.l(viewInflateView, R.id.space_status_bar) != null) {
                                                        i2 = R.id.tv_description;
                                                        TextView textView = (TextView) g_2.l(viewInflateView, R.id.tv_description);
                                                        if (textView != null) {
                                                            i2 = R.id.tv_error;
                                                            if (((TextView) g_2.l(viewInflateView, R.id.tv_error)) != null) {
                                                                i2 = R.id.tv_name;
                                                                TextView textView2 = (TextView) g_2.l(viewInflateView, R.id.tv_name);
                                                                if (textView2 != null) {
                                                                    i2 = R.id.tv_status;
                                                                    TextView textView3 = (TextView) g_2.l(viewInflateView, R.id.tv_status);
                                                                    if (textView3 != null) {
                                                                        i2 = R.id.tv_status_label;
                                                                        if (((TextView) g_2.l(viewInflateView, R.id.tv_status_label)) != null) {
                                                                            // Casting the root to ConstraintLayout throws if the
                                                                            // layout's root has another type. The method returns
                                                                            // the inflated view itself.
                                                                            ConstraintLayout tenth = (ConstraintLayout) viewInflateView;
                                                                            // A LogoutUseCase is created with 0 and then filled
                                                                            // field by field with the views found above, so
                                                                            // nothing else is assigned to it here.
                                                                            LogoutUseCase logoutUseCase = new LogoutUseCase(0);
                                                                            logoutUseCase.context = materialButton;
                                                                            logoutUseCase.database = materialButton2;
                                                                            logoutUseCase.userApi = materialButton3;
                                                                            logoutUseCase.prefsStorage = group;
                                                                            logoutUseCase.themeSettings = group2;
                                                                            logoutUseCase.pushState = imageView;
                                                                            logoutUseCase.tokensStorage = imageView2;
                                                                            logoutUseCase.notifier = imageView3;
                                                                            logoutUseCase.memoryStorage = progressBar;
                                                                            logoutUseCase.widgetUpdater = textView;
                                                                            logoutUseCase.mainTokenProvider = textView2;
                                                                            logoutUseCase.analytics = textView3;
                                                                            this.binding = logoutUseCase;
                                                                            return viewInflateView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. The resource name for i2 identifies the missing
        // view in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(i2)));
    }

    @Override
    public final void E() {
        // The base E runs first and the holder is dropped afterwards. From then on O's not-null
        // check fails until C runs again.
        super.E();
        this.binding = null;
    }

    @Override
    public final void O(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // O requires the holder built by C. If binding is still null here, the not-null check
        // throws.
        LogoutUseCase logoutUseCase = this.binding;
        Intrinsics.checkNotNull(logoutUseCase);
        FlagStore.setFlag(false);
        ((ImageView) logoutUseCase.pushState).setOnClickListener(new CourseFragmentClickListener(this, 0));
        ((ImageView) logoutUseCase.notifier).setOnClickListener(new CourseFragmentClickListener(this, 1));
        ((ImageView) logoutUseCase.tokensStorage).setOnClickListener(new CourseFragmentClickListener(this, 2));
        ((MaterialButton) logoutUseCase.database).setOnClickListener(new CourseFragmentClickListener(this, 3));
        ((MaterialButton) logoutUseCase.userApi).setOnClickListener(new CourseFragmentClickListener(this, 4));
        ((MaterialButton) logoutUseCase.context).setOnClickListener(new CourseFragmentClickListener(this, 5));
        // Each details update goes to StateDispatcher case 12, which receives both the holder and
        // the fragment, so it can update the views and reach the fragment.
        MutableLiveData mutableLiveData = getCourseViewModel().detailsLiveData;
        w0_2 lifecycleOwner_q = q();
        StateDispatcher stateDispatcher = new StateDispatcher(12, logoutUseCase, this);
        mutableLiveData.observe(lifecycleOwner_q, new ObserverFunctionAdapter(stateDispatcher, 9));
        MutableLiveData mutableLiveData2 = getCourseViewModel().progressState2;
        w0_2 lifecycleOwner_q2 = q();
        // Progress updates go to ActionDispatcher case 25, which receives only the holder's views.
        ActionDispatcher actionDispatcher = new ActionDispatcher(25, logoutUseCase);
        mutableLiveData2.observe(lifecycleOwner_q2, new ObserverFunctionAdapter(actionDispatcher, 9));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getCourseViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getCourseViewModel();
    }

    @Override
    public final void y(int i2, int i3, Intent intent) {
        super.y(i2, i3, intent);
        // Only a first argument of 1 triggers a reload. Any other value just passes through to the
        // superclass y.
        if (i2 == 1) {
            CourseViewModel courseViewModel = getCourseViewModel();
            // The work is bound to viewModelScope, so it is cancelled when the view model is
            // cleared rather than when the view goes away.
            a0_2.x(ViewModelKt.getViewModelScope(courseViewModel), null, null, new LoadingCoroutine(true, courseViewModel, null, 2), 3);
        }
    }
}
