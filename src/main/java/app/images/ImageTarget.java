package app.images;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's CustomTarget under the name these files use: a subclass gets the loaded resource
 * without its transition, and writes onLoadCleared itself.
 */
public abstract class ImageTarget extends CustomTarget<Object> {

    public abstract void onResourceReady(Object resource);

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        onResourceReady(resource);
    }
}
