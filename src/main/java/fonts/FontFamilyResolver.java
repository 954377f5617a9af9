package fonts;

import androidx.compose.runtime.State;

/** Stands for Compose's font family resolver as the merged font fallback resolves a request with it. */
public interface FontFamilyResolver {
    State<Object> resolve(TypefaceRequest request);
}
