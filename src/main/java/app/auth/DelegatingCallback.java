package app.auth;

import java.util.List;

import app.coroutines.UnaryAction;
import app.passcard.ResultHandler;
import app.lambda.MultiLambda;
import app.database2.LambdaDispatcher;
import app.balance.Balance;
import app.balance.BalanceFeedbackHandler;
import app.ui.dispatch.CallbackDispatcher;
import app.ui.dispatch.NotificationsEventHandler;
import app.ui.dispatch.SyncGroupsFunction;
import app.applications3.ApplicationsSaver;
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApiMock;
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cCallbackDispatcher;
import ru.zalvevel.corpapp.core.network.api.auth_1c.CheckQrCodeReq;
import xh.n_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class stands in for many callbacks. kind picks both the target's type and the call, so a
 * target that doesn't match its kind fails with ClassCastException.
 */
public final class DelegatingCallback implements bi.b_2, bi.c_2, bi.a_2 {

    public final int kind;

    public final Object target;

    public DelegatingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // bi.a_2
    public Object apply(Object obj) {
        Object result;
        Object appliedResult;
        // apply handles kinds 1, 2, 9, 11, 21 and 22. Every other kind goes to the
        // ApplicationsSaver branch.
        switch (this.kind) {
            case 1:
                result = invokeMultiLambda((MultiLambda) this.target, obj);
                return result;
            case 2:
                result = invokeForBalance((MultiLambda) this.target, obj);
                return result;
            case 9:
                result = invokeForList((MultiLambda) this.target, obj);
                return result;
            case 11:
                Intrinsics.checkNotNullParameter(obj, "p0");
                appliedResult = (n_2) ((SyncGroupsFunction) this.target).invoke(obj);
                return appliedResult;
            case 21:
                result = invokeLambdaDispatcher((LambdaDispatcher) this.target, obj);
                return result;
            case 22:
                Intrinsics.checkNotNullParameter(obj, "p0");
                appliedResult = (xh.a_2) ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return appliedResult;
            default:
                result = invokeApplicationsSaver((ApplicationsSaver) this.target, obj);
                return result;
        }
    }

    @Override // bi.b_2
    public void accept(Object obj) {
        // Any kind not listed here, including the apply-only kinds, casts target to
        // RouteViewModelState.
        switch (this.kind) {
            case 0:
                ((MultiLambda) this.target).invoke(obj);
                break;
            case 3:
                ((BalanceFeedbackHandler) this.target).invoke(obj);
                break;
            case 4:
                ((ResultHandler) this.target).invoke(obj);
                break;
            case 5:
                ((BalanceFeedbackHandler) this.target).invoke(obj);
                break;
            case 6:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                break;
            case 7:
                ((MultiLambda) this.target).invoke(obj);
                break;
            case 8:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                break;
            case 10:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                break;
            case 12:
                ((UnaryAction) this.target).invoke(obj);
                break;
            case 13:
                ((NotificationsEventHandler) this.target).invoke(obj);
                break;
            case 14:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                break;
            case 15:
                ((NotificationsEventHandler) this.target).invoke(obj);
                break;
            case 16:
                ((NotificationsEventHandler) this.target).invoke(obj);
                break;
            case 17:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                break;
            case 18:
                Auth1cApiMock.acceptSessionResp((CallbackDispatcher) this.target, obj);
                break;
            case 19:
                Auth1cApiMock.acceptConfigBases((Auth1cCallbackDispatcher) this.target, obj);
                break;
            case 23:
                ((ApplicationsSaver) this.target).invoke(obj);
                break;
            case 25:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                break;
            case 26:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                break;
            case 27:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                break;
            case 28:
                ((Auth1cCallbackDispatcher) this.target).invoke(obj);
                break;
            default:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                break;
        }
    }

    @Override // bi.c_2
    public void run() {
        // run ignores kind; target must be a CheckQrCodeReq.
        Auth1cApiMock.validateQrCode((CheckQrCodeReq) this.target);
    }

    /**
     * Each helper calls h on its target and casts the result to the branch's return type; a wrong
     * type throws ClassCastException.
     */
    private static Balance invokeForBalance(MultiLambda multiLambda, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Balance) multiLambda.invoke(p0);
    }

    private static n_2 invokeMultiLambda(MultiLambda multiLambda, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (n_2) multiLambda.invoke(p0);
    }

    private static List invokeForList(MultiLambda multiLambda, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) multiLambda.invoke(p0);
    }

    private static Integer invokeApplicationsSaver(ApplicationsSaver applicationsSaver, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Integer) applicationsSaver.invoke(p0);
    }

    private static n_2 invokeLambdaDispatcher(LambdaDispatcher lambdaDispatcher, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (n_2) lambdaDispatcher.invoke(p0);
    }
}
