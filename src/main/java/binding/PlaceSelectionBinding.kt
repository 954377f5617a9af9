package binding

import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** The view binding of the movement screen's place picker sheet (app/movement/ui/MovementFragmentProvider builds it). */
class PlaceSelectionBinding(
    @JvmField val etSearch: EditText,
    @JvmField val ivBack: ImageView,
    @JvmField val ivCancel: ImageView,
    @JvmField val rvPlaces: RecyclerView
)
