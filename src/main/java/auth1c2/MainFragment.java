/*
 * Screen that shows the QR check state. It inflates a layout, keeps the views it finds in a
 * CardViews binding and lazily gets MainViewModel. onViewCreated wires the close icon and the
 * action button to ClickListener. It also observes three view model fields with StateObserver and
 * ScanResultHandler, bound to the view lifecycle. The binding exists only between onCreateView and
 * onDestroyView, so code that reads it must run inside that window.
 */
package auth1c2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import app.base.ui.BaseErrorHandler;

import app.birthdays.LazyDelegate;

import cardviews.CardViews;

import com.google.android.material.button.MaterialButton;

import app.coroutines2.FragmentProviderLambda;

import app.flow2.BaseViewModel;

import androidx.lifecycle.LifecycleOwner;

import app.di2.ObserverFunctionAdapter;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;
import support2.Reflection;


import app.di.viewmodels.ViewModelOwnerProvider;

import util.ViewFinder;

public final class MainFragment extends HiltFragment {
   public CardViews binding;
   /**
    * Created on the first getValue, so no view model exists until getMainViewModel is first
    * called.
    */
   public final ViewModelLazy viewModelDelegate;

   public MainFragment() {
      FragmentProviderLambda provider = new FragmentProviderLambda(22, this);
      // NONE adds no synchronization, so ownerLazy must only be read from one thread.
      Lazy ownerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(23, provider));
      kotlin.jvm.internal.ClassReference kClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
      ViewModelOwnerProvider ownerProducer = new ViewModelOwnerProvider(ownerLazy, 20);
      ViewModelOwnerProvider extrasProducer = new ViewModelOwnerProvider(ownerLazy, 21);
      // The owner, extras and factory producers all read the same ownerLazy, so they resolve to
      // one owner.
      LazyDelegate factoryProducer = new LazyDelegate(11, this, ownerLazy);

      viewModelDelegate = new ViewModelLazy(kClass, ownerProducer, factoryProducer, extrasProducer);
   }

   public final MainViewModel getMainViewModel() {
      return (MainViewModel)this.viewModelDelegate.getValue();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      NullChecks.checkParameter(inflater, "inflater");
      // Inflated without a parent and not attached. The container argument is never used.
      View root = inflater.inflate(R.layout.a1c_fragment_main, null, false);
      // Every required child view must be present, otherwise the missing id is reported.
      int id = R.id.btn_scan;
      // id is set before each lookup, so if a lookup returns null the exception names that exact
      // view. For example, a missing iv_state leaves id at R.id.iv_state.
      MaterialButton scanButton = (MaterialButton)ViewFinder.findView(root, R.id.btn_scan);
      if (scanButton != null) {
         id = R.id.iv_close;
         ImageView closeIcon = (ImageView)ViewFinder.findView(root, R.id.iv_close);
         if (closeIcon != null) {
            id = R.id.iv_state;
            ImageView stateIcon = (ImageView)ViewFinder.findView(root, R.id.iv_state);
            if (stateIcon != null) {
               id = R.id.space_status_bar;
               // The Space views, the top panel and the title are only checked for presence.
               // CardViews keeps the button, both icons and the dev API label.
               if ((Space)ViewFinder.findView(root, R.id.space_status_bar) != null) {
                  id = R.id.space_title;
                  if ((Space)ViewFinder.findView(root, R.id.space_title) != null) {
                     id = R.id.top_panel;
                     if (ViewFinder.findView(root, R.id.top_panel) != null) {
                        id = R.id.tv_dev_api_mode;
                        TextView devApiModeLabel = (TextView)ViewFinder.findView(root, R.id.tv_dev_api_mode);
                        if (devApiModeLabel != null) {
                           id = R.id.tv_title;
                           if ((TextView)ViewFinder.findView(root, R.id.tv_title) != null) {
                              // The cast requires the layout root to be a ConstraintLayout. Any
                              // other root throws ClassCastException.
                              ConstraintLayout layout = (ConstraintLayout)root;
                              this.binding = new CardViews(layout, scanButton, closeIcon, stateIcon, devApiModeLabel);
                              NullChecks.checkExpression(layout, "getRoot(...)");
                              return layout;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. The resource name of the last id tried goes into
      // the message.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Cleared so the fragment holds no views once they are destroyed. The observers are tied to
      // the view lifecycle owner and stop with it.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view) {
      NullChecks.checkParameter(view, "view");
      CardViews binding = this.binding;
      // binding comes from onCreateView, so this throws if that method did not set it.
      NullChecks.checkNotNull(binding);
      binding.primaryIcon.setOnClickListener(new ClickListener(this, 0));
      binding.actionButton.setOnClickListener(new ClickListener(this, 1));
      MutableLiveData devApiModeData = this.getMainViewModel().scanEnabled;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      StateObserver devApiModeObserver = new StateObserver(this, binding, 0);
      // Each observer is wrapped in an ObserverFunctionAdapter and registered with the view
      // lifecycle owner, so updates stop after onDestroyView.
      devApiModeData.observe(owner, new ObserverFunctionAdapter(devApiModeObserver, 27));
      MutableLiveData stateData = this.getMainViewModel().state;
      LifecycleOwner stateOwner = this.getViewLifecycleOwner();
      StateObserver stateObserver = new StateObserver(this, binding, 1);
      stateData.observe(stateOwner, new ObserverFunctionAdapter(stateObserver, 27));
      MutableLiveData scanData = this.getMainViewModel().error;
      LifecycleOwner scanOwner = this.getViewLifecycleOwner();
      ScanResultHandler scanHandler = new ScanResultHandler(this, 0);
      // The error field delivers RunOnce values. ScanResultHandler mode 0 consumes each of them
      // once.
      scanData.observe(scanOwner, new ObserverFunctionAdapter(scanHandler, 27));
   }

   @Override
   public final BaseViewModel getViewModel() {
      return this.getMainViewModel();
   }

   @Override
   public final BaseErrorHandler getErrorHandler() {
      return this.getMainViewModel();
   }
}
