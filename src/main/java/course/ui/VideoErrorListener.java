/*
 * Closes the progress dialog when the video fails to play.
 */
package course.ui;

import android.media.MediaPlayer;

import appcompat.CancelableDialog;
import ru.zalvevel.corpapp.feature.education.course.CourseActivity;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final CancelableDialog dialog;

    public VideoErrorListener(CancelableDialog cancelableDialog) {
        this.dialog = cancelableDialog;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        int i3 = CourseActivity.STABLE;
        this.dialog.cancel();
        // Returning false tells MediaPlayer the error is not handled, so the completion listener
        // runs next and resets the saved position.
        return false;
    }
}
