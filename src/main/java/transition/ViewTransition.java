package transition;

import androidx.transition.AutoTransition;

/**
 * AndroidX's AutoTransition under the name the taxi form uses (fade out, move, fade in).
 */
public class ViewTransition extends AutoTransition {
}
