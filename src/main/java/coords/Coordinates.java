package coords;

import androidx.compose.ui.layout.LayoutCoordinates;

/** Compose's LayoutCoordinates under the name com.bumptech.glide.f's selection check reads. */
public interface Coordinates extends LayoutCoordinates {
}
