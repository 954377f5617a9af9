package input;

import androidx.compose.ui.text.input.PlatformTextInputService;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands for Compose's text-input service state as app/render/TaskLambda (kind 12) reads it: the
 * session now running and the platform service that stops the input.
 */
public final class InputState {
    public final AtomicReference<Object> currentSession = new AtomicReference<>();
    public final PlatformTextInputService service;

    public InputState(PlatformTextInputService service) {
        this.service = service;
    }
}
