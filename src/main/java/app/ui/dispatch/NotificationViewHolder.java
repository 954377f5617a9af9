/*
 * Holds the four views of one notification row, together with the shared date state used to label
 * it. The static block reads the current time once from PrefsStorageHolder.instance when the class
 * loads and stores today's date in the system zone. It also builds HH:mm and dd.MM.yy formatters
 * in that zone. NotificationsAdapter compares each item's date with today to choose between the
 * two formatters.
 */
package app.ui.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

import app.storage.AppClock;
import app.storage.PrefsStorageHolder;
import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public static final ZoneId systemZone = ZoneId.systemDefault();

    /**
     * Fixed once at class load and never refreshed afterwards.
     */
    public static final LocalDate today;

    public static final DateTimeFormatter timeFormatter;

    public static final DateTimeFormatter dateFormatter;

    public final TextView title;

    public final TextView message;

    public final TextView date;

    public final ImageView share;

    static {
        AppClock clock = PrefsStorageHolder.instance;
        // Loading this class before PrefsStorageHolder.instance is set throws
        // UninitializedPropertyAccessException, which fails class initialization.
        if (clock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        long now = clock.currentTimeMillis();
        Intrinsics.checkNotNullExpressionValue(systemZone, "systemZone");
        today = UiHelpers.toLocalDateTimeInZone(now, systemZone).toLocalDate();
        // An instant at 09:05 local time formats as 09:05; dateFormatter gives day, month and
        // two-digit year, separated by dots.
        timeFormatter = DateTimeFormatter.ofPattern("HH:mm").withZone(systemZone);
        dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yy").withZone(systemZone);
    }

    public NotificationViewHolder(View itemView) {
        super(itemView);
        // Every lookup must find its view in the row layout; a missing id fails the not-null check
        // with findViewById(...) in the message.
        View titleView = itemView.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        title = (TextView) titleView;
        View messageView = itemView.findViewById(R.id.tv_message);
        Intrinsics.checkNotNullExpressionValue(messageView, "findViewById(...)");
        message = (TextView) messageView;
        View dateView = itemView.findViewById(R.id.tv_time);
        Intrinsics.checkNotNullExpressionValue(dateView, "findViewById(...)");
        date = (TextView) dateView;
        View shareView = itemView.findViewById(R.id.iv_share);
        Intrinsics.checkNotNullExpressionValue(shareView, "findViewById(...)");
        share = (ImageView) shareView;
    }
}
