package filters;

import kotlin.jvm.functions.Function1;

import org.osmdroid.views.overlay.Marker;

/**
 * The overlay predicate the map screens (election points, transport stations) remove their old
 * markers with before they draw a new set; kind 6 is the only one built: "is an osmdroid Marker".
 */
public final class OverlayFilter implements Function1<Object, Boolean> {
    public final int kind;

    public OverlayFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object overlay) {
        if (kind == 6) {
            return overlay instanceof Marker;
        }
        throw new IllegalStateException("OverlayFilter has no kind " + kind);
    }
}
