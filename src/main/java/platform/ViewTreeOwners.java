package platform;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stands for Compose's view-tree owners as app/render/TaskLambda (default kind) reads them: the
 * lifecycle owner of the view the composition is attached to.
 */
public final class ViewTreeOwners {
    public final LifecycleOwner lifecycleOwner;

    public ViewTreeOwners(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
