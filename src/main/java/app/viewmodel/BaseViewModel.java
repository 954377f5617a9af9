package app.viewmodel;

import androidx.lifecycle.b1_2;

/**
 * Adds no members; view models extending this get exactly the behaviour of b1_2.
 */
public class BaseViewModel extends b1_2 {
}
