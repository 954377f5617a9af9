/*
 * One class implements several single-method interfaces and also provides static helpers that
 * return ColorSpace names, cast objects to platform types, or set a BitmapFactory preferred color
 * space. Only apply and run read the type; a(float) returns its argument unchanged, accept does
 * nothing, and get delegates to InstanceFactory.
 */
package app.attachments;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.textclassifier.TextClassifier;

import factory.InstanceFactory;

import files.IssueFile;

import java.nio.charset.Charset;

import payload.Payload;

import serialization.MessageSerializer;

import settings.SettingsStore;

// Shared implementation of several small callbacks; the behaviour is chosen by the type.
public final class CompositeLambda implements bi.a_2, z9.e_2, k9.h_2, xc.w_2, y.v_2, bi.c_2, bi.b_2 {
    public static final int NONE = 0;
    /**
     * Set from the int constructor, or fixed at 26 by the SettingsStore constructor.
     */
    public final int type;

    public CompositeLambda(int type) {
        this.type = type;
    }

    public static ColorSpace.Named displayP3() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    /**
     * These cast helpers throw ClassCastException when the object is not of the named type.
     */
    public static ImageDecoder.Source asImageDecoderSource(Object o) {
        return (ImageDecoder.Source) o;
    }

    public static AutofillId asAutofillId(Object o) {
        return (AutofillId) o;
    }

    public static ContentCaptureSession asContentCaptureSession(Object o) {
        return (ContentCaptureSession) o;
    }

    public static TextClassifier asTextClassifier(Object o) {
        return (TextClassifier) o;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    public static ColorSpace.Named srgb() {
        return ColorSpace.Named.SRGB;
    }

    @Override
    public float a(float f) {
        return f;
    }

    @Override
    public void accept(Object o) {
        // The received list is ignored.
    }

    @Override
    public Object apply(Object o) {
        switch (type) {
            case 9:
                {
                    Payload payload = (Payload) o;
                    // Type 9 serializes a Payload to a string and encodes it as UTF-8 bytes; any
                    // other type returns Boolean.FALSE whatever the input.
                    return MessageSerializer.INSTANCE.serialize(payload).getBytes(Charset.forName("UTF-8"));
                }
            default:
                return Boolean.FALSE;
        }
    }

    @Override
    public Object get() {
        return InstanceFactory.create();
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                {
                    IssueFile file = IssueFiles.PLACEHOLDER;
                    return;
                }
            default:
                return;
        }
    }

    public CompositeLambda(SettingsStore settings) {
        // The settings argument is not kept. Type 26 has no case in apply or run, so both take
        // their default branches.
        type = 26;
    }
}
