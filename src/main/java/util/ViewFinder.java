package util;

import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.viewbinding.ViewBindings;

import biometric.AuthResult;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * BiometricPrompt.AuthenticationCallback under its renamed name: a success reaches
 * onAuthenticationSucceeded(AuthResult). Under the same name, findChildViewById, findChildView,
 * find, findChild and findView are ViewBindings.findChildViewById.
 */
public abstract class ViewFinder extends BiometricPrompt.AuthenticationCallback {

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        onAuthenticationSucceeded(new AuthResult(result));
    }

    public void onAuthenticationSucceeded(AuthResult result) {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Room's createFlow under the name the decompiled repositories call: the query's result (run
     * with the connection), again each time one of the tables changes.
     */
    public static Flow observe(RoomDatabase db, String[] tableNames, Function1 query) {
        return FlowUtil.createFlow(db, false, tableNames, query);
    }
}
