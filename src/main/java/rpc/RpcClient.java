package rpc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.Rpc;

import tasks.PendingTask;

/**
 * The messaging registrar that app.viewholder.ComponentHolder (kind 13) sends through, as R8 merged
 * Play services' Rpc: context is the application's, metadata tells what the device's Play services
 * offer, sendViaService hands a request to the public Rpc.send.
 */
public final class RpcClient {
    public final Context context;
    public final Metadata metadata;

    public RpcClient(Context context) {
        this.context = context;
        this.metadata = new Metadata(context);
    }

    public PendingTask sendViaService(Bundle data) {
        return new PendingTask(new Rpc(context).send(data));
    }

    /** What the device's Play services package offers, read from the package manager. */
    public static final class Metadata {
        private static final String GMS_PACKAGE = "com.google.android.gms";
        private final Context context;

        Metadata(Context context) {
            this.context = context;
        }

        /** The Play services version code, -1 when the package is missing. */
        public int getGmsVersionCode() {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
                return info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return -1;
            }
        }

        /** 1 when Play services has the registration service, 0 when it has none. */
        public int getIidImplementation() {
            Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage(GMS_PACKAGE);
            return context.getPackageManager().queryIntentServices(intent, 0).isEmpty() ? 0 : 1;
        }
    }
}
