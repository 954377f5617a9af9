package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * CreationExtras under the name LockActivity uses.
 */
public abstract class ViewModelExtras extends CreationExtras {
}
