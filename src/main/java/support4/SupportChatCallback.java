/*
 * Routes one-argument callbacks into a SupportChatViewModel, with kind choosing which state
 * changes. Each call sets a LiveData value, triggers a refresh or sends a message, then returns
 * Unit.
 */
package support4;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import support.SupportMessage;

import support2.NullChecks;

public final class SupportChatCallback implements Function1 {
    public final int kind;
    public final SupportChatViewModel viewModel;

    public SupportChatCallback(SupportChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 1, 5 and 6 ignore their argument; kinds 0 and 2 pass it to LiveData unchecked, so
        // a null is stored as it is.
        switch (this.kind) {
            case 0: {
                List messages = (List) obj;
                this.viewModel.messages.setValue(messages);
                break;
            }
            case 1:
                this.viewModel.refreshMessages();
                break;
            case 2: {
                Boolean value = (Boolean) obj;
                this.viewModel.isLoading.setValue(value);
                break;
            }
            case 3: {
                // Kinds 3 and 4 are the same: a null message throws before sendMessage is reached.
                SupportMessage message = (SupportMessage) obj;
                NullChecks.checkNotNull(message);
                this.viewModel.sendMessage(message);
                break;
            }
            case 4: {
                SupportMessage message = (SupportMessage) obj;
                NullChecks.checkNotNull(message);
                this.viewModel.sendMessage(message);
                break;
            }
            case 5:
                this.viewModel.downloadError.setValue(Boolean.TRUE);
                break;
            case 6:
                this.viewModel.isSending.setValue(Boolean.TRUE);
                break;
            default: {
                // Kind 7 and every other unlisted kind set sendError to TRUE first, then set
                // isSending to FALSE.
                SupportChatViewModel supportChatViewModel = this.viewModel;
                supportChatViewModel.sendError.setValue(Boolean.TRUE);
                supportChatViewModel.isSending.setValue(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
