package androidx.lifecycle;

/**
 * ViewModelProvider.Factory under its renamed name: a is its create.
 */
public interface e1_2 extends ViewModelProvider.Factory {
    ViewModel a(Class modelClass);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }

    /** create(Class, CreationExtras): by default, create(Class). */
    default ViewModel b(Class modelClass, s5.c_2 extras) {
        return a(modelClass);
    }

    /** create(KClass, CreationExtras): by default, b with the Java class. */
    default ViewModel c(lj.f modelClass, s5.d_2 extras) {
        return b(modelClass.a(), extras);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return (T) b(modelClass, new s5.d_2(extras));
    }

    /** A library factory under this name, creating through it. */
    static e1_2 wrap(ViewModelProvider.Factory factory) {
        return new e1_2() {
            @Override
            public ViewModel a(Class modelClass) {
                return (ViewModel) factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
