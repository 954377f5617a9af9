/*
 * Lets the user pick a greeting-card image from a two-column grid, with a close icon, an upload
 * button and a retry button for load errors. It uses two view models. The CreateCardViewModel
 * comes from the producers with indexes 0 to 2, and the screen's own DorlaRenViewModel is built by
 * FragmentFactory 19 and drives the base class's view model and error handling. The constructor
 * also creates three result launchers, one each for crop, gallery and camera, each from a
 * ResultContract and a SelectImageResultCallback. The view-bound state follows a fixed order: C
 * creates binding, O wires listeners and observers through it, and E clears it.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.MultiItemAdapter;

import app.base.ui.BaseErrorHandler;

import bindings.StopBinding;

import app.greetings.CreateCardViewModel;

import greetingcard.viewmodel.CardViewBinder;
import greetingcard.viewmodel.DorlaRenViewModel;
import greetingcard.viewmodel.ImageSelectionCallback;
import greetingcard.viewmodel.ImageSpanSizeLookup;
import greetingcard.viewmodel.SelectImageArgumentProvider;
import greetingcard.viewmodel.SelectImageBaseFragment;
import greetingcard.viewmodel.SelectImageClickListener;
import greetingcard.viewmodel.SelectImageResultCallback;

import com.google.android.material.button.MaterialButton;

import app.contracts.ResultContract;

import app.flow2.BaseViewModel;

import app.di2.MenuRefHolder;
import app.di2.ObserverFunctionAdapter;

import app.factory.FragmentFactory;

import java.io.File;

import kotlin.LazyKt;

import l5.r_2;
import l5.w0_2;

import support2.f;
import kotlin.jvm.internal.Intrinsics;
import support2.y_2;

import app.replay.ui.ProviderLambda;

import ru.zalvevel.corpapp.R;

import util.g_2;

import app.applications.workplace.ViewModelStoreSupplier;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class SelectGreetingCardImageFragment extends SelectImageBaseFragment {
   /**
    * binding is non-null only between C and E, and O asserts that it is set.
    */
   public StopBinding binding;
   public File photoFile;
   public final ViewModelLazy viewModelLazy;
   public MenuRefHolder imageLoader;
   public final ViewModelLazy parentViewModelLazy;
   public final MultiItemAdapter adapter;
   public final r_2 cropLauncher;
   public final r_2 galleryLauncher;
   public final r_2 cameraLauncher;

   @Override
   public final BaseViewModel getViewModel() {
      return this.getImagesViewModel();
   }

   @Override
   public final BaseErrorHandler getErrorHandler() {
      return this.getImagesViewModel();
   }

   public SelectGreetingCardImageFragment() {
      f parentViewModelClass = y_2.a(CreateCardViewModel.class);
      SelectImageArgumentProvider storeProducer = new SelectImageArgumentProvider(this, 0);
      SelectImageArgumentProvider extrasProducer = new SelectImageArgumentProvider(this, 1);
      SelectImageArgumentProvider factoryProducer = new SelectImageArgumentProvider(this, 2);
      // The arguments are given in the order store, factory, extras, so the producers with indexes
      // 0, 2 and 1 fill those roles.
      this.parentViewModelLazy = new ViewModelLazy(parentViewModelClass,
            storeProducer, factoryProducer, extrasProducer);
      FragmentFactory viewModelFactory = new FragmentFactory(19, this);
      SelectImageArgumentProvider ownerProducer = new SelectImageArgumentProvider(this, 3);
      // NONE mode has no locking. The owner from ownerProducer is resolved once, and the store
      // supplier (index 20) and the extras supplier (index 21) share it.
      Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(29,
            ownerProducer));
      this.viewModelLazy = new ViewModelLazy(y_2.a(DorlaRenViewModel.class),
            new ViewModelStoreSupplier(lazy, 20),
            viewModelFactory, new ViewModelStoreSupplier(lazy, 21));
      // The adapter belongs to the fragment instance, not to a view. It outlives view recreation
      // and is attached again in O.
      this.adapter = new MultiItemAdapter(new ImageSelectionCallback(this, 1),
            new ImageSelectionCallback(this, 2));
      ResultContract cropContract = new ResultContract(3);
      // All three launchers are created in the constructor, so they exist before any view is
      // built. Each result goes to the SelectImageResultCallback variant passed with it.
      this.cropLauncher = (r_2)this.R(new SelectImageResultCallback(this, 2), cropContract);
      ResultContract galleryContract = new ResultContract(5);
      this.galleryLauncher = (r_2)this.R(new SelectImageResultCallback(this, 0), galleryContract);
      ResultContract cameraContract = new ResultContract(1);
      this.cameraLauncher = (r_2)this.R(new SelectImageResultCallback(this, 1), cameraContract);
   }

   public final DorlaRenViewModel getImagesViewModel() {
      return (DorlaRenViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public final View C(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated with no parent. The returned root is attached by the caller of C.
      View rootView = inflater.inflate(R.layout.greeting_cards_fragment_select_image, null, false);
      // viewId always holds the id currently being checked. When a view is missing, the nested ifs
      // fall through with that id still set. For example, a layout without rv_images leaves viewId
      // at R.id.rv_images, and the exception names that view.
      int viewId = R.id.btn_retry_load;
      MaterialButton btnRetryLoad = (MaterialButton)g_2.l(rootView, R.id.btn_retry_load);
      if (btnRetryLoad != null) {
         viewId = R.id.btn_upload_image;
         MaterialButton btnUploadImage = (MaterialButton)g_2.l(rootView, R.id.btn_upload_image);
         if (btnUploadImage != null) {
            viewId = R.id.group_load_error;
            Group groupLoadError = (Group)g_2.l(rootView, R.id.group_load_error);
            if (groupLoadError != null) {
               viewId = R.id.iv_close;
               ImageView ivClose = (ImageView)g_2.l(rootView, R.id.iv_close);
               if (ivClose != null) {
                  viewId = R.id.progress;
                  ProgressBar progress = (ProgressBar)g_2.l(rootView, R.id.progress);
                  if (progress != null) {
                     viewId = R.id.rv_images;
                     RecyclerView rvImages = (RecyclerView)g_2.l(rootView, R.id.rv_images);
                     if (rvImages != null) {
                        viewId = R.id.space_status_bar;
                        // space_status_bar, space_title, top_panel, tv_load_error and tv_title
                        // must exist, but they are only checked. They are not kept in the binding.
                        if ((Space)g_2.l(rootView, R.id.space_status_bar) != null) {
                           viewId = R.id.space_title;
                           if ((Space)g_2.l(rootView, R.id.space_title) != null) {
                              viewId = R.id.top_panel;
                              if (g_2.l(rootView, R.id.top_panel) != null) {
                                 viewId = R.id.tv_load_error;
                                 if ((TextView)g_2.l(rootView, R.id.tv_load_error) != null) {
                                    viewId = R.id.tv_placeholder;
                                    TextView tvPlaceholder = (TextView)g_2.l(rootView, R.id.tv_placeholder);
                                    if (tvPlaceholder != null) {
                                       viewId = R.id.tv_title;
                                       if ((TextView)g_2.l(rootView, R.id.tv_title) != null) {
                                          ConstraintLayout root = (ConstraintLayout)rootView;
                                          // The binding keeps the eight views that later code
                                          // uses. The root must be a ConstraintLayout or the cast
                                          // throws.
                                          this.binding = new StopBinding(root, btnRetryLoad, btnUploadImage, groupLoadError, ivClose, progress, rvImages, tvPlaceholder);
                                          Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                          return root;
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

      // getResourceName returns the id's full resource name, and that name goes into the exception
      // message.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final void E() {
      super.E();
      // Clearing binding after super.E() drops every view reference. If O ran after this, its
      // checkNotNull would throw.
      this.binding = null;
   }

   @Override
   public final void O(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      StopBinding binding = this.binding;
      // Throws NullPointerException if O runs outside the span between C and E.
      Intrinsics.checkNotNull(binding);
      ((ImageView)binding.ivClose).setOnClickListener(new SelectImageClickListener(this, 0));

      RecyclerView rvImages = (RecyclerView)binding.rvImages;
      this.k();
      // The grid has 2 spans. ImageSpanSizeLookup decides per position how many spans an item
      // takes, so a value of 2 fills a whole row and 1 fills half.
      GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
      layoutManager.setSpanSizeLookup(new ImageSpanSizeLookup(this, layoutManager, 0));

      rvImages.setLayoutManager(layoutManager);
      // The same adapter instance is reattached, so its items survive view recreation.
      rvImages.setAdapter(this.adapter);
      ((MaterialButton)binding.btnRetryLoad).setOnClickListener(new SelectImageClickListener(this, 1));

      ((MaterialButton)binding.btnUploadImage).setOnClickListener(new SelectImageClickListener(this, 2));

      // The cards, items and loading streams each get their own CardViewBinder variant. Each
      // observer is tied to the owner from q() and is dropped when that owner is destroyed.
      MutableLiveData liveData = this.getImagesViewModel().getCardsLiveData();
      w0_2 owner = this.q();
      CardViewBinder binder = new CardViewBinder(binding, this);
      // ObserverFunctionAdapter with variant 10 wraps the binder as a LiveData Observer. The same
      // wrapping is reused for all three streams below.
      liveData.observe(owner, new ObserverFunctionAdapter(binder, 10));

      liveData = this.getImagesViewModel().getItemsLiveData();
      owner = this.q();
      binder = new CardViewBinder(this, binding, 1);
      liveData.observe(owner, new ObserverFunctionAdapter(binder, 10));

      liveData = this.getImagesViewModel().getLoadingLiveData();
      owner = this.q();
      binder = new CardViewBinder(this, binding, 2);
      liveData.observe(owner, new ObserverFunctionAdapter(binder, 10));
   }
}
