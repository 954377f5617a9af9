/*
 * Same resumption holder as WorkRecordsContinuation, but for LayoutUtilsKt.suspendFetchList and
 * keeping a List instead of an ArrayList.
 */
package app.work2;

import java.util.List;

import app.draberel.LayoutUtilsKt;

public final class WorkTypesContinuation extends cj.c_2 {
    public WorkRepository L$0;
    public List L$1;
    public Object result;
    public int label;
    public final WorkRepository this$0;

    public WorkTypesContinuation(WorkRepository workRepository, cj.c_2 continuation) {
        super(continuation);
        this.this$0 = workRepository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Stores the result, sets the top bit of label and re-enters suspendFetchList with this
        // object.
        this.label |= 0x80000000;
        return LayoutUtilsKt.suspendFetchList(this.this$0, null, this);
    }
}
