/*
 * One adapter class implements the three bi interfaces and forwards calls to a stored target
 * chosen by kind. accept passes a value to the target's invoke, apply forwards the value and casts
 * the target's result, and run resets a loading flag on a view model. Each branch casts target
 * without a check, so kind must match both the target's type and the method that is called; a
 * mismatch throws ClassCastException.
 */
package app.equipment2;

import java.util.List;

import app.attachments.AttachmentsViewModel;
import app.database2.LambdaDispatcher;
import election2.ElectionResultHandlers;
import app.employeelist.ui.ViewModelStateConsumer;
import app.employeelist.ui.NorleTiaListViewModel;
import app.healthyfood.records.CreateRecordsErrorHandler;
import app.draberel.LayoutUtilsKt;
import app.ui.dispatch.CallbackDispatcher;
import applications.BarcodeHandler;
import support.FileData;

public final class SelectTargetDispatcher implements bi.c_2, bi.b_2, bi.a_2 {
    public final int kind;
    public final Object target;

    public SelectTargetDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds not listed here, such as 0, 2 or 7, fall to the default and are cast to
        // BarcodeHandler, so accept must only be used with the kinds it names or with a
        // BarcodeHandler target.
        switch (kind) {
            // Kinds 1 and 6 both pass the value to a SelectTargetLoader; which loader branch runs
            // depends on that loader's own kind, not on this one.
            case 1: {
                ((SelectTargetLoader) target).invoke(obj);
                return;
            }
            case 3: {
                ((ElectionResultHandlers) target).invoke(obj);
                return;
            }
            case 4: {
                ((ElectionResultHandlers) target).invoke(obj);
                return;
            }
            case 6: {
                ((SelectTargetLoader) target).invoke(obj);
                return;
            }
            case 8: {
                ((CreateRecordsErrorHandler) target).invoke(obj);
                return;
            }
            case 9: {
                ((ElectionResultHandlers) target).invoke(obj);
                return;
            }
            case 10: {
                ((CreateRecordsErrorHandler) target).invoke(obj);
                return;
            }
            case 11: {
                ((CreateRecordsErrorHandler) target).invoke(obj);
                return;
            }
            case 12: {
                ((ElectionResultHandlers) target).invoke(obj);
                return;
            }
            case 13: {
                ((CreateRecordsErrorHandler) target).invoke(obj);
                return;
            }
            case 14: {
                ((kotlin.jvm.functions.Function1) target).invoke(obj);
                return;
            }
            case 15: {
                ((kotlin.jvm.functions.Function1) target).invoke(obj);
                return;
            }
            case 20: {
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) target;
                FileData emptyAttachment = AttachmentsViewModel.EMPTY_ATTACHMENT;
                callbackDispatcher.invoke(obj);
                return;
            }
            case 22: {
                ElectionResultHandlers electionResultHandlers = (ElectionResultHandlers) target;
                FileData emptyAttachment = AttachmentsViewModel.EMPTY_ATTACHMENT;
                electionResultHandlers.invoke(obj);
                return;
            }
            case 24: {
                ((ElectionResultHandlers) target).invoke(obj);
                return;
            }
            case 25: {
                ((ViewModelStateConsumer) target).invoke(obj);
                return;
            }
            case 27: {
                ((ViewModelStateConsumer) target).invoke(obj);
                return;
            }
            case 28: {
                ((ViewModelStateConsumer) target).invoke(obj);
                return;
            }
            default: {
                ((BarcodeHandler) target).invoke(obj);
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // apply handles kinds 0, 2 and 5, and reads any other kind as ElectionResultHandlers; with
        // a SelectTargetLoader of kind 3 or 4, kind 0 receives the ArrayList of rows that the
        // loader builds, which passes the List cast.
        switch (this.kind) {
            case 0:
                return (List) ((SelectTargetLoader) this.target).invoke(obj);
            case 2:
                return (List) ((LambdaDispatcher) this.target).invoke(obj);
            case 5:
                // With a SelectTargetLoader of kind 5, the value returned is the object built from
                // the departments request and its fallback, cast to xh.n_2.
                return (xh.n_2) ((SelectTargetLoader) this.target).invoke(obj);
            default:
                return (List) ((ElectionResultHandlers) this.target).invoke(obj);
        }
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Clears the loadingState that SelectTargetLoader's default branch sets to true when
            // given a Disposable, so the two calls bracket one request.
            case 7:
                ((EquipmentViewModel) target).loadingState.setValue(Boolean.FALSE);
                return;
            case 21: {
                AttachmentsViewModel attachmentsViewModel = (AttachmentsViewModel) target;
                FileData emptyAttachment = AttachmentsViewModel.EMPTY_ATTACHMENT;
                attachmentsViewModel.loadingState.setValue(Boolean.FALSE);
                // After the loading flag is cleared, the error live data goes to
                // registerLifecycleHelper; the cast assumes getError returns a MutableLiveData.
                LayoutUtilsKt.registerLifecycleHelper((androidx.lifecycle.MutableLiveData) attachmentsViewModel.getError());
                return;
            }
            default:
                ((NorleTiaListViewModel) target).loading.setValue(Boolean.FALSE);
                return;
        }
    }
}
