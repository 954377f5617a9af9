package app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Adds no members; view models extending this get exactly the behaviour of ViewModel.
 */
public class BaseViewModel extends ViewModel {
}
