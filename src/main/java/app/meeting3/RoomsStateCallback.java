/*
 * Observer callbacks that drive RoomsFragment's views from view model state, chosen by kind. Kind
 * 0 maps a LoadState to which of the list, error text, retry button, progress bar and add button
 * are visible. Any other kind shows the parent place's description and hides the label when there
 * is no place. In every branch the add button is visible only when a parent place exists and is
 * custom.
 */
package app.meeting3;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.coroutines.StringBuilderHelper;
import ru.zalvevel.slp.network.LoadState;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import ru.zalvevel.corpapp.databinding.MeetingFragmentRoomsBinding;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp;
import ru.zalvevel.corpapp.feature.meeting.create_record.rooms.RoomsFragment;
import support2.NullChecks;

public final class RoomsStateCallback implements Function1 {
    public final int kind;
    public final RoomsFragment fragment;
    public final MeetingFragmentRoomsBinding binding;

    public RoomsStateCallback(RoomsFragment roomsFragment, MeetingFragmentRoomsBinding binding, int i2) {
        this.kind = i2;
        this.fragment = roomsFragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LoadState it = (LoadState) obj;
                Timber.tag(this.fragment.tag);
                Timber.d("loadState=" + it);
                NullChecks.checkNotNull(it);
                // Visibility values are View.VISIBLE (0) and View.GONE (8). Ordinal 0 shows only
                // the progress bar, 1 shows the list, 2 shows the error text with the retry
                // button, and any higher ordinal throws NoWhenBranchMatchedException.
                int ordinal = it.ordinal();
                MeetingFragmentRoomsBinding binding = this.binding;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ((RecyclerView) binding.rvItems).setVisibility(8);
                        ((TextView) binding.tvError).setVisibility(0);
                        ((MaterialButton) binding.btnRetry).setVisibility(0);
                        ((ProgressBar) binding.progressBar).setVisibility(8);
                        ((FloatingActionButton) binding.fabAdd).setVisibility(8);
                    } else {
                        ((RecyclerView) binding.rvItems).setVisibility(0);
                        ((TextView) binding.tvError).setVisibility(8);
                        ((MaterialButton) binding.btnRetry).setVisibility(8);
                        ((ProgressBar) binding.progressBar).setVisibility(8);
                        FloatingActionButton addButton = (FloatingActionButton) binding.fabAdd;
                        // The parent place is read from the view model because this kind receives
                        // only the load state; for example, ordinal 1 with a custom parent place
                        // shows the add button, and a null place hides it.
                        MeetingResp.Place parentPlace = (MeetingResp.Place) this.fragment.getRoomsViewModel().parentPlace.d();
                        addButton.setVisibility((parentPlace == null || !parentPlace.isCustom()) ? 8 : 0);
                    }
                } else {
                    ((RecyclerView) binding.rvItems).setVisibility(8);
                    ((TextView) binding.tvError).setVisibility(8);
                    ((MaterialButton) binding.btnRetry).setVisibility(8);
                    ((ProgressBar) binding.progressBar).setVisibility(0);
                    ((FloatingActionButton) binding.fabAdd).setVisibility(8);
                }
                return Unit.INSTANCE;
            default:
                MeetingResp.Place place = (MeetingResp.Place) obj;
                Timber.tag(this.fragment.tag);
                // A null place logs "parentPlace=null", clears the label text and sets the label
                // to GONE.
                Timber.d("parentPlace=" + (place != null ? place.getDescription() : null));
                ((TextView) this.binding.tvParentPlace).setText(place != null ? place.getDescription() : null);
                ((TextView) this.binding.tvParentPlace).setVisibility(place != null ? 0 : 8);
                ((FloatingActionButton) this.binding.fabAdd).setVisibility((place == null || !place.isCustom()) ? 8 : 0);
                return Unit.INSTANCE;
        }
    }
}
