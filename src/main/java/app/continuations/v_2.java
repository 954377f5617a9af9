package app.continuations;

import android.os.Bundle;

/**
 * The navigation library's NavDirections under its renamed name: a gives the action's arguments,
 * b its id (timepicker.ActionTimePickerFragmentToNewRecordFragment implements it).
 */
public interface v_2 {
    Bundle a();

    int b();
}
