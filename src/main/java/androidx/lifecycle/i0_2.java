package androidx.lifecycle;

/**
 * MutableLiveData under its renamed name: d() reads the value, j sets it on the main thread,
 * h posts it from any thread, e observes it for an owner's lifetime.
 */
public class i0_2 extends MutableLiveData<Object> {
    public i0_2() {
        super();
    }

    public i0_2(Object value) {
        super(value);
    }

    public final Object d() {
        return getValue();
    }

    public final void j(Object value) {
        setValue(value);
    }

    public final void h(Object value) {
        postValue(value);
    }

    @SuppressWarnings("unchecked")
    public final void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
