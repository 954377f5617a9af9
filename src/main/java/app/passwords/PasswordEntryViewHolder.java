/*
 * Finds and keeps the description, login and password text views and the show button of one list
 * row, so binding does not need to search the layout again.
 */
package app.passwords;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.norletia.SummaryAdapter;
import ru.zalvevel.corpapp.R;

public final class PasswordEntryViewHolder extends RecyclerView.ViewHolder {

    public final TextView descriptionView;

    public final TextView loginView;

    public final TextView passwordView;

    public final Button showButton;

    public PasswordEntryViewHolder(SummaryAdapter adapter, View itemView) {
        super(itemView);
        View descriptionItem = itemView.findViewById(R.id.tv_description);
        this.descriptionView = (TextView) descriptionItem;
        View loginItem = itemView.findViewById(R.id.tv_login);
        this.loginView = (TextView) loginItem;
        View passwordItem = itemView.findViewById(R.id.tv_password);
        this.passwordView = (TextView) passwordItem;
        View showItem = itemView.findViewById(R.id.btn_show);
        this.showButton = (Button) showItem;
        // 0 is View.VISIBLE and 8 is View.GONE, so the button shows only while adapter.showPhones
        // is false.
        this.showButton.setVisibility(!adapter.showPhones ? 0 : 8);
    }
}
