/*
 * Hosts the greeting-card creation flow in one FragmentContainerView with a navigation host, and
 * creates the CreateCardViewModel before that layout is set. Dependencies arrive through
 * injectDependencies, which a flag limits to a single run. onCreate needs assistedFactory, so
 * injection must complete before its body runs. The view model is built from that factory plus
 * three lazily computed values: the card themes, the title and the editability flag. It is stored
 * under the provider's default key, so later lookups of that class in the same store return the
 * same instance.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelStore;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseActivity;

import calendar.DayAdapter;

import app.greetings.CreateCardViewModel;

import app.greetings.CreateGreetingCardExtrasSupplier;

import app.di2.AppComponent;
import app.di2.AppGraph;
import app.di2.ValueHolder;
import greetings.GreetingsInjector;

import app.listing.ActivityActionDispatcher;

import app.employees.TaxiViewModelFactory;

import app.ui.container.FragmentContainerHolder;

import java.util.List;

import kotlin.LazyKt;

import lj.f;
import kotlin.jvm.internal.Intrinsics;

import nj.a_2;

import q8.b_2;

import ru.zalvevel.corpapp.R;

import s5.d_2;

import kotlin.Lazy;

import x5.y_2;

public final class CreateGreetingCardActivity extends BaseActivity {
   /**
    * Guard flag, so repeated calls to injectDependencies inject only once.
    */
   public boolean injected;
   /**
    * Each of these three lazies is computed on first access by the
    * CreateGreetingCardExtrasSupplier with index 0, 1 or 2. All three are first read in onCreate.
    */
   public final Lazy cardThemes$delegate;
   public final Lazy cardTitle$delegate;
   public final Lazy isEditable$delegate;
   public ValueHolder assistedFactory;
   public FragmentContainerHolder binding;
   public static final int DEFAULT_FLAG = 0;

   public CreateGreetingCardActivity() {
      this.injected = false;
      // The listener runs when a context becomes available, which happens during the activity's
      // own onCreate.
      this.addOnContextAvailableListener(new ActivityActionDispatcher(this, 7));
      this.cardThemes$delegate = LazyKt.lazy(new CreateGreetingCardExtrasSupplier(this, 0));
      this.cardTitle$delegate = LazyKt.lazy(new CreateGreetingCardExtrasSupplier(this, 1));
      this.isEditable$delegate = LazyKt.lazy(new CreateGreetingCardExtrasSupplier(this, 2));
   }

   @Override
   public final View getContentView() {
      FragmentContainerHolder binding = this.binding;
      // binding is set only in onCreate, so an earlier call throws
      // UninitializedPropertyAccessException. The throw null after it can never be reached.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      FragmentContainerView root = binding.container;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public final y_2 getNavigationController() {
      // Looks up the navigation controller of the nav host with this id, which lives inside the
      // layout inflated in onCreate.
      return a_2.q(this, R.id.nav_host_create_greeting_card);
   }

   @Override
   public final void injectDependencies() {
      if (!this.injected) {
         this.injected = true;
         // The generated component must be an AppGraph. Any other type fails here with a
         // ClassCastException.
         AppGraph graph = (AppGraph)(GreetingsInjector)this.generatedComponent();
         AppComponent component = graph.component;
         this.analytics = (Analytics)component.analyticsProvider.get();
         this.appUpdater = (DayAdapter)component.dayAdapterProvider.get();
         this.feedbackHelper = component.createCommonRepository();
         // onCreate requires this factory and throws if it is still unset.
         this.assistedFactory = (ValueHolder)graph.providerE.get();
      }
   }

   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ValueHolder assistedFactory = this.assistedFactory;
      // Fails fast when injection has not happened before onCreate's body runs.
      if (assistedFactory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
         throw null;
      }

      List cardThemes = (List)this.cardThemes$delegate.getValue();
      String cardTitle = (String)this.cardTitle$delegate.getValue();
      Boolean isEditable = (Boolean)this.isEditable$delegate.getValue();
      // Only cardThemes is null-checked. A null title or a null isEditable is passed to the
      // factory as it is.
      Intrinsics.checkNotNullParameter(cardThemes, "cardThemes");
      // The trailing 1 selects one variant of TaxiViewModelFactory. This variant builds the view
      // model from the injected factory and the three values.
      TaxiViewModelFactory factory = new TaxiViewModelFactory(assistedFactory, cardThemes, cardTitle, isEditable, 1);
      ViewModelStore store = this.d();
      d_2 extras = this.c();
      // The provider combines this activity's store, the factory and the creation extras.
      b_2 provider = new b_2(store, factory, extras);
      f viewModelClass = lj.y_2.a(CreateCardViewModel.class);
      String canonicalName = viewModelClass.b();
      // getCanonicalName is null for local and anonymous classes. Without it the default key
      // cannot be built, so those classes are rejected.
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      // The key "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the canonical name matches
      // the default key. The view model is created here, before the content view exists, and later
      // default lookups of this class in this store reuse it.
      CreateCardViewModel viewModel = (CreateCardViewModel)provider.q("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), viewModelClass);
      // Inflated with no parent and without attaching. The root gets its layout parameters when it
      // is passed to setContentView.
      View rootView = this.getLayoutInflater().inflate(
            R.layout.activity_create_greeting_card, null, false);
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      // The layout's root must itself be a FragmentContainerView, otherwise this cast throws
      // ClassCastException.
      FragmentContainerView container = (FragmentContainerView)rootView;
      this.binding = new FragmentContainerHolder(container);
      this.setContentView(container);
   }
}
