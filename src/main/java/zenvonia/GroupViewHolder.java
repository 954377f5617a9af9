/*
 * Holds one row of the groups list. The constructor finds the name and member-count TextViews in
 * the inflated item view and sets a click listener on the whole row, built from the owning adapter
 * and this holder. GroupsAdapter fills the two views in onBindViewHolder.
 */
package zenvonia;

import android.view.View;
import android.widget.TextView;

import app.birthdays.QuizButtonClickListener;

import support2.NullChecks;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class GroupViewHolder extends ViewHolderBase {
   public final TextView members;
   public final TextView name;

   public GroupViewHolder(final GroupsAdapter adapter, final View itemView) {
      super(itemView);
      View nameView = itemView.findViewById(R.id.tv_name);
      NullChecks.checkExpressionValue(nameView, "findViewById(...)");
      this.name = (TextView)nameView;
      View membersView = itemView.findViewById(R.id.tv_members);
      NullChecks.checkExpressionValue(membersView, "findViewById(...)");
      this.members = (TextView)membersView;
      itemView.setOnClickListener(new QuizButtonClickListener(26, adapter, this));
   }
}
