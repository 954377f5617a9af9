package ul;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Size;
import android.view.WindowManager;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Support functions under their renamed names: p is Room's getColumnIndexOrThrow, the index of a
 * result column by name; q the display size.
 */
public final class u_2 {
    private u_2() {
    }

    public static int p(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /**
     * q: the whole display's size in pixels, system bars included (the maximum window bounds, or
     * the real display size before API 30).
     */
    public static Size q(WindowManager windowManager) {
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
            return new Size(bounds.width(), bounds.height());
        }
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        return new Size(size.x, size.y);
    }
}
