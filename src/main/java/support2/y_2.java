/*
 * Wraps the Kotlin class reference that Reflection.getOrCreateKotlinClass gives for a Java class
 * in a ClassRef, which is both an f and a ClassBasedDeclarationContainer. Each ClassRef method
 * forwards to the held reference, so names, members, modifiers and annotations read the same as
 * the library's. Equality, hash and text also come from the held reference, so two wrappers of one
 * class compare as their references do.
 */
package support2;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KVisibility;

/**
 * Kotlin's Reflection under its renamed name: a is getOrCreateKotlinClass, giving the Kotlin class
 * under its renamed type (f). Every call on it hands on to the real class reference.
 */
public final class y_2 {

    /**
     * Only the static a is used, so no instance is made.
     */
    private y_2() {
    }

    /**
     * Each call builds a fresh ClassRef, so two calls for one class give separate objects whose
     * equals and hashCode go by the wrapped references.
     */
    public static f a(Class cls) {
        return new ClassRef(Reflection.getOrCreateKotlinClass(cls));
    }

    /** A real Kotlin class reference under the renamed type. */
    static final class ClassRef implements f, ClassBasedDeclarationContainer {
        /**
         * Set once in the constructor; every method reads through it.
         */
        private final KClass kotlinClass;

        ClassRef(KClass kotlinClass) {
            this.kotlinClass = kotlinClass;
        }

        /**
         * Kotlin's KClass.java extension casts to ClassBasedDeclarationContainer and reads
         * getJClass, so implementing it lets that call work on the wrapper.
         */
        @Override
        public Class<?> getJClass() {
            // The cast throws ClassCastException if the held reference does not implement
            // ClassBasedDeclarationContainer.
            return ((ClassBasedDeclarationContainer) kotlinClass).getJClass();
        }

        @Override
        public String getSimpleName() {
            return kotlinClass.getSimpleName();
        }

        @Override
        public String getQualifiedName() {
            return kotlinClass.getQualifiedName();
        }

        @Override
        public Collection getMembers() {
            return kotlinClass.getMembers();
        }

        @Override
        public Collection getConstructors() {
            return kotlinClass.getConstructors();
        }

        @Override
        public Collection getNestedClasses() {
            return kotlinClass.getNestedClasses();
        }

        @Override
        public Object getObjectInstance() {
            return kotlinClass.getObjectInstance();
        }

        @Override
        public boolean isInstance(Object value) {
            return kotlinClass.isInstance(value);
        }

        @Override
        public List getTypeParameters() {
            return kotlinClass.getTypeParameters();
        }

        @Override
        public List getSupertypes() {
            return kotlinClass.getSupertypes();
        }

        @Override
        public List getSealedSubclasses() {
            return kotlinClass.getSealedSubclasses();
        }

        @Override
        public KVisibility getVisibility() {
            return kotlinClass.getVisibility();
        }

        @Override
        public boolean isFinal() {
            return kotlinClass.isFinal();
        }

        @Override
        public boolean isOpen() {
            return kotlinClass.isOpen();
        }

        @Override
        public boolean isAbstract() {
            return kotlinClass.isAbstract();
        }

        @Override
        public boolean isSealed() {
            return kotlinClass.isSealed();
        }

        @Override
        public boolean isData() {
            return kotlinClass.isData();
        }

        @Override
        public boolean isInner() {
            return kotlinClass.isInner();
        }

        @Override
        public boolean isCompanion() {
            return kotlinClass.isCompanion();
        }

        @Override
        public boolean isFun() {
            return kotlinClass.isFun();
        }

        @Override
        public boolean isValue() {
            return kotlinClass.isValue();
        }

        @Override
        public List<Annotation> getAnnotations() {
            return kotlinClass.getAnnotations();
        }

        @Override
        public boolean equals(Object other) {
            // Another ClassRef is unwrapped first, so a(String.class).equals(a(String.class))
            // compares the two held references; any other object is compared with the held
            // reference directly.
            return other instanceof ClassRef ? kotlinClass.equals(((ClassRef) other).kotlinClass) : kotlinClass.equals(other);
        }

        @Override
        public int hashCode() {
            // Matches equals for wrappers, which compare by the held reference.
            return kotlinClass.hashCode();
        }

        @Override
        public String toString() {
            return kotlinClass.toString();
        }
    }
}
