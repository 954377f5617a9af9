package app.config;

/**
 * A renamed supplier interface of the measurement SDK: b() hands back its value.
 */
public interface v_2 {
    Object b();
}
