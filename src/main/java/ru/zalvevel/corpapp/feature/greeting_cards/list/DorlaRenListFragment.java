/*
 * Lists cards from DorlaRenViewModel in a DorlaRenAdapter, with swipe actions and pull-to-refresh.
 * The navigation arguments, a date taken through DorlaRenDelegate kind 0, and the view model, held
 * in this fragment's own store with its factory from DorlaRenDelegate kind 1, are each resolved
 * lazily on first read. onCreateView inflates the view binding, onViewCreated wires the list,
 * swipe helper, list observer and refresh, and onDestroyView drops the binding.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.BaseErrorHandler;
import app.confirmsms.ObserverWrapper;
import app.coroutine2.CoroutineBody;
import app.foodrecord.ui.ArgumentsProvider;
import app.ui2.ClickHandler;
import app.viewholder.ComponentHolder;
import app.di2.AppComponent;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import velrelia.CardClickHandler;
import velrelia.DorlaRenAdapter;
import velrelia.DorlaRenDelegate;
import velrelia.DorlaRenListFragmentArgs;
import velrelia.DorlaRenListFragmentBase;
import velrelia.DorlaRenSwipeHelper;
import velrelia.DorlaRenViewModel;
import velrelia.LoadCardsContinuation;
import wj.a0_2;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.databinding.FragmentDorlaRenListBinding;

/**
 * The greeting cards received, all of them or those of one date (the "date" argument): a card
 * opens its details, and a swipe deletes it or replies with a new card. DorlaRenViewModel loads
 * the cards.
 */
public final class DorlaRenListFragment extends DorlaRenListFragmentBase {
    public final String TAG = "DateDorlaRenFr";
    public AppComponent assistedFactory;
    public CurrentDateWrapper currentDateWrapper;
    public final NavArgsLazy<DorlaRenListFragmentArgs> args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DorlaRenListFragmentArgs.class), new ArgumentsProvider(29, this));
    /**
     * Computed once, on first read, by DorlaRenDelegate kind 0 under the default synchronized
     * lazy.
     */
    public final Lazy date = LazyKt.lazy(new DorlaRenDelegate(this, 0));
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DorlaRenViewModel.class), () -> getViewModelStore(), (Function0) new DorlaRenDelegate(this, 1), () -> getDefaultViewModelCreationExtras());
    /**
     * Taps go to CardClickHandler kind 0; as a field, the adapter keeps its cards across view
     * rebuilds.
     */
    public final DorlaRenAdapter cardsAdapter = new DorlaRenAdapter(new CardClickHandler(this, 0));
    public FragmentDorlaRenListBinding binding;

    public final DorlaRenViewModel getDorlaRenViewModel() {
        return (DorlaRenViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final DorlaRenViewModel getViewModel() {
        return getDorlaRenViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getDorlaRenViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated against the container without attaching; the fragment manager attaches the
        // returned root itself.
        this.binding = FragmentDorlaRenListBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding lets the old view hierarchy be collected while the fragment stays
        // alive.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Used without a null check, relying on onCreateView having just set it.
        FragmentDorlaRenListBinding binding = this.binding;
        binding.image.setOnClickListener(new ClickHandler(15, this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(this.cardsAdapter);
        // Swiping a card row offers delete and reply; the callback attaches itself to the list.
        new DorlaRenSwipeHelper(binding, this, binding.recyclerView);
        // The list observer shows the empty text (second) and picks the title (fifth).
        ComponentHolder views = new ComponentHolder(binding.getRoot(), binding.secondText, binding.firstText, binding.recyclerView, binding.thirdText, binding.refreshLayout, 11);
        // The observer wraps CoroutineBody kind 11 over this fragment and the holder, and it is
        // tied to the view lifecycle, so it stops when the view is destroyed.
        getDorlaRenViewModel().cardsLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new CoroutineBody(11, this, views), 9));
        // A pull updates the cards from the service (LoadCardsContinuation kind 1), which clears loadingLiveData once done.
        DorlaRenViewModel viewModel = getDorlaRenViewModel();
        binding.refreshLayout.setOnRefreshListener(() -> a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadCardsContinuation(viewModel, null, 1), 3));
        // Only an explicit true keeps the spinner shown; null or false stops it. In the code
        // shown, this observer is the only call to setRefreshing, so it is what ends the spinner
        // after a pull.
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(), loading -> binding.refreshLayout.setRefreshing(Boolean.TRUE.equals(loading)));
    }
}
