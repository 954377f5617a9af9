package callbacks

import androidx.lifecycle.Observer
import ru.zalvevel.corpapp.databinding.RestaurantFragmentRecordBinding

/**
 * Binding observers that the shrinker merged into one class, picked by kind. The files build kind
 * 10 only: the restaurant record's loading flag, shown by the pull-to-refresh indicator.
 */
class ViewBindingCallback(val kind: Int, val binding: RestaurantFragmentRecordBinding) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        binding.refresher.isRefreshing = value == true
    }
}
