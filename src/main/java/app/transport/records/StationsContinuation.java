/*
 * Holds the state of a suspended ComponentHolder.createCorrectionRecords call: a list, a Station,
 * a String, two Iterators, a date, a TimeDirection, a correction request and four ints. An
 * Iterator kept here keeps its position between steps. invokeSuspend stores the result, sets the
 * sign bit of label and calls createCorrectionRecords with this as the only non-null argument.
 */
package app.transport.records;

import java.time.LocalDate;

import java.util.Iterator;
import java.util.List;

import app.viewholder.ComponentHolder;
import coroutines.BaseContinuation;
import ru.zalvevel.corpapp.core.network.api.transport.CreateTransportCorrectionRecordReq;
import ru.zalvevel.corpapp.core.network.api.transport.Station;
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection;

public final class StationsContinuation extends BaseContinuation {

    public List L$0;

    public Station L$1;

    public String L$2;

    public Iterator L$3;

    public LocalDate L$4;

    public Iterator L$5;

    public TimeDirection L$6;

    public CreateTransportCorrectionRecordReq L$7;

    public int I$0;

    public int I$1;

    public int I$2;

    public int I$3;

    public Object result;

    public int label;

    public final ComponentHolder this$0;

    public StationsContinuation(ComponentHolder transportViewModel, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = transportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createCorrectionRecords(null, null, null, null, this);
    }
}
