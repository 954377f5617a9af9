package app.gym.records;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a text as a QR code bitmap of width x height pixels (ZXing encodes it): setColors sets the
 * dark and light colours (black on white unless set), setPadding the space kept free on each side,
 * hints the encoder's hints (such as its own margin).
 */
public final class QrCodeBuilder {
    public final String text;
    public int width;
    public int height;
    public final Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
    private int darkColor = 0xFF000000;
    private int lightColor = 0xFFFFFFFF;
    private int paddingX;
    private int paddingY;

    public QrCodeBuilder(String text) {
        this.text = text;
    }

    public void setColors(int dark, int light) {
        darkColor = dark;
        lightColor = light;
    }

    public void setPadding(int horizontal, int vertical) {
        paddingX = horizontal;
        paddingY = vertical;
    }

    public Bitmap build() {
        int codeWidth = Math.max(1, width - 2 * paddingX);
        int codeHeight = Math.max(1, height - 2 * paddingY);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, codeWidth, codeHeight, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException("Text cannot be drawn as a QR code", e);
        }
        int bitmapWidth = matrix.getWidth() + 2 * paddingX;
        int bitmapHeight = matrix.getHeight() + 2 * paddingY;
        int[] pixels = new int[bitmapWidth * bitmapHeight];
        for (int y = 0; y < bitmapHeight; y++) {
            for (int x = 0; x < bitmapWidth; x++) {
                int codeX = x - paddingX;
                int codeY = y - paddingY;
                boolean dark = codeX >= 0 && codeY >= 0 && codeX < matrix.getWidth() && codeY < matrix.getHeight()
                        && matrix.get(codeX, codeY);
                pixels[y * bitmapWidth + x] = dark ? darkColor : lightColor;
            }
        }
        return Bitmap.createBitmap(pixels, bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
    }
}
