package sessions;

/**
 * Stands for the session library's shared session repository that com.bumptech.glide.f refreshes
 * while it is active. The program never constructs one.
 */
public abstract class SharedSessionRepository {
    public boolean active;

    public abstract void refresh();
}
