/*
 * Receives a dialog result as a request code and data, forwards it to the view model of the held
 * fragment, then runs the matching yes or no callback of the DialogData it was built with.
 */
package app.flow2;

public final class DialogResultHandler implements kotlin.jvm.functions.Function2 {

    public final int type;

    public final CameraScanFragment viewModel;

    public final DialogData dialogParams;

    public DialogResultHandler(CameraScanFragment baseActivity, DialogData dialogData, int i) {
        this.type = i;
        this.viewModel = baseActivity;
        this.dialogParams = dialogData;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The cast runs for every type, and unboxing in types 0 to 2 throws a NullPointerException
        // on a null code.
        Integer code = (Integer) p0;
        switch (type) {
            case 0:
                {
                    int value = code;
                    this.viewModel.getViewModel().onRequestSuccess(value, p1);
                    this.dialogParams.onYesClicked.invoke();
                    break;
                }
            case 1:
                {
                    int value = code;
                    this.viewModel.getViewModel().onStateChanged(value, p1);
                    this.dialogParams.onNoClicked.invoke();
                    break;
                }
            case 2:
                {
                    int value = code;
                    this.viewModel.getViewModel().onDataChanged(value, p1);
                    this.dialogParams.onYesClicked.invoke();
                    break;
                }
            default:
                {
                    // Any other type ignores code and data, passing null to updateState before
                    // running the no callback.
                    this.viewModel.getViewModel().updateState.j(null);
                    this.dialogParams.onNoClicked.invoke();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
