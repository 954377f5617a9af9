package app.config;

/** A settings value read on demand (birthdays.CachedLongProvider, ixnorex.PhotoGallery's flag kinds). */
public interface LongSettingSource {
    Object get();
}
