/*
 * Holds the birthday, name and photo views of a list row, each looked up once by id, plus a label
 * read from the stored user id.
 */
package app.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.list.ViewHolderBase;
import prefs.UserStorage;
import ru.zalvevel.corpapp.R;
import support2.NullChecks;

public final class BirthdayViewHolder extends ViewHolderBase {

    /**
     * The current user's id from UserStorage, or an empty string when getUserId returns null; it
     * is read once, when the holder is built.
     */
    public final String label;
    public final TextView birthdayView;
    public final TextView nameView;
    public final ImageView photoView;

    public BirthdayViewHolder(View view) {
        super(view);

        View birthdayViewRaw = view.findViewById(R.id.tv_birthday);
        // A missing id fails right here with a message, and a view of another type fails at the
        // cast that follows.
        NullChecks.checkNotNullExpressionValue(birthdayViewRaw, "findViewById(...)");
        this.birthdayView = (TextView) birthdayViewRaw;

        View nameViewRaw = view.findViewById(R.id.tv_name);
        NullChecks.checkNotNullExpressionValue(nameViewRaw, "findViewById(...)");
        this.nameView = (TextView) nameViewRaw;

        View photoViewRaw = view.findViewById(R.id.iv_birthday);
        NullChecks.checkNotNullExpressionValue(photoViewRaw, "findViewById(...)");
        this.photoView = (ImageView) photoViewRaw;

        UserStorage userStorage = UserStorage.instance;
        // A null UserStorage.instance ends construction with an exception instead of leaving the
        // label unset.
        if (userStorage == null) {
            NullChecks.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        String userIdEnding = userStorage.getUserId();
        this.label = userIdEnding != null ? userIdEnding : "";
    }

}
