/*
 * Left-swipe handler for the notification groups list. The constructor converts dp and sp sizes to
 * pixels and resolves theme colors once. onChildDraw then paints a primary-colored strip under the
 * revealed area, with an uppercase label and a tinted icon at the right edge. onSwiped looks up
 * the swiped group and asks the fragment's view model to confirm its removal.
 */
package app.notifications.groups2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import logging.LogProvider;
import logging.Logger;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.notifications.groups.NotificationGroupsFragment;
import support2.NullChecks;
import app.ui.helpers.UiHelpers;
import widgets.ItemTouchCallbackBase;
import widgets.ViewHolderBase;

public final class NotificationGroupsSwipeCallback extends ItemTouchCallbackBase {

    public final NotificationGroupsFragment fragment;
    public final float textSize;
    public final Paint textPaint;
    public final String exitLabel;
    public final float actionWidth;
    public final float textPadding;
    public final float iconEndMargin;
    public final float iconSize;
    public final Drawable icon;
    public final int primaryColor;

    public NotificationGroupsSwipeCallback(
            NotificationGroupsFragment fragment,
            Context context
    ) {
        // Only the LEFT direction is passed to the base callback, which is why the drawing below
        // anchors everything to the item's right edge.
        super(ItemTouchHelper.LEFT);
        this.fragment = fragment;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float density = metrics.density;
        float scaledDensity = metrics.scaledDensity;

        Drawable d = context.getDrawable(R.drawable.notif_not_interested);
        NullChecks.checkNotNull(d);
        // The icon tint and the text paint both use colorOnSecondary, so both are drawn in one
        // color on the colorPrimary strip.
        int iconId = UiHelpers.resolveThemeColor(context, R.attr.colorOnSecondary);
        d.setTintList(ColorStateList.valueOf(iconId));
        icon = d;

        primaryColor = UiHelpers.resolveThemeColor(context, R.attr.colorPrimary);
        String exitLabelRaw = context.getString(R.string.notif_groups_exit);
        // The label is uppercased with the device's default locale, so the case rules follow the
        // user's language.
        exitLabel = exitLabelRaw.toUpperCase(Locale.getDefault());

        // Multiplying dp values by density gives pixels: at density 2.0, actionWidth is 96 px,
        // iconEndMargin 32 px and iconSize 48 px. Text size uses scaledDensity so it follows the
        // font scale, for example 15 × 2.0 = 30 px.
        actionWidth = 48 * density;
        textPadding = 1 * density;
        textSize = 15 * scaledDensity;

        Paint paint = new Paint();
        int textColor = UiHelpers.resolveThemeColor(context, R.attr.colorOnSecondary);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);

        textPaint = paint;

        iconEndMargin = 16 * density;
        iconSize = 24 * density;
    }

    @Override
    public void onChildDraw(
            Canvas c,
            RecyclerView recyclerView,
            ViewHolderBase viewHolder,
            float dX,
            float dY,
            int actionState,
            boolean isCurrentlyActive
    ) {
        NullChecks.checkNotNullParameter(c, "c");
        NullChecks.checkNotNullParameter(viewHolder, "viewHolder");

        // In any state other than swiping, the method returns before super.onChildDraw, so nothing
        // is drawn and the base callback is not called.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }

        View item = viewHolder.itemView;
        float height = item.getBottom() - (float) item.getTop();
        // dX is negative while swiping left, so dX + right is the left edge of the revealed strip;
        // with right 1080 and dX -200 the clip spans 880 to 1080, and drawColor fills only that
        // area.
        RectF clipBounds = new RectF(
                dX + item.getRight(),
                item.getTop(),
                item.getRight(),
                item.getBottom()
        );
        c.clipRect(clipBounds);
        c.drawColor(primaryColor);

        Paint paint = textPaint;
        // Right alignment makes the x given below the label's right end, actionWidth left of the
        // item's right edge; the baseline sits half the text size below the row's vertical center,
        // raised by textPadding.
        paint.setTextAlign(Paint.Align.RIGHT);
        // text coordinates are truncated to whole pixels
        c.drawText(
                exitLabel,
                (int) (item.getRight() -
                        actionWidth),
                (int) (textSize / 2 +
                        (item.getTop() +
                                height / 2) -
                        textPadding),
                paint
        );

        Drawable icon = this.icon;
        // The icon is an iconSize square ending iconEndMargin from the right edge and centered
        // vertically: with top 100, bottom 300 and iconSize 48, its top is 100 + 100 − 24 = 176
        // and its bottom 300 − 100 + 24 = 224.
        int leftBound = (int) (item.getRight() - iconEndMargin - iconSize);
        int topBound = (int) (item.getTop() + height / 2 - iconSize / 2);
        int rightBound = (int) (item.getRight() - iconEndMargin);
        int bottomBound = (int) (item.getBottom() - height / 2 + iconSize / 2);

        icon.setBounds(leftBound, topBound, rightBound, bottomBound);
        icon.draw(c);

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onMoved(
            RecyclerView recyclerView,
            ViewHolderBase viewHolder,
            ViewHolderBase target
    ) {
        // Drag moves change nothing here; the method only null-checks its arguments.
        NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
        NullChecks.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public void onSwiped(ViewHolderBase viewHolder) {
        NullChecks.checkNotNullParameter(viewHolder, "viewHolder");
        // The adapter position must index the list read from groups.d(); checkNotNull fails if
        // that holder has no value yet.
        int position = viewHolder.getBindingAdapterPosition();
        Object groups = fragment.getViewModel().groups.d();
        NullChecks.checkNotNull(groups);
        NotificationsGroup group =
                (NotificationsGroup) ((List) groups).get(position);
        Logger logger = LogProvider.logger;
        logger.tag("NotificationGroupsFr");
        logger.log("remove group swiped: " + group);
        // The row is not removed here. confirmRemoveGroup picks the dialog and gets the position
        // so it can be handed back through messages.
        fragment.getViewModel().confirmRemoveGroup(group, position);
    }
}
