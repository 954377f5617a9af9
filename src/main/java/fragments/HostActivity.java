package fragments;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompat's activity under the name these files use for a fragment's host activity.
 */
public class HostActivity extends AppCompatActivity {
}
