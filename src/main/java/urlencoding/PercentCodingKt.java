/*
 * Percent-encodes and percent-decodes a range of a string. Each routine first scans the range and
 * returns the plain substring if no character needs changing; at the first character that does, it
 * opens a d_2 buffer, hands it the prefix range, and processes every remaining code point there.
 * Mask arguments choose defaults: bits 1 and 2 widen the range to the whole string, and other bits
 * reset flags.
 */
package urlencoding;

import kotlin.jvm.internal.Intrinsics;

import nl.d_2;

import app.text2.n_2;

import xk.e_2;

public abstract class PercentCodingKt {
    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String percentEncode$default(String input, int start, int end, int mask, String encodeSet) {
        int pos = (mask & 1) != 0 ? 0 : start;
        int limit = (mask & 2) != 0 ? input.length() : end;
        // These flag bits work in reverse: a clear bit turns the flag on, so mask 0 makes
        // alreadyEncoded, strict, plusIsSpace and unicodeAllowed all true.
        boolean alreadyEncoded = (mask & 8) == 0;
        boolean strict = (mask & 16) == 0;
        boolean plusIsSpace = (mask & 32) == 0;
        boolean unicodeAllowed = (mask & 64) == 0;
        Intrinsics.checkNotNullParameter(input, "<this>");
        // Mask 128 sets none of the bits percentEncodeRange checks (1, 2, 8, 16, 64), so every
        // value worked out above is used as given.
        return percentEncodeRange(input, pos, limit, encodeSet, alreadyEncoded, strict, plusIsSpace, unicodeAllowed, 128);
    }

    public static String percentEncodeRange(String input, int start, int end, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed, int mask) {
        boolean allowUnicode = false;
        if ((mask & 1) != 0) {
            start = 0;
        }
        if ((mask & 2) != 0) {
            end = input.length();
        }
        if ((mask & 8) != 0) {
            alreadyEncoded = false;
        }
        if ((mask & 16) != 0) {
            strict = false;
        }
        if ((mask & 64) == 0) {
            allowUnicode = unicodeAllowed;
        }
        Intrinsics.checkNotNullParameter(input, "<this>");
        int pos = start;
        while (pos < end) {
            int codePoint = input.codePointAt(pos);
            // A code point passes unchanged when it is printable ASCII or allowed non-ASCII, and
            // is not flagged by n_2.V for encodeSet. It may be '%' only when existing escapes are
            // kept and, if strict, it starts a valid escape; it may be '+' only when plus is not
            // read as a space.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || allowUnicode) && !n_2.V(encodeSet, (char) codePoint)
                    && (codePoint != 37 || alreadyEncoded && (!strict || isEscapedAt(pos, end, input))) && (codePoint != 43 || !plusIsSpace)) {
                pos += Character.charCount(codePoint);
                continue;
            }
            d_2 buffer = new d_2();
            buffer.y0(start, pos, input);
            d_2 utf8Buffer = null;
            int current;
            for (; pos < end; pos += Character.charCount(current)) {
                current = input.codePointAt(pos);
                // Tabs and line breaks are dropped from already encoded input
                if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                    String plus = "+";
                    // The comparison is by reference, so the space-to-plus rule applies only when
                    // this exact constant string object is passed as encodeSet.
                    if (current == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        buffer.z0("+");
                    } else if (current == 43 && plusIsSpace) {
                        // With plusIsSpace on, "a+b" becomes "a%2Bb" for raw input but keeps its
                        // "+" when alreadyEncoded is set.
                        if (!alreadyEncoded) {
                            plus = "%2B";
                        }
                        buffer.z0(plus);
                    } else if (current >= 32 && current != 127 && (current < 128 || allowUnicode)
                            && !n_2.V(encodeSet, (char) current) && (current != 37 || alreadyEncoded && (!strict || isEscapedAt(pos, end, input)))) {
                        buffer.A0(current);
                    } else {
                        if (utf8Buffer == null) {
                            utf8Buffer = new d_2();
                        }
                        utf8Buffer.A0(current);
                        while (!utf8Buffer.A()) {
                            byte readByte = utf8Buffer.readByte();
                            // 37 is '%', and the high and low nibbles then pick the hex digits.
                            // For byte -61: -61 & 255 = 195, 195 >> 4 = 12 gives 'C', and 195 & 15
                            // = 3 gives '3', producing %C3.
                            buffer.t0(37);
                            char[] digits = hexDigits;
                            buffer.t0(digits[(readByte & 255) >> 4 & 15]);
                            buffer.t0(digits[readByte & 15]);
                        }
                    }
                }
            }
            return buffer.i0();
        }
        String substring = input.substring(start, end);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }

    /**
     * Returns true only when pos, pos+1 and pos+2 all lie before limit, the first character is
     * '%', and e_2.k returns something other than -1 for both of the next two.
     */
    public static final boolean isEscapedAt(int pos, int limit, String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int last = pos + 2;
        if (last < limit && str.charAt(pos) == '%' && e_2.k(str.charAt(pos + 1)) != -1 && e_2.k(str.charAt(last)) != -1) {
            return true;
        }
        return false;
    }

    public static String percentDecode(String input, int start, int end, int mask) {
        boolean plusIsSpace = false;
        if ((mask & 1) != 0) {
            start = 0;
        }
        if ((mask & 2) != 0) {
            end = input.length();
        }
        // Here, setting bit 4 turns plusIsSpace off; by default it is on.
        if ((mask & 4) == 0) {
            plusIsSpace = true;
        }
        Intrinsics.checkNotNullParameter(input, "<this>");
        int pos = start;
        while (pos < end) {
            char charAt = input.charAt(pos);
            if (charAt != '%' && (charAt != '+' || !plusIsSpace)) {
                pos++;
                continue;
            }
            d_2 buffer = new d_2();
            buffer.y0(start, pos, input);
            while (pos < end) {
                int codePoint = input.codePointAt(pos);
                int lowPos;
                // An escape needs both following characters before end and both accepted by e_2.k;
                // (high << 4) + low is then written, so 4 and 1 give 65, and pos advances three
                // characters.
                if (codePoint == 37 && (lowPos = pos + 2) < end) {
                    int high = e_2.k(input.charAt(pos + 1));
                    int low = e_2.k(input.charAt(lowPos));
                    if (high != -1 && low != -1) {
                        buffer.t0((high << 4) + low);
                        pos = Character.charCount(codePoint) + lowPos;
                        continue;
                    }
                } else if (codePoint == 43 && plusIsSpace) {
                    buffer.t0(32);
                    pos++;
                    continue;
                }
                // Anything else, including a '%' too close to end or followed by rejected
                // characters, is passed to A0 like any ordinary code point.
                buffer.A0(codePoint);
                pos += Character.charCount(codePoint);
            }
            return buffer.i0();
        }
        String substring = input.substring(start, end);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }
}
