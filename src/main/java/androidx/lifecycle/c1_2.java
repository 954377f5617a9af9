package androidx.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A merged holder of five values, named a to e by position. The logout's push refresh builds it
 * from the context, the Google and Huawei services checks, the token storage and the io scheduler.
 * Screens also build it as a view model's lazy (the class, then the store, factory and extras
 * producers, as ViewModelLazy takes them); getValue then gets or creates that view model.
 */
public final class c1_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    /** Built empty where the gym form's and the user data's five values are set one by one. */
    public c1_2() {
    }

    public c1_2(Object a, Object b, Object c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public c1_2(Object viewModelClass, Object storeProducer, Object factoryProducer, Object extrasProducer) {
        this(viewModelClass, storeProducer, factoryProducer, extrasProducer, new ViewModelLazy((KClass) viewModelClass,
                (Function0) storeProducer, (Function0) factoryProducer, (Function0) extrasProducer));
    }

    public Object getValue() {
        return ((ViewModelLazy) e).getValue();
    }

    /**
     * The meeting participant row's binding: a is the root, b the status icon, c the decline
     * reason, d the job title and e the name.
     */
    public static c1_2 x(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        android.view.View root = inflater.inflate(ru.zalvevel.corpapp.R.layout.meeting_item_participant, parent, false);
        return new c1_2(root, root.findViewById(ru.zalvevel.corpapp.R.id.status), root.findViewById(ru.zalvevel.corpapp.R.id.reason),
                root.findViewById(ru.zalvevel.corpapp.R.id.jobTitle), root.findViewById(ru.zalvevel.corpapp.R.id.name));
    }
}
