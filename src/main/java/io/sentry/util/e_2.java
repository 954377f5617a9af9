package io.sentry.util;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Queue;

/**
 * Stands for Sentry's synchronized queue wrapper (package-private in the library) that R8 merged into the hub; the
 * program never constructs it. Every call on the wrapped queue runs under one lock; iteration walks a copy.
 */
public final class e_2 extends AbstractQueue<Object> {
    private final Queue<Object> queue;
    private final Object lock = new Object();

    public e_2(Queue<Object> queue) {
        this.queue = queue;
    }

    @Override
    public boolean offer(Object element) {
        synchronized (lock) {
            return queue.offer(element);
        }
    }

    @Override
    public Object poll() {
        synchronized (lock) {
            return queue.poll();
        }
    }

    @Override
    public Object peek() {
        synchronized (lock) {
            return queue.peek();
        }
    }

    @Override
    public Iterator<Object> iterator() {
        synchronized (lock) {
            return new ArrayList<>(queue).iterator();
        }
    }

    @Override
    public int size() {
        synchronized (lock) {
            return queue.size();
        }
    }
}
