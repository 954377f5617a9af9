/*
 * Creates view models in one of four ways chosen by kind, with arg holding what that way needs.
 * Kind 0 builds SlpUpdateViewModel from an AppUpdater. Kind 1 picks the s5.e_2 initializer
 * matching the requested class, and kind 2 resolves the model through the Hilt view-model maps and
 * adds a retained-lifecycle closeable to it. Any other kind wraps a MainGraph and the extras in
 * th.d_2. a builds directly only for kind 0 and otherwise calls a0.q_2.c, b sends kind 0 to
 * a0.q_2.a, and c defers to a0.q_2.b for every kind.
 */
package app.flow2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e1_2;

import app.di2.AppComponent;
import app.di2.MainGraph;
import app.di2.ProvidedInstances;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import ru.zalvevel.slp.helper.AppUpdater;

import java.io.Closeable;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements e1_2 {
    public final Object arg;
    /**
     * Chooses the branch in a and b, and with it what arg must be cast to: AppUpdater, an s5.e_2
     * array, io.sentry.internal.debugmeta.c_2 or h.h_2.
     */
    public final int kind;

    public ViewModelFactory(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Sets kind to 1, so arg is the initializer array that b later searches.
     */
    public ViewModelFactory(s5.e_2[] initializers) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.arg = initializers;
    }

    @Override
    public final androidx.lifecycle.ViewModel a(Class cls) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                // The requested class is only null-checked here, so every call on kind 0 returns a
                // new SlpUpdateViewModel regardless of cls.
                return new SlpUpdateViewModel((AppUpdater) this.arg);
            case 1:
                a0.q_2.c(cls);
                // throw null is reached only if a0.q_2.c returns normally, and then raises a
                // NullPointerException.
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
                Intrinsics.checkNotNullParameter(creationExtras, "extras");
                lj.f orCreateKotlinClass = lj.y_2.a(cls);
                s5.e_2[] viewModelInitializerArr = (s5.e_2[]) this.arg;
                // The copy is searched instead of the stored array, and the first entry whose a
                // field equals the Kotlin class of cls wins, so later duplicates are ignored.
                s5.e_2[] copyOf = Arrays.copyOf(viewModelInitializerArr, viewModelInitializerArr.length);
                Intrinsics.checkNotNullParameter(copyOf, "initializers");
                s5.e_2 initializer = null;
                for (s5.e_2 next : copyOf) {
                    if (next.a.equals(orCreateKotlinClass)) {
                        initializer = next;
                        break;
                    }
                }
                // An initializer that yields null is treated like a missing one and leads to the
                // IllegalArgumentException below.
                ViewModel vm = initializer != null ? (ViewModel) initializer.b.invoke(creationExtras) : null;
                if (vm != null) {
                    return vm;
                }
                throw new IllegalArgumentException("No initializer set for given class " + orCreateKotlinClass.b());
            }
            case 2: {
                dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl closableHolder = new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
                io.sentry.internal.debugmeta.c_2 componentHolder = (io.sentry.internal.debugmeta.c_2) this.arg;
                androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(creationExtras);
                // The component and graph come from componentHolder's b and c fields and are
                // exposed through the Hilt view-model entry point.
                ProvidedInstances providedInstances = new ProvidedInstances((AppComponent) componentHolder.b, (MainGraph) componentHolder.c);
                ProvidedInstances providedInstances2 = (ProvidedInstances) EntryPoints.get(providedInstances, HiltViewModelFactory.ViewModelFactoriesEntryPoint.class);

                // The view-model component's map of providers, keyed by view-model class.
                java.util.Map mapBuilder = providedInstances2.getHiltViewModelMap();

                // A class that is not listed yields null here.
                javax.inject.Provider provider = (javax.inject.Provider) mapBuilder.get(cls);
                kotlin.jvm.functions.Function1 function1 = creationExtras.a(HiltViewModelFactory.CREATION_CALLBACK_KEY);
                Object assistedFactory = providedInstances2.getHiltViewModelAssistedMap().get(cls);
                ViewModel viewModel;
                // Exactly one of two inputs must be present: a plain provider, used through get,
                // or an assisted factory passed to the creation callback. Any other mix throws,
                // and a class found in both maps raises an AssertionError.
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
                    viewModel = (ViewModel) function1.invoke(assistedFactory);
                } else {
                    throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                }

                // Tie the retained lifecycle to the view model's closeables
                Closeable closeable = closableHolder::dispatchOnCleared;
                viewModel.addCloseable(closeable);
                return viewModel;
            }
            default: {
                bc.c_2 extrasHolder = new bc.c_2();
                // extrasHolder records whether extras were supplied together with the extras
                // themselves; null extras leave the flag false.
                extrasHolder.a = creationExtras != null;
                extrasHolder.b = creationExtras;
                // The AppComponent is taken through the th.c_2 entry point from the application
                // context of the h.h_2 held in arg.
                AppComponent appComponent = (AppComponent) EntryPoints.get(k7.w_2.l(((h.h_2) this.arg).getApplicationContext()), th.c_2.class);
                return new th.d_2(new MainGraph(appComponent), extrasHolder);
            }
        }
    }

    @Override
    public final ViewModel c(lj.f kClass, s5.d_2 extras) {
        // All four branches make the same call, so kind has no effect on c.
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
