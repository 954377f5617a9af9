/*
 * Starts playback once the video is ready. It closes the progress dialog, seeks to the activity's
 * saved playProgress and starts the video.
 */
package course.ui;

import android.media.MediaPlayer;
import android.widget.VideoView;

import appcompat.CancelableDialog;
import ru.zalvevel.corpapp.feature.education.course.CourseActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final CancelableDialog dialog;
    public final VideoView videoView;
    public final CourseActivity activity;

    public VideoPreparedListener(CancelableDialog cancelableDialog, VideoView videoView, CourseActivity courseActivity) {
        this.dialog = cancelableDialog;
        this.videoView = videoView;
        this.activity = courseActivity;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = CourseActivity.STABLE;
        this.dialog.cancel();
        VideoView videoView = this.videoView;
        // After a completion playProgress is 0, so playback then starts from the beginning.
        videoView.seekTo(this.activity.playProgress);
        videoView.start();
    }
}
