package app.selection;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Stands for the popup anchor state the merged action kinds read (app/ui/actions/DispatchingFunction
 * kind 0); the program never constructs it: positionIn gives the anchor's position (a packed
 * Offset) within coordinates.
 */
public interface ActionStateHolder {
    long positionIn(LayoutCoordinates coordinates);
}
