/*
 * A detail screen for one record that shows its photos in a swipeable pager alongside text,
 * nutrition and label views, with pull-to-refresh. The constructor prepares a navigation-argument
 * reader, a lazily resolved view model, a photo adapter and a page-change callback, all of which
 * outlive any one view. onCreateView inflates the layout, verifies every required view and keeps
 * the needed ones in a binding. onViewCreated wires the close button, pager, refresh spinner and
 * two LiveData observers to that binding. onDestroyView unregisters the page callback and clears
 * the binding, which is valid only between those two calls.
 */
package ru.zalvevel.corpapp.feature.restaurant.record.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavArgsLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.employees.MultiTypeAdapter;

import pager.PageChangeCallbacks;

import app.di2.CacheHolder2;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.lambda.MultiLambda;

import app.ui.holder.ImageTarget;

import schedule3.ArgumentsProvider;
import schedule3.ObserverDelegate;

import milarex.FragmentProviderLambda;
import milarex.IntervalState;

import app.async.FactorySupplier;

import app.jaltanex.ViewModelStoreProvider;

import app.ui2.ClickHandler;

import app.ui.dialog.FlagStore;

import app.coroutine2.CoroutineBody;

import app.ui.helpers.UiHelpers;

import app.flow2.BaseViewModel;

import app.base.ui.BaseErrorHandler;

import app.util.MiscUtilsKt;

import restaurant.MilaRexItemFragmentBase;
import restaurant.MilaRexItemFragmentArgs;
import restaurant.MilaRexViewModel;

import util.ViewFinder;

import ru.zalvevel.corpapp.R;

public final class MilaRexItemFragment extends MilaRexItemFragmentBase {

    public CacheHolder2 cacheHolder;
    /**
     * Set in onCreateView and cleared in onDestroyView. It is read without a null check in
     * onViewCreated and onDestroyView, so both require onCreateView to have completed.
     */
    public ImageTarget binding;
    /**
     * NavArgsLazy builds the argument object from the bundle given by ArgumentsProvider on first
     * getValue and caches it. It is created during field initialisation, before the constructor
     * body runs, but reads nothing until accessed.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MilaRexItemFragmentArgs.class), new ArgumentsProvider(5, this));
    /**
     * One adapter per fragment instance; each new pager gets it in onViewCreated.
     */
    public final MultiTypeAdapter photosAdapter;
    /**
     * The same instance is registered in onViewCreated and unregistered in onDestroyView; removal
     * matches this object, so passing a new callback there would leave this one attached.
     */
    public final PageChangeCallbacks pageChangeCallback;
    /**
     * Resolves the record view model on first getValue and returns the cached instance afterwards.
     */
    public final ViewModelLazy itemViewModelDelegate;

    /**
     * Runs before any view exists, so nothing here touches the layout; each object built here
     * lasts as long as the fragment instance.
     */
    public MilaRexItemFragment() {
        FactorySupplier factorySupplier = new FactorySupplier(15, this);
        FragmentProviderLambda fragmentProviderLambda = new FragmentProviderLambda(8, this);
        // The inner lambda (selector 8) wraps the fragment and the outer one (selector 9) wraps
        // that; the lazy computes the result once, on first access, without locking.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(9, fragmentProviderLambda));
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(MilaRexViewModel.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(lazy, 8);
        ViewModelStoreProvider viewModelStoreProvider2 = new ViewModelStoreProvider(lazy, 9);
        // Arguments follow ViewModelLazy's store, factory, extras order: provider 8 gives the
        // store, FactorySupplier 15 the factory and provider 9 the extras. Both providers read the
        // same lazy.
        this.itemViewModelDelegate = new ViewModelLazy(orCreateKotlinClass, viewModelStoreProvider, factorySupplier, viewModelStoreProvider2);
        this.photosAdapter = new MultiTypeAdapter(new MultiLambda(14, this), 5);
        this.pageChangeCallback = new PageChangeCallbacks(4, this);
    }

    public final MilaRexViewModel getRecordViewModel() {
        // Both getErrorHandler and getViewModel go through this getter, so they return the same
        // instance.
        return (MilaRexViewModel) this.itemViewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflates restaurant_fragment_record_item; the checks below look up views inside this
        // root.
        View view = MiscUtilsKt.inflate(inflater, "i", container, R.layout.restaurant_fragment_record_item, container);
        // missingId is set to each ID just before its lookup, so a failed lookup leaves the
        // failing ID here. If tv_weight, the last one, is absent, every earlier check passes and
        // the exception names tv_weight.
        int missingId = R.id.divider_info;
        // The two dividers are only required to exist; they are not kept in the binding.
        if (ViewFinder.find(view, R.id.divider_info) != null) {
            missingId = R.id.divider_nutritional_value;
            if (ViewFinder.find(view, R.id.divider_nutritional_value) != null) {
                missingId = R.id.group_composition;
                // The three groups become the first three binding arguments.
                Group groupComposition = (Group) ViewFinder.find(view, R.id.group_composition);
                if (groupComposition != null) {
                    missingId = R.id.group_no_photo;
                    Group groupNoPhoto = (Group) ViewFinder.find(view, R.id.group_no_photo);
                    if (groupNoPhoto != null) {
                        missingId = R.id.group_nutritional;
                        Group groupNutritional = (Group) ViewFinder.find(view, R.id.group_nutritional);
                        if (groupNutritional != null) {
                            missingId = R.id.iv_close;
                            // ivClose becomes binding field d and gets the close click listener in
                            // onViewCreated.
                            ImageView ivClose = (ImageView) ViewFinder.find(view, R.id.iv_close);
                            if (ivClose != null) {
                                missingId = R.id.iv_label_hit;
                                ImageView ivLabelHit = (ImageView) ViewFinder.find(view, R.id.iv_label_hit);
                                if (ivLabelHit != null) {
                                    missingId = R.id.iv_label_hot;
                                    ImageView ivLabelHot = (ImageView) ViewFinder.find(view, R.id.iv_label_hot);
                                    if (ivLabelHot != null) {
                                        missingId = R.id.iv_label_new;
                                        ImageView ivLabelNew = (ImageView) ViewFinder.find(view, R.id.iv_label_new);
                                        if (ivLabelNew != null) {
                                            missingId = R.id.iv_label_rightfoot;
                                            ImageView ivLabelRightfoot = (ImageView) ViewFinder.find(view, R.id.iv_label_rightfoot);
                                            if (ivLabelRightfoot != null) {
                                                missingId = R.id.iv_label_vegan;
                                                ImageView ivLabelVegan = (ImageView) ViewFinder.find(view, R.id.iv_label_vegan);
                                                if (ivLabelVegan != null) {
                                                    missingId = R.id.iv_no_photo;
                                                    // iv_no_photo is checked for presence only and is
                                                    // not passed to the binding.
                                                    if ((ImageView) ViewFinder.find(view, R.id.iv_no_photo) != null) {
                                                        missingId = R.id.pager_photos;
                                                        // The pager becomes binding field j, which
                                                        // onViewCreated and onDestroyView both read.
                                                        ViewPager2 pagerPhotos = (ViewPager2) ViewFinder.find(view, R.id.pager_photos);
                                                        if (pagerPhotos != null) {
                                                            missingId = R.id.refresher;
                                                            // The refresher becomes binding field k and is
                                                            // configured in onViewCreated.
                                                            SwipeRefreshLayout refresher = (SwipeRefreshLayout) ViewFinder.find(view, R.id.refresher);
                                                            if (refresher != null) {
                                                                missingId = R.id.scroll_view;
                                                                // scroll_view and the two spaces that follow are
                                                                // presence-only checks.
                                                                if ((NestedScrollView) ViewFinder.find(view, R.id.scroll_view) != null) {
                                                                    missingId = R.id.space_status_bar;
                                                                    if ((Space) ViewFinder.find(view, R.id.space_status_bar) != null) {
                                                                        missingId = R.id.space_top_inset;
                                                                        if ((Space) ViewFinder.find(view, R.id.space_top_inset) != null) {
                                                                            missingId = R.id.tv_added;
                                                                            // tvAdded through tvWeight fill binding positions
                                                                            // twelve to twenty-two in the order they are found
                                                                            // here.
                                                                            TextView tvAdded = (TextView) ViewFinder.find(view, R.id.tv_added);
                                                                            if (tvAdded != null) {
                                                                                missingId = R.id.tv_calories;
                                                                                TextView tvCalories = (TextView) ViewFinder.find(view, R.id.tv_calories);
                                                                                if (tvCalories != null) {
                                                                                    missingId = R.id.tv_calories_label;
                                                                                    // Each label view (calories, carbohydrates,
                                                                                    // composition, fats, nutritional value, proteins) is
                                                                                    // only checked for presence and never kept.
                                                                                    if ((TextView) ViewFinder.find(view, R.id.tv_calories_label) != null) {
                                                                                        missingId = R.id.tv_carbohydrates;
                                                                                        TextView tvCarbohydrates = (TextView) ViewFinder.find(view, R.id.tv_carbohydrates);
                                                                                        if (tvCarbohydrates != null) {
                                                                                            missingId = R.id.tv_carbohydrates_label;
                                                                                            if ((TextView) ViewFinder.find(view, R.id.tv_carbohydrates_label) != null) {
                                                                                                missingId = R.id.tv_composition;
                                                                                                TextView tvComposition = (TextView) ViewFinder.find(view, R.id.tv_composition);
                                                                                                if (tvComposition != null) {
                                                                                                missingId = R.id.tv_composition_label;
                                                                                                if ((TextView) ViewFinder.find(view, R.id.tv_composition_label) != null) {
                                                                                                missingId = R.id.tv_fats;
                                                                                                TextView tvFats = (TextView) ViewFinder.find(view, R.id.tv_fats);
                                                                                                if (tvFats != null) {
                                                                                                missingId = R.id.tv_fats_label;
                                                                                                if ((TextView) ViewFinder.find(view, R.id.tv_fats_label) != null) {
                                                                                                missingId = R.id.tv_ingredients;
                                                                                                TextView tvIngredients = (TextView) ViewFinder.find(view, R.id.tv_ingredients);
                                                                                                if (tvIngredients != null) {
                                                                                                missingId = R.id.tv_name;
                                                                                                TextView tvName = (TextView) ViewFinder.find(view, R.id.tv_name);
                                                                                                if (tvName != null) {
                                                                                                missingId = R.id.tv_no_photo;
                                                                                                if ((TextView) ViewFinder.find(view, R.id.tv_no_photo) != null) {
                                                                                                missingId = R.id.tv_nutritional_value_label;
                                                                                                if ((TextView) ViewFinder.find(view, R.id.tv_nutritional_value_label) != null) {
                                                                                                missingId = R.id.tv_photos_count;
                                                                                                TextView tvPhotosCount = (TextView) ViewFinder.find(view, R.id.tv_photos_count);
                                                                                                if (tvPhotosCount != null) {
                                                                                                missingId = R.id.tv_proteins;
                                                                                                TextView tvProteins = (TextView) ViewFinder.find(view, R.id.tv_proteins);
                                                                                                if (tvProteins != null) {
                                                                                                missingId = R.id.tv_proteins_label;
                                                                                                if ((TextView) ViewFinder.find(view, R.id.tv_proteins_label) != null) {
                                                                                                missingId = R.id.tv_status;
                                                                                                TextView tvStatus = (TextView) ViewFinder.find(view, R.id.tv_status);
                                                                                                if (tvStatus != null) {
                                                                                                missingId = R.id.tv_weight;
                                                                                                TextView tvWeight = (TextView) ViewFinder.find(view, R.id.tv_weight);
                                                                                                if (tvWeight != null) {
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                // Twenty-two views are passed positionally.
                                                                                                // onViewCreated and onDestroyView cast fields d, j
                                                                                                // and k to the types at positions four, ten and
                                                                                                // eleven, so this order must stay in step with those
                                                                                                // casts.
                                                                                                this.binding = new ImageTarget(groupComposition, groupNoPhoto, groupNutritional, ivClose,
                                                                                                        ivLabelHit, ivLabelHot, ivLabelNew, ivLabelRightfoot, ivLabelVegan,
                                                                                                        pagerPhotos, refresher, tvAdded, tvCalories, tvCarbohydrates,
                                                                                                        tvComposition, tvFats, tvIngredients, tvName, tvPhotosCount,
                                                                                                        tvProteins, tvStatus, tvWeight);
                                                                                                return view;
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
        }
        // Reached only after a failed lookup; the message carries the full resource name of
        // missingId, and the throw leaves binding unset.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        // The binding is read first so the callback can be removed from this view's pager. Without
        // that, the long-lived callback would stay registered on a pager being destroyed, while
        // the next onViewCreated also adds it to the new pager.
        ImageTarget imageTarget = this.binding;
        ((ViewPager2) imageTarget.j).unregisterOnPageChangeCallback(this.pageChangeCallback);
        // binding is already null while super.onDestroyView runs.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        // Captured once so the listener and observers below hold this view's binding even after
        // the field is cleared.
        ImageTarget imageTarget = this.binding;
        // Sets the shared FlagStore flag to false every time a view is created, before any
        // listener is attached.
        FlagStore.setFlag(false);
        ((ImageView) imageTarget.d).setOnClickListener(new ClickHandler(16, this));
        ViewPager2 viewPager2 = (ViewPager2) imageTarget.j;
        // The fragment-owned adapter is reattached to each new pager.
        viewPager2.setAdapter(this.photosAdapter);
        // Registered once per view and removed in onDestroyView, so registrations never pile up on
        // one pager.
        viewPager2.registerOnPageChangeCallback(this.pageChangeCallback);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) imageTarget.k;
        // Spinner colours are resolved from theme attributes through requireContext, which throws
        // if the fragment is not attached.
        swipeRefreshLayout.setColorSchemeColors(UiHelpers.resolveThemeColor(requireContext(), R.attr.colorPrimary));
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(UiHelpers.resolveThemeColor(requireContext(), R.attr.cardBgColor));
        // IntervalState with selector 24, bound to the fragment, handles the pull-to-refresh
        // gesture.
        swipeRefreshLayout.setOnRefreshListener(new IntervalState(24, this));
        MutableLiveData mutableLiveData = getRecordViewModel().pendingEvents;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Both observers use the view lifecycle owner, so they detach with the view and are
        // registered afresh on re-creation; this first one is given only the binding.
        mutableLiveData.observe(viewLifecycleOwner, new ObserverDelegate(new MultiLambda(13, imageTarget), 5));
        MutableLiveData mutableLiveData2 = getRecordViewModel().recordData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // The record data observer is given both the binding and the fragment, unlike the
        // pending-events observer.
        mutableLiveData2.observe(viewLifecycleOwner2, new ObserverDelegate(new CoroutineBody(17, imageTarget, this), 5));
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        // The record view model handles errors for this screen.
        return getRecordViewModel();
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Same instance as getErrorHandler, through the same lazy.
        return getRecordViewModel();
    }
}
