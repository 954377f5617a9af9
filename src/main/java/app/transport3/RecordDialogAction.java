package app.transport3;

import ru.zalvevel.corpapp.feature.transport.record.TransportRecordViewModel;

import kotlin.Unit;

/**
 * The yes action of the transport record's cancel dialogs (RecordClickListener kind 2): kind 0 the
 * dialog for a record with a correction, 1 the plain one. Both delete; the view model removes only
 * the correction when one is available.
 */
public final class RecordDialogAction implements kotlin.jvm.functions.Function0 {
    public final TransportRecordViewModel viewModel;
    public final int kind;

    public RecordDialogAction(TransportRecordViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.deleteRecord();
        return Unit.INSTANCE;
    }
}
