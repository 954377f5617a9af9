package handlers

import app.ui.holder.DishItemBinding
import com.google.android.material.button.MaterialButton

/**
 * Binding reactions that the shrinker merged into one class, picked by kind. The files build kind
 * 27 only: the restaurant cart's readiness, which enables the create button (the binding's second
 * view).
 */
class BindingHandler(val kind: Int, val binding: DishItemBinding) : (Any?) -> Unit {
    override fun invoke(ready: Any?) {
        (binding.b as MaterialButton).isEnabled = ready == true
    }
}
