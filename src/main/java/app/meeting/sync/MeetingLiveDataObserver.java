package app.meeting.sync;

import app.draberel.LayoutUtilsKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.meeting.ConfirmMeetingRecord;

/**
 * A FlowCollector whose id picks what is collected. Id 0 takes a List of participants. Any other
 * id takes a ConfirmMeetingRecord that may be null. A value of another type fails with
 * ClassCastException.
 */
public final class MeetingLiveDataObserver implements FlowCollector {

    public final int id;

    public final ConfirmRecordViewModel viewModel;

    public MeetingLiveDataObserver(ConfirmRecordViewModel confirmRecordViewModel, int i2) {
        this.id = i2;
        this.viewModel = confirmRecordViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.id) {
            case 0:
                List list = (List) obj;
                this.viewModel.participantsLive.setValue(list);
                break;
            default:
                ConfirmMeetingRecord confirmRecordMeeting = (ConfirmMeetingRecord) obj;
                ConfirmRecordViewModel confirmRecordViewModel = this.viewModel;
                // A null record leaves recordLive at its last value and acts on messageLive
                // instead.
                if (confirmRecordMeeting != null) {
                    confirmRecordViewModel.recordLive.setValue(confirmRecordMeeting);
                } else {
                    LayoutUtilsKt.registerLifecycleHelper(confirmRecordViewModel.messageLive);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
