/*
 * Shows a Compose-based feedback screen whose FeedbackViewModel is created lazily and serves as
 * both the base class's view model and its error handler. C builds a ComposeView that renders
 * FeedbackContentLambda, and O wires a back-press callback and a closeRequested observer, both
 * through FeedbackCallbacks. Both registrations are tied to the owner returned by q(), so they end
 * with it and are added again each time O runs.
 */
package ru.zalvevel.corpapp.feature.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseErrorHandler;

import app.flow2.BaseViewModel;

import app.birthdays.DelegatingObserver;
import app.birthdays.LazyDelegate;

import hr.FeedbackCallbacks;
import hr.FeedbackContentLambda;
import hr.FeedbackFragmentBase;
import hr.FeedbackViewModel;

import app.ui.dialog.FlagStore;

import kotlin.LazyKt;

import l5.w0_2;

import kotlin.jvm.internal.Intrinsics;
import support2.y_2;

import m1.e_2;

import app.replay.ui.ProviderLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.applications.workplace.ViewModelStoreSupplier;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class FeedbackFragment extends FeedbackFragmentBase {
   public final ViewModelLazy viewModelLazy;

   @Override
   public final BaseViewModel getViewModel() {
      return this.getFeedbackViewModel();
   }

   @Override
   public final BaseErrorHandler getErrorHandler() {
      return this.getFeedbackViewModel();
   }

   public FeedbackFragment() {
      ProviderLambda provider = new ProviderLambda(5, this);
      // LazyThreadSafetyMode.NONE skips synchronization, so this lazy must only be read from one
      // thread. It resolves the store owner once, and the suppliers with indexes 2 and 3 share it.
      Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(6, provider));
      // ViewModelLazy takes its producers in the order store, factory, extras. LazyDelegate
      // therefore supplies the factory, and the two ViewModelStoreSuppliers supply the store and
      // the creation extras.
      this.viewModelLazy = new ViewModelLazy(y_2.a(FeedbackViewModel.class), new ViewModelStoreSupplier(lazy, 2), new LazyDelegate(7, this, lazy),
            new ViewModelStoreSupplier(lazy, 3));
   }

   public final FeedbackViewModel getFeedbackViewModel() {
      // The view model is built on the first call, and later calls return the cached instance.
      return (FeedbackViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public final View C(LayoutInflater i, ViewGroup container) {
      Intrinsics.checkNotNullParameter(i, "i");
      ComposeView composeView = new ComposeView(this.V());
      // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
      // the view is detached from its window.
      composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
      // The content lambda receives this fragment, so the Compose content can reach the fragment
      // and its view model.
      e_2 lambda = new e_2(-1938383916, true, new FeedbackContentLambda(this, 0));
      composeView.setContent(lambda);
      return composeView;
   }

   @Override
   public final void O(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      FlagStore.setFlag(false);
      fb.h_2.c(requireActivity().getOnBackPressedDispatcher(), this.q(), new FeedbackCallbacks(this, 0));
      MutableLiveData closeRequested = this.getFeedbackViewModel().closeRequested;
      w0_2 viewLifecycleOwner = this.q();
      // The observer is removed automatically when the owner from q() is destroyed, so a recreated
      // view does not receive duplicate callbacks.
      closeRequested.observe(viewLifecycleOwner, new DelegatingObserver(new FeedbackCallbacks(this, 1), 4));
   }
}
