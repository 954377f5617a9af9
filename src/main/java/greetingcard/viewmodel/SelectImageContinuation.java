/*
 * Holds the suspended state of one refreshCards call; when resumed, it saves the value, sets bit
 * 31 of labelState while keeping the lower bits, and re-enters refreshCards with false and itself.
 */
package greetingcard.viewmodel;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectImageContinuation extends ContinuationImpl {
    public boolean refreshFlag;
    public ArrayList results;
    public Object result;
    public int labelState;
    public final DorlaRenViewModel viewModel;

    public SelectImageContinuation(DorlaRenViewModel dorlaRenViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = dorlaRenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= 0x80000000;
        return this.viewModel.refreshCards(false, this);
    }
}
