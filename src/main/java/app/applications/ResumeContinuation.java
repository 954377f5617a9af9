/*
 * Continuation state for ApplicationsViewModel.loadPass. It holds the last resume result, a state
 * label and a JalraVio kept across a suspension. Each resume re-enters loadPass and passes itself
 * back in.
 */
package app.applications;

import app.model.JalraVio;

import continuation.BaseContinuation;

public final class ResumeContinuation extends BaseContinuation {

    public JalraVio afterRestart;

    public Object result;

    public int label;

    public final ApplicationsViewModel viewModel;

    public ResumeContinuation(ApplicationsViewModel applicationsViewModel, BaseContinuation continuation) {
        super(continuation);
        this.viewModel = applicationsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as being resumed
        this.label |= Integer.MIN_VALUE;
        // loadPass reads label and result from this object to continue from where it suspended.
        return ApplicationsViewModel.loadPass(this.viewModel, this);
    }
}
