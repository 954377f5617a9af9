package app.transport;

import ru.zalvevel.corpapp.feature.transport.create_records.selectstop.SelectStopFragment;

import lj.m_2;

/**
 * Reads fragment args each call: 0 gives stop id, 1 route id, 2 station id; any other value
 * returns the fragment.
 */
public final class SelectStopArgumentLambda extends m_2 implements kj.a_2 {

    public final int type;

    public final SelectStopFragment fragment;

    public SelectStopArgumentLambda(SelectStopFragment fragment, int i) {
        super(0);
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                return this.fragment.getArgs().getStopId();
            case 1:
                return this.fragment.getArgs().getRouteId();
            case 2:
                return this.fragment.getArgs().getStationId();
            default:
                return this.fragment;
        }
    }
}
