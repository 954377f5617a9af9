/*
 * Holds the three views of a participant row. They are looked up once by id when the holder is
 * created, so each bind reuses them. A missing id fails the not-null check in the constructor, so
 * the inflated layout must contain tv_participant, tv_decline_reason and iv_confirmation.
 */
package app.meeting.sync;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantViewHolder extends RecyclerView.ViewHolder {

    public final TextView participantView;

    public final TextView declineReasonView;

    public final ImageView confirmationIcon;

    public ParticipantViewHolder(View view) {
        super(view);
        View participant = view.findViewById(R.id.tv_participant);
        Intrinsics.checkNotNullExpressionValue(participant, "findViewById(...)");
        this.participantView = (TextView) participant;
        View declineReason = view.findViewById(R.id.tv_decline_reason);
        Intrinsics.checkNotNullExpressionValue(declineReason, "findViewById(...)");
        this.declineReasonView = (TextView) declineReason;
        View confirmation = view.findViewById(R.id.iv_confirmation);
        Intrinsics.checkNotNullExpressionValue(confirmation, "findViewById(...)");
        this.confirmationIcon = (ImageView) confirmation;
    }
}
