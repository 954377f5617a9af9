package io.sentry;

import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Stands for Sentry's bounded first-in-first-out queue (package-private in the library) that R8 merged into the hub;
 * the program never constructs it. Once maxSize elements are held, adding one drops the oldest.
 */
public final class j5_2 extends AbstractQueue<Object> {
    private final int maxSize;
    private final ArrayDeque<Object> elements;

    public j5_2(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The size must be greater than 0");
        }
        this.maxSize = maxSize;
        this.elements = new ArrayDeque<>(maxSize);
    }

    @Override
    public boolean offer(Object element) {
        if (element == null) {
            throw new NullPointerException("Attempted to add null object to queue");
        }
        if (elements.size() == maxSize) {
            elements.poll();
        }
        return elements.offer(element);
    }

    @Override
    public Object poll() {
        return elements.poll();
    }

    @Override
    public Object peek() {
        return elements.peek();
    }

    @Override
    public Iterator<Object> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
