/*
 * Inflates a single fragment container from activity_create_movement and hands it to BaseActivity
 * as the content view. The fragments placed in it take their CreateMovementViewModel from this
 * activity's view model store, so they share one instance.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import app.base.ui.BaseActivity;
import app.listing.ActivityActionDispatcher;
import app.ui.container.FragmentContainerHolder;
import support2.NullChecks;

import ru.zalvevel.corpapp.R;

/**
 * Hosts the navigation for handing equipment over: the movement form, the items and the receiver.
 */
public final class CreateMovementActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public FragmentContainerHolder binding;

    public CreateMovementActivity() {
        // Kind 17 runs BaseActivity's injectDependencies once the context is available.
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 17));
    }

    @Override
    public final View getContentView() {
        // binding is only set in onCreate, so asking for the content view before then ends in the
        // uninitialized-property error for "binding".
        FragmentContainerHolder binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding.container;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view is inflated with a null parent, so the FragmentContainerView is itself the root
        // and setContentView gives it the activity's layout params.
        FragmentContainerView root = (FragmentContainerView) getLayoutInflater().inflate(R.layout.activity_create_movement, null, false);
        binding = new FragmentContainerHolder(root);
        setContentView(root);
    }
}
