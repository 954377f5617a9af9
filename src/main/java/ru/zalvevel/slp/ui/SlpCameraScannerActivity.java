/*
 * Runs a camera barcode scanner with an optional manual-entry field, shaping the screen from
 * intent extras read once in onCreate. onCreate binds the views, pads two spacer views for the
 * system bars, starts continuous decoding into barcodeCallback, and sets the entry field's title,
 * hint, input type, length limit and allowed digits. scannedCode is the shared state:
 * updateComment and updateConfirmButton both read it, and any edit to the entry field clears it
 * and refreshes both. finishWithResult ends the screen with a given code, which the Done key
 * supplies from the typed text. The camera is resumed in onCreate and onResume and paused in
 * onPause.
 */
package ru.zalvevel.slp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import scanning.ScanResultCallback;
import app.draberel.LayoutUtilsKt;
import app.flow2.ScannerClickListener;
import torch.TorchStateListener;

import h.h_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import ru.zalvevel.corpapp.R;

import java.util.ArrayList;
import java.util.List;

import support2.NullChecks;

/**
 * Экран сканирования кодов.
 *
 * Объём и набор отображаемых полей настраиваются через {@link android.content.Intent} extra.
 * Результат возвращается в extra {@code CODE_SCANNER_RESULT} результирующего {@link android.content.Intent}.
 */

public class SlpCameraScannerActivity extends h_2
{
    public static final int DEFAULT_CODE = 0;

    public Button confirmBtn;
    public TextView commentTv;
    public DecoratedBarcodeView scannerView;
    public EditText inputEt;
    public ImageView flashBtn;
    public MaterialToolbar toolbar;
    public boolean flashOn;
    /**
     * Copied from KEY_CONFIRM_REQUIRED in onCreate, where the same value also decides whether the
     * confirm button is visible.
     */
    public boolean confirmRequired;
    public View rootView;
    public View spaceStatusBar;

    /**
     * Empty means no scanned code; updateComment and updateConfirmButton test only its length, so
     * it must never be null.
     */
    public String scannedCode = "";

    /**
     * Passed to decodeContinuous in onCreate, so it is called with decoded results for as long as
     * the scanner keeps decoding.
     */
    public final ScanResultCallback barcodeCallback = new ScanResultCallback(22, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slp_activity_scanner);
        Window window = getWindow();
        if (window != null) {
            // 128 is FLAG_KEEP_SCREEN_ON, which keeps the display awake while this window is
            // shown.
            window.addFlags(128);
        }
        View viewFindViewById = findViewById(R.id.rootView);
        NullChecks.checkNotNullExpression(viewFindViewById, "findViewById(...)");
        this.rootView = viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.space_status_bar);
        NullChecks.checkNotNullExpression(viewFindViewById2, "findViewById(...)");
        this.spaceStatusBar = viewFindViewById2;
        // The navigation bar spacer is kept only in this local, which the insets listener below
        // captures.
        View viewFindViewById3 = findViewById(R.id.space_nav_bar);
        NullChecks.checkNotNullExpression(viewFindViewById3, "findViewById(...)");
        View view = this.rootView;
        if (view != null) {
            View statusBar = this.spaceStatusBar;
            // Each throw null after a throwUninitialized call makes the branch end in an exception
            // either way, so later code can treat the field as set.
            if (statusBar == null) {
                NullChecks.throwUninitialized("spaceStatusBar");
                throw null;
            }
            // Padding is raised only while it is below the inset, by adding the inset to it.
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                Insets edges = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // For example, with top padding 0 and a 24 px status bar inset, the padding
                // becomes 24; a repeat pass with the same inset finds 24 not below 24 and leaves
                // it.
                if (statusBar.getPaddingTop() < edges.top) {
                    statusBar.setPadding(0, statusBar.getPaddingTop() + edges.top, 0, 0);
                }
                if (viewFindViewById3.getPaddingBottom() < edges.bottom) {
                    viewFindViewById3.setPadding(0, 0, 0, viewFindViewById3.getPaddingBottom() + edges.bottom);
                }
                return insets;
            });
            // Requests a pass right away so the listener pads the spacers for the current bars
            // instead of waiting for the next inset change.
            view.requestApplyInsets();
        } else {
            NullChecks.throwUninitialized("rootView");
            throw null;
        }

        View viewFindViewById4 = findViewById(R.id.toolbar);
        NullChecks.checkNotNullExpression(viewFindViewById4, "findViewById(...)");
        this.toolbar = (MaterialToolbar) viewFindViewById4;
        View viewFindViewById5 = findViewById(R.id.et_input);
        NullChecks.checkNotNullExpression(viewFindViewById5, "findViewById(...)");
        this.inputEt = (EditText) viewFindViewById5;
        View viewFindViewById6 = findViewById(R.id.scanner_view);
        NullChecks.checkNotNullExpression(viewFindViewById6, "findViewById(...)");
        this.scannerView = (DecoratedBarcodeView) viewFindViewById6;
        View viewFindViewById7 = findViewById(R.id.iv_flash);
        NullChecks.checkNotNullExpression(viewFindViewById7, "findViewById(...)");
        this.flashBtn = (ImageView) viewFindViewById7;
        View viewFindViewById8 = findViewById(R.id.btn_confirm);
        NullChecks.checkNotNullExpression(viewFindViewById8, "findViewById(...)");
        this.confirmBtn = (Button) viewFindViewById8;
        View viewFindViewById9 = findViewById(R.id.tv_comment);
        NullChecks.checkNotNullExpression(viewFindViewById9, "findViewById(...)");
        this.commentTv = (TextView) viewFindViewById9;

        MaterialToolbar materialToolbar = this.toolbar;
        if (materialToolbar == null) {
            NullChecks.throwUninitialized("toolbar");
            throw null;
        }
        // The navigation icon, flash button and confirm button all use ScannerClickListener, told
        // apart by the second argument 0, 1 and 2.
        materialToolbar.setNavigationOnClickListener(new ScannerClickListener(this, 0));

        ImageView imageView = this.flashBtn;
        if (imageView == null) {
            NullChecks.throwUninitialized("flashBtn");
            throw null;
        }
        imageView.setOnClickListener(new ScannerClickListener(this, 1));

        DecoratedBarcodeView decoratedBarcodeView = this.scannerView;
        if (decoratedBarcodeView == null) {
            NullChecks.throwUninitialized("scannerView");
            throw null;
        }
        // Camera settings are applied before decodeContinuous and before the resume at the end of
        // onCreate: autofocus on, continuous focus off and camera 0 requested.
        decoratedBarcodeView.getCameraSettings().setAutoFocusEnabled(true);
        DecoratedBarcodeView decoratedBarcodeView2 = this.scannerView;
        if (decoratedBarcodeView2 == null) {
            NullChecks.throwUninitialized("scannerView");
            throw null;
        }
        decoratedBarcodeView2.getCameraSettings().setContinuousFocusEnabled(false);
        DecoratedBarcodeView decoratedBarcodeView3 = this.scannerView;
        if (decoratedBarcodeView3 == null) {
            NullChecks.throwUninitialized("scannerView");
            throw null;
        }
        decoratedBarcodeView3.getCameraSettings().setRequestedCameraId(0);
        DecoratedBarcodeView decoratedBarcodeView4 = this.scannerView;
        if (decoratedBarcodeView4 == null) {
            NullChecks.throwUninitialized("scannerView");
            throw null;
        }
        decoratedBarcodeView4.decodeContinuous(this.barcodeCallback);
        DecoratedBarcodeView decoratedBarcodeView5 = this.scannerView;
        if (decoratedBarcodeView5 == null) {
            NullChecks.throwUninitialized("scannerView");
            throw null;
        }
        View statusView = decoratedBarcodeView5.getStatusView();
        NullChecks.checkNotNullExpression(statusView, "getStatusView(...)");
        // 8 is View.GONE, hiding the scanner's built-in status text so it takes no space.
        statusView.setVisibility(8);
        DecoratedBarcodeView decoratedBarcodeView6 = this.scannerView;
        if (decoratedBarcodeView6 == null) {
            NullChecks.throwUninitialized("scannerView");
            throw null;
        }
        decoratedBarcodeView6.setTorchListener(new TorchStateListener(28, this));

        ArrayList<String> arrayListStringArrayListExtra = getIntent().getStringArrayListExtra("KEY_FORMATS");
        // A missing or empty KEY_FORMATS list leaves the scanner's default decoder factory in
        // place.
        if (arrayListStringArrayListExtra != null) {
            List<String> strings = arrayListStringArrayListExtra.isEmpty()
                    ? null : arrayListStringArrayListExtra;
            if (strings != null) {
                DecoratedBarcodeView decoratedBarcodeView7 = this.scannerView;
                if (decoratedBarcodeView7 == null) {
                    NullChecks.throwUninitialized("scannerView");
                    throw null;
                }
                List<BarcodeFormat> formats = new ArrayList<>(strings.size());
                for (String format : strings) {
                    NullChecks.checkNotNull(format);
                    // Names must match BarcodeFormat constants exactly: QR_CODE works, while
                    // qr_code makes valueOf throw IllegalArgumentException and aborts onCreate.
                    formats.add(BarcodeFormat.valueOf(format));
                }
                decoratedBarcodeView7.setDecoderFactory(new DefaultDecoderFactory(formats));
            }
        }

        // Input defaults to shown; 0 is View.VISIBLE and 8 is View.GONE, as in the confirm button
        // visibility below.
        boolean booleanExtra = getIntent().getBooleanExtra("KEY_INPUT_ENABLED", true);
        EditText editText = this.inputEt;
        if (editText == null) {
            NullChecks.throwUninitialized("inputEt");
            throw null;
        }
        editText.setVisibility(booleanExtra ? 0 : 8);
        MaterialToolbar materialToolbar2 = this.toolbar;
        if (materialToolbar2 == null) {
            NullChecks.throwUninitialized("toolbar");
            throw null;
        }
        String title;
        // With the entry field shown the title is blank; only when it is hidden does KEY_TITLE
        // apply, falling back to scanner_title when absent.
        if (!booleanExtra) {
            title = getIntent().getStringExtra("KEY_TITLE");
            if (title == null) {
                title = getString(R.string.scanner_title);
                NullChecks.checkNotNullExpression(title, "getString(...)");
            }
        } else {
            title = "";
        }
        materialToolbar2.setTitle(title);
        // Confirm defaults to off, which hides the confirm button.
        boolean booleanExtra2 = getIntent().getBooleanExtra("KEY_CONFIRM_REQUIRED", false);
        this.confirmRequired = booleanExtra2;
        Button button = this.confirmBtn;
        if (button == null) {
            NullChecks.throwUninitialized("confirmBtn");
            throw null;
        }
        button.setVisibility(booleanExtra2 ? 0 : 8);
        EditText editText2 = this.inputEt;
        if (editText2 == null) {
            NullChecks.throwUninitialized("inputEt");
            throw null;
        }
        String stringExtra = getIntent().getStringExtra("KEY_ET_HINT");
        if (stringExtra == null) {
            stringExtra = getString(R.string.scanner_input_hint);
            NullChecks.checkNotNullExpression(stringExtra, "getString(...)");
        }
        editText2.setHint(stringExtra);
        EditText editText3 = this.inputEt;
        if (editText3 == null) {
            NullChecks.throwUninitialized("inputEt");
            throw null;
        }
        // The default 2 is InputType.TYPE_CLASS_NUMBER.
        editText3.setInputType(getIntent().getIntExtra("KEY_ET_INPUT_TYPE", 2));
        EditText editText4 = this.inputEt;
        if (editText4 == null) {
            NullChecks.throwUninitialized("inputEt");
            throw null;
        }
        // setFilters replaces any filters from the layout with one length limit, 13 characters
        // unless KEY_ET_MAX_LENGTH says otherwise.
        editText4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getIntent().getIntExtra("KEY_ET_MAX_LENGTH", 13))});
        String stringExtra2 = getIntent().getStringExtra("KEY_DIGITS");
        if (stringExtra2 != null) {
            EditText editText5 = this.inputEt;
            if (editText5 == null) {
                NullChecks.throwUninitialized("inputEt");
                throw null;
            }
            // setKeyListener takes its input type from the listener, so when KEY_DIGITS is given
            // the field accepts only those characters and the input type set above is overridden.
            editText5.setKeyListener(DigitsKeyListener.getInstance(stringExtra2));
        }
        EditText editText6 = this.inputEt;
        if (editText6 == null) {
            NullChecks.throwUninitialized("inputEt");
            throw null;
        }
        editText6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit drops a previously scanned code, so the comment falls back to
                // KEY_COMMENT and the confirm button is disabled; the refresh runs only when there
                // was a code to drop.
                if (scannedCode.length() > 0) {
                    scannedCode = "";
                    updateComment();
                    updateConfirmButton();
                }
            }
        });
        EditText editText7 = this.inputEt;
        if (editText7 == null) {
            NullChecks.throwUninitialized("inputEt");
            throw null;
        }
        // Only the Done action submits the typed text, and the action is reported as not handled.
        editText7.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The typed text is returned as is, even when empty, without consulting
                // scannedCode.
                finishWithResult(inputEt.getText().toString());
            }
            return false;
        });
        Button button2 = this.confirmBtn;
        if (button2 == null) {
            NullChecks.throwUninitialized("confirmBtn");
            throw null;
        }
        button2.setOnClickListener(new ScannerClickListener(this, 2));

        // Sets the initial state from the still empty scannedCode: the comment comes from
        // KEY_COMMENT and the confirm button is disabled.
        updateComment();
        updateConfirmButton();

        // This is the same call onResume makes. onPause makes the matching pause() call.
        DecoratedBarcodeView decoratedBarcodeView8 = this.scannerView;
        if (decoratedBarcodeView8 != null) {
            decoratedBarcodeView8.resume();
        } else {
            NullChecks.throwUninitialized("scannerView");
            throw null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        DecoratedBarcodeView decoratedBarcodeView = this.scannerView;
        if (decoratedBarcodeView != null) {
            // Pausing the scanner releases the camera while the screen is not in the foreground;
            // onResume resumes it.
            decoratedBarcodeView.pause();
        } else {
            NullChecks.throwUninitialized("scannerView");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        DecoratedBarcodeView decoratedBarcodeView = this.scannerView;
        if (decoratedBarcodeView != null) {
            decoratedBarcodeView.resume();
        } else {
            NullChecks.throwUninitialized("scannerView");
            throw null;
        }
    }

    public final void finishWithResult(String scannedCode) {
        // -1 is Activity.RESULT_OK. The parameter hides the field of the same name, so the value
        // passed in is returned, not necessarily the field.
        setResult(-1, new Intent().putExtra("CODE_SCANNER_RESULT", scannedCode));
        finish();
    }

    public final void updateComment() {
        TextView textView = this.commentTv;
        if (textView == null) {
            NullChecks.throwUninitialized("commentTv");
            throw null;
        }
        // With a scanned code, the text is the KEY_COMMENT_PREFIX, the code and the
        // KEY_COMMENT_SUFFIX joined by concat3 in that order, with each missing extra taken as
        // empty.
        if (this.scannedCode.length() > 0) {
            String stringExtra = getIntent().getStringExtra("KEY_COMMENT_PREFIX");
            if (stringExtra == null) {
                stringExtra = "";
            }
            String stringExtra2 = getIntent().getStringExtra("KEY_COMMENT_SUFFIX");
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            textView.setText(LayoutUtilsKt.concat3(stringExtra, this.scannedCode, stringExtra2));
            return;
        }
        // Without a scanned code the plain KEY_COMMENT extra is shown, which is null when the
        // extra is absent.
        textView.setText(getIntent().getStringExtra("KEY_COMMENT"));
    }

    public final void updateConfirmButton() {
        Button button = this.confirmBtn;
        if (button != null) {
            // Only a scanned code enables the button; typed text alone never does.
            button.setEnabled(this.scannedCode.length() > 0);
        } else {
            NullChecks.throwUninitialized("confirmBtn");
            throw null;
        }
    }
}
