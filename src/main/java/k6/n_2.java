package k6;

/** Stands for Room's raw connection accessor as app/async/DualDispatch implements it: c gives the connection. */
public interface n_2 {
    t6.a_2 c();
}
