package h;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelStore;

/**
 * AppCompatActivity under its renamed name, with the short names its subclasses call.
 */
public class h_2 extends AppCompatActivity {
    public final ViewModelStore d() {
        return getViewModelStore();
    }
}
