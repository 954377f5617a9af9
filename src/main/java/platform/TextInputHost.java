package platform;

import input.InputState;

/**
 * Stands for the Compose node that hosts text input, as app/render/TaskLambda (kinds 11 and 12)
 * reads it: its input state.
 */
public final class TextInputHost {
    public final InputState state;

    public TextInputHost(InputState state) {
        this.state = state;
    }
}
