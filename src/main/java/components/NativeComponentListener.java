package components;

/** Stands for Firebase's deferred-component handler (employee.selection.TaggedCallback): told once the component is available. */
public interface NativeComponentListener {
    void onComponentAvailable(NativeComponentProvider provider);
}
