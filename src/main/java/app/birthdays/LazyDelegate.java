/*
 * Bundles many small zero-argument callbacks into one class, where kind picks the body and first
 * and second carry its two captured values. Most kinds perform the same lazy view-model factory
 * lookup. In these, second is a Lazy yielding a ViewModelStoreOwner whose default factory wins
 * when present; otherwise first, a fragment, supplies its own. The remaining kinds perform single
 * side effects and return Unit: opening shared preferences or a preferences file, clearing an
 * image request, removing a node or a listener, collecting semantics from a layout node's modifier
 * chain, and syncing accessibility bounds after a scroll. Callers must pass the types each kind
 * casts to, or invoke throws ClassCastException.
 */
package app.birthdays;

import app.render.LayerFactory;
import render.LayerScope;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.KeyEvent;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.b0_2;

import androidx.compose.ui.semantics.ScrollAxisRange;
import semantics.SemanticsNode;
import semantics.SemanticsNodeWithBounds;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Lambda;
import support2.NullChecks;
import support2.ObjectHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import auth.AuthFragment;
import chain.NodeChain;
import androidx.compose.runtime.collection.MutableVector;
import app.baseselection.ConfigFragment;
import drawing.RenderHost;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import com.bumptech.glide.request.target.Target;
import auth1c2.MainFragment;
import modifier.ModifierNode;
import app.meals.sync.NavLifecycleObserver;
import app.passcard.PassCardFragment;
import prefs.DataStoreDelegate;
import provider.ValueProvider;
import registry.NodeRegistry;
import android.view.View;

import util.AppHelpers;

import platform.AccessibilityDelegate;
import platform.ScrollObservation;

import layoutnode.DelegatingNode;
import layoutnode.LayoutNode;
import layoutnode.NodeVectors;
import layoutnode.SemanticsModifierNode;
import layoutnode.TailModifierNode;

import kotlin.Lazy;
import kotlin.Unit;

import ru.zalvevel.corpapp.feature.balance.BalanceFragment;
import ru.zalvevel.corpapp.feature.common.birthdays.BirthdaysFragment;
import ru.zalvevel.corpapp.feature.common.birthdays.edit.EditBirthdaysFragment;
import ru.zalvevel.corpapp.feature.common.employers.search.EmployersSearchFragment;
import ru.zalvevel.corpapp.feature.events.EventsFragment;
import ru.zalvevel.corpapp.feature.extra.ExtraFragment;
import ru.zalvevel.corpapp.feature.fake_user.FakeUserSelectionFragment;
import ru.zalvevel.corpapp.feature.feedback.FeedbackFragment;
import ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period.CreateHealthyFoodRecordsForPeriodFragment;
import ru.zalvevel.corpapp.feature.notifications.addgroup.AddNotificationGroupFragment;
import ru.zalvevel.corpapp.feature.notifications.groups.NotificationGroupsFragment;
import ru.zalvevel.corpapp.feature.profile.change_address.ChangeAddressFragment;

// Shared no-argument lambda; "kind" selects which body runs.
public final class LazyDelegate extends Lambda implements Function0 {
    /**
     * Any value without its own case runs the default branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind: for the factory kinds it is the fallback fragment, otherwise it is
     * the receiver of the side effect.
     */
    public final Object first;
    /**
     * For the factory kinds this is a Lazy resolving the ViewModelStoreOwner; otherwise it is the
     * argument of the side effect.
     */
    public final Object second;

    public LazyDelegate(int kind, Object first, Object second) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Reading the Lazy may create the owner at this point if nothing has read it
                    // before.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) second).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    // An owner that does not implement HasDefaultViewModelProviderFactory falls
                    // through to the fragment's own factory, and so does one that returns a null
                    // factory.
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory store = factoryOwner.getDefaultViewModelProviderFactory();
                        if (store != null) {
                            return store;
                        }
                    }
                    return ((EditBirthdaysFragment) first).getDefaultViewModelProviderFactory();
                }
            case 1:
                {
                    String pref = (String) second;
                    Context ctx = (Context) first;
                    // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file; second
                    // is used unchanged as the preferences name.
                    SharedPreferences syncPref = ctx.getSharedPreferences(pref, 0);
                    NullChecks.checkNotNullExpressionValue(syncPref, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                    return syncPref;
                }
            case 2:
                {
                    Context context = (Context) first;
                    NullChecks.checkNotNullExpressionValue(context, "applicationContext");
                    DataStoreDelegate delegate = (DataStoreDelegate) second;
                    String name = delegate.name;
                    NullChecks.checkNotNullParameter(name, "name");
                    // The file name is the delegate's name plus the .preferences_pb suffix; for
                    // example, the name settings gives settings.preferences_pb. A null name fails
                    // the check above first.
                    return androidx.datastore.DataStoreFile.dataStoreFile(context, name + ".preferences_pb");
                }
            case 3:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) second).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory store = factoryOwner.getDefaultViewModelProviderFactory();
                        if (store != null) {
                            return store;
                        }
                    }
                    // Kinds 3, 4, 5, 6, 7, 9, 11, 12, 13, 14, 21, 22, 26, 27 and the default
                    // repeat kind 0's lookup and differ only in the fragment type used as
                    // fallback.
                    return ((ConfigFragment) first).getDefaultViewModelProviderFactory();
                }
            case 4:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) second).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory store = factoryOwner.getDefaultViewModelProviderFactory();
                        if (store != null) {
                            return store;
                        }
                    }
                    return ((ExtraFragment) first).getDefaultViewModelProviderFactory();
                }
            case 5:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) second).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory store = factoryOwner.getDefaultViewModelProviderFactory();
                        if (store != null) {
                            return store;
                        }
                    }
                    return ((EmployersSearchFragment) first).getDefaultViewModelProviderFactory();
                }
            case 6:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) second).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory store = factoryOwner.getDefaultViewModelProviderFactory();
                        if (store != null) {
                            return store;
                        }
                    }
                    return ((FakeUserSelectionFragment) first).getDefaultViewModelProviderFactory();
                }
            case 7:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) second).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory store = factoryOwner.getDefaultViewModelProviderFactory();
                        if (store != null) {
                            return store;
                        }
                    }
                    return ((FeedbackFragment) first).getDefaultViewModelProviderFactory();
                }
            case 8:
                ((com.bumptech.glide.RequestManager) first).clear((Target) second);
                return Unit.INSTANCE;
            case 9:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) second).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory store = factoryOwner.getDefaultViewModelProviderFactory();
                        if (store != null) {
                            return store;
                        }
                    }
                    return ((PassCardFragment) first).getDefaultViewModelProviderFactory();
                }
            case 10:
                ((NodeRegistry) first).remove((ModifierNode) second);
                return Unit.INSTANCE;
            case 11:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) second).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory store = factoryOwner.getDefaultViewModelProviderFactory();
                        if (store != null) {
                            return store;
                        }
                    }
                    return ((MainFragment) first).getDefaultViewModelProviderFactory();
                }
            case 12:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) second).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory store = factoryOwner.getDefaultViewModelProviderFactory();
                        if (store != null) {
                            return store;
                        }
                    }
                    return ((AuthFragment) first).getDefaultViewModelProviderFactory();
                }
            case 13:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) second).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory store = factoryOwner.getDefaultViewModelProviderFactory();
                        if (store != null) {
                            return store;
                        }
                    }
                    return ((BalanceFragment) first).getDefaultViewModelProviderFactory();
                }
            case 14:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) second).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory store = factoryOwner.getDefaultViewModelProviderFactory();
                        if (store != null) {
                            return store;
                        }
                    }
                    return ((AddNotificationGroupFragment) first).getDefaultViewModelProviderFactory();
                }
            case 15:
                {
                    // Walks the semantics nodes from tail to head and collects them into one configuration.
                    NodeChain nodeChain = ((LayoutNode) first).nodes;
                    ObjectHolder configHolder = (ObjectHolder) second;

                    // Bit value 8 is the kind mask tested throughout this walk; only nodes whose
                    // kindSet has it are visited.
                    int nodeType = 8;
                    // The head's aggregateChildKindSet summarizes the whole chain, so when the bit
                    // is absent there the walk is skipped entirely.
                    if ((((ModifierNode) nodeChain.head).aggregateChildKindSet & nodeType) != 0) {
                        // Starts at the tail and follows parent links, so nodes nearer the tail
                        // apply their semantics first.
                        for (ModifierNode cachedNode = (TailModifierNode) nodeChain.tail; cachedNode != null; cachedNode = cachedNode.parent) {
                            if ((cachedNode.kindSet & nodeType) != 0) {
                                ModifierNode node2 = cachedNode;
                                // This stack of delegates still to visit is created lazily and
                                // stays null while each delegating node has at most one matching
                                // delegate.
                                MutableVector mutableSet = null;
                                while (node2 != null) {
                                    if (node2 instanceof SemanticsModifierNode) {
                                        SemanticsModifierNode semanticsNode = (SemanticsModifierNode) node2;
                                        // A clearing node replaces the holder's configuration with
                                        // a fresh one, dropping everything that nodes nearer the
                                        // tail applied so far.
                                        if (semanticsNode.shouldClearDescendantSemantics()) {
                                            SemanticsConfiguration configuration = new SemanticsConfiguration();
                                            configHolder.value = configuration;
                                            configuration.setClearingSemantics(true);
                                        }
                                        if (semanticsNode.shouldMergeDescendantSemantics()) {
                                            ((SemanticsConfiguration) configHolder.value).setMergingSemanticsOfDescendants(true);
                                        }
                                        // Properties are written into whichever configuration the
                                        // holder has at this moment.
                                        semanticsNode.applySemantics((SemanticsPropertyReceiver) configHolder.value);
                                    } else if ((node2.kindSet & nodeType) != 0 && (node2 instanceof DelegatingNode)) {
                                        ModifierNode forJ = ((DelegatingNode) node2).delegate;
                                        // i counts the delegates with the bit while the scan
                                        // follows child links through the delegate list.
                                        int i = 0;
                                        while (forJ != null) {
                                            if ((forJ.kindSet & nodeType) != 0) {
                                                i++;
                                                if (i == 1) {
                                                    node2 = forJ;
                                                } else {
                                                    // Example: matches A, B and C give node2 = A; on B
                                                    // the stack is created with room for 16 and receives
                                                    // A and then B; then C is pushed, and node2 stays
                                                    // null, so the next node comes from the stack.
                                                    if (mutableSet == null) {
                                                        mutableSet = new MutableVector(new ModifierNode[16], 0);
                                                    }
                                                    if (node2 != null) {
                                                        mutableSet.add(node2);
                                                        node2 = null;
                                                    }
                                                    mutableSet.add(forJ);
                                                }
                                            }

                                            forJ = forJ.child;
                                        }

                                        // A single matching delegate is visited directly.
                                        if (i == 1) {
                                            continue;
                                        }
                                    }

                                    // Takes the next pending node; the inner loop ends when this
                                    // gives null.
                                    node2 = NodeVectors.pop(mutableSet);
                                }
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }
            // Kinds 16, 17 and 25 (Compose node internals; no caller builds them) wait in
            // LazyDelegate.2.java.
            case 18:
                {
                    AccessibilityDelegate accessibilityDelegate = (AccessibilityDelegate) second;
                    // first records the last seen scroll offsets; second owns the semantics-node
                    // map and the focus state.
                    ScrollObservation actionInfo = (ScrollObservation) first;
                    ScrollAxisRange xAxis = actionInfo.horizontalRange;
                    ScrollAxisRange yAxis = actionInfo.verticalRange;
                    Float scrollDeltaX = actionInfo.oldX;
                    Float scrollDeltaY = actionInfo.oldY;
                    float scrollDx = 0.0f;
                    float scrollDy = 0.0f;
                    // A delta is computed only when both the range and a previous offset exist. On
                    // the first call oldX is null, so scrollDx stays 0 and only the offset is
                    // recorded below.
                    if (xAxis != null && scrollDeltaX != null) {
                        // Example: oldX 100 and a current horizontal value of 140 give scrollDx =
                        // 40.
                        scrollDx = ((Number) xAxis.getValue().invoke()).floatValue() - scrollDeltaX.floatValue();
                    }

                    if (yAxis != null && scrollDeltaY != null) {
                        scrollDy = ((Number) yAxis.getValue().invoke()).floatValue() - scrollDeltaY.floatValue();
                    }

                    // A nonzero delta on either axis triggers the refresh; unchanged offsets skip
                    // straight to storing them.
                    if (scrollDx != 0.0F || scrollDy != 0.0F) {
                        // The scrolled node's id is converted to the virtual id that keys both the
                        // semantics map and the pending scroll maps.
                        int virtualId = accessibilityDelegate.toVirtualViewId(actionInfo.semanticsNodeId);
                        SemanticsNodeWithBounds focusedNode = (SemanticsNodeWithBounds) accessibilityDelegate.currentSemanticsNodes().get(accessibilityDelegate.focusedVirtualViewId);
                        if (focusedNode != null) {
                            // An IllegalStateException from the bounds lookup is swallowed, so a
                            // failure on this node does not stop the accessibility-focused update
                            // or the invalidation below.
                            try {
                                AccessibilityNodeInfoCompat focusedInfo = accessibilityDelegate.focusedNodeInfo;
                                if (focusedInfo != null) {
                                    Rect bounds = accessibilityDelegate.boundsInScreen(focusedNode);
                                    focusedInfo.setBoundsInScreen(bounds);
                                }
                            } catch (IllegalStateException ignored) {
                            }
                        }

                        SemanticsNodeWithBounds node = (SemanticsNodeWithBounds) accessibilityDelegate.currentSemanticsNodes().get(accessibilityDelegate.accessibilityFocusedVirtualViewId);
                        if (node != null) {
                            try {
                                AccessibilityNodeInfoCompat accessibilityFocusedInfo = accessibilityDelegate.accessibilityFocusedNodeInfo;
                                if (accessibilityFocusedInfo != null) {
                                    Rect bounds = accessibilityDelegate.boundsInScreen(node);
                                    accessibilityFocusedInfo.setBoundsInScreen(bounds);
                                }
                            } catch (IllegalStateException ignored) {
                            }
                        }

                        accessibilityDelegate.view.invalidate();
                        SemanticsNodeWithBounds cNode = (SemanticsNodeWithBounds) accessibilityDelegate.currentSemanticsNodes().get(virtualId);
                        if (cNode != null) {
                            SemanticsNode semanticsNode = cNode.semanticsNode;
                            if (semanticsNode != null) {
                                LayoutNode layoutNode = semanticsNode.layoutNode;
                                // Pending scroll entries and the subtree notification are recorded
                                // only when the scrolled node is still in the current map and has
                                // a layout node.
                                if (layoutNode != null) {
                                    if (xAxis != null) {
                                        // Keyed by virtual id, so a later scroll on the same node
                                        // replaces the earlier range.
                                        accessibilityDelegate.pendingHorizontalScrolls.put(virtualId, xAxis);
                                    }

                                    if (yAxis != null) {
                                        accessibilityDelegate.pendingVerticalScrolls.put(virtualId, yAxis);
                                    }

                                    accessibilityDelegate.notifySubtreeChanged(layoutNode);
                                }
                            }
                        }
                    }

                    // Offsets are stored on every call, changed or not, so the next call measures
                    // from this position; the cast requires the range to yield a Float.
                    if (xAxis != null) {
                        actionInfo.oldX = (Float) xAxis.getValue().invoke();
                    }

                    if (yAxis != null) {
                        actionInfo.oldY = (Float) yAxis.getValue().invoke();
                    }

                    return Unit.INSTANCE;
                }
            case 19:
                {
                    View aView = (View) first;
                    View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) second;
                    // Detaches the listener from the view; the view itself is left as is.
                    aView.removeOnAttachStateChangeListener(listener);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    b0_2 lifecycle = (b0_2) first;
                    NavLifecycleObserver observer = (NavLifecycleObserver) second;
                    // Hands the observer to f on first; what that does is defined by first's type.
                    lifecycle.f(observer);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) second).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory store = factoryOwner.getDefaultViewModelProviderFactory();
                        if (store != null) {
                            return store;
                        }
                    }
                    return ((NotificationGroupsFragment) first).getDefaultViewModelProviderFactory();
                }
            case 22:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) second).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory store = factoryOwner.getDefaultViewModelProviderFactory();
                        if (store != null) {
                            return store;
                        }
                    }
                    return ((CreateHealthyFoodRecordsForPeriodFragment) first).getDefaultViewModelProviderFactory();
                }
            case 23:
                {
                    RenderHost sHolder = (RenderHost) first;
                    DrawScope drawScope = (DrawScope) second;
                    // Runs the holder's release callback with the given draw scope.
                    sHolder.onRelease.invoke(drawScope);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // Recomputes the provider's value and overwrites the holder's previous value
                    // with it.
                    Object newValue = ((ValueProvider) second).computeValue();
                    ObjectHolder valueHolder = (ObjectHolder) first;
                    valueHolder.value = newValue;
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) second).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory store = factoryOwner.getDefaultViewModelProviderFactory();
                        if (store != null) {
                            return store;
                        }
                    }
                    return ((EventsFragment) first).getDefaultViewModelProviderFactory();
                }
            case 27:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) second).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory store = factoryOwner.getDefaultViewModelProviderFactory();
                        if (store != null) {
                            return store;
                        }
                    }
                    return ((BirthdaysFragment) first).getDefaultViewModelProviderFactory();
                }
            default:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) second).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory store = factoryOwner.getDefaultViewModelProviderFactory();
                        if (store != null) {
                            return store;
                        }
                    }
                    // Every kind without its own case ends here, so an unexpected kind needs
                    // second to be a Lazy and first a ChangeAddressFragment.
                    return ((ChangeAddressFragment) first).getDefaultViewModelProviderFactory();
                }
        }
    }
}
