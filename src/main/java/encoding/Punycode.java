package encoding;

import bytes.ByteString;

import bytesutil.ByteStrings;

public abstract class Punycode {

  // The name given to the IDNA compatibility format
  public static final ByteString acePrefix;

  static {
    ByteString empty = ByteString.EMPTY;
    // Prefix that marks a Punycode-encoded label.
    acePrefix = ByteStrings.encodeUtf8("xn--");
  }

  // Bias adaptation method
  // # param deltas
  // #   point delta value (change in code point from previous code point
  // #   to the one we're looking at).
  // # param numPoints
  // #   number of code points processed
  // # param firstTime
  // #   true when we're encoding the first delta value (accounts
  // #   for skew)
  public static int adaptBias(final int deltas, final int numPoints, final boolean firstTime) {
    // The first delta is damped by 700 and later ones only halved. For deltas 1400 on the first
    // call, pointDeltas is 2.
    final int pointDeltas = firstTime ? deltas / 700 : deltas / 2;
    // numPoints must be non-zero, or this throws ArithmeticException.
    int w1 = pointDeltas + pointDeltas / numPoints;
    int w2 = 0;

    // 455 is (36 - 1) * 26 / 2.
    final int threshold = 455;
    while (w1 > threshold) {
      // Each round divides by 35 and adds one base step of 36 to the bias.
      w1 /= 35;
      w2 += 36;
    }

    // 38 is the skew. With deltas 1400, numPoints 1 and firstTime true, w1 is 4, so the result is
    // (36 * 4) / 42 = 3.
    return w2 + ((36 * w1) / (w1 + 38));
  }

  public static int digitToChar(final int digit) {
    if (digit < 26) {
      // Digits 0..25 map to 'a'..'z'.
      return 'a' + digit;
    } else if (digit < 36) {
      // Digits 26..35 map to '0'..'9', so 30 gives '4'.
      return ('0' - 26) + digit;
    } else {
      throw new IllegalStateException("unexpected digit: " + digit);
    }
  }
}
