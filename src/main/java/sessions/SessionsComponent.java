package sessions;

/** Stands for the session library's component that com.bumptech.glide.f looks up in the Firebase app. */
public interface SessionsComponent {
}
