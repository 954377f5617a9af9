package registrars;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Stands for Firebase's internal component registrar processor that R8 merged into
 * app.config.FlagValue; the program never constructs it.
 */
public interface RegistrarProcessor {
    List collectComponents(ComponentRegistrar componentRegistrar);
}
