package ru.zalvevel.corpapp.feature.restaurant.create.dish;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.BaseErrorHandler;
import app.cart.RestaurantCartViewModel;
import app.confirmsms.ObserverWrapper;
import app.di2.OrderRefHolder;
import app.employees.MultiTypeAdapter;
import app.factory.FragmentFactory;
import app.foodrecord.ui.ArgumentsProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import restaurant.dish.DishClickHandler;
import restaurant.dish.DishClickListener;
import restaurant.dish.DishFragmentProvider;
import restaurant.dish.DishUiObserver;
import restaurant.dish.HiltFragmentBase;
import restaurant.dish.IngredientAdapter;
import restaurant.dish.RestaurantDishFragmentArgs;
import restaurant.dish.RestaurantDishViewModel;
import restaurant.menu.MenuAdapter;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.databinding.FragmentRestaurantDishBinding;

/**
 * One dish of the restaurant menu: its photos, labels, ingredients with their chosen variants,
 * nutrition, composition and additions, and adding it to or removing it from the cart.
 * RestaurantDishViewModel holds the dish; the cart view model is the activity's, shared with the
 * menu and cart screens.
 */
public final class RestaurantDishFragment extends HiltFragmentBase {
    public OrderRefHolder dishScreenDependency;
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RestaurantDishFragmentArgs.class), new ArgumentsProvider(26, this));
    // The cart lives at activity scope; FragmentFactory kind 28 builds the dish view model from it.
    public final ViewModelLazy cartViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RestaurantCartViewModel.class), new DishFragmentProvider(this, 0), new DishFragmentProvider(this, 2), new DishFragmentProvider(this, 1));
    public final ViewModelLazy dishViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RestaurantDishViewModel.class), () -> getViewModelStore(), (Function0) new FragmentFactory(28, this), () -> getDefaultViewModelCreationExtras());
    // A photo click opens the gallery at its position (DishClickHandler 0).
    public final MultiTypeAdapter photosAdapter = new MultiTypeAdapter((Function1) new DishClickHandler(this, 0)::invoke, 5);
    public final IngredientAdapter ingredientsAdapter = new IngredientAdapter(new DishClickHandler(this, 1));
    // Additions, in the menu's adapter (callbacks in RestaurantMenuFragment's order: header, dish,
    // plus, minus): the list holds dishes only; a card opens the addition's own dish screen
    // (DishClickHandler 2), plus and minus change its count under this dish (3 and 4).
    public final MenuAdapter additionsAdapter = new MenuAdapter(new DishClickHandler(this, 2), new DishClickHandler(this, 2), new DishClickHandler(this, 3), new DishClickHandler(this, 4));
    public FragmentRestaurantDishBinding binding;

    public final RestaurantDishFragmentArgs getArgs() {
        return (RestaurantDishFragmentArgs) this.args.getValue();
    }

    public final RestaurantCartViewModel getCartViewModel() {
        return (RestaurantCartViewModel) this.cartViewModelLazy.getValue();
    }

    public final RestaurantDishViewModel getDishViewModel() {
        return (RestaurantDishViewModel) this.dishViewModelLazy.getValue();
    }

    @Override
    public final RestaurantDishViewModel getViewModel() {
        return getDishViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getDishViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_restaurant_dish, container, false);
        this.binding = FragmentRestaurantDishBinding.bind(view);
        return view;
    }

    @Override
    public final void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentRestaurantDishBinding binding = this.binding;
        binding.viewPager.setAdapter(this.photosAdapter);
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView1.setAdapter(this.additionsAdapter);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView2.setAdapter(this.ingredientsAdapter);
        binding.imageView1.setOnClickListener(new DishClickListener(this, 1));
        binding.imageView9.setOnClickListener(new DishClickListener(this, 0));
        binding.imageView7.setOnClickListener(new DishClickListener(this, 3));
        binding.button.setOnClickListener(new DishClickListener(this, 2));
        // The cart's load state starts the dish load once the cart is ready (DishUiObserver 0).
        getCartViewModel().stateLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new DishUiObserver(binding, this, 0), 9));
        getDishViewModel().dishState.observe(getViewLifecycleOwner(), new ObserverWrapper(new DishUiObserver(binding, this, 1), 9));
        getDishViewModel().additionsState.observe(getViewLifecycleOwner(), new ObserverWrapper(new DishUiObserver(this, binding), 9));
    }
}
