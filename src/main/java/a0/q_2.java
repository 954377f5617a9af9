package a0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e1_2;

/**
 * The default create methods of lifecycle's ViewModelProvider.Factory under their renamed name:
 * a builds from a Java class, ignoring the extras, and b from a Kotlin class through its Java class;
 * c is create(Class) of a factory that builds only from creation extras, which it refuses.
 */
public final class q_2 {
    private q_2() {
    }

    public static ViewModel a(e1_2 factory, Class modelClass, s5.c_2 extras) {
        return factory.a(modelClass);
    }

    public static ViewModel b(e1_2 factory, lj.f modelClass, s5.d_2 extras) {
        return (ViewModel) factory.b(modelClass.a(), extras);
    }

    /** Starts a data class's text: prefix, the long value, the next field's name and its text. */
    public static StringBuilder y(String prefix, String nextName, long value, String text) {
        return new StringBuilder(prefix).append(value).append(nextName).append(text);
    }

    public static void c(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(Class) is unsupported: this factory needs CreationExtras to create " + modelClass.getName());
    }
}
