package support4;

/**
 * The rest of ForwardingConsumer: kinds 0, 2, 4 and 9 hand on to SupportChatCallback, the
 * decompiled support chat view model's callbacks (in versions.wip with support4.SupportChatViewModel; the chat built is
 * the Kotlin MessagesFragment on the built MessagesViewModel); no caller builds them. They go back into accept's switch
 * at their numbers if that view model joins.
 */
public final class ForwardingConsumer {
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((SupportChatCallback) this.target).invoke(obj);
                return;
            case 2:
                ((SupportChatCallback) this.target).invoke(obj);
                return;
            case 4:
                ((SupportChatCallback) this.target).invoke(obj);
                return;
            case 9:
                ((SupportChatCallback) this.target).invoke(obj);
                return;
        }
    }
}
