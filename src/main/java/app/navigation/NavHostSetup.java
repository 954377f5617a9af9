package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.z_2;
import androidx.navigation.fragment.NavHostFragment;

import app.base.CreateLeaveViewModel;
import app.base.LeaveApplicationSubmitter;
import app.data.FragmentRouteSelectionBinding;
import kotlin.collections.ArrayDeque;
import app.compose.StateActions;
import app.continuations.GraphInflater;
import app.continuations.HostNavController;
import app.continuations.NavigatorRegistry;
import app.continuations.SavedBackStackEntry;
import app.di2.ComponentRefK0;
import app.filter.ViewModelFactory;
import app.food.menu.FoodMenuViewModel;
import app.format.DateFormatter;
import androidx.fragment.app.FragmentManager;
import app.fragments.SavedStateProviders;
import app.functions.Function0;
import app.functions.Function1;
import app.lang.LazyValue;
import app.lang.Unit;
import app.meals.sync.NavControllerCore;
import app.meals.sync.NavLifecycleObserver;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import app.navutil.NavLookup;
import app.savedstate.RoomBinding;
import coroutines.BlockingRunner;
import coroutines.CoroutineScopeRef;
import app.scopeutil.ContextScopes;
import androidx.compose.runtime.snapshots.StateRecord;

import com.bumptech.glide.e_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import prefs.UserStorage;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import ru.zalvevel.corpapp.feature.applications.create_leave_company.CreateLeaveCompanyFragment;
import ru.zalvevel.corpapp.feature.applications.create_leave_company.kpp_selection.SelectLeaveCompanyKppFragment;
import ru.zalvevel.corpapp.feature.common.AccidentActivity;
import ru.zalvevel.corpapp.feature.survey.SurveyActivity;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordActivity;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordFragment;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordRoutesFragment;
import ru.zalvevel.corpapp.feature.wh_food.create_records.selectbuilding.FoodRecordsSelectBuildingFragment;

import support2.NullChecks;

// Shared callback whose behaviour is chosen by kind; target is the captured receiver.
public final class NavHostSetup implements kj.a_2 {
    /**
     * Selects the branch in invoke. Values 0 to 13 have their own branch, and any other value runs
     * the routes-fragment branch. target must be the type that branch casts to.
     */
    public final int kind;
    public final Object target;

    public NavHostSetup(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        int selectedKind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (selectedKind) {
            case 0:
                Activity rootActivity = (SurveyActivity) obj;
                int ignoredSurveyFlag = SurveyActivity.DEFAULT_FLAG;
                return rootActivity.findViewById(R.id.root);
            case 1:
                // The value is compared with true rather than unboxed, so a null student value
                // gives false. Branch 2 differs only in reading mainStorage.
                return NullChecks.areEqual(((UserStorage) ((FragmentRouteSelectionBinding) obj).extraStorage).getStudent(), true);
            case 2:
                return NullChecks.areEqual(((UserStorage) ((FragmentRouteSelectionBinding) obj).mainStorage).getStudent(), true);
            case 3:
                return ContextScopes.fromContext(((CoroutineScopeRef) obj).getCoroutineContext());
            case 4:
                ((Function1) obj).invoke("");
                return unit;
            case 5:
                CreateLeaveCompanyFragment createLeaveCompanyFragment = (CreateLeaveCompanyFragment) obj;
                // Screen branches 5, 11, 13 and the default log an analytics event before
                // returning b().
                createLeaveCompanyFragment.getAnalytics().logEvent("screen opened", "CreateLeaveCompanyFr");
                return createLeaveCompanyFragment.b();
            case 6:
                BlockingRunner.launch(v0_2.i((CreateLeaveViewModel) obj), null, null, new LeaveApplicationSubmitter((CreateLeaveViewModel) obj, null, 1), 3);
                return unit;
            case 7:
                Activity toolbarActivity = (AccidentActivity) obj;
                int ignoredAccidentFlag = AccidentActivity.DEFAULT_FLAG;
                return toolbarActivity.findViewById(R.id.root);
            case 8:
                FoodRecordsSelectBuildingFragment foodRecordsSelectBuildingFragment = (FoodRecordsSelectBuildingFragment) obj;
                String str = ((ru.zalvevel.corpapp.feature.food.create_records.selectbuilding.FoodRecordsSelectBuildingFragmentArgs) foodRecordsSelectBuildingFragment.parentViewModel.getValue()).getType();
                // A missing record type stays null. A stored name that is not a FoodRecordType
                // constant throws IllegalArgumentException.
                FoodRecordType recordType = str != null ? FoodRecordType.valueOf(str) : null;
                ComponentRefK0 factory = foodRecordsSelectBuildingFragment.viewModelFactory;
                // factory is set late; reading it before it is assigned throws instead of passing
                // null on.
                if (factory == null) {
                    NullChecks.throwUninitializedProperty("factory");
                    throw null;
                }
                FoodMenuViewModel foodMenuViewModel = (FoodMenuViewModel) foodRecordsSelectBuildingFragment.sharedViewModel$delegate.getValue();
                return new ViewModelFactory(factory, recordType, foodMenuViewModel, 7);
            case 9:
                StateActions.apply((StateRecord) obj);
                return unit;
            case 10:
                NavHostFragment navHostFragment = (NavHostFragment) obj;
                Context context = navHostFragment.getContext();
                if (context == null)
                    throw new IllegalStateException("NavController cannot be created before the fragment is attached");
                HostNavController navController = new HostNavController(context);
                NavControllerCore navCore = navController.impl;
                NavLifecycleObserver navLifecycleObserver = navCore.lifecycleObserver;
                NavigatorRegistry navigatorRegistry = navCore.navigatorRegistry;
                // The observer moves only when the owner changes. It is removed from the old
                // owner's lifecycle first, so it is never registered on two lifecycles.
                if (!navHostFragment.equals(navCore.lifecycleOwner)) {
                    z_2 previousOwner = navCore.lifecycleOwner;
                    if (previousOwner != null) {
                        b0_2 previousLifecycle = previousOwner.g();
                        if (previousLifecycle != null) {
                            previousLifecycle.f(navLifecycleObserver);
                        }
                    }
                    navCore.lifecycleOwner = navHostFragment;
                    navHostFragment.lifecycleRegistry.a(navLifecycleObserver);
                }
                g1_2 viewModelStore = navHostFragment.d();
                if (!NullChecks.areEqual(navCore.viewModel, DateFormatter.forStore(viewModelStore))) {
                    // The store may only change while the back queue is empty. Once a graph has
                    // pushed entries, a different store throws.
                    if (navCore.backQueue.isEmpty())
                        navCore.viewModel = DateFormatter.forStore(viewModelStore);
                    else
                        throw new IllegalStateException("ViewModelStore should be set before setGraph call");
                }
                Context context2 = navHostFragment.requireContext();
                FragmentManager childFragmentManager = navHostFragment.getChildFragmentManager();
                NullChecks.checkExpressionNotNull(childFragmentManager, "getChildFragmentManager(...)");
                // Both navigators are added before any setGraph call below, so the graph is set
                // against a registry that already holds them.
                navigatorRegistry.addNavigator(new DialogFragmentNavigator(context2, childFragmentManager));
                Context context3 = navHostFragment.requireContext();
                FragmentManager childFragmentManager2 = navHostFragment.getChildFragmentManager();
                NullChecks.checkExpressionNotNull(childFragmentManager2, "getChildFragmentManager(...)");
                int containerId = navHostFragment.fragmentId;
                // An id of 0 or -1 means the fragment has none, so the default container id is
                // used.
                if (containerId == 0 || containerId == -1)
                    containerId = R.id.nav_host_fragment_container;
                navigatorRegistry.addNavigator(new FragmentNavigator(context3, childFragmentManager2, containerId));
                // Restored controller state is consumed here and re-registered under the same key
                // further down, so the next save writes where this read.
                Bundle bundle = ((RoomBinding) navHostFragment.savedStateController.registry).consumeRestoredState("android-support-nav:fragment:navControllerState");
                if (bundle != null) {
                    // Without this class loader, parcelables in the bundle cannot be unmarshalled
                    // into app classes.
                    bundle.setClassLoader(context.getClassLoader());
                    navCore.navigatorStateToRestore = bundle.containsKey("android-support-nav:controller:navigatorState") ? e_2.u(bundle, "android-support-nav:controller:navigatorState") : null;
                    navCore.backStackToRestore = bundle.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) e_2.v(bundle, "android-support-nav:controller:backStack").toArray(new Bundle[0]) : null;
                    LinkedHashMap linkedHashMap = navCore.backStackStates;
                    // Cleared first so entries from an earlier restore are not mixed with this
                    // one.
                    linkedHashMap.clear();
                    // Both lists are needed and are paired by position; an empty id becomes null.
                    // For example, ids [10, 20] with ["a", ""] give {10: "a", 20: null}. A shorter
                    // id list throws.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (backStackDestIds == null) {
                            com.bumptech.glide.f.E("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (backStackIds == null) {
                            com.bumptech.glide.f.E("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int index = 0;
                        for (int destId : backStackDestIds) {
                            int nextIndex = index + 1;
                            Integer destIdKey = destId;
                            Object savedId = backStackIds.get(index);
                            navCore.backStackMap.put(destIdKey, !NullChecks.areEqual(savedId, "") ? (String) backStackIds.get(index) : null);
                            index = nextIndex;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        Iterable backStackStates = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (backStackStates == null) {
                            com.bumptech.glide.f.E("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        for (String stateId : (Iterable<String>) backStackStates) {
                            // Each state's entries live under the prefix plus its id. Ids with no
                            // stored list are skipped.
                            String stateKey = "android-support-nav:controller:backStackStates:" + stateId;
                            NullChecks.checkParameterNotNull(stateKey, "key");
                            if (bundle.containsKey(stateKey)) {
                                List savedStates = e_2.v(bundle, "android-support-nav:controller:backStackStates:" + stateId);
                                // addLast keeps the saved order of entries.
                                ArrayDeque deque = new ArrayDeque(savedStates.size());
                                Iterator it = savedStates.iterator();
                                while (it.hasNext()) {
                                    deque.addLast(new SavedBackStackEntry((Bundle) it.next()));
                                }
                                linkedHashMap.put(stateId, deque);
                            }
                        }
                    }
                    boolean deepLinkHandled = false;
                    // Two reads with opposite defaults tell a stored false from a missing key. The
                    // result is the stored value, or false when the key is absent.
                    Boolean handledValue = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    if (handledValue || !bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true))
                        deepLinkHandled = handledValue;
                    navController.deepLinkHandled = deepLinkHandled;
                }
                ((RoomBinding) navHostFragment.savedStateController.registry).registerProvider("android-support-nav:fragment:navControllerState", new SavedStateProviders(3, navController));
                Bundle graphIdBundle = ((RoomBinding) navHostFragment.savedStateController.registry).consumeRestoredState("android-support-nav:fragment:graphId");
                if (graphIdBundle != null) {
                    // A restored graph id overrides the one already on the fragment and is saved
                    // again by the provider below.
                    navHostFragment.graphId = graphIdBundle.getInt("android-support-nav:fragment:graphId");
                }
                ((RoomBinding) navHostFragment.savedStateController.registry).registerProvider("android-support-nav:fragment:graphId", new SavedStateProviders(4, navHostFragment));
                int graphId = navHostFragment.getGraphId();
                LazyValue inflaterLazy = navController.inflaterLazy;
                // A graph id on the fragment wins over arguments. With neither set, no graph is
                // set here.
                if (graphId != 0) {
                    navCore.setGraph(((GraphInflater) inflaterLazy.getValue()).inflate(graphId), null);
                } else {
                    Bundle arguments = navHostFragment.arguments;
                    int argumentGraphId = arguments != null ? arguments.getInt("android-support-nav:fragment:graphId") : 0;
                    Bundle startDestinationArgs = arguments != null ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                    // Only a graph from arguments receives start-destination arguments.
                    if (argumentGraphId != 0)
                        navCore.setGraph(((GraphInflater) inflaterLazy.getValue()).inflate(argumentGraphId), startDestinationArgs);
                }
                return navController;
            case 11:
                SelectLeaveCompanyKppFragment selectLeaveCompanyKppFragment = (SelectLeaveCompanyKppFragment) obj;
                selectLeaveCompanyKppFragment.getAnalytics().logEvent("screen opened", "SelectLeaveCompanyKppFr");
                return selectLeaveCompanyKppFragment.b();
            case 12:
                CreateTaxiRecordActivity createTaxiRecordActivity = (CreateTaxiRecordActivity) obj;
                int ignoredTaxiFlag = CreateTaxiRecordActivity.DEFAULT_FLAG;
                // The controller is looked up by the host's view id in this activity's layout.
                return NavLookup.findNavController(createTaxiRecordActivity, R.id.nav_host_create_taxi_record);
            case 13:
                CreateTaxiRecordFragment createTaxiRecordFragment = (CreateTaxiRecordFragment) obj;
                // This branch logs its own event name rather than "screen opened".
                createTaxiRecordFragment.getAnalytics().logEvent("CreateTaxiRecordActivity started", createTaxiRecordFragment.tag);
                return createTaxiRecordFragment.b();
            default:
                CreateTaxiRecordRoutesFragment createTaxiRecordRoutesFragment = (CreateTaxiRecordRoutesFragment) obj;
                createTaxiRecordRoutesFragment.getAnalytics().logEvent("screen opened", createTaxiRecordRoutesFragment.tag);
                return createTaxiRecordRoutesFragment.b();
        }
    }
}
