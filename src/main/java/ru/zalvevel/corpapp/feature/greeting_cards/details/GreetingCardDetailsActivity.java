package ru.zalvevel.corpapp.feature.greeting_cards.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.time.LocalDate;

import app.base.ui.BaseActivity;
import app.listing.ActivityActionDispatcher;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.databinding.ActivityGreetingCardDetailsBinding;

/**
 * Hosts GreetingCardDetailsFragment, which reads the "DATE" and "POSITION" extras from this
 * activity's intent. BaseActivity leaves its stored theme off this screen.
 */
public final class GreetingCardDetailsActivity extends BaseActivity {
    public static final int INIT_MARKER = 0;

    public ActivityGreetingCardDetailsBinding binding;

    public GreetingCardDetailsActivity() {
        // The dispatcher's case for this screen injects it once its context is available.
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 14));
    }

    /**
     * The date goes in as its ISO text and is left out when null; position is the card to show.
     */
    public static void start(Context context, LocalDate date, int position) {
        Intent intent = new Intent(context, GreetingCardDetailsActivity.class);
        if (date != null) {
            intent.putExtra("DATE", date.toString());
        }
        intent.putExtra("POSITION", position);
        context.startActivity(intent);
    }

    @Override
    public final View getContentView() {
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGreetingCardDetailsBinding.inflate(getLayoutInflater());
        // A fixed id, so a recreated activity finds the restored fragment's container.
        binding.content.setId(R.id.content);
        setContentView(binding.getRoot());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, new GreetingCardDetailsFragment())
                    .commit();
        }
    }
}
