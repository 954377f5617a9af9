package sessions;

import javax.inject.Provider;

/** Stands for the session library's generated component (com.bumptech.glide.f): its shared session repository's provider. */
public final class SessionsComponentImpl implements SessionsComponent {
    public final Provider<SharedSessionRepository> repositoryProvider;

    public SessionsComponentImpl(Provider<SharedSessionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
