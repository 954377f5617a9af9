package ee;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands for firebase-encoders' JSON encoder configuration that R8 merged into the hub; the program never constructs
 * it. a holds the object encoders by class, b the value encoders, c the fallback for classes with neither, d whether
 * null values are left out.
 */
public final class d_2 {
    public final Map<Class<?>, ObjectEncoder<?>> a = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> b = new HashMap<>();
    public ObjectEncoder<Object> c;
    public boolean d;
}
