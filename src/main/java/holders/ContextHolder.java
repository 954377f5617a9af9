package holders;

import android.content.Context;

/**
 * Stands for Compose's font loader that R8 merged into com.bumptech.glide.f: the context fonts load
 * from. The program never constructs it.
 */
public final class ContextHolder {
    public final Context context;
    public final int kind;

    public ContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
