package app.flow2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.v0_2;

import app.di2.AppComponent;
import app.di2.MainGraph;
import app.di2.ProvidedInstances;
import app.work.h0_2;
import ru.zalvevel.slp.helper.AppUpdater;

import java.io.Closeable;
import java.util.Arrays;

/**
 * The type of arg depends on kind. Kind 0 expects an AppUpdater and kind 1 an array of s5.e_2
 * initializers. Kind 2 expects a holder whose b and c fields are the AppComponent and MainGraph.
 * Any other kind expects an h.h_2, used for its application context.
 */
public final class ViewModelFactory implements e1_2 {
    public final Object arg;
    public final int kind;

    public ViewModelFactory(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    public ViewModelFactory(s5.e_2[] initializers) {
        this.kind = 1;
        lj.l_2.f(initializers, "initializers");
        this.arg = initializers;
    }

    @Override
    public final ViewModel a(Class cls) {
        // Only kind 0 builds a model here. For the other kinds, if a0.q_2.c returns, throw null
        // ends in a NullPointerException.
        switch (this.kind) {
            case 0:
                lj.l_2.f(cls, "modelClass");
                return new SlpUpdateViewModel((AppUpdater) this.arg);
            case 1:
                a0.q_2.c(cls);
                throw null;
            case 2:
                a0.q_2.c(cls);
                throw null;
            default:
                a0.q_2.c(cls);
                throw null;
        }
    }

    @Override
    public final ViewModel b(Class cls, s5.c_2 creationExtras) {
        switch (this.kind) {
            case 0:
                return a0.q_2.a(this, cls, creationExtras);
            case 1: {
                lj.l_2.f(creationExtras, "extras");
                lj.f orCreateKotlinClass = lj.y_2.a(cls);
                s5.e_2[] viewModelInitializerArr = (s5.e_2[]) this.arg;
                // Searches a copy of the initializers. The first one whose class equals the
                // requested class wins, so later duplicates are never used.
                s5.e_2[] copyOf = Arrays.copyOf(viewModelInitializerArr, viewModelInitializerArr.length);
                lj.l_2.f(copyOf, "initializers");
                s5.e_2 initializer = null;
                for (s5.e_2 next : copyOf) {
                    if (next.a.equals(orCreateKotlinClass)) {
                        initializer = next;
                        break;
                    }
                }
                ViewModel vm = initializer != null ? (ViewModel) initializer.b.h(creationExtras) : null;
                if (vm != null) {
                    return vm;
                }
                // Raised both when no initializer matches and when the matching one yields null.
                throw new IllegalArgumentException("No initializer set for given class " + orCreateKotlinClass.b());
            }
            case 2: {
                sh.f closableHolder = new sh.f();
                io.sentry.internal.debugmeta.c_2 componentHolder = (io.sentry.internal.debugmeta.c_2) this.arg;
                v0_2.c(creationExtras);
                Class<sh.d_2> cls2 = sh.d_2.class;
                ProvidedInstances providedInstances = new ProvidedInstances((AppComponent) componentHolder.b, (MainGraph) componentHolder.c);
                ProvidedInstances providedInstances2 = (ProvidedInstances) (sh.d_2) h0_2.m(cls2, providedInstances);

                // The expected size of 63 equals the number of entries put below. Keep both in
                // step when a model is added or removed.
                k7.w_2.g(63, "expectedSize");
                bl.k_2 mapBuilder = new bl.k_2(63);
                mapBuilder.n("ss.f", providedInstances2.c);
                mapBuilder.n("xn.h", providedInstances2.d);
                mapBuilder.n("kp.k", providedInstances2.e);
                mapBuilder.n("ru.zalvevel.corpapp.feature.apps.u", providedInstances2.f);
                mapBuilder.n("pp.n", providedInstances2.g);
                mapBuilder.n("rp.k", providedInstances2.h);
                mapBuilder.n("jm.a", providedInstances2.i);
                mapBuilder.n("lp.f", providedInstances2.j);
                mapBuilder.n("zp.q", providedInstances2.k);
                mapBuilder.n("up.e", providedInstances2.l);
                mapBuilder.n("cp.g", providedInstances2.m);
                mapBuilder.n("wp.h", providedInstances2.n);
                mapBuilder.n("zs.j", providedInstances2.o);
                mapBuilder.n("at.g", providedInstances2.p);
                mapBuilder.n("mp.h", providedInstances2.q);
                mapBuilder.n("to.k", providedInstances2.r);
                mapBuilder.n("qo.i", providedInstances2.s);
                mapBuilder.n("no.p", providedInstances2.t);
                mapBuilder.n("uo.g", providedInstances2.u);
                mapBuilder.n("vo.h", providedInstances2.v);
                mapBuilder.n("wo.f", providedInstances2.w);
                mapBuilder.n("xu.o", providedInstances2.x);
                mapBuilder.n("xo.l", providedInstances2.y);
                mapBuilder.n("vr.h", providedInstances2.z);
                mapBuilder.n("ur.e0", providedInstances2.A);
                mapBuilder.n("yo.i", providedInstances2.B);
                mapBuilder.n("ap.k", providedInstances2.C);
                mapBuilder.n("bp.n", providedInstances2.D);
                mapBuilder.n("dr.b", providedInstances2.E);
                mapBuilder.n("ju.s", providedInstances2.F);
                mapBuilder.n("jt.j", providedInstances2.G);
                mapBuilder.n("zt.f0", providedInstances2.H);
                mapBuilder.n("cv.p", providedInstances2.I);
                mapBuilder.n("hp.e", providedInstances2.J);
                mapBuilder.n("aq.q", providedInstances2.K);
                mapBuilder.n("mq.g", providedInstances2.L);
                mapBuilder.n("fq.g", providedInstances2.M);
                mapBuilder.n("km.a", providedInstances2.N);
                mapBuilder.n("yq.f0", providedInstances2.O);
                mapBuilder.n("er.i", providedInstances2.P);
                mapBuilder.n("gr.k", providedInstances2.Q);
                mapBuilder.n("hr.k", ru.zalvevel.corpapp.R);
                mapBuilder.n("is.i", providedInstances2.S);
                mapBuilder.n("lm.a", providedInstances2.T);
                mapBuilder.n("im.t2", providedInstances2.U);
                mapBuilder.n("op.k", providedInstances2.V);
                mapBuilder.n("wt.w", providedInstances2.W);
                mapBuilder.n("ep.i", providedInstances2.X);
                mapBuilder.n("us.l", providedInstances2.Y);
                mapBuilder.n("dt.k", providedInstances2.Z);
                mapBuilder.n("vs.t", providedInstances2.a0);
                mapBuilder.n("ys.t", providedInstances2.b0);
                mapBuilder.n("ms.h", providedInstances2.c0);
                mapBuilder.n("qt.q", providedInstances2.d0);
                mapBuilder.n("zo.e", providedInstances2.e0);
                mapBuilder.n("st.l", providedInstances2.f0);
                mapBuilder.n("vt.o", providedInstances2.g0);
                mapBuilder.n("bu.h", providedInstances2.h0);
                mapBuilder.n("qu.h", providedInstances2.i0);
                mapBuilder.n("mm.a", providedInstances2.j0);
                mapBuilder.n("gp.e", providedInstances2.k0);
                mapBuilder.n("fp.e", providedInstances2.l0);
                mapBuilder.n("vu.o", providedInstances2.m0);

                // Providers are keyed by class name, so a key must equal cls.getName() exactly. A
                // class that is not listed yields null here.
                vi.a_2 provider = (vi.a_2) mapBuilder.e().get(cls.getName());
                kj.c_2 function1 = (kj.c_2) creationExtras.a(sh.e_2.d);
                h0_2.m(sh.d_2.class, providedInstances);
                Object assistedFactory = cd.n_2.g.get(cls);
                ViewModel viewModel;
                // Exactly one of the assisted factory and the plain provider must exist. A
                // creation callback is allowed only alongside the assisted factory. Every other
                // combination throws.
                if (assistedFactory == null) {
                    if (function1 != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    } else if (provider != null) {
                        viewModel = (ViewModel) provider.get();
                    } else {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                } else if (provider != null) {
                    throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                } else if (function1 != null) {
                    viewModel = (ViewModel) function1.h(assistedFactory);
                } else {
                    throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                }

                // Tie the retained lifecycle to the view model's closeables
                Closeable closeable = closableHolder::a;
                t5.b_2 closeables = viewModel.a_4;
                // A null closeables skips this step. If closeables.d is already set, the closeable
                // goes straight to t5.b_2.a instead of being stored. Otherwise it is added under
                // the closeables.a lock.
                if (closeables != null) {
                    if (closeables.d) {
                        t5.b_2.a(closeable);
                    } else {
                        synchronized (closeables.a) {
                            closeables.c.add(closeable);
                        }
                    }
                }
                return viewModel;
            }
            default: {
                bc.c_2 extrasHolder = new bc.c_2();
                // The flag records whether extras were passed. A holder is still built when they
                // are null.
                extrasHolder.a = creationExtras != null;
                extrasHolder.b = creationExtras;
                AppComponent appComponent = ((AppComponent) (th.c_2) h0_2.m(th.c_2.class, k7.w_2.l(((h.h_2) this.arg).getApplicationContext()))).e;
                return new th.d_2(new MainGraph(appComponent), extrasHolder);
            }
        }
    }

    @Override
    public final ViewModel c(lj.f kClass, s5.d_2 extras) {
        // Every kind takes the same path here.
        switch (this.kind) {
            case 0:
                return a0.q_2.b(this, kClass, extras);
            case 1:
                return a0.q_2.b(this, kClass, extras);
            case 2:
                return a0.q_2.b(this, kClass, extras);
            default:
                return a0.q_2.b(this, kClass, extras);
        }
    }
}
