/*
 * Resets playback when the video ends, so the next start begins at the beginning.
 */
package course.ui;

import android.media.MediaPlayer;
import android.widget.VideoView;

import ru.zalvevel.corpapp.feature.education.course.CourseActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CourseActivity activity;
    public final VideoView videoView;

    public VideoCompletionListener(CourseActivity courseActivity, VideoView videoView) {
        this.activity = courseActivity;
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        CourseActivity courseActivity = this.activity;
        // Clearing playProgress matters because VideoPreparedListener seeks to it; without this, a
        // re-prepared video would resume at the old position.
        courseActivity.playProgress = 0;
        VideoView videoView = this.videoView;
        videoView.seekTo(0);
    }
}
