package support2;

import kotlin.jvm.internal.ClassReference;
import support2.z_2;

public abstract class Reflection {
    public static final z_2 factory;

    static {
        z_2 impl;
        // If the named class is missing, cannot be created or is not a z_2, a plain z_2 is used.
        try {
            impl = (z_2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
            impl = null;
        }
        if (impl == null) {
            impl = new z_2();
        }
        factory = impl;
    }

    /**
     * Always returns a new f wrapping cls; the factory is only touched, not asked.
     */
    public static ClassReference getOrCreateKotlinClass(Class cls) {
        factory.getClass();
        return new ClassReference(cls);
    }

    /** cls as the class reference equipment.MultiHolder reads its qualified name from. */
    public static KotlinClassRef classOf(Class cls) {
        return new KotlinClassRef(cls);
    }

    /** The Kotlin class of cls under its renamed type, as y_2.a gives it. */
    public static f getKotlinClass(Class cls) {
        return y_2.a(cls);
    }
}
