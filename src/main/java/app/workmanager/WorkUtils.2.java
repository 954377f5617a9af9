/*
 * Static helpers for awaiting a task, building a WorkManager, checking component dependencies,
 * branching on the Android version and building requests, plus three abstract operations left to
 * subclasses. createWorkManager is the longest path: it wraps the configuration's executor in a
 * scope and uses that scope's serial executor to build the work database with its migrations. It
 * then builds the trackers, a processor and two schedulers and hands all of them to the returned
 * k7.u_2. wrapFailure and throwIfFailure work as a pair: a value wrapped by the first is thrown
 * again by the second. The static helpers share no state.
 */
package app.workmanager;

import app.animation.s2_2;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.InputEvent;
import android.view.View;

import androidx.lifecycle.c1_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.google.android.gms.internal.measurement.b4_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import j6.z1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkUtils {
    // The rest of WorkUtils: members whose renamed library classes are not in the build.

    public static final Object await(ub.o_2 task, te.z_2 continuation) {
        // Every throwable raised in this block, the task's stored exception and the cancellation
        // below included, is passed to sneakyRethrow, and what that returns is thrown.
        try {
            // When task.h() is true nothing suspends: an exception from f() wins over the value,
            // and a set d flag turns into a CancellationException instead of returning g().
            if (task.h()) {
                Exception exception = task.f();
                if (exception != null) {
                    throw exception;
                }
                if (!task.d) {
                    return task.g();
                }
                throw new CancellationException("Task " + task + " was cancelled normally.");
            }
            // Suspends until the task completes.
            wj.k_2 cancellable = new wj.k_2(1, a.a_2.q(continuation));
            cancellable.u();
            // The listener built over the cancellable is registered with hk.a_2.a, after u() has
            // run on the cancellable, and the method returns whatever cancellable.t() gives.
            task.a(hk.a_2.a, new dm.x_2(cancellable));
            return cancellable.t();
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public static final k7.u_2 createWorkManager(Context context, j7.c_2 configuration) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The configuration's executor backs the scope; the scope's field b becomes the database's
        // executor (builder.f), and the scope itself goes to the trackers, the processor and the
        // second scheduler.
        ExecutorService executorService = configuration.c;
        q8.b_2 workManagerCoroutineScope = new q8.b_2(executorService);
        Context context2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getApplicationContext(...)");
        k6.d0_2 executor = (k6.d0_2) workManagerCoroutineScope.b;
        Intrinsics.checkNotNullExpressionValue(executor, "getSerialTaskExecutor(...)");
        j7.x_2 clock = configuration.d;
        // A true workmanager_test_configuration resource selects a builder with a null name and
        // builder.i set; otherwise the database is named androidx.work.workdb and gets builder.h.
        boolean inMemoryDb = context.getResources().getBoolean(R.bool.workmanager_test_configuration);
        Intrinsics.checkNotNullParameter(clock, "clock");
        k6.r_2 builder;
        if (inMemoryDb) {
            builder = new k6.r_2(context2, WorkDatabase.class, null);
            builder.i = true;
        } else {
            builder = fb.h_2.k(context2, WorkDatabase.class, "androidx.work.workdb");
            builder.h = new io.sentry.android.core.n_2(context2, 2);
        }
        builder.f = executor;
        // The clock reaches the database only through this callback, which is added to builder.d.
        k6.p_2 callback = new k6.p_2(clock);
        builder.d.add(callback);
        // Migrations are added in this order. Those built with context2 and a version pair cover 2
        // to 3, 5 to 6, 10 to 11 and 21 to 22, one more k7.d_2 takes only the context, and the
        // rest come from static fields of k7.b_2.
        builder.a(k7.b_2.h);
        k7.d_2 migration2To3 = new k7.d_2(context2, 2, 3);
        builder.a(migration2To3);
        builder.a(k7.b_2.i);
        builder.a(k7.b_2.j);
        k7.d_2 migration5To6 = new k7.d_2(context2, 5, 6);
        builder.a(migration5To6);
        builder.a(k7.b_2.k);
        builder.a(k7.b_2.l);
        builder.a(k7.b_2.m);
        k7.d_2 contextMigration = new k7.d_2(context2);
        builder.a(contextMigration);
        k7.d_2 migration10To11 = new k7.d_2(context2, 10, 11);
        builder.a(migration10To11);
        builder.a(k7.b_2.d);
        builder.a(k7.b_2.e);
        builder.a(k7.b_2.f);
        builder.a(k7.b_2.g);
        k7.d_2 migration21To22 = new k7.d_2(context2, 21, 22);
        builder.a(migration21To22);
        builder.p_3 = false;
        builder.q = true;
        builder.r = true;
        WorkDatabase workDatabase = (WorkDatabase) builder.b();
        Context context3 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getApplicationContext(...)");
        Context context4 = context3.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context4, "getApplicationContext(...)");
        p7.a_2 firstTracker = new p7.a_2(context4, workManagerCoroutineScope, 0);
        Context secondTrackerContext = context3.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(secondTrackerContext, "getApplicationContext(...)");
        p7.a_2 secondTracker = new p7.a_2(secondTrackerContext, workManagerCoroutineScope, 1);
        Context context5 = context3.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context5, "getApplicationContext(...)");
        String networkTag = p7.i.a;
        // Devices on API 24 or later get p7.h_2 as the network observer and older ones get p7.j_2,
        // both built over the same scope.
        p7.f networkObserver = Build.VERSION.SDK_INT >= 24 ? new p7.h_2(context5, workManagerCoroutineScope) : new p7.j_2(context5, workManagerCoroutineScope);
        Context context6 = context3.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context6, "getApplicationContext(...)");
        p7.a_2 thirdTracker = new p7.a_2(context6, workManagerCoroutineScope, 2);
        // The trackers object collects context3, the three p7.a_2 instances (flags 0, 1 and 2) and
        // the network observer, and it is shared by greedyScheduler and the returned object.
        c1_2 trackers = new c1_2();
        trackers.a = context3;
        trackers.b = firstTracker;
        trackers.c = secondTracker;
        trackers.d = networkObserver;
        trackers.e = thirdTracker;
        k7.c_2 processor = new k7.c_2(context.getApplicationContext(), configuration, workManagerCoroutineScope, workDatabase);
        int schedulerValue = k7.v_2.i;
        String schedulerTag = k7.g_2.a;
        m7.c_2 scheduler = new m7.c_2(context, workDatabase, configuration);
        // SystemJobService is enabled through s7.i.a with true before the first scheduler is
        // listed, and the step is logged under k7.g_2.a.
        s7.i.a(context, SystemJobService.class, true);
        j7.v_2.e().a(k7.g_2.a, "Created SystemJobScheduler and enabled SystemJobService");
        // The scheduler list has exactly two entries in a fixed order: the m7.c_2 built over the
        // raw context, database and configuration, then greedyScheduler, which shares the
        // processor and the scope.
        k7.e_2[] schedulersArray = new k7.e_2[2];
        schedulersArray[0] = scheduler;
        l7.c_2 greedyScheduler = new l7.c_2(context, configuration, trackers, processor, new z1_2(processor, workManagerCoroutineScope), workManagerCoroutineScope);
        schedulersArray[1] = greedyScheduler;
        List schedulers = (List) ed.b_2.R(schedulersArray);
        // The configuration, scope, database, processor and trackers given to the parts above are
        // the same instances passed here, so all of them share one database and one executor.
        return new k7.u_2(context.getApplicationContext(), configuration, workManagerCoroutineScope, workDatabase, schedulers, processor, trackers);
    }

    /**
     * Wraps the exception in wi.m_2, the type throwIfFailure checks for; a null exception fails
     * the check first.
     */
    public static final wi.m_2 wrapFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new wi.m_2(exception);
    }

    /**
     * Builds a graph from the components in arrayList and throws if two value components provide
     * the same type or if the dependencies form a cycle; otherwise it returns normally.
     */
    public static void checkDependencyGraph(ArrayList arrayList) {
        HashMap map = new HashMap(arrayList.size());
        java.util.Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            jd.b_2 component = (jd.b_2) iterator.next();
            // Each component gets one node, which is added to the set of every type it provides,
            // so the same node can sit under several keys.
            jd.h_2 node = new jd.h_2(component);
            java.util.Iterator iterator2 = ((Set) component.b).iterator();
            while (iterator2.hasNext()) {
                jd.r_2 providedType = (jd.r_2) iterator2.next();
                // A component with e equal to 0 keys its types with false, and the others share
                // keys that carry true, so only value components can collide. Example: when two e
                // = 0 components both provide type T, the second finds a non-empty set and throws.
                boolean isValueComponent = component.e == 0;
                jd.i key = new jd.i(providedType, !isValueComponent);
                if (!map.containsKey(key)) {
                    map.put(key, new HashSet());
                }
                Set set = (Set) map.get(key);
                if (!set.isEmpty() && isValueComponent) {
                    throw new IllegalArgumentException("Multiple components provide " + providedType + ".");
                }
                set.add(node);
            }
        }
        // Link every node to the nodes providing its direct dependencies.
        java.util.Iterator iterator3 = map.values().iterator();
        while (iterator3.hasNext()) {
            java.util.Iterator it2 = ((Set) iterator3.next()).iterator();
            while (it2.hasNext()) {
                jd.h_2 dependentNode = (jd.h_2) it2.next();
                java.util.Iterator it3 = ((Set) dependentNode.a.c).iterator();
                while (it3.hasNext()) {
                    jd.j_2 dependency = (jd.j_2) it3.next();
                    boolean z = false;
                    // Only dependencies with c equal to 0 become edges. For these, a b of 2
                    // selects the true key, which is shared by components whose e is not 0. A
                    // dependency with no provider in the map adds no edge.
                    if (dependency.c == 0) {
                        if (dependency.b == 2) {
                            z = true;
                        }
                        Set set2 = (Set) map.get(new jd.i(dependency.a, z));
                        if (set2 != null) {
                            java.util.Iterator it4 = set2.iterator();
                            while (it4.hasNext()) {
                                jd.h_2 providerNode = (jd.h_2) it4.next();
                                // Edges are kept in both directions: b holds the providers a node
                                // needs, and c holds the nodes that need it.
                                dependentNode.b.add(providerNode);
                                providerNode.c.add(dependentNode);
                            }
                        }
                    }
                }
            }
        }
        // Nodes are gathered into one set because a node listed under several keys must be counted
        // once.
        HashSet hashSet = new HashSet();
        java.util.Iterator iterator4 = map.values().iterator();
        while (iterator4.hasNext()) {
            hashSet.addAll((Set) iterator4.next());
        }
        HashSet hashSet2 = new HashSet();
        java.util.Iterator it5 = hashSet.iterator();
        while (it5.hasNext()) {
            jd.h_2 candidate = (jd.h_2) it5.next();
            // The starting points are nodes that nothing depends on.
            if (candidate.c.isEmpty()) {
                hashSet2.add(candidate);
            }
        }
        // Remove nodes without dependents until none are left; leftovers form a cycle.
        int processed = 0;
        // Removing a node takes it out of each provider's c, and a provider whose c becomes empty
        // is queued. Example: if C needs B and B needs A, the order is C, then B, then A, and
        // processed ends at 3. If A and B need each other, neither one starts and processed stays
        // 0.
        while (!hashSet2.isEmpty()) {
            jd.h_2 current = (jd.h_2) hashSet2.iterator().next();
            hashSet2.remove(current);
            processed++;
            java.util.Iterator it6 = current.b.iterator();
            while (it6.hasNext()) {
                jd.h_2 dependencyNode1 = (jd.h_2) it6.next();
                dependencyNode1.c.remove(current);
                if (dependencyNode1.c.isEmpty()) {
                    hashSet2.add(dependencyNode1);
                }
            }
        }
        // A count below the number of components means some nodes were never freed. Of those,
        // nodes that still have both dependents and providers are listed in the jd.k_2 message,
        // and the others are left out of it.
        if (processed != arrayList.size()) {
            ArrayList arrayList2 = new ArrayList();
            java.util.Iterator it7 = hashSet.iterator();
            while (it7.hasNext()) {
                jd.h_2 remaining = (jd.h_2) it7.next();
                if (!remaining.c.isEmpty() && !remaining.b.isEmpty()) {
                    arrayList2.add(remaining.a);
                }
            }
            throw new jd.k_2("Dependency cycle detected: " + Arrays.toString(arrayList2.toArray()), 4);
        }
    }


    /**
     * On API 34 and later the lookup goes to g4.a_2.a. Earlier, the plain getParcelable result is
     * returned only if it is an e.a_2, and anything else, a missing key included, gives null.
     */
    public static Object getParcelableCompat(Bundle bundle, String key) {
        if (Build.VERSION.SDK_INT >= 34) {
            return g4.a_2.a(bundle, key);
        }
        Parcelable parcelable = bundle.getParcelable(key);
        Object result = e.a_2.class.isInstance(parcelable) ? parcelable : null;
        return result;
    }



    /**
     * A wi.m_2 result has its field a thrown through sneakyRethrow; any other value, null
     * included, returns without effect.
     */
    public static final void throwIfFailure(Object result) {
        try {
            if (result instanceof wi.m_2) {
                throw ((wi.m_2) result).a;
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }


    /**
     * The future must already be done or IllegalStateException is thrown; the value from get is
     * discarded.
     */
    public static void getUninterruptibly(dd.b_2 future) throws ExecutionException {
        boolean done = future.isDone();
        boolean interrupted = false;
        if (!done) {
            throw new IllegalStateException(ul.u_2.v("Future was expected to be done: %s", future));
        }
        while (true) {
            // An interrupt during get is remembered and get is retried, so the wait cannot be cut
            // short. The interrupt flag is set again on the thread before the return and before
            // the rethrow of any other failure, such as ExecutionException.
            try {
                future.get();
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            } catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return;
        }
    }

    public abstract Object execute(aj.c_2 continuation);

    public abstract Object handleUri(Uri uri, aj.c_2 continuation);

    public abstract Object handleUriEvent(Uri uri, InputEvent reportAttributionSource, aj.c_2 continuation);

    /**
     * Returns null below API 26, so callers must handle null there.
     */
    public static db.b_2 getAutofillWrapper(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            return new db.b_2(db.a_2.e(view));
        }
        return null;
    }

    /**
     * Invalid JSON throws JSONException from the constructor. The type "authorization" delegates
     * to sk.g_2.b. For "end_session", configuration must be present because getJSONObject is used,
     * and the other fields are read through nj.a_2 helpers. Any other type, null included, throws
     * IllegalArgumentException.
     */
    public static sk.f requestFromJson(String json, String type) throws JSONException {
        JSONObject object = new JSONObject(json);
        if ("authorization".equals(type)) {
            return sk.g_2.b(object);
        }
        if (!"end_session".equals(type)) {
            throw new IllegalArgumentException("No AuthorizationManagementRequest found matching to this json schema");
        }
        return new sk.o_2(c1_2.q(object.getJSONObject("configuration")), nj.a_2.v(object, "id_token_hint"),
                nj.a_2.B(object, "post_logout_redirect_uri"), nj.a_2.v(object, "state"), nj.a_2.v(object, "ui_locales"),
                nj.a_2.x(object, "additionalParameters"));
    }

    /**
     * Rebuilds the request from its builder with g replaced by an xk.c_2 made from the body's q()
     * and k(); request.g must be non-null, since both are called on it.
     */
    public static final wk.b0_2 rebuildRequest(wk.b0_2 request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        wk.a0_2 builder = request.b();
        wk.e0_2 body = request.g;
        builder.g = new xk.c_2(body.q(), body.k());
        return builder.a();
    }

}
