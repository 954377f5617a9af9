package collections;

/** Kotlin's AbstractCollection, whose toString com.bumptech.glide.f.c writes (a self-reference as a marker). */
public abstract class BackingCollection<E> extends java.util.AbstractCollection<E> {
}
