package equipment;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the food records' building selection screen that it reads after inflating: the
 * close icon and the buildings list. kind is the holder kind the screen passes (19).
 */
public final class FragmentSelectBuildingBinding {
    public final ImageView closeView;
    public final RecyclerView buildingsList;
    public final int kind;

    public FragmentSelectBuildingBinding(ImageView closeView, RecyclerView buildingsList, int kind) {
        this.closeView = closeView;
        this.buildingsList = buildingsList;
        this.kind = kind;
    }
}
