package lj;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Kotlin's class reference (KClass) under its renamed name: b is its qualified name.
 */
public final class f {
    public final KClass<?> kClass;

    public f(Class<?> jClass) {
        this.kClass = JvmClassMappingKt.getKotlinClass(jClass);
    }

    public final Class<?> a() {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public final String b() {
        return kClass.getQualifiedName();
    }
}
