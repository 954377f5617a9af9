/*
 * Six-method callback contract; b and e each take a long value.
 */
package l0;

public interface a1_2 {
    void a();

    void b(long value, vt.n_2 target);

    void c();

    void d();

    void e(long value);

    void onCancel();
}
