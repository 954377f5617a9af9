/*
 * Suspension state for LayoutUtilsKt.suspendFetchArrayList on a WorkRepository. Between
 * resumptions it keeps a repository, an ArrayList, the last result and a label.
 */
package app.work2;

import java.util.ArrayList;

import app.draberel.LayoutUtilsKt;

public final class WorkRecordsContinuation extends cj.c_2 {
    public WorkRepository L$0;
    public ArrayList L$1;
    public Object result;
    public int label;
    public final WorkRepository this$0;

    public WorkRecordsContinuation(WorkRepository workRepository, cj.c_2 continuation) {
        super(continuation);
        this.this$0 = workRepository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Only the top bit of label is set, leaving the lower bits unchanged, before
        // suspendFetchArrayList is re-entered with this object.
        this.label |= 0x80000000;
        return LayoutUtilsKt.suspendFetchArrayList(this.this$0, null, this);
    }
}
