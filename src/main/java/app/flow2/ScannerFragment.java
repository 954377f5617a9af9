package app.flow2;

import com.google.zxing.BarcodeFormat;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.core2.FieldTextWatcher;
import l5.q_2;
import ru.zalvevel.slp.core.SlpBarcodeFormat;
import callbacks.ScanResultCallback;
import com.google.android.material.appbar.MaterialToolbar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import providers.FragmentValueProvider;
import scanner.TorchStateListener;
import ui.BottomSheetUtils;

import java.util.ArrayList;
import java.util.List;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class ScannerFragment extends q_2 {
    public DecoratedBarcodeView scannerView;
    public ImageView flashBtn;
    public MaterialToolbar toolbar;
    public EditText inputEt;
    public Button confirmBtn;
    public TextView commentTv;

    /**
     * Read from KEY_CONFIRM_REQUIRED in O, default false; the same value decides whether the
     * confirm button is visible.
     */
    public boolean confirmRequired;
    public boolean torchOn;
    /** Receives the scanned or typed code; set by CameraScanFragment.startCameraScanner. */
    public kotlin.jvm.functions.Function1 resultCallback;

    /**
     * Starts empty, never null. updateComment and updateConfirmButton only test whether it has any
     * characters, so an empty value disables confirm and falls back to the plain KEY_COMMENT text.
     */
    public String currentCode = "";

    /**
     * kotlin.Lazy computes the value on the first getValue and returns that same instance
     * afterwards, so every getArgumentBundle call reads one Bundle.
     */
    public final kotlin.Lazy arguments = kotlin.LazyKt.lazy(new FragmentValueProvider(21, this));
    /**
     * Handed to decodeContinuous in O, so decode results from the camera view arrive here
     * repeatedly rather than once.
     */
    public final ScanResultCallback barcodeCallback = new ScanResultCallback(25, this);

    /**
     * Inflates the scanner layout without attaching it to the parent and binds six view fields.
     * Each later access to these fields throws UninitializedPropertyAccessException if they are
     * still null, so this must run before O, I, K, updateComment and updateConfirmButton. The
     * keep-screen-on flag is only set when both an activity and its window exist.
     */
    @Override
    public final View C(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Window window;
        Activity activity = i();
        if (activity != null && (window = activity.getWindow()) != null) {
            // Keep the screen on while scanning
            window.addFlags(128);
        }

        View inflate = layoutInflater.inflate(R.layout.slp_fragment_zxing_scanner, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.toolbar = (MaterialToolbar) findViewById;
        View findViewById2 = inflate.findViewById(R.id.et_input);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.inputEt = (EditText) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.scanner_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.scannerView = (DecoratedBarcodeView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.iv_flash);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.flashBtn = (ImageView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.btn_confirm);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.confirmBtn = (Button) findViewById5;
        View findViewById6 = inflate.findViewById(R.id.tv_comment);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.commentTv = (TextView) findViewById6;
        return inflate;
    }

    /**
     * Clears the flag that C added, then hands over to the base. The clearing is skipped when no
     * activity or window is available.
     */
    @Override
    public final void E() {
        Window window;
        Activity activity = i();
        if (activity != null && (window = activity.getWindow()) != null) {
            window.clearFlags(128);
        }

        super.E();
    }

    /**
     * Pauses the camera after the base call; throws if C has not bound scannerView.
     */
    @Override
    public final void I() {
        super.I();
        DecoratedBarcodeView barcodeView = this.scannerView;
        if (barcodeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scannerView");
            throw null;
        }

        barcodeView.pause();
    }

    /**
     * Counterpart of I: restarts the camera after the base call, with the same scannerView
     * precondition.
     */
    @Override
    public final void K() {
        super.K();
        DecoratedBarcodeView barcodeView = this.scannerView;
        if (barcodeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scannerView");
            throw null;
        }

        barcodeView.resume();
    }

    /**
     * Wires the views bound in C in a fixed order: listeners, camera settings, decode callback and
     * formats, then the input field and confirm button from the argument bundle, then the initial
     * comment and button state. The camera is resumed last, so the camera settings made here are
     * already in place when it opens.
     */
    @Override
    public final void O(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Toolbar toolbarView = this.toolbar;
        if (toolbarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }

        // One listener class serves the navigation icon, the flash button and the confirm button,
        // told apart by the second argument 0, 1 or 2.
        toolbarView.setNavigationOnClickListener(new DialogClickListener3(this, 0));
        ImageView imageView = this.flashBtn;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flashBtn");
            throw null;
        }

        imageView.setOnClickListener(new DialogClickListener3(this, 1));
        DecoratedBarcodeView barcodeView = this.scannerView;
        if (barcodeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scannerView");
            throw null;
        }

        // Autofocus on, continuous focus off, camera id 0. These settings are applied when the
        // resume() at the end of O opens the camera.
        barcodeView.getCameraSettings().setAutoFocusEnabled(true);
        barcodeView.getCameraSettings().setContinuousFocusEnabled(false);
        barcodeView.getCameraSettings().setRequestedCameraId(0);
        barcodeView.decodeContinuous(this.barcodeCallback);
        View statusView = barcodeView.getStatusView();
        Intrinsics.checkNotNullExpressionValue(statusView, "getStatusView(...)");
        // 8 is View.GONE, so the library's prompt text is hidden and takes no space.
        statusView.setVisibility(8);
        barcodeView.setTorchListener(new TorchStateListener(this));
        // A null or empty array leaves the decoder factory unchanged, so the library's default
        // formats stay active.
        String[] stringArray = getArgumentBundle().getStringArray("KEY_FORMATS");
        if (stringArray != null) {
            if (stringArray.length == 0) {
                stringArray = null;
            }

            if (stringArray != null) {
                List list = new ArrayList();
                int length = stringArray.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }

                    String str = stringArray[index];
                    // Each entry must be non-null and the exact name of a SlpBarcodeFormat constant.
                    // valueOf throws IllegalArgumentException for any other string.
                    Intrinsics.checkNotNull(str);
                    // Map the app's scan format onto the decoder's format
                    BarcodeFormat barcodeFormat;
                    // The switch keys on the ordinal, so the mapping follows SlpBarcodeFormat's
                    // declaration order. Reordering or inserting constants there silently changes
                    // which decoder format is picked.
                    switch (SlpBarcodeFormat.valueOf(str).ordinal()) {
                        case 0:
                            barcodeFormat = BarcodeFormat.AZTEC;
                            break;
                        case 1:
                            barcodeFormat = BarcodeFormat.CODABAR;
                            break;
                        case 2:
                            barcodeFormat = BarcodeFormat.CODE_39;
                            break;
                        case 3:
                            barcodeFormat = BarcodeFormat.CODE_93;
                            break;
                        case 4:
                            barcodeFormat = BarcodeFormat.CODE_128;
                            break;
                        case 5:
                            barcodeFormat = BarcodeFormat.DATA_MATRIX;
                            break;
                        case 6:
                            barcodeFormat = BarcodeFormat.EAN_8;
                            break;
                        case 7:
                            barcodeFormat = BarcodeFormat.EAN_13;
                            break;
                        case 8:
                            barcodeFormat = BarcodeFormat.ITF;
                            break;
                        case 9:
                            barcodeFormat = BarcodeFormat.MAXICODE;
                            break;
                        case 10:
                            barcodeFormat = BarcodeFormat.PDF_417;
                            break;
                        case 11:
                            barcodeFormat = BarcodeFormat.QR_CODE;
                            break;
                        case 12:
                            barcodeFormat = BarcodeFormat.RSS_14;
                            break;
                        case 13:
                            barcodeFormat = BarcodeFormat.RSS_EXPANDED;
                            break;
                        case 14:
                            barcodeFormat = BarcodeFormat.UPC_A;
                            break;
                        case 15:
                            barcodeFormat = BarcodeFormat.UPC_E;
                            break;
                        case 16:
                            barcodeFormat = BarcodeFormat.UPC_EAN_EXTENSION;
                            break;
                        default:
                            barcodeFormat = null;
                            break;
                    }

                    // Entries whose ordinal is above 16 give null and are dropped. For example, an
                    // entry with ordinal 11 adds QR_CODE and one with ordinal 4 adds CODE_128.
                    // Duplicates stay in the list as given.
                    if (barcodeFormat != null) {
                        list.add(barcodeFormat);
                    }

                    index++;
                }

                // The factory is replaced only when at least one entry mapped; its decoders then
                // look only for the listed formats.
                if (!list.isEmpty()) {
                    DecoratedBarcodeView decoratedView = this.scannerView;
                    if (decoratedView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scannerView");
                        throw null;
                    }

                    decoratedView.setDecoderFactory(new com.journeyapps.barcodescanner.DefaultDecoderFactory(list));
                }
            }
        }

        // Defaults to true. 0 is View.VISIBLE and 8 is View.GONE, so false hides the manual input
        // field, while its hint, filters and listeners below are still configured.
        boolean inputEnabled = getArgumentBundle().getBoolean("KEY_INPUT_ENABLED", true);
        EditText editText = this.inputEt;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputEt");
            throw null;
        }

        editText.setVisibility(inputEnabled ? 0 : 8);
        Toolbar titleToolbar = this.toolbar;
        if (titleToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }

        // The toolbar title is blank while the input field is shown. Otherwise it is KEY_TITLE, or
        // the scanner_title string when that key is absent.
        if (inputEnabled) {
            titleToolbar.setTitle("");
        } else {
            String string = getArgumentBundle().getString("KEY_TITLE");
            if (string == null) {
                string = o(R.string.scanner_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            }

            titleToolbar.setTitle(string);
        }

        boolean required = getArgumentBundle().getBoolean("KEY_CONFIRM_REQUIRED", false);
        this.confirmRequired = required;
        Button button = this.confirmBtn;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmBtn");
            throw null;
        }

        // Hidden unless KEY_CONFIRM_REQUIRED is true; when visible, its enabled state comes from
        // updateConfirmButton.
        button.setVisibility(required ? 0 : 8);
        EditText editText2 = this.inputEt;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputEt");
            throw null;
        }

        // KEY_ET_HINT overrides the scanner_input_hint string resource.
        String string2 = getArgumentBundle().getString("KEY_ET_HINT");
        if (string2 == null) {
            string2 = o(R.string.scanner_input_hint);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        }

        editText2.setHint(string2);
        EditText editText3 = this.inputEt;
        if (editText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputEt");
            throw null;
        }

        // The default 2 is InputType.TYPE_CLASS_NUMBER.
        editText3.setInputType(getArgumentBundle().getInt("KEY_ET_INPUT_TYPE", 2));
        EditText editText4 = this.inputEt;
        if (editText4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputEt");
            throw null;
        }

        // Replaces every filter on the field with one LengthFilter. With no KEY_ET_MAX_LENGTH the
        // limit is 13 characters, and longer input is cut at that length.
        editText4.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(getArgumentBundle().getInt("KEY_ET_MAX_LENGTH", 13))});
        String string3 = getArgumentBundle().getString("KEY_DIGITS");
        // When KEY_DIGITS is present, only its characters can be typed. setKeyListener also
        // applies the listener's input type, so this step runs after setInputType and can override
        // KEY_ET_INPUT_TYPE.
        if (string3 != null) {
            EditText editText5 = this.inputEt;
            if (editText5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inputEt");
                throw null;
            }

            editText5.setKeyListener(DigitsKeyListener.getInstance(string3));
        }

        EditText editText6 = this.inputEt;
        if (editText6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputEt");
            throw null;
        }

        // The text and editor-action listeners are added only after the type, length and digit
        // rules are set.
        editText6.addTextChangedListener(new FieldTextWatcher(7, this));
        EditText editText7 = this.inputEt;
        if (editText7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputEt");
            throw null;
        }

        editText7.setOnEditorActionListener(new EditorActionListener(1, this));
        Button button2 = this.confirmBtn;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmBtn");
            throw null;
        }

        button2.setOnClickListener(new DialogClickListener3(this, 2));
        // Runs once before any code is entered. With currentCode empty, the comment shows
        // KEY_COMMENT and the confirm button starts disabled.
        updateComment();
        updateConfirmButton();
        DecoratedBarcodeView scanner = this.scannerView;
        if (scanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scannerView");
            throw null;
        }

        // Same resume() call that K makes.
        scanner.resume();
    }

    /**
     * Theme passed to the dialog built in f0.
     */
    @Override
    public final int e0() {
        return R.style.BottomSheetDialogTheme;
    }

    /**
     * Builds the dialog with the theme from e0 and applies KEY_HIDEABLE and KEY_CANCELLABLE, both
     * defaulting to true. A root view of the hosting activity is looked up and handed to
     * BottomSheetUtils.setupBehavior together with the hideable flag.
     */
    @Override
    public final Dialog f0(Bundle bundle) {
        // The bottom sheet dialog its base (BottomSheetDialogFragment) builds.
        Dialog onCreateDialog = new bc.o_2(k(), e0());
        bc.o_2 bottomSheetDialog = (bc.o_2) onCreateDialog;
        boolean hideable = getArgumentBundle().getBoolean("KEY_HIDEABLE", true);
        Activity activity = i();
        Window activityWindow = activity != null ? activity.getWindow() : null;
        View decorView = activityWindow != null ? activityWindow.getDecorView() : null;
        // Fall back through the candidate root views of the hosting activity
        if (decorView == null) {
            Object activity2 = i();
            // Only an SlpBaseMainActivity host offers getContentView; any other host skips to the
            // id lookups.
            SlpBaseMainActivity slpBaseMainActivity = activity2 instanceof SlpBaseMainActivity ? (SlpBaseMainActivity) activity2 : null;
            if (slpBaseMainActivity != null) {
                decorView = slpBaseMainActivity.getContentView();
            }
            if (decorView == null) {
                Activity activity3 = i();
                if (activity3 != null) {
                    // rootView is tried before root, and the first non-null match wins.
                    decorView = activity3.findViewById(R.id.rootView);
                }
                if (decorView == null) {
                    Activity activity4 = i();
                    if (activity4 != null) {
                        decorView = activity4.findViewById(R.id.root);
                    }
                    if (decorView == null) {
                        Activity activity5 = i();
                        Window window5 = activity5 != null ? activity5.getWindow() : null;
                        decorView = window5 != null ? window5.getDecorView() : null;
                    }
                }
            }
        }

        // With no activity every lookup yields null, and setupBehavior receives a null view.
        BottomSheetUtils.setupBehavior(bottomSheetDialog, hideable, decorView, 0, 12);
        // KEY_CANCELLABLE is stored in y0 and, when D0 already holds a dialog, applied to it right
        // away.
        this.y0 = getArgumentBundle().getBoolean("KEY_CANCELLABLE", true);
        Dialog dialog2 = this.D0;
        if (dialog2 != null) {
            dialog2.setCancelable(this.y0);
        }

        return onCreateDialog;
    }

    /**
     * Returns the lazily resolved argument Bundle; every configuration key in O and f0 is read
     * through it.
     */
    public final Bundle getArgumentBundle() {
        return (Bundle) this.arguments.getValue();
    }

    /**
     * With a non-empty code, the text is built by q8.j_2.t from KEY_COMMENT_PREFIX, the code and
     * KEY_COMMENT_SUFFIX, with each missing affix taken as an empty string. With no code, the text
     * is KEY_COMMENT, which is null when that key is absent.
     */
    public final void updateComment() {
        TextView textView = this.commentTv;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentTv");
            throw null;
        }

        String text;
        if (this.currentCode.length() > 0) {
            String prefix = getArgumentBundle().getString("KEY_COMMENT_PREFIX");
            String suffix = getArgumentBundle().getString("KEY_COMMENT_SUFFIX");
            text = q8.j_2.t(prefix == null ? "" : prefix, this.currentCode, suffix == null ? "" : suffix);
        } else {
            text = getArgumentBundle().getString("KEY_COMMENT");
        }
        textView.setText(text);
    }

    /**
     * Enables confirm only when currentCode has at least one character; visibility is set
     * separately in O. For example, "" disables the button and "4600" enables it.
     */
    public final void updateConfirmButton() {
        Button button = this.confirmBtn;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmBtn");
            throw null;
        }

        button.setEnabled(this.currentCode.length() > 0);
    }
}
