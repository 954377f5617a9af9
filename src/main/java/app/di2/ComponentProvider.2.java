package app.di2;

/**
 * The rest of ComponentProvider (lead's decision (K), 17:50): case 46, the provider of support4.SupportChatViewModel,
 * another version's support chat view model (in versions.wip, with its provider in
 * app/notifications/groups2/AppProvidersModule.2.java; the chat built is the Kotlin MessagesFragment on the built
 * MessagesViewModel). It goes back into get()'s switch at its number if that view model joins.
 */
final class ComponentProvider {
    public Object get() {
        switch (id) {
            case 46: {
                var p0 = instances.createHelpdeskRepository();
                var p1 = instances.createHelpdeskSource();
                var p2 = component.createHelpdeskRepository();
                var p3 = instances.createSupportRepository();
                var p4 = instances.createAttachmentsRepository();
                var p5 = instances.createAttachmentsSource();
                var p6 = component.supportRepositoryProvider.get();
                var p7 = component.tokenProvider.get();
                var p8 = AppModule.provideIoScheduler();
                var p9 = AppModule.provideMainScheduler();
                // Ten positional arguments. Helpdesk and support dependencies come from both
                // instances and component, so similar names need care when editing.
                var result = AppProvidersModule.provideWorkTaskRepository(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
                DependencyGraph.injectWorkTaskRepository(instances, result);
                
                return result;
            }
        }
    }
}
