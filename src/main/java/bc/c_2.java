package bc;

/**
 * Hilt's SavedStateHandleHolder (package-private in Hilt) under its renamed name, with what the
 * merged activity-retained factory sets: a whether creation extras were passed, b those extras.
 */
public final class c_2 {
    public boolean a;
    public Object b;
}
