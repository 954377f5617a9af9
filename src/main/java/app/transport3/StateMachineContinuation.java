/*
 * Resumes RecordViewModel.refreshSuspending. r stores the result, sets the sign bit of label while
 * keeping its lower bits, and re-enters refreshSuspending with this same object.
 */
package app.transport3;

public final class StateMachineContinuation extends cj.c_2 {
    public Object result;
    public int label;
    public final RecordViewModel viewModel;

    public StateMachineContinuation(RecordViewModel viewModel, cj.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return RecordViewModel.refreshSuspending(this.viewModel, this);
    }
}
