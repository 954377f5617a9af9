package applications;

import java.util.List;

import support4.ChatItemsBuilder;
import support4.MessagesStepFunction;
import support4.SupportChatCallback;

/**
 * The rest of CallbackDispatcher: the kinds that hand on to the decompiled support chat's
 * view-model steps (ChatItemsBuilder, MessagesStepFunction, SupportChatCallback), which only support4.SupportChatViewModel
 * built; that view model is another version's copy (in versions.wip; the chat built is the Kotlin MessagesFragment on the
 * built MessagesViewModel) and no caller builds these kinds. They go back into accept/apply at their numbers if it joins.
 */
final class CallbackDispatcher {
    private int kind;
    private Object target;

    public void accept(Object obj) {
        switch (this.kind) {
            case 15:
                ((ChatItemsBuilder) this.target).invoke(obj);
                break;
            case 20:
                ((MessagesStepFunction) this.target).invoke(obj);
                break;
            case 23:
                ((SupportChatCallback) this.target).invoke(obj);
                break;
            case 24:
                ((SupportChatCallback) this.target).invoke(obj);
                break;
            case 27:
                ((SupportChatCallback) this.target).invoke(obj);
                break;
            case 28:
                ((SupportChatCallback) this.target).invoke(obj);
                break;
        }
    }

    public Object apply(Object obj) {
        switch (this.kind) {
            case 14:
                l_2.f(obj, "p0");
                return (List) ((ChatItemsBuilder) this.target).invoke(obj);
            case 18:
                l_2.f(obj, "p0");
                return (Boolean) ((MessagesStepFunction) this.target).invoke(obj);
            case 19:
                l_2.f(obj, "p0");
                return (xh.n_2) ((MessagesStepFunction) this.target).invoke(obj);
        }
        return null;
    }
}
