/*
 * Suspend blocks that the composed screen starts when a UiState flag turns true. Case 0 opens the
 * barcode scanner with a prepared Bundle and routes its result to the fragment's scan callback.
 * Case 1 passes the fragment to com.bumptech.glide.e_2.k and calls b() on the result. invoke
 * builds a fresh instance through o with the given continuation, then runs its body r once with
 * Unit. Neither body suspends, so each returns Unit directly.
 */
package app.addworks;

import android.os.Bundle;

import ru.zalvevel.slp.core.SlpBarcodeFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.addition_works.CreateAddWorkRecordFragment;

public final class AddWorkRecordCoroutine extends cj.i implements Function2<Object, Object, Object> {
    public final int action;
    public final CreateAddWorkRecordFragment fragment;

    public AddWorkRecordCoroutine(CreateAddWorkRecordFragment createAddWorkRecordFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.action = i;
        this.fragment = createAddWorkRecordFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Both branches are identical, because the action carried over by o decides which
                // body r runs.
                AddWorkRecordCoroutine addWorkRecordCoroutine = (AddWorkRecordCoroutine) o(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                addWorkRecordCoroutine.r(unit);
                return unit;
            default:
                AddWorkRecordCoroutine addWorkRecordCoroutine2 = (AddWorkRecordCoroutine) o(continuation, coroutineScope);
                Unit unit2 = Unit.INSTANCE;
                addWorkRecordCoroutine2.r(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        switch (this.action) {
            case 0:
                return new AddWorkRecordCoroutine(this.fragment, continuation, 0);
            default:
                return new AddWorkRecordCoroutine(this.fragment, continuation, 1);
        }
    }

    @Override
    public final Object r(Object obj) {
        int i = this.action;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        CreateAddWorkRecordFragment fragment = this.fragment;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                qv.a_2 logger = qv.c_2.a;
                logger.i(fragment.tag);
                logger.e("showCameraScanner");
                // Only QR codes and EAN-13 are allowed. Each format goes into KEY_FORMATS by its
                // enum name, which gives ["QR_CODE", "EAN_13"].
                List allowedFormats = CollectionsKt.listOf(SlpBarcodeFormat.QR_CODE, SlpBarcodeFormat.EAN_13);
                String title = fragment.getString(R.string.add_works_qr_title);
                String comment = fragment.getString(R.string.add_works_qr_hint);
                AddWorkRecordCallback onScanResult = new AddWorkRecordCallback(fragment, 4);
                Bundle bundle = new Bundle();
                Iterable iterable = allowedFormats;
                // collectionSizeOrDefault returns the list size, 2 here, so the ArrayList is sized
                // exactly.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((SlpBarcodeFormat) it.next()).name());
                }
                bundle.putStringArray("KEY_FORMATS", (String[]) arrayList.toArray(new String[0]));
                bundle.putBoolean("KEY_INPUT_ENABLED", false);
                // Title and hint are added only when non-null, so the scanner sees those keys
                // absent rather than holding null.
                if (title != null) {
                    bundle.putString("KEY_TITLE", title);
                }
                bundle.putBoolean("KEY_HIDEABLE", true);
                if (comment != null) {
                    bundle.putString("KEY_COMMENT", comment);
                }
                // KEY_FORMATS and the two booleans are always put, so bundle.isEmpty() is false
                // here and the bundle is always passed. The scan result goes to callback case 4,
                // which forwards it to scanBarcode.
                fragment.launchScannerWithCallback(bundle.isEmpty() ? null : bundle, onScanResult::invoke);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                qv.a_2 logger2 = qv.c_2.a;
                logger2.i(fragment.tag);
                logger2.e("navigateBack");
                com.bumptech.glide.e_2.k(fragment).b();
                return unit;
        }
    }
}
