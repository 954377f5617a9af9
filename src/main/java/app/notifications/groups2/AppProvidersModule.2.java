package app.notifications.groups2;

import support4.SupportChatViewModel;

/**
 * The rest of AppProvidersModule: the provider of support4.SupportChatViewModel,
 * another version's support chat view model (in versions.wip; the chat built is the Kotlin MessagesFragment on the
 * built MessagesViewModel). Its only caller, app/di2/ComponentProvider case 46, waits in ComponentProvider.2.java.
 */
final class AppProvidersModule {
    /**
     * dfFactory and revisionFactory share a type, so swapping them still compiles. Keep them in
     * constructor order.
     */
    public static SupportChatViewModel provideWorkTaskRepository(
            AppTask appTask,
            DateLabelFormatter dfFactory,
            SupportChatRepository chatRepository,
            ChatComponent appConfigRepository,
            SupportMessageRepository messagesRepository,
            DateLabelFormatter revisionFactory,
            SupportRepository supportRepository,
            SupportChatStorage supportChatStorage,
            IoScheduler ioScheduler,
            Scheduler mainScheduler
    ) {
        return new SupportChatViewModel(
                appTask,
                dfFactory,
                chatRepository,
                appConfigRepository,
                messagesRepository,
                revisionFactory,
                supportRepository,
                supportChatStorage,
                ioScheduler,
                mainScheduler
        );
    }
}
