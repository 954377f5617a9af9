/*
 * Lets the user search for and choose greeting-card receivers from an employee list. Its arguments
 * are read as ReceiversSelectionArgs, and it works with three objects: the shared
 * CreateCardViewModel from the producers with indexes 0 to 2, the argument holder, and an
 * EmployeeSelectionViewModel built by FragmentFactory 26. C inflates the search layout into
 * binding, and O wires it. O shows the title and sets the confirm button's visibility from the
 * arguments, adds back, search-input and clear-icon handlers, sets up the list and swipe handling,
 * and observes loading and searchText. E drops the binding.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.foodrecord.ui.ArgumentsProvider;

import app.base.ui.BaseErrorHandler;

import app.greetings.CreateCardViewModel;

import app.flow2.BaseViewModel;

import app.di2.ObserverFunctionAdapter;
import app.di2.SessionHolder;

import app.factory.FragmentFactory;

import kotlin.LazyKt;

import l5.w0_2;

import app.coroutines2.FragmentProviderLambda;

import app.data.FragmentRouteSelectionBinding;

import support2.f;
import kotlin.jvm.internal.Intrinsics;
import support2.y_2;

import r.e_2;

import employee.selection.EmployeeSelectionViewModel;
import employee.selection.HiltReceiversFragmentBase;
import employee.selection.ReceiversAdapter;
import employee.selection.ReceiversNavClickListener;
import employee.selection.ReceiversSelectionArgs;
import employee.selection.ReceiversSelectionCallback;
import employee.selection.ReceiversSelectionSupplier;

import ru.zalvevel.corpapp.R;

import app.birthdays.selection.ClearQueryClickListener;
import app.birthdays.selection.InputTextWatcher;
import app.birthdays.selection.QueryBinder;
import app.birthdays.selection.SelectionSwipeCallback;

import app.applications.workplace.ViewModelStoreSupplier;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ReceiversSelectionFragment extends HiltReceiversFragmentBase {
   public SessionHolder sessionHolder;
   public FragmentRouteSelectionBinding binding;
   public final ViewModelLazy parentViewModelLazy;
   /**
    * getValue on this field yields the ReceiversSelectionArgs built by ArgumentsProvider 24. O
    * reads its selectable and groupId fields.
    */
   public final e_2 selectionViewModelLazy;
   public final ViewModelLazy viewModelLazy;
   public final ReceiversAdapter adapter;

   @Override
   public final BaseViewModel getViewModel() {
      return this.getReceiversViewModel();
   }

   @Override
   public final BaseErrorHandler getErrorHandler() {
      return this.getReceiversViewModel();
   }

   public ReceiversSelectionFragment() {
      f parentViewModelClass = y_2.a(CreateCardViewModel.class);
      ReceiversSelectionSupplier storeProducer = new ReceiversSelectionSupplier(this, 0);
      ReceiversSelectionSupplier extrasProducer = new ReceiversSelectionSupplier(this, 1);
      ReceiversSelectionSupplier factoryProducer = new ReceiversSelectionSupplier(this, 2);
      this.parentViewModelLazy = new ViewModelLazy(parentViewModelClass,
            storeProducer, factoryProducer, extrasProducer);
      this.selectionViewModelLazy = new e_2(y_2.a(ReceiversSelectionArgs.class),
            new ArgumentsProvider(24, this));
      FragmentFactory viewModelFactory = new FragmentFactory(26, this);
      ReceiversSelectionSupplier ownerProducer = new ReceiversSelectionSupplier(this, 3);
      // NONE mode has no locking. The owner is resolved once and shared by the store supplier
      // (index 28) and the extras supplier (index 29).
      Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(4,
            ownerProducer));
      this.viewModelLazy = new ViewModelLazy(y_2.a(EmployeeSelectionViewModel.class),
            new ViewModelStoreSupplier(lazy, 28),
            viewModelFactory, new ViewModelStoreSupplier(lazy, 29));
      // The adapter lives as long as the fragment, so the list keeps its adapter across view
      // recreation.
      this.adapter = new ReceiversAdapter(new ReceiversSelectionCallback(this, 0),
            new ReceiversSelectionCallback(this, 1));
   }

   public final EmployeeSelectionViewModel getReceiversViewModel() {
      return (EmployeeSelectionViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public final View C(LayoutInflater i, ViewGroup container) {
      Intrinsics.checkNotNullParameter(i, "i");
      // The inflater passed in is not what inflates the layout: the fragment's own cached
      // inflater is used.
      LayoutInflater layoutInflater = getLayoutInflater();

      // The layout is inflated with no parent and wrapped in a binding that E clears again.
      FragmentRouteSelectionBinding binding = FragmentRouteSelectionBinding.bind(
            layoutInflater.inflate(R.layout.fc_fragment_employees_search, null, false));
      this.binding = binding;
      ConstraintLayout root = (ConstraintLayout)binding.root;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void E() {
      super.E();
      this.binding = null;
   }

   @Override
   public final void O(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      FragmentRouteSelectionBinding binding = this.binding;
      // Throws NullPointerException if O runs when C has not set binding or after E has cleared
      // it.
      Intrinsics.checkNotNull(binding);
      RecyclerView recyclerView = (RecyclerView)binding.recyclerView;
      ((TextView)binding.title).setVisibility(0);
      View confirmButton = (ImageView)binding.action;
      // 8 is View.GONE and 0 is View.VISIBLE. For example, selectable true with groupId null
      // yields 8, while selectable true with a non-null groupId yields 0.
      e_2 args = this.selectionViewModelLazy;
      // The confirm button is shown only for a selectable list bound to a group
      confirmButton.setVisibility(!((ReceiversSelectionArgs)args.getValue()).selectable
            || ((ReceiversSelectionArgs)args.getValue()).groupId == null ? 8 : 0);
      // The listener is attached even when the button is hidden. A GONE view receives no clicks,
      // so it only fires when visible.
      confirmButton.setOnClickListener(new ReceiversNavClickListener(this, 0));

      ((ImageView)binding.back).setOnClickListener(new ReceiversNavClickListener(this, 1));

      ((EditText)binding.input).addTextChangedListener(new InputTextWatcher(7, this, binding));

      ((ImageView)binding.clearIcon).setOnClickListener(new ClearQueryClickListener(binding, 2));

      this.V();
      // requireContext throws IllegalStateException if the fragment is not attached to a context.
      recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
      recyclerView.setAdapter(this.adapter);
      // The SelectionSwipeCallback is not stored. All of its work with recyclerView is done
      // through its constructor.
      new SelectionSwipeCallback(this, recyclerView);
      MutableLiveData loading = this.getReceiversViewModel().loading;
      w0_2 loadingOwner = this.q();
      ReceiversSelectionCallback loadingCallback = new ReceiversSelectionCallback(this, 2);
      // The loading callback runs only while the owner from q() is active, and it is removed when
      // that owner is destroyed.
      loading.observe(loadingOwner, new ObserverFunctionAdapter(loadingCallback, 16));

      i0_2 searchText = this.getReceiversViewModel().searchText;
      w0_2 searchOwner = this.q();
      QueryBinder queryBinder = new QueryBinder(binding, 2);
      // searchText is registered through its own e method with the same owner. QueryBinder gets
      // the binding, so each search-text value it receives can be applied to the input views.
      searchText.e(searchOwner, new ObserverFunctionAdapter(queryBinder, 16));
   }
}
