/*
 * Adapts a dialog button click into a call of a two-argument Kotlin function with the boxed
 * request code and the stored data; the index of the clicked button is not passed on.
 */
package app.flow2;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    public final int type;

    public final kotlin.jvm.functions.Function2 listener;

    public final int requestCode;

    public final Object data;

    /**
     * Every type value stores the same three fields, and onClick invokes the listener the same way
     * for each type.
     */
    public DialogClickListener2(kotlin.jvm.functions.Function2 listener, int requestCode, Object data, int i) {
        this.type = i;
        switch (i) {
            case 0:
                this.listener = listener;
                this.requestCode = requestCode;
                this.data = data;
                return;
            case 1:
                this.listener = listener;
                this.requestCode = requestCode;
                this.data = data;
                return;
            default:
                this.listener = listener;
                this.requestCode = requestCode;
                this.data = data;
                return;
        }
    }

    @java.lang.Override
    public void onClick(DialogInterface dialogInterface, int i2) {
        switch (type) {
            case 0:
                this.listener.invoke(Integer.valueOf(requestCode), this.data);
                break;
            case 1:
                this.listener.invoke(Integer.valueOf(requestCode), this.data);
                break;
            default:
                this.listener.invoke(Integer.valueOf(requestCode), this.data);
        }
    }

    /**
     * This form fixes type at 1 and stores the fourth argument as the listener.
     */
    public DialogClickListener2(kotlin.jvm.functions.Function2 unusedListener, int requestCode, Object data, kotlin.jvm.functions.Function2 listener) {
        this.type = 1;
        this.requestCode = requestCode;
        this.data = data;
        this.listener = listener;
    }
}
