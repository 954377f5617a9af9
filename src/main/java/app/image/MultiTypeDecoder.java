/*
 * Turns File, Bitmap or Drawable inputs into Resources, with the constructor's type choosing
 * which: 0 File, 1 Bitmap, any other value Drawable. Decoding wraps the input object directly and
 * ignores the requested width, height and options.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.drawable.DrawableResource;

import java.io.File;

import app.decoding.Options;
import app.decoding.ResourceDecoder;

import app.draberel.Resource;

public final class MultiTypeDecoder implements ResourceDecoder {
    public final int type;

    public MultiTypeDecoder(int i10) {
        this.type = i10;
    }

    /**
     * Accepts every input of the configured type. The cast throws ClassCastException for a
     * non-null object of another type.
     */
    @Override
    public final boolean handles(Object obj, Options options) {
        switch (this.type) {
            case 0:
                File file = (File) obj;
                return true;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                return true;
            default:
                Drawable drawable = (Drawable) obj;
                return true;
        }
    }

    /**
     * File and Bitmap inputs go into a DataResource; its File constructor rejects null through
     * Preconditions.
     */
    @Override
    public final Resource decode(Object obj, int i10, int i11, Options options) {
        switch (this.type) {
            case 0:
                File file = (File) obj;
                return new DataResource(file);
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                return new DataResource(bitmap);
            // A null Drawable yields null rather than a resource. Otherwise it is wrapped in a
            // DrawableResource with 1 as the second argument.
            default:
                Drawable drawable = (Drawable) obj;
                if (drawable != null) {
                    return new DrawableResource(drawable, 1);
                }
                return null;
        }
    }
}
