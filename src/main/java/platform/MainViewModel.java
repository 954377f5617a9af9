package platform;

import androidx.compose.runtime.Composition;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.b0_2;

import kotlin.jvm.functions.Function2;

/**
 * Stands for Compose's WrappedComposition as app/render/TaskLambda (default kind) reads it: the
 * composition it wraps (original), the lifecycle it observes once attached, the last content set
 * and whether it is disposed.
 */
public final class MainViewModel implements LifecycleObserver {
    public final Composition original;
    public b0_2 addedLifecycle;
    public Function2 lastContent;
    public boolean disposed;

    public MainViewModel(Composition original) {
        this.original = original;
    }
}
