package com.bumptech.glide;

/**
 * Glide's RequestManager under its renamed name: j starts a request for a model (load). Hands on
 * to the library's request manager.
 */
public final class q_2 {
    public final RequestManager manager;

    public q_2(RequestManager manager) {
        this.manager = manager;
    }

    public o_2 j(Object model) {
        return new o_2(manager.load(model));
    }
}
