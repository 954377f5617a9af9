package components;

import com.google.firebase.FirebaseApp;

/** The default Firebase app, whose components com.bumptech.glide.f looks up (get(Class)). */
public final class ComponentRegistry {
    private ComponentRegistry() {
    }

    public static FirebaseApp getInstance() {
        return FirebaseApp.getInstance();
    }
}
