package components;

/** Stands for Firebase's component provider (employee.selection.TaggedCallback): get() gives the component. */
public interface NativeComponentProvider {
    Object get();
}
