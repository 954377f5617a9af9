/*
 * One class serves many unrelated roles. An int kind tag plus two untyped slots are filled by
 * whichever constructor built the object. Methods cast the slots to the types they expect, so a
 * method only works on a holder from the matching constructor; on any other it fails with
 * ClassCastException. The roles include polynomial arithmetic over a PrimeField (kind 15), caching
 * fetched Crashlytics settings (kind 11), failing tracked pending results and task sources (kinds
 * 5 and 6), describing and dumping loaders (kind 3), looking up strings by name (kind 7), and
 * torch, keyboard and bitmap-encoding callbacks.
 */
package equipment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import api.ApiFailure;
import app.base.ui.ResultListener;
import app.di.TaskCallable;
import app.dispatch2.Adapter;
import bitmap.BitmapFileEncoder;
import bitmap.BitmapHolder;
import cache.SettingsFileStore;
import checks.Guard;
import collection.GrowableArray;
import common.ModelStoreProvider;
import common.ResourceHolder;
import concurrency.BackgroundTasks;
import crypto.KeyLengthException;
import ec.PrimeField;
import encoding.EncodeOptions;
import encoding.FileEncoder;
import extras.EmptyExtras;
import layout.MeasureRule;
import loader.LoaderCallbacksHolder;
import loader.LoaderEntry;
import loader.LoaderStateModel;
import loading.DataLoader;
import node.LayoutTreeNode;
import bitmaps.BitmapRecycler;
import queue.QueueHost;
import settings.SettingsManager;
import com.google.firebase.crashlytics.internal.settings.Settings;
import settingsdata.SettingsRequest;
import state.ObservableValue;
import state.StateFactory;
import support2.FlagHolder;
import support2.KotlinClassRef;
import support2.NullChecks;
import support2.Reflection;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;
import util.IoUtils;

import j$.util.DesugarCollections;
import java.util.Objects;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_average_salary.CreateAverageSalaryFragment;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordRoutesFragment;

public final class MultiHolder
        implements com.journeyapps.barcodescanner.DecoratedBarcodeView.TorchListener, ResultListener, CompletionListener, FileEncoder, TaskContinuation {
    /**
     * Chooses the branch in toString, onProgress and onDismiss. Every constructor except the
     * three-argument one sets it to a fixed value.
     */
    public int kind;
    /**
     * Meaning depends on kind. It is fixed once the constructor finishes.
     */
    public final Object primary;
    /**
     * Not final. The Object constructor fills it after delegating to the kind 14 constructor,
     * which leaves it unset.
     */
    public Object secondary;

    /**
     * Stores all three values as given, with no checks. The caller must choose a kind and slot
     * types that match the methods it will call.
     */
    public MultiHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Computes this minus the other polynomial by negating each of the other's coefficients and
     * adding the result. Both operands must share an equal PrimeField.
     */
    public MultiHolder subtract(MultiHolder multiHolder) {
        if (!((PrimeField) this.primary).equals((PrimeField) multiHolder.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // Subtracting zero returns this same instance, not a copy.
        if (multiHolder.isZero()) {
            return this;
        }
        PrimeField field = (PrimeField) multiHolder.primary;
        int[] coefficients = (int[]) multiHolder.secondary;
        int length = coefficients.length;
        int[] negated = new int[length];
        for (int i = 0; i < length; i++) {
            int coefficient = coefficients[i];
            // Only dereferences the field, which throws NullPointerException if it is null. The
            // result is unused.
            field.getClass();
            // Negation uses the fixed modulus 929, whatever the field. For example, 5 becomes 924,
            // and 0 becomes 929 % 929 = 0, so zero stays zero.
            negated[i] = (929 - coefficient) % 929;
        }
        // The polynomial constructor strips any leading zeros the negation leaves.
        return addPolynomial(new MultiHolder(field, negated));
    }

    /**
     * Multiplies every coefficient by factor in the field. For example, [2, 3] scaled by 4 gives
     * [field.multiply(2, 4), field.multiply(3, 4)].
     */
    public MultiHolder scale(int factor) {
        int[] coefficients = (int[]) this.secondary;
        PrimeField field = (PrimeField) this.primary;

        // Returns the field's shared zero polynomial, not a new one.
        if (factor == 0) {
            return field.zero;
        }
        // Returns this instance itself, with no copy.
        if (factor == 1) {
            return this;
        }

        int length = coefficients.length;
        int[] scaledCoefficients = new int[length];
        for (int i = 0; i < length; i++) {
            scaledCoefficients[i] = field.multiply(coefficients[i], factor);
        }

        return new MultiHolder(field, scaledCoefficients);
    }

    /**
     * Kind 11: runs a TaskCallable on the BackgroundTasks executor and waits for the JSONObject it
     * produces. If there is one, the method parses it into Settings, writes it to the cache file,
     * records the instance id, then publishes the settings. Any exception, checked or not, is
     * rethrown unchanged through sneakyThrow.
     */
    @Override
    public PendingTask then(Object obj) throws InterruptedException, ExecutionException, JSONException {
        try {
            SettingsManager manager = (SettingsManager) this.secondary;
            // get() blocks the calling thread until the callable finishes. A failure inside it
            // arrives here as an ExecutionException.
            JSONObject object = (JSONObject) ((BackgroundTasks) this.primary).worker.executor
                    .submit(new TaskCallable(14, this)).get();
            FileWriter writer = null;
            // A null object skips caching, the preference write and publishing, so the current
            // settings and the settings task stay as they were.
            if (object != null) {
                Settings settings = ((Adapter) manager.parser).parseSettings(object);
                SettingsFileStore store = (SettingsFileStore) manager.cache;
                long expiresAt = settings.expiresAtMillis;
                // Level 2 is Log.VERBOSE, so this message appears only when verbose logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }
                try {
                    // The expiry is put into the JSON before it is written, so both the cache file
                    // and the later log line contain expires_at.
                    object.put("expires_at", expiresAt);
                    writer = new FileWriter((File) store.file);
                    writer.write(object.toString());
                    writer.flush();
                } catch (Exception e) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                } finally {
                    // Runs whether the write succeeded or threw.
                    IoUtils.closeQuietly(writer, "Failed to close settings writer.");
                }
                Log.d("FirebaseCrashlytics", "Loaded settings: " + object, null);
                // Mode 0 is Context.MODE_PRIVATE. The id is stored asynchronously through apply().
                String instanceId = ((SettingsRequest) manager.request).instanceId;
                SharedPreferences.Editor editor = ((Context) manager.context)
                        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                editor.putString("existing_instance_identifier", instanceId);
                editor.apply();
                ((AtomicReference) manager.currentSettings).set(settings);
                ((TaskSource) ((AtomicReference) manager.settingsTask).get()).trySetResult(settings);
            }
            // Reached whether or not any settings were loaded.
            return com.bumptech.glide.e_2.m(null);
        } catch (Throwable thrown) {
            // Rethrows the original throwable, without wrapping, despite the checked exceptions
            // declared above.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Evaluates the polynomial at a, in the field, with coefficients stored highest degree first.
     * For example, [2, 3, 5] is 2x^2 + 3x + 5. Evaluated at 2 this gives 2, then 2*2+3 = 7, then
     * 7*2+5 = 19, each step reduced by the field.
     */
    public int evaluate(int a) {
        PrimeField field = (PrimeField) this.primary;
        int[] coefficients = (int[]) this.secondary;

        int coefficientCount = coefficients.length;
        // At zero only the constant term, the last element, remains: 5 in the example.
        if (a == 0) {
            return coefficient(0);
        }
        // At one every power is 1, so the result is the field sum of all coefficients: 2+3+5 = 10
        // in the example.
        if (a == 1) {
            int result = 0;
            for (int i = 0; i < coefficientCount; i++) {
                result = field.add(result, coefficients[i]);
            }
            return result;
        }
        // Horner's rule: multiply the running value by a, then add the next lower coefficient.
        int result = coefficients[0];
        for (int i = 1; i < coefficientCount; i++) {
            result = field.add(field.multiply(a, result), coefficients[i]);
        }
        return result;
    }

    /**
     * Degrees count from the end of the array, so coefficient(0) is the last element. A degree
     * above degree() throws ArrayIndexOutOfBoundsException.
     */
    public int coefficient(int degree) {
        int[] coefficients = (int[]) this.secondary;
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * Relies on the constructor having stripped leading zeros. The zero polynomial {0} has degree
     * 0.
     */
    public int degree() {
        return ((int[]) this.secondary).length - 1;
    }

    /**
     * Kind 1: reads the current MeasureRule from the observable value built in the LayoutTreeNode
     * constructor.
     */
    public MeasureRule currentPolicy() {
        return (MeasureRule) ((ObservableValue) this.secondary).getValue();
    }

    /**
     * Multiplies two polynomials over the same field, using schoolbook convolution.
     */
    public MultiHolder multiply(MultiHolder multiHolder) {
        PrimeField field = (PrimeField) this.primary;
        if (!field.equals((PrimeField) multiHolder.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // Either factor being zero yields the field's shared zero polynomial.
        if (isZero() || multiHolder.isZero()) {
            return field.zero;
        }
        int[] coefficients = (int[]) this.secondary;
        int length = coefficients.length;
        int[] otherCoefficients = (int[]) multiHolder.secondary;
        int otherLength = otherCoefficients.length;
        // Degrees add, so the product has length len + otherLen - 1. For example, [1, 2] times [1,
        // 3] fills [1, 2+3, 6], which is (x+2)(x+3) = x^2 + 5x + 6 before field reduction.
        int[] product = new int[(length + otherLength) - 1];
        for (int i = 0; i < length; i++) {
            int coefficient = coefficients[i];
            for (int j = 0; j < otherLength; j++) {
                product[i + j] = field.add(product[i + j], field.multiply(coefficient, otherCoefficients[j]));
            }
        }
        return new MultiHolder(field, product);
    }

    /**
     * Adds two polynomials over the same field, aligning them at their constant terms.
     */
    public MultiHolder addPolynomial(MultiHolder other) {
        PrimeField field = (PrimeField) this.primary;
        if (!field.equals((PrimeField) other.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // A zero operand returns the other operand instance itself.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = (int[]) this.secondary;
        int[] largerCoefficients = (int[]) other.secondary;

        // Swaps so that largerCoefficients is always the longer array. When the lengths are equal,
        // other's array counts as the larger one.
        if (smallerCoefficients.length > largerCoefficients.length) {
            largerCoefficients = smallerCoefficients;
            smallerCoefficients = (int[]) other.secondary;
        }

        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;

        // The leading lengthDiff high-degree coefficients exist only in the longer polynomial, so
        // they are copied unchanged. For example, [1, 2, 3] + [4, 5] has lengthDiff 1 and gives
        // [1, 2+4, 3+5] = [1, 6, 8].
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
        }

        // The constructor removes leading zeros that appear when high coefficients cancel.
        return new MultiHolder(field, sumDiff);
    }

    /**
     * Checks only the first coefficient. This is valid because the constructor strips leading
     * zeros, which leaves a leading 0 only in the single-element zero polynomial.
     */
    public boolean isZero() {
        return ((int[]) this.secondary)[0] == 0;
    }

    /**
     * Takes the drawable's bitmap from the resource holder and wraps it with the BitmapRecycler in
     * primary. The BitmapFileEncoder in secondary then writes it to the file.
     */
    @Override
    public boolean encode(Object obj, File file, EncodeOptions options) {
        ResourceHolder holder = (ResourceHolder) obj;
        return ((BitmapFileEncoder) this.secondary).encode(
                new BitmapHolder(((BitmapDrawable) holder.get()).getBitmap(), (BitmapRecycler) this.primary),
                file, options);
    }

    /**
     * Returns the same constant for any options.
     */
    @Override
    public int encodeStrategy(EncodeOptions options) {
        return 2;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 3: shows this holder's identity hash and the owner's simple class name,
            // followed by the identity hash of the owner's class, not of the owner itself.
            case 3: {
                StringBuilder sb = new StringBuilder(128);
                sb.append("LoaderManager{");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" in ");
                Class<?> cls = ((LifecycleOwner) this.primary).getClass();
                sb.append(cls.getSimpleName());
                sb.append("{");
                sb.append(Integer.toHexString(System.identityHashCode(cls)));
                sb.append("}}");
                return sb.toString();
            }
            // Kind 15: prints terms from the highest degree down and skips zero coefficients. For
            // example, [3, 0, 1, 5] gives "3x^3 + x + 5".
            case 15: {
                // Only a capacity hint. For a degree-0 polynomial it is 0, and the builder still
                // grows as needed.
                StringBuilder sb2 = new StringBuilder(degree() * 8);
                for (int deg = degree(); deg >= 0; deg--) {
                    int coeff = coefficient(deg);
                    if (coeff != 0) {
                        // A negative coefficient is printed as " - " followed by its absolute
                        // value. A positive one gets " + " only if a term is already written.
                        if (coeff < 0) {
                            sb2.append(" - ");
                            coeff = -coeff;
                        } else if (sb2.length() > 0) {
                            sb2.append(" + ");
                        }
                        // A coefficient of 1 is left out before x, but is always printed for the
                        // constant term.
                        if (deg == 0 || coeff != 1) {
                            sb2.append(coeff);
                        }
                        if (deg != 0) {
                            if (deg == 1) {
                                sb2.append('x');
                            } else {
                                sb2.append("x^");
                                sb2.append(deg);
                            }
                        }
                    }
                }
                return sb2.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Kind 6: removes this task source from the owner's secondary map, which for a kind 5 owner is
     * its synchronized weak map of task sources.
     */
    @Override
    public void onTaskComplete(PendingTask task) {
        ((Map) ((MultiHolder) this.secondary).secondary).remove((TaskSource) this.primary);
    }

    /**
     * Kind 5: fails tracked pending results and task sources with the given status. When z is
     * true, all of them are failed; otherwise only entries whose Boolean flag is true. Failing a
     * pending result uses forceFailureUnlessReady; a task source gets an ApiFailure through
     * trySetError.
     */
    public void notifyAllResults(boolean z, Status status) {
        Map<BasePendingResult<?>, Boolean> pendingResults = (Map<BasePendingResult<?>, Boolean>) this.primary;
        HashMap<BasePendingResult<?>, Boolean> resultsCopy;
        // Copying iterates the map, so it is done while synchronized on the map. The loops then
        // run on the copies, so callbacks that remove entries, such as onTaskComplete, do not
        // change the maps being iterated.
        synchronized (pendingResults) {
            resultsCopy = new HashMap<>(pendingResults);
        }
        Map<TaskSource, Boolean> taskSources = (Map<TaskSource, Boolean>) this.secondary;
        HashMap<TaskSource, Boolean> sourcesCopy;
        synchronized (taskSources) {
            sourcesCopy = new HashMap<>(taskSources);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : resultsCopy.entrySet()) {
            if (z || entry.getValue()) {
                entry.getKey().forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry<TaskSource, Boolean> entry2 : sourcesCopy.entrySet()) {
            if (z || entry2.getValue()) {
                entry2.getKey().trySetError(new ApiFailure(status));
            }
        }
    }

    /**
     * Kind 3: writes every loader of the LoaderStateModel to the writer, with nested indentation:
     * str for each entry line, str plus four spaces for entry details, and two more spaces for
     * loader and callbacks details.
     */
    public void dumpLoaders(String str, PrintWriter printWriter) {
        LoaderStateModel loaderModel = (LoaderStateModel) this.secondary;
        // With no loaders, nothing is printed, not even the header.
        if (loaderModel.loaders.size() <= 0) {
            return;
        }
        printWriter.print(str);
        printWriter.println("Loaders:");
        String innerPrefix = str + "    ";
        for (int i = 0; i < loaderModel.loaders.size(); i++) {
            LoaderEntry entry = (LoaderEntry) loaderModel.loaders.valueAt(i);
            printWriter.print(str);
            printWriter.print("  #");
            printWriter.print(loaderModel.loaders.keyAt(i));
            printWriter.print(": ");
            printWriter.println(entry.toString());
            printWriter.print(innerPrefix);
            printWriter.print("mId=");
            // mId, mArgs, mProcessingChange and both waiting values are printed as fixed
            // constants, not read from the loader.
            printWriter.print(0);
            printWriter.print(" mArgs=");
            printWriter.println((Object) null);
            printWriter.print(innerPrefix);
            printWriter.print("mLoader=");
            printWriter.println(entry.loader);
            DataLoader loader = entry.loader;
            String loaderPrefix = innerPrefix + "  ";
            // The getClass calls here and below only dereference their targets, so a null loader,
            // task or callbacks object throws NullPointerException.
            loader.getClass();
            printWriter.print(loaderPrefix);
            printWriter.print("mId=");
            printWriter.print(0);
            printWriter.print(" mListener=");
            printWriter.println(loader.listener);
            // Flag lines appear only when at least one of their flags is set.
            if (loader.started || loader.contentChanged) {
                printWriter.print(loaderPrefix);
                printWriter.print("mStarted=");
                printWriter.print(loader.started);
                printWriter.print(" mContentChanged=");
                printWriter.print(loader.contentChanged);
                printWriter.print(" mProcessingChange=");
                printWriter.println(false);
            }
            if (loader.abandoned || loader.reset) {
                printWriter.print(loaderPrefix);
                printWriter.print("mAbandoned=");
                printWriter.print(loader.abandoned);
                printWriter.print(" mReset=");
                printWriter.println(loader.reset);
            }
            if (loader.task != null) {
                printWriter.print(loaderPrefix);
                printWriter.print("mTask=");
                printWriter.print(loader.task);
                printWriter.print(" waiting=");
                loader.task.getClass();
                printWriter.println(false);
            }
            if (loader.cancellingTask != null) {
                printWriter.print(loaderPrefix);
                printWriter.print("mCancellingTask=");
                printWriter.print(loader.cancellingTask);
                printWriter.print(" waiting=");
                loader.cancellingTask.getClass();
                printWriter.println(false);
            }
            if (entry.callbacks != null) {
                printWriter.print(innerPrefix);
                printWriter.print("mCallbacks=");
                printWriter.println(entry.callbacks);
                LoaderCallbacksHolder callbacks = entry.callbacks;
                String callbacksPrefix = innerPrefix + "  ";
                callbacks.getClass();
                printWriter.print(callbacksPrefix);
                printWriter.print("mDeliveredData=");
                printWriter.println(callbacks.deliveredData);
            }
            printWriter.print(innerPrefix);
            printWriter.print("mData=");
            DataLoader dataLoader = entry.loader;
            Object data = entry.currentData();
            dataLoader.getClass();
            // Prints the data's simple class name and the identity hash of that class, never the
            // data's own toString.
            StringBuilder sb = new StringBuilder(64);
            if (data == null) {
                sb.append("null");
            } else {
                Class<?> cls = data.getClass();
                sb.append(cls.getSimpleName());
                sb.append("{");
                sb.append(Integer.toHexString(System.identityHashCode(cls)));
                sb.append("}");
            }
            printWriter.println(sb.toString());
            printWriter.print(innerPrefix);
            printWriter.print("mStarted=");
            // An entry counts as started whenever its activeCount is positive.
            printWriter.println(entry.activeCount > 0);
        }
    }

    /**
     * Kind 7: looks up a string resource by name in the package stored in secondary.
     */
    public String getStringByName(String aString) {
        Resources myResources = (Resources) this.primary;
        int resId = myResources.getIdentifier(aString, "string", (String) this.secondary);
        // getIdentifier returns 0 when no string with that name exists, and the method then
        // returns null instead of throwing.
        if (resId == 0) {
            return null;
        } else {
            return myResources.getString(resId);
        }
    }

    /**
     * Records that the torch is off and shows the flash-on icon.
     */
    @Override
    public void onTorchOff() {
        ((kotlin.jvm.internal.Ref.BooleanRef) this.primary).element = false;
        ((ImageView) this.secondary).setImageResource(R.drawable.ic_flash_on);
    }

    /**
     * Records that the torch is on and shows the flash-off icon.
     */
    @Override
    public void onTorchOn() {
        ((kotlin.jvm.internal.Ref.BooleanRef) this.primary).element = true;
        ((ImageView) this.secondary).setImageResource(R.drawable.ic_flash_off);
    }

    /**
     * Pads the bottom of the binding's scroll view by a pixel amount derived from progress, then
     * scrolls to the end. fullScroll(130) is View.FOCUS_DOWN.
     */
    @Override
    public void onProgress(int progress) {
        switch (this.kind) {
            case 4: {
                com.google.android.material.datepicker.d_2 binding =
                        (com.google.android.material.datepicker.d_2) this.primary;
                // Kind 4: progress minus the height of view h, minus the _7sdp dimension. For
                // example, 800 - 100 - 20 gives a bottom padding of 680.
                int bottomPadding = progress - ((TextView) binding.h).getHeight()
                        - ((CreateAverageSalaryFragment) this.secondary).getResources()
                                .getDimensionPixelSize(R.dimen._7sdp);
                View scrollView = (NestedScrollView) binding.g;
                NullChecks.checkValue(scrollView, "scrollable");
                scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(),
                        scrollView.getPaddingRight(), bottomPadding);
                ((NestedScrollView) binding.g).fullScroll(130);
                return;
            }
            default: {
                com.google.android.material.datepicker.d_2 binding =
                        (com.google.android.material.datepicker.d_2) this.primary;
                int buttonHeight = ((MaterialButton) binding.b).getHeight();
                // Other kinds change nothing unless progress exceeds the combined height of h and
                // button b. For example, with h at 100 and b at 150, a progress of 800 gives
                // padding 800 - 250 = 550, and field d then gets focus.
                if (((TextView) binding.h).getHeight() + buttonHeight < progress) {
                    int currentButtonHeight = ((MaterialButton) binding.b).getHeight();
                    int bottomPadding = progress - (((TextView) binding.h).getHeight() + currentButtonHeight);
                    View scrollView = (NestedScrollView) binding.g;
                    scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(),
                            scrollView.getPaddingRight(), bottomPadding);
                    ((NestedScrollView) binding.g).fullScroll(130);
                    ((TextInputEditText) binding.d).requestFocus();
                }
                return;
            }
        }
    }

    /**
     * Restores the scroll view's bottom padding to the _96sdp dimension, which undoes the padding
     * that onProgress set.
     */
    @Override
    public void onDismiss() {
        switch (this.kind) {
            case 4: {
                View scrollView = (NestedScrollView) ((com.google.android.material.datepicker.d_2) this.primary).g;
                NullChecks.checkValue(scrollView, "scrollable");
                int bottomPadding = ((CreateAverageSalaryFragment) this.secondary).getResources()
                        .getDimensionPixelSize(R.dimen._96sdp);
                scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(),
                        scrollView.getPaddingRight(), bottomPadding);
                return;
            }
            default: {
                View scrollView = (NestedScrollView) ((com.google.android.material.datepicker.d_2) this.primary).g;
                NullChecks.checkValue(scrollView, "scrollContainer");
                int bottomPadding = ((CreateTaxiRecordRoutesFragment) this.secondary).getResources()
                        .getDimensionPixelSize(R.dimen._96sdp);
                scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(),
                        scrollView.getPaddingRight(), bottomPadding);
                return;
            }
        }
    }

    /**
     * Kind 7: keeps the context's Resources and the package name that owns the play-services
     * string, so getStringByName searches that package.
     */
    public MultiHolder(Context context) {
        this.kind = 7;
        Guard.notNull(context);
        this.primary = context.getResources();
        this.secondary = ((Resources) this.primary)
                .getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Kind 6: pairs a task source with its owner holder, for removal in onTaskComplete. The owner
     * must not be null.
     */
    public MultiHolder(MultiHolder owner, TaskSource source) {
        this.kind = 6;
        this.primary = source;
        Objects.requireNonNull(owner);
        this.secondary = owner;
    }

    /**
     * Kind 12: reuses the list stored under "default" in the map. If that key is missing, it first
     * puts a new empty list there, so the caller's map is changed.
     */
    public MultiHolder(Map map) {
        this.kind = 12;
        this.secondary = new Handler(Looper.getMainLooper());
        List list;
        if (map.containsKey("default")) {
            list = (List) map.get("default");
        } else {
            ArrayList defaultList = new ArrayList<>();
            map.put("default", defaultList);
            list = defaultList;
        }
        this.primary = list;
    }

    /**
     * Builds empty state for the kind. Kind 5 gets two synchronized weak maps, kind 9 two lists,
     * kind 14 a mutable false flag, and kind 17 two insertion-ordered maps. Kinds 14 and default
     * leave secondary null.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.primary = DesugarCollections.synchronizedMap(new WeakHashMap<>());
                this.secondary = DesugarCollections.synchronizedMap(new WeakHashMap<>());
                return;
            case 9:
                this.primary = new ArrayList<>();
                this.secondary = new ArrayList<>();
                return;
            case 14:
                this.primary = StateFactory.mutableOf(Boolean.FALSE);
                return;
            case 17:
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                return;
            default:
                // Any other kind gets a GrowableArray starting with 16 empty LayoutTreeNode slots.
                this.primary = new GrowableArray(new LayoutTreeNode[16]);
                return;
        }
    }

    /**
     * Kind 15: a polynomial whose coefficients run highest degree first. An empty array is
     * rejected.
     */
    public MultiHolder(PrimeField field, int[] coefficients) {
        this.kind = 15;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.primary = field;
        int length = coefficients.length;
        int firstNonZero = 1;
        // Leading zero coefficients are stripped
        if (length > 1 && coefficients[0] == 0) {
            // Finds the first nonzero coefficient after index 0. For example, [0, 0, 3, 4] gives
            // firstNonZero 2 and is stored as [3, 4].
            for (; firstNonZero < length && coefficients[firstNonZero] == 0; firstNonZero++) {}
            // All zeros collapse to the single-element zero polynomial {0}.
            if (firstNonZero == length) {
                this.secondary = new int[]{0};
            } else {
                int trimmedLength = length - firstNonZero;
                int[] trimmed = new int[trimmedLength];
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmedLength);
                this.secondary = trimmed;
            }
        } else {
            // The caller's array is kept without copying, so later changes to it change this
            // polynomial.
            this.secondary = coefficients;
        }
    }

    /**
     * Kind 8: both arrays must be exactly 16 bytes long and are stored without copying.
     */
    public MultiHolder(byte[] secret, byte[] initialVector) {
        this.kind = 8;
        if (secret.length != 16 || initialVector.length != 16) {
            throw new KeyLengthException("Secret and initial vector must be 16 bytes", 16);
        }
        this.primary = secret;
        this.secondary = initialVector;
    }

    /**
     * Kind 1: wraps the MeasureRule in observable state, which currentPolicy reads.
     */
    public MultiHolder(LayoutTreeNode layoutNode, MeasureRule policy) {
        this.kind = 1;
        this.primary = layoutNode;
        this.secondary = StateFactory.mutableOf(policy);
    }

    /**
     * Kind 3: gets the LoaderStateModel from the store under the key
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the model's canonical name. Holders
     * that share a store therefore share the same model.
     */
    public MultiHolder(LifecycleOwner owner, ViewModelStore store) {
        this.kind = 3;
        this.primary = owner;
        NullChecks.checkParameter(store, "store");
        EmptyExtras extras = EmptyExtras.INSTANCE;
        NullChecks.checkParameter(extras, "defaultCreationExtras");
        ModelStoreProvider provider = new ModelStoreProvider(store, LoaderStateModel.FACTORY, extras);
        KotlinClassRef modelClass = Reflection.classOf(LoaderStateModel.class);
        String canonicalName = modelClass.canonicalName();
        // Local and anonymous classes have no canonical name, so they cannot form the key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.secondary = (LoaderStateModel) provider.getModel(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
    }

    /**
     * Kind 14: the delegated constructor sets primary to a false flag, and secondary then gets
     * observable state holding value.
     */
    public MultiHolder(Object value) {
        this(14);
        this.secondary = StateFactory.mutableOf(value);
        StateFactory.mutableOf(value);
    }

    /**
     * Kind 11: the pairing that then() expects, with the manager in secondary and the executor
     * owner in primary.
     */
    public MultiHolder(SettingsManager manager, BackgroundTasks tasks) {
        this.kind = 11;
        this.secondary = manager;
        this.primary = tasks;
    }

    /**
     * Kind 16: keeps the host and starts with an empty queue.
     */
    public MultiHolder(QueueHost host) {
        this.kind = 16;
        this.secondary = host;
        this.primary = new LinkedList<>();
    }

    /**
     * The cast to T is unchecked, so any throwable, checked or not, leaves the method without
     * being declared. The return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
