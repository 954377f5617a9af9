/*
 * Quiz screen: a pager of quiz items and a close button, driven by QuizViewModel. The navigation
 * arguments and the view model are resolved lazily on first use. The view binding exists only
 * between onCreateView and onDestroyView. onViewCreated connects four view-model streams
 * (participants, questions, current index and result) to observers built with the view's lifecycle
 * owner. Both base-class hooks hand back the same view-model instance.
 */
package ru.zalvevel.corpapp.feature.quiz;

import app.base.ui.BaseErrorHandler;
import app.di.DelegatingObserver;
import app.di2.DependencyHolder;
import app.factory.FragmentFactory;
import app.flow2.BaseViewModel;
import app.foodrecord.ui.ArgumentsProvider;
import app.galderen.ui.ProviderSupplier;
import app.quiz.HiltQuizFragment;
import app.quiz.MultiItemAdapter;
import app.quiz.QuizEventObserver;
import app.quiz.QuizFragmentArgs;
import app.quiz.QuizStateObserver;
import app.quiz.QuizViewModel;
import app.passcard.ViewModelLazyGetter;
import app.scope.CompositeScope;
import app.ui.dialog.FlagStore;
import app.ui2.ClickHandler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;
import util.ViewFinder;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;
import support2.Reflection;

public final class QuizFragment extends HiltQuizFragment {

    /**
     * The arguments are read on first access rather than when the fragment is constructed.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(QuizFragmentArgs.class), new ArgumentsProvider(15, this));

    public final ViewModelLazy quizViewModelLazy;

    public final MultiItemAdapter adapter;
    public DependencyHolder dependencyHolder;
    public CompositeScope binding;

    public QuizFragment() {
        FragmentFactory factoryProducer = new FragmentFactory(1, this);
        ProviderSupplier ownerProducer = new ProviderSupplier(24, this);
        // The owner is computed once and shared by both getters below; NONE skips locking, so it
        // must only be reached from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderSupplier(25, ownerProducer));
        // The view model is created on the first getValue call, and every later call returns that
        // same instance.
        this.quizViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QuizViewModel.class), new ViewModelLazyGetter(ownerLazy, 22), factoryProducer, new ViewModelLazyGetter(ownerLazy, 23));
        // The adapter is made once per fragment and outlives view recreation; each onViewCreated
        // attaches it to the new pager.
        this.adapter = new MultiItemAdapter(new QuizEventObserver(this, 2));
    }

    public final QuizViewModel getQuizViewModel() {
        return (QuizViewModel) this.quizViewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and without attaching it; the returned root is handed back to
        // the fragment framework.
        View viewInflate = inflater.inflate(R.layout.quiz_fragment, null, false);
        // i always holds the id being checked, so a failed lookup names it in the exception: for
        // example, a missing pager leaves i at R.id.pager.
        int i = R.id.iv_close;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewInflate, i);
        if (imageView != null) {
            i = R.id.pager;
            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(viewInflate, i);
            if (viewPager2 != null) {
                i = R.id.space_status_bar;
                // The two spaces and the top panel only have to exist; they are not kept in the
                // binding.
                if (((Space) ViewFinder.findChildViewById(viewInflate, i)) != null) {
                    i = R.id.space_title;
                    if (((Space) ViewFinder.findChildViewById(viewInflate, i)) != null) {
                        i = R.id.top_panel;
                        if (ViewFinder.findChildViewById(viewInflate, i) != null) {
                            i = R.id.tv_title;
                            TextView textView = (TextView) ViewFinder.findChildViewById(viewInflate, i);
                            if (textView != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                this.binding = new CompositeScope(imageView, viewPager2, textView);
                                NullChecks.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and i then still holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding lives only between onCreateView and onDestroyView, and onViewCreated needs it
        // non-null. Clearing it stops the destroyed view hierarchy from being held.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        CompositeScope compositeScope = this.binding;
        // Requires onCreateView to have run and set the binding for this view.
        NullChecks.checkNotNull(compositeScope);
        FlagStore.setFlag(false);
        ((ImageView) compositeScope.primary).setOnClickListener(new ClickHandler(4, this));
        ViewPager2 viewPager2 = (ViewPager2) compositeScope.secondary;
        viewPager2.setAdapter(this.adapter);
        // Swiping is turned off, so the page can change only from code.
        viewPager2.setUserInputEnabled(false);
        // Each stream is paired with the view's lifecycle owner, taken after the view exists. The
        // participants and index observers also receive the binding, while the question and result
        // observers receive only the fragment.
        i0_2 participantsLive = getQuizViewModel().participantsLive;
        LifecycleOwner participantsOwner = getViewLifecycleOwner();
        QuizStateObserver participantsObserver = new QuizStateObserver(this, compositeScope, 0);
        participantsLive.e(participantsOwner, new DelegatingObserver(participantsObserver, 26));
        i0_2 questionsLive = getQuizViewModel().questionsLive;
        LifecycleOwner questionsOwner = getViewLifecycleOwner();
        QuizEventObserver questionsObserver = new QuizEventObserver(this, 0);
        questionsLive.e(questionsOwner, new DelegatingObserver(questionsObserver, 26));
        i0_2 currentIndex = getQuizViewModel().currentIndex;
        LifecycleOwner indexOwner = getViewLifecycleOwner();
        QuizStateObserver indexObserver = new QuizStateObserver(this, compositeScope, 1);
        currentIndex.e(indexOwner, new DelegatingObserver(indexObserver, 26));
        i0_2 resultLive = getQuizViewModel().resultLive;
        LifecycleOwner resultOwner = getViewLifecycleOwner();
        QuizEventObserver resultObserver = new QuizEventObserver(this, 1);
        resultLive.e(resultOwner, new DelegatingObserver(resultObserver, 26));
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        // Error handling and the base view-model logic go through the same lazily created
        // QuizViewModel that the observers above use.
        return getQuizViewModel();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getQuizViewModel();
    }
}
