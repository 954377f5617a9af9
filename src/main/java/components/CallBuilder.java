package components;

import calls.ClientCall;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;

import features.ApiFeature;

/** Play services' TaskApiCall.Builder under its renamed name (its fields set directly, build() hands on to the real builder). */
public final class CallBuilder {
    public final int kind;
    public boolean autoResolve;
    public ClientCall remoteCall;
    public ApiFeature[] features;
    public int methodKey;

    public CallBuilder(int kind) {
        this.kind = kind;
    }

    public TaskApiCall<Api.AnyClient, Object> build() {
        // Copies each wrapped feature into a plain Play services Feature array of the same length.
        // features must be set before build, since a null array fails here.
        Feature[] real = new Feature[features.length];
        for (int i = 0; i < features.length; i++) {
            real[i] = features[i].feature;
        }
        // Each field set on this object goes into the matching setter of Play services'
        // TaskApiCall builder, which builds the call.
        return TaskApiCall.<Api.AnyClient, Object>builder().setAutoResolveMissingFeatures(autoResolve).run(remoteCall)
                .setFeatures(real).setMethodKey(methodKey).build();
    }
}
