package features;

import com.google.android.gms.common.Feature;

/** Play services' Feature (a named, versioned capability of a service) under its renamed name. */
public final class ApiFeature {
    public final Feature feature;

    public ApiFeature(String name, long version) {
        this.feature = new Feature(name, version);
    }
}
