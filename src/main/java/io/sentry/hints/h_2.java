package io.sentry.hints;

/**
 * A renamed marker interface that ixnorex.PhotoGallery implements; the merged code reads no member
 * of it.
 */
public interface h_2 {
}
