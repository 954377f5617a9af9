/*
 * Holds the views of one transport record row. Each one is found once by id when the holder is
 * built and kept in a final field for whatever binds the row. No values are set on the views here.
 */
package app.events;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;

public final class TransportRecordViewHolder extends RecyclerView.ViewHolder {
   public final TextView statusView;
   public final TextView directionTimeView;
   public final TextView stationsView;
   public final TextView routeView;
   public final TextView visitTimeView;
   public final TextView conductorView;
   public final View dividerView;
   public final TextView rejectedWarnView;
   public final TextView additionMessageView;
   public final TextView estimateView;
   public final RatingBar estimateRating;

   /**
    * The cast for each lookup must match the widget type in the layout, or construction fails with
    * ClassCastException. The conductor divider is kept as a plain View because it is only referred
    * to as a view.
    */
   public TransportRecordViewHolder(View itemView) {
      super(itemView);
      View view = itemView.findViewById(R.id.tv_status);
      this.statusView = (TextView)view;
      view = itemView.findViewById(R.id.tv_direction_time);
      this.directionTimeView = (TextView)view;
      view = itemView.findViewById(R.id.tv_start_end_stations);
      this.stationsView = (TextView)view;
      view = itemView.findViewById(R.id.tv_route);
      this.routeView = (TextView)view;
      view = itemView.findViewById(R.id.tv_visit_time);
      this.visitTimeView = (TextView)view;
      view = itemView.findViewById(R.id.tv_conductor);
      this.conductorView = (TextView)view;
      view = itemView.findViewById(R.id.divider_conductor);
      this.dividerView = view;
      view = itemView.findViewById(R.id.tv_rejected_warn);
      this.rejectedWarnView = (TextView)view;
      view = itemView.findViewById(R.id.tv_addition_message);
      this.additionMessageView = (TextView)view;
      view = itemView.findViewById(R.id.tv_estimate);
      this.estimateView = (TextView)view;
      view = itemView.findViewById(R.id.rb_estimate);
      this.estimateRating = (RatingBar)view;
   }
}
