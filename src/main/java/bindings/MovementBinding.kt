package bindings

import android.widget.TextView
import com.google.android.material.button.MaterialButton

/**
 * Another version's view binding of the movement screen's header (DispatchLambda kind 6 fills it);
 * no caller builds that kind, so this is a plain class with only the views the case sets.
 */
class MovementBinding(
    @JvmField val tvTitle: TextView,
    @JvmField val tvType: TextView,
    @JvmField val tvName: TextView,
    @JvmField val tvDate: TextView,
    @JvmField val tvFrom: TextView,
    @JvmField val tvTo: TextView,
    @JvmField val tvItems: TextView,
    @JvmField val btnLoaded: MaterialButton,
    @JvmField val btnUnloaded: MaterialButton,
    @JvmField val btnCancelReject: MaterialButton
)
