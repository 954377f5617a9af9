/*
 * Converts any value to its String.valueOf text, so null becomes "null", and passes that text with
 * a plain-text UTF-8 media type to b_2.c.
 */
package app.converter;

import dm.m_2;

import app.text2.l_2;

import util.u_2;

import wk.b_2;
import wk.q_2;

public final class StringRequestBodyConverter implements m_2 {

    public static final q_2 MEDIA_TYPE;
    public static final StringRequestBodyConverter INSTANCE = new StringRequestBodyConverter();

    @Override
    public final Object g(Object value) {
        String str = String.valueOf(value);
        return b_2.c(str, MEDIA_TYPE);
    }

    static {
        // touches the media type companion so its class is initialised first
        l_2 companion = q_2.e;
        // Parsed once when the class loads and then shared by every call to g.
        MEDIA_TYPE = u_2.n("text/plain; charset=UTF-8");
    }
}
