package torsatix;

/**
 * One class that the shrinker merged from several holders with eleven references: the birthdays,
 * certificates, restaurant menu, meeting record, two-factor and food records screens keep their
 * views in it, and the app updater its eleven storages. The fields keep the constructor's order;
 * each user casts a field to the type it passed at that position. The meeting record screen
 * passes its root first and so fills a twelfth field.
 */
public final class BirthdaysSettingsBinding {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;

    public BirthdaysSettingsBinding(Object a, Object b, Object c, Object d, Object e, Object f,
            Object g, Object h, Object i, Object j, Object k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = null;
    }

    public BirthdaysSettingsBinding(Object a, Object b, Object c, Object d, Object e, Object f,
            Object g, Object h, Object i, Object j, Object k, Object l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
