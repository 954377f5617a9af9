/*
 * Renders a meeting's participants as list rows and diffs items with a shared ItemDiffCallback.
 * Binding reads a ParticipantItem and sets the name, its color and the status icon from the
 * participant's confirmation. The decline-reason row is shown only for declined participants with
 * a usable reason. Only clickable items get a click listener, which passes the item to the shared
 * ConfirmRecordHandler.
 */
package app.meeting.sync;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.birthdays.ItemDiffCallback;
import app.birthdays.QuizButtonClickListener;
import app.meeting.ConfirmParticipant;
import app.ui.helpers.UiHelpers;

import j6.j0_2;
import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.meeting.Confirmation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantAdapter extends j0_2 {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(6);

    public final ConfirmRecordHandler clickListener;

    public ParticipantAdapter(ConfirmRecordHandler clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
    }

    @Override
    public final void f(RecyclerView.ViewHolder holder, int position) {
        ParticipantViewHolder viewHolder = (ParticipantViewHolder) holder;
        Object o = j(position);
        Intrinsics.checkNotNullExpressionValue(o, "getItem(...)");
        ParticipantItem item = (ParticipantItem) o;
        TextView declineReasonView = viewHolder.declineReasonView;
        ImageView confirmationIcon = viewHolder.confirmationIcon;
        View root = viewHolder.itemView;
        boolean isClickable = item.isClickable;
        ConfirmRecordHandler clickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        TextView participantView = viewHolder.participantView;
        ConfirmParticipant participant = item.participant;
        String username = participant.username;
        String declineReason = participant.declineReason;
        participantView.setText(username);
        Confirmation confirmation = participant.confirmation;
        int gone = 8;
        switch (confirmation) {
            case NO:
                // A pending participant's name uses the theme's primary color when the row is
                // clickable, and the plain theme text color otherwise.
                participantView.setTextColor(isClickable ? UiHelpers.resolveThemeColor(root.getContext(), R.attr.colorPrimary)
                        : UiHelpers.resolveThemeColor(root.getContext(), android.R.attr.textColor));
                declineReasonView.setVisibility(8);
                confirmationIcon.setImageResource(R.drawable.cu_question);
                confirmationIcon.setImageTintList(ColorStateList.valueOf(root.getContext().getColor(R.color.gray)));
                break;
            case CONFIRMED:
                participantView.setTextColor(root.getContext().getColor(R.color.green));
                declineReasonView.setVisibility(8);
                confirmationIcon.setImageResource(R.drawable.cu_ic_check);
                confirmationIcon.setImageTintList(ColorStateList.valueOf(root.getContext().getColor(R.color.green)));
                break;
            case DECLINED:
                participantView.setTextColor(root.getContext().getColor(R.color.red));
                declineReasonView.setText(declineReason);
                // The reason text is set before its visibility. A null reason, or one that fails
                // the e0 text check, keeps the row gone.
                declineReasonView.setVisibility(declineReason != null && !tj.n_2.e0(declineReason) ? 0 : gone);
                confirmationIcon.setImageResource(R.drawable.ic_close);
                confirmationIcon.setImageTintList(ColorStateList.valueOf(root.getContext().getColor(R.color.red)));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Clickable rows get a listener that carries this item. Other rows clear any listener left
        // over from a recycled item.
        if (isClickable) {
            participantView.setOnClickListener(new QuizButtonClickListener(18, clickListener, item));
            return;
        }
        participantView.setOnClickListener(null);
    }

    @Override
    public final RecyclerView.ViewHolder h(int viewType, ViewGroup group) {
        // Every view type inflates the same participant row layout into the parent group.
        return new ParticipantViewHolder(UiHelpers.inflateView(R.layout.meeting_item_confirm_participant, group));
    }
}
