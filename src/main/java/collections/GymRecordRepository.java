package collections;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The photo gallery's extra request headers (name to value) under the name ixnorex.PhotoGallery
 * reads: each is sent to SlpPhotoGalleryActivity as a "name:value" string. Empty until a header
 * is put.
 */
public final class GymRecordRepository {
    public static final Map<String, String> source = new LinkedHashMap<>();

    private GymRecordRepository() {
    }
}
