package callbacks;

import app.election.points.DistrictHeader;
import app.election.points.ElectionPoint;

import kotlin.jvm.functions.Function1;

/**
 * Key selectors of the lazy lists, by kind: 15 keys a row of an election point's intervals by its id; 25 keys a row of
 * the election points list (a district header by its district, a point by its id).
 */
public final class Callback implements Function1 {
    public final int kind;

    public Callback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 15:
                return ((app.ui4.PointInterval) item).id;
            case 25:
                return item instanceof DistrictHeader ? ((DistrictHeader) item).district : ((ElectionPoint) item).id;
            default:
                throw new IllegalStateException(String.valueOf(this.kind));
        }
    }
}
