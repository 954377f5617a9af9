/*
 * Runs one action chosen by kind. Kinds 1 and 2 compare a storage's getStudent() with true, and
 * kind 9 applies StateActions to a record. Kind 10 builds and wires the NavController for a
 * NavHostFragment: it ties the controller to the fragment's lifecycle and view model store, adds
 * the dialog and fragment navigators, restores saved back-stack state, registers saved-state
 * providers and then sets the graph. Any other kind throws.
 */
package app.navigation;

import androidx.lifecycle.g1_2;
import app.compose.StateActions;
import app.continuations.GraphInflater;
import app.continuations.HostNavController;
import app.continuations.NavigatorRegistry;
import app.continuations.SavedBackStackEntry;
import app.fragments.SavedStateProviders;
import app.meals.sync.NavControllerCore;
import app.savedstate.RoomBinding;

/**
 * The rest of NavHostSetup: kinds no caller builds. Kinds 1 and 2 read the route
 * binding's extraStorage/mainStorage, which no class of this version has; kind 9 an unidentified Compose snapshot
 * helper (StateActions); kind 10 is NavHostFragment.onCreate as R8 inlined it, over the fragment's and
 * NavController's private members. Each goes back into NavHostSetup.invoke()'s switch once those reads are settled.
 */
final class NavHostSetup {
    /**
     * Kinds 1 and 2 return a Boolean, 9 returns unit and 10 returns the new controller; each kind
     * casts the same obj to the type it needs.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return NullChecks.areEqual(((UserStorage) ((FragmentRouteSelectionBinding) obj).extraStorage).getStudent(), true);
            case 2:
                // Kind 2 differs from kind 1 only in reading mainStorage instead of extraStorage.
                return NullChecks.areEqual(((UserStorage) ((FragmentRouteSelectionBinding) obj).mainStorage).getStudent(), true);
            case 9:
                StateActions.apply((StateRecord) obj);
                return unit;
            case 10:
                NavHostFragment navHostFragment = (NavHostFragment) obj;
                Context context = navHostFragment.getContext();
                // The controller is built from the fragment's context, so calling this before the
                // fragment is attached fails here, before anything is wired.
                if (context == null)
                    throw new IllegalStateException("NavController cannot be created before the fragment is attached");
                HostNavController navController = new HostNavController(context);
                NavControllerCore navCore = navController.impl;
                NavLifecycleObserver navLifecycleObserver = navCore.lifecycleObserver;
                NavigatorRegistry navigatorRegistry = navCore.navigatorRegistry;
                // The observer moves only when the owner changes: it is first removed from the
                // previous owner's lifecycle, so the old lifecycle stops driving this controller.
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
                // Passing the store already in use does nothing. A different store is accepted
                // only while the back queue is empty, because existing entries belong to the old
                // store; otherwise this throws.
                if (!NullChecks.areEqual(navCore.viewModel, DateFormatter.forStore(viewModelStore))) {
                    if (navCore.backQueue.isEmpty())
                        navCore.viewModel = DateFormatter.forStore(viewModelStore);
                    else
                        throw new IllegalStateException("ViewModelStore should be set before setGraph call");
                }
                Context context2 = navHostFragment.requireContext();
                FragmentManager childFragmentManager = navHostFragment.getChildFragmentManager();
                NullChecks.checkExpressionNotNull(childFragmentManager, "getChildFragmentManager(...)");
                // Both navigators use the fragment's child fragment manager, so destinations stay
                // nested inside this host.
                navigatorRegistry.addNavigator(new DialogFragmentNavigator(context2, childFragmentManager));
                Context context3 = navHostFragment.requireContext();
                FragmentManager childFragmentManager2 = navHostFragment.getChildFragmentManager();
                NullChecks.checkExpressionNotNull(childFragmentManager2, "getChildFragmentManager(...)");
                int containerId = navHostFragment.fragmentId;
                // A fragment id of 0 or -1 gives no usable container, so fragment destinations go
                // into R.id.nav_host_fragment_container instead.
                if (containerId == 0 || containerId == -1)
                    containerId = R.id.nav_host_fragment_container;
                navigatorRegistry.addNavigator(new FragmentNavigator(context3, childFragmentManager2, containerId));
                // A null bundle means no controller state was saved, and the restore block is
                // skipped.
                Bundle bundle = ((RoomBinding) navHostFragment.savedStateController.registry).consumeRestoredState("android-support-nav:fragment:navControllerState");
                if (bundle != null) {
                    // The class loader is set before nested values are read, so saved parcelables
                    // resolve against the app's classes.
                    bundle.setClassLoader(context.getClassLoader());
                    navCore.navigatorStateToRestore = bundle.containsKey("android-support-nav:controller:navigatorState") ? e_2.u(bundle, "android-support-nav:controller:navigatorState") : null;
                    navCore.backStackToRestore = bundle.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) e_2.v(bundle, "android-support-nav:controller:backStack").toArray(new Bundle[0]) : null;
                    LinkedHashMap linkedHashMap = navCore.backStackStates;
                    // The saved back-stack states are rebuilt from scratch, which drops any the
                    // controller held before.
                    linkedHashMap.clear();
                    // The two lists are restored only when both keys are present, because they are
                    // paired by position.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (backStackDestIds == null) {
                            // A key that is present but holds null aborts the restore; if the call
                            // returns, throw null still raises a NullPointerException.
                            com.bumptech.glide.f.E("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (backStackIds == null) {
                            com.bumptech.glide.f.E("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        // index walks both lists together. For example, destination ids [5, 7]
                        // with ids ["a", "b"] map 5 to a and 7 to b, and an entry equal to the
                        // empty string maps to null. If the ids list is shorter than the
                        // destination ids, get throws.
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
                        // Each id's states sit under the prefix plus that id; for example, id x is
                        // read from the key ending in backStackStates:x. Ids without such a key
                        // are skipped. Bundles are appended in saved order, so each deque keeps
                        // the stack order.
                        for (String stateId : (Iterable<String>) backStackStates) {
                            String stateKey = "android-support-nav:controller:backStackStates:" + stateId;
                            NullChecks.checkParameterNotNull(stateKey, "key");
                            if (bundle.containsKey(stateKey)) {
                                List savedStates = e_2.v(bundle, "android-support-nav:controller:backStackStates:" + stateId);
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
                    // Reading the key with both defaults separates a stored false from an absent
                    // key. Both cases end as false, so the flag is true only when true was saved.
                    Boolean handledValue = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    if (handledValue || !bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true))
                        deepLinkHandled = handledValue;
                    navController.deepLinkHandled = deepLinkHandled;
                }
                ((RoomBinding) navHostFragment.savedStateController.registry).registerProvider("android-support-nav:fragment:navControllerState", new SavedStateProviders(3, navController));
                Bundle graphIdBundle = ((RoomBinding) navHostFragment.savedStateController.registry).consumeRestoredState("android-support-nav:fragment:graphId");
                if (graphIdBundle != null) {
                    // A restored graph id replaces the fragment's own value before getGraphId()
                    // reads it.
                    navHostFragment.graphId = graphIdBundle.getInt("android-support-nav:fragment:graphId");
                }
                ((RoomBinding) navHostFragment.savedStateController.registry).registerProvider("android-support-nav:fragment:graphId", new SavedStateProviders(4, navHostFragment));
                // A non-zero graph id wins and is set without start arguments. Otherwise the id
                // and the start-destination arguments come from the fragment's arguments; for
                // example, 0 here with 42 in the arguments inflates graph 42 with those start
                // arguments. If neither gives a non-zero id, no graph is set.
                int graphId = navHostFragment.getGraphId();
                LazyValue inflaterLazy = navController.inflaterLazy;
                if (graphId != 0) {
                    navCore.setGraph(((GraphInflater) inflaterLazy.getValue()).inflate(graphId), null);
                } else {
                    Bundle arguments = navHostFragment.arguments;
                    int argumentGraphId = arguments != null ? arguments.getInt("android-support-nav:fragment:graphId") : 0;
                    Bundle startDestinationArgs = arguments != null ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                    if (argumentGraphId != 0)
                        navCore.setGraph(((GraphInflater) inflaterLazy.getValue()).inflate(argumentGraphId), startDestinationArgs);
                }
                return navController;
            default:
                // The message names the unhandled kind.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
