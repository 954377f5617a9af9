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
    /** The new car form's views (layout f_applications_fragment_create_car_pass), set by inflate. */
    public Object root;
    public Object titleView;
    public Object saveButton;
    public Object hiddenLabel;
    public Object closeIcon;
    public Object brandInput;
    public Object modelInput;
    public Object numberEdit;
    /** The text input layouts around brandInput, modelInput and numberEdit, which show their errors. */
    public Object brandLayout;
    public Object modelLayout;
    public Object numberLayout;
    /** The same form as the car pass screen reads it (bind): close icon, save button and number field. */
    public Object closeButton;
    public Object actionButton;
    public Object formattedInput;
    /** The certificates screen's QR image (its sixth view), under both names its readers use. */
    public Object ivQr;
    public Object qrCode;

    public static BirthdaysSettingsBinding inflate(android.view.View root) {
        BirthdaysSettingsBinding binding = new BirthdaysSettingsBinding(null, null, null, null, null, null,
                null, null, null, null, null);
        binding.root = root;
        binding.titleView = root.findViewById(ru.zalvevel.corpapp.R.id.title_view);
        binding.saveButton = root.findViewById(ru.zalvevel.corpapp.R.id.save_button);
        binding.hiddenLabel = root.findViewById(ru.zalvevel.corpapp.R.id.hidden_label);
        binding.closeIcon = root.findViewById(ru.zalvevel.corpapp.R.id.close_icon);
        binding.brandInput = root.findViewById(ru.zalvevel.corpapp.R.id.brand_input);
        binding.modelInput = root.findViewById(ru.zalvevel.corpapp.R.id.model_input);
        binding.numberEdit = root.findViewById(ru.zalvevel.corpapp.R.id.number_edit);
        binding.brandLayout = root.findViewById(ru.zalvevel.corpapp.R.id.brand_layout);
        binding.modelLayout = root.findViewById(ru.zalvevel.corpapp.R.id.model_layout);
        binding.numberLayout = root.findViewById(ru.zalvevel.corpapp.R.id.number_layout);
        return binding;
    }

    /** The car pass form (CreateCarPassFragment): inflate's views, with the names its binders read. */
    public static BirthdaysSettingsBinding bind(android.view.View root) {
        BirthdaysSettingsBinding binding = inflate(root);
        binding.closeButton = binding.closeIcon;
        binding.actionButton = binding.saveButton;
        binding.formattedInput = binding.numberEdit;
        return binding;
    }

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
        this.ivQr = f;
        this.qrCode = f;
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
