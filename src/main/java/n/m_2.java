package n;

import android.widget.ListView;

/**
 * AppCompat's AlertController.AlertParams.OnPrepareListViewListener under its renamed name: the
 * type of the alert parameters' list callback, which nothing in the program sets.
 */
public interface m_2 {
    void a(ListView listView);
}
