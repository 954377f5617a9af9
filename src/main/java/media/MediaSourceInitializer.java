package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Stands for the image library's internal media data source initializer that R8 merged into
 * app.config.FlagValue; the program never constructs it. Only the members FlagValue overrides.
 */
public interface MediaSourceInitializer {
    void setExtractorDataSource(MediaExtractor mediaExtractor, Object source) throws IOException;

    void setRetrieverDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object source);
}
