package support2;

/** A Kotlin class reference under the name equipment.MultiHolder reads (Reflection.classOf): the Java class and its qualified name. */
public final class KotlinClassRef {
    public final Class<?> jClass;

    public KotlinClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    public String canonicalName() {
        return jClass.getCanonicalName();
    }
}
