package wj;

import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines' CoroutineScope under its renamed name, as the merged Compose code holds it
 * (the lazy list's measure result and the text field's context menu keep one).
 */
public interface y_2 extends CoroutineScope {
}
