package chat;

/**
 * What the support chat's file download works with (support4/FileDownloadCallback,
 * app/callables/MultiTaskCallable kind 14): the context whose files directory receives the
 * downloaded file, and the support messages repository (support.SupportRepository) that stores
 * the message's download state.
 */
public final class ChatSender {
    public final Object context;
    public final Object supportRepository;

    public ChatSender(Object context, Object supportRepository) {
        this.context = context;
        this.supportRepository = supportRepository;
    }
}
