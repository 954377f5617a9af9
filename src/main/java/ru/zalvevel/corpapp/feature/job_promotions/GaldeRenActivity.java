/*
 * Hosts the job promotions navigation graph in a view-bound layout and lets its screens return to
 * the top of that graph. The binding exists only from onCreate on, and navigateToRoot needs the
 * layout's content container to hold a NavHostFragment.
 */
package ru.zalvevel.corpapp.feature.job_promotions;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.base.ui.BaseActivity;
import app.listing.ActivityActionDispatcher;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.databinding.ActivityGaldeRenBinding;

/**
 * Hosts the job promotions: the list, nested by group, a promotion's details and sending it on.
 */
public final class GaldeRenActivity extends BaseActivity {
    public ActivityGaldeRenBinding binding;

    public GaldeRenActivity() {
        // Registered in the constructor so that it runs once the activity's context becomes
        // available, which is before onCreate.
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 20));
    }

    @Override
    public final View getContentView() {
        // Yields null when asked before onCreate has inflated the binding.
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGaldeRenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /** Drops every screen opened since, leaving a fresh top-level list. */
    public final void navigateToRoot() {
        // The cast needs the content container to hold a NavHostFragment.
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.content)).getNavController();
        // Popping up to the graph inclusively clears every entry of nav_job_promotions before
        // listFragment is opened again, so no earlier promotion screen stays behind it.
        navController.navigate(R.id.listFragment, null, new NavOptions.Builder().setPopUpTo(R.id.nav_job_promotions, true).build());
    }
}
