/*
 * Static helpers that screens call for dialogs, pickers, toasts, navigation guards, theme lookups,
 * time conversion and saving files or images. The only field is the hours array, which the time
 * spinner reads; no other state is shared between calls. Picker and dialog methods take callbacks
 * and invoke them from button listeners. In several methods an int defaults parameter is a bit
 * mask, and each set bit replaces its argument with a default (null, or false for isLong). All
 * toast variants end in the five-argument showToast, and the file-writing methods create the
 * target folder, fall back to a random UUID name and return the written path.
 */
package app.ui.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;



import apioptions.ClientOptionDefaults;
import apioptions.ClientOptions;
import apioptions.ClientSettings;

import app.draberel.LayoutUtilsKt;
import app.flow2.DialogClickListener;
import app.meeting.sync.TextTransformer;
import app.util.DelayedAction;

import callbacks.DefaultCallback;

import calls.ClientCall;

import support2.NullChecks;

import clientapi.ClientApis;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import components.CallBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import coroutines.BlockingRunner;

import dialogbuilder.DialogBuilder;

import dialogs.DialogParams;
import dialogs.ModalDialog;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import exif.ExifReader;
import exif.ExifValue;

import features.ApiFeature;

import androidx.fragment.app.FragmentManager;
import fragments.HostActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.UUID;
import java.util.WeakHashMap;

import listeners.CancelCallbackListener;

import helpers.PhoneFormatter;

import logging.LogProvider;
import logging.Logger;

import navigation.RouteController;
import navigation.RouteDirections;
import navigation.RouteEntry;

import ru.zalvevel.corpapp.R;

import sdkclient.SdkClient;
import sdkclient.SdkFeatures;

import services.ServiceApi;

import spans.EquipmentListItem;

import streams.FlowUtils;

import strings.StringJoin;

import app.text2.StringUtils;
import text.TextOps;


import viewcompat.InsetsSupport;
import viewcompat.ViewCompatCore;

public abstract class UiHelpers {
    /**
     * Twenty-four two-digit labels, so each entry's index equals the hour it shows. The time
     * spinner's hour wheel displays these and finds its start position by parsing them.
     */
    public static final String[] hours = {"00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};

    /**
     * Builds a two-wheel hour and minute picker inside a plain dialog. OK hands both wheels, their
     * label arrays and onTimeSelected to TimeSelectedListener, while Cancel runs a
     * DefaultCallback. Every entry of minutesValues must parse as an integer, or the search below
     * throws NumberFormatException.
     */
    public static void showTimeSpinnerDialog(HostActivity activity, LocalTime initialTime, String[] minutesValues, Function1 onTimeSelected) {
        DefaultCallback onCancel = new DefaultCallback(5);
        NullChecks.checkNotNullParameter(minutesValues, "minutesValues");
        LinearLayout layout = new LinearLayout(activity);
        int minuteIndex = 0;
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(17);
        NumberPicker hourPicker = new NumberPicker(activity);
        hourPicker.setMinValue(0);
        String[] hourValues = hours;
        hourPicker.setMaxValue(hourValues.length - 1);
        hourPicker.setDisplayedValues(hourValues);
        int length = hourValues.length;
        int hourIndex = 0;
        // Linear search for the label whose numeric value equals the start hour. With these labels
        // any valid hour matches, so 14:30 stops at index 14.
        while (true) {
            if (hourIndex >= length) {
                hourIndex = -1;
                break;
            } else if (Integer.parseInt(hourValues[hourIndex]) == initialTime.getHour()) {
                break;
            } else {
                hourIndex++;
            }
        }
        hourPicker.setValue(hourIndex);
        hourPicker.setWrapSelectorWheel(true);
        layout.addView(hourPicker);
        NumberPicker minutePicker = new NumberPicker(activity);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(minutesValues.length - 1);
        minutePicker.setDisplayedValues(minutesValues);
        int minutesLength = minutesValues.length;
        // Same search over the caller's minute labels. With {"00","15","30","45"} and a start of
        // 14:30 it stops at index 2; a minute absent from the list ends the loop at -1.
        while (true) {
            if (minuteIndex >= minutesLength) {
                minuteIndex = -1;
                break;
            } else if (Integer.parseInt(minutesValues[minuteIndex]) == initialTime.getMinute()) {
                break;
            } else {
                minuteIndex++;
            }
        }
        minutePicker.setValue(minuteIndex);
        minutePicker.setWrapSelectorWheel(true);
        layout.addView(minutePicker);
        // DialogParams is filled in directly: the title comes from select_time and the row of
        // wheels becomes the dialog's content view.
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        DialogParams params = (DialogParams) dialogBuilder.params;
        params.title = params.context.getText(R.string.select_time);
        params.view = layout;
        dialogBuilder.setPositiveButton(R.string.ok, new TimeSelectedListener(hourValues, hourPicker, minutesValues, minutePicker, onTimeSelected));
        dialogBuilder.setNegativeButton(R.string.cancel, new DialogClickListener(6, onCancel));
        dialogBuilder.create().show();
    }

    /**
     * Creates an SdkClient with the default options, settings and ServiceApi, then builds one call
     * through CallBuilder and submits it with execute(1, ...). Nothing is returned to the caller.
     */
    public static void initSdkClient(Context context) {
        NullChecks.checkNotNullParameter(context, "<this>");
        ClientOptions options = ClientOptionDefaults.NO_OPTIONS;
        ClientSettings settings = ClientSettings.DEFAULT;
        ServiceApi api = ClientApis.API;
        SdkClient client = new SdkClient(context, api, options, settings);
        CallBuilder callBuilder = new CallBuilder(6);
        callBuilder.autoResolve = true;
        callBuilder.remoteCall = new ClientCall(client, "Example-store");
        callBuilder.features = new ApiFeature[]{SdkFeatures.FEATURE};
        callBuilder.methodKey = 1568;
        client.execute(1, callBuilder.build());
    }

    /**
     * Resolves a theme attribute through a one-element styled-attributes array, so index 0 is
     * always attr. When the theme doesn't supply attr as a color, getColor returns the given
     * default.
     */
    public static final int resolveThemeColor(Context context, int attr) {
        NullChecks.checkNotNullParameter(context, "<this>");
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(new int[]{attr});
        NullChecks.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
        int color = typedArrayObtainStyledAttributes.getColor(0, -16777216);
        // The TypedArray is recycled only after the color has been read, because it must not be
        // read once recycled.
        typedArrayObtainStyledAttributes.recycle();
        return color;
    }

    /**
     * Uses the view's own context, so any theme the view was inflated with applies to the lookup.
     */
    public static final int resolveViewThemeColor(View view, int attr) {
        NullChecks.checkNotNullParameter(view, "<this>");
        Context context = view.getContext();
        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
        return resolveThemeColor(context, attr);
    }

    /**
     * Reads millis as milliseconds since the epoch and returns the wall-clock time in zoneId, so
     * the same millis give different results in different zones.
     */
    public static final LocalDateTime toLocalDateTimeInZone(long millis, ZoneId zoneId) {
        LocalDateTime localDateTimeOfInstant = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), zoneId);
        NullChecks.checkNotNullExpressionValue(localDateTimeOfInstant, "ofInstant(...)");
        return localDateTimeOfInstant;
    }

    /**
     * Reads the device's default zone on every call, so a zone change on the device changes later
     * results.
     */
    public static LocalDateTime toLocalDateTime(long millis) {
        ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
        NullChecks.checkNotNullExpressionValue(zoneIdSystemDefault, "systemDefault(...)");
        return toLocalDateTimeInZone(millis, zoneIdSystemDefault);
    }

    /**
     * Keeps the offset in force at that instant in the default zone, so values on either side of a
     * daylight-saving switch can carry different offsets.
     */
    public static OffsetDateTime toOffsetDateTime(long millis) {
        ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
        NullChecks.checkNotNullExpressionValue(zoneIdSystemDefault, "systemDefault(...)");
        OffsetDateTime offsetDateTimeOfInstant = OffsetDateTime.ofInstant(Instant.ofEpochMilli(millis), zoneIdSystemDefault);
        NullChecks.checkNotNullExpressionValue(offsetDateTimeOfInstant, "ofInstant(...)");
        return offsetDateTimeOfInstant;
    }

    /**
     * Writes the whole stream to directory/fileName and returns the file's path; a null fileName
     * becomes a random UUID string. The results of mkdirs and createNewFile are not checked, and
     * an existing file of that name is overwritten because FileOutputStream truncates it.
     */
    public static final String copyStreamToFile(InputStream inputStream, File directory, String fileName) throws IOException {
        NullChecks.checkNotNullParameter(inputStream, "<this>");
        directory.mkdirs();
        if (fileName == null) {
            fileName = UUID.randomUUID().toString();
            NullChecks.checkNotNullExpressionValue(fileName, "toString(...)");
        }
        File file = new File(directory, fileName);
        file.createNewFile();
        // Two nested handlers. A failure while copying is passed to a_2.i with the output stream
        // and rethrown, then caught here and passed again with the input stream before it leaves
        // the method.
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                FlowUtils.copy(inputStream, fileOutputStream);
            } catch (Throwable copyError) {
                io.sentry.config.a_2.i(fileOutputStream, copyError);
                throw copyError;
            }
            fileOutputStream.close();
        } catch (Throwable error) {
            io.sentry.config.a_2.i(inputStream, error);
            throw error;
        }
        // After a successful copy the method closes inputStream itself, so callers must not reuse
        // it.
        inputStream.close();
        String path = file.getPath();
        NullChecks.checkNotNullExpressionValue(path, "getPath(...)");
        return path;
    }

    /**
     * Turns the first occurrence of linkText in the view's current text into a clickable span that
     * runs onClick, with optional color and typeface. Bit 8 of defaults drops the typeface. If
     * linkText does not occur, the text view is left untouched.
     */
    public static void linkifyText(TextView textView, String linkText, Integer linkColor, Typeface typeface, kotlin.jvm.functions.Function0 onClick, int defaults) {
        if ((defaults & 8) != 0) {
            typeface = null;
        }
        CharSequence text = textView.getText();
        NullChecks.checkNotNullExpressionValue(text, "getText(...)");
        if (StringUtils.contains(text, linkText, false)) {
            CharSequence text2 = textView.getText();
            NullChecks.checkNotNullExpressionValue(text2, "getText(...)");
            // With the text "Agree to terms" and linkText "terms", start is 9 and end is 14, so
            // exactly that word is covered.
            int start = StringUtils.indexOf(text2, linkText, 0, false, 6);
            int end = linkText.length() + start;
            // SpannableString copies any spans already on the view's text, so existing styling is
            // kept alongside the new link.
            SpannableString spannableString = new SpannableString(textView.getText());
            spannableString.setSpan(new LinkSpan(onClick, linkColor, textView), start, end, 33);
            if (typeface != null) {
                spannableString.setSpan(new EquipmentListItem(typeface), start, end, 33);
            }
            textView.setText(spannableString, TextView.BufferType.SPANNABLE);
            // Without LinkMovementMethod the view ignores taps on clickable spans, and the link
            // would not respond.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Installs an InsetsListener built for view onto content, which falls back to view itself. The
     * view that receives the insets and the one the listener works on can therefore differ.
     */
    public static final void setupInsetsListener(View view, View content) {
        if (content == null) {
            content = view;
        }
        InsetsListener insetsListener = new InsetsListener(view, 0);
        // Ensures the view compat class is initialised before the listener is set.
        WeakHashMap viewMap = ViewCompatCore.viewMap;
        InsetsSupport.setApplyInsetsListener(content, insetsListener);
        // Asks for a fresh insets pass, so the listener runs now instead of waiting for the next
        // layout change.
        content.requestApplyInsets();
    }

    public static final int getColorFromRes(View view, int colorRes) {
        NullChecks.checkNotNullParameter(view, "<this>");
        Context context = view.getContext();
        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
        // Context.getColor resolves the color against the context's current theme.
        return context.getColor(colorRes);
    }

    /**
     * Returns the dialog built from dialog_progress without showing it. params.cancelable is
     * cleared, so the caller must show the dialog and later dismiss it.
     */
    public static final ModalDialog createProgressDialog(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "<this>");
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        View progressView = View.inflate(activity, R.layout.dialog_progress, null);
        DialogParams params = (DialogParams) dialogBuilder.params;
        params.view = progressView;
        params.cancelable = false;
        return dialogBuilder.create();
    }

    /**
     * Returns a BitmapDrawable's own bitmap, and draws vector drawables onto a new ARGB_8888
     * bitmap at their intrinsic size. Any other type, or a missing drawable, ends in
     * IllegalArgumentException naming the class when there is one.
     */
    public static final Bitmap drawableToBitmap(Context context, int drawableRes) {
        Drawable drawable;
        Drawable drawable2 = context.getDrawable(drawableRes);
        if (drawable2 instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable2).getBitmap();
            NullChecks.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
            return bitmap;
        }
        if (drawable2 instanceof VectorDrawableCompat) {
            drawable = (VectorDrawableCompat) drawable2;
            // A vector with an intrinsic width or height of 0 or less makes createBitmap throw.
            Bitmap bitmap2 = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            NullChecks.checkNotNullExpressionValue(bitmap2, "createBitmap(...)");
            Canvas canvas = new Canvas(bitmap2);
            // Bounds are set to the whole canvas so the vector fills the bitmap; with empty bounds
            // nothing would be drawn.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap2;
        }
        // The platform VectorDrawable is checked after the compat type and drawn the same way.
        if (drawable2 instanceof VectorDrawable) {
            drawable = (VectorDrawable) drawable2;
            Bitmap bitmap22 = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            NullChecks.checkNotNullExpressionValue(bitmap22, "createBitmap(...)");
            Canvas canvas2 = new Canvas(bitmap22);
            drawable.setBounds(0, 0, canvas2.getWidth(), canvas2.getHeight());
            drawable.draw(canvas2);
            return bitmap22;
        }
        throw new IllegalArgumentException(StringJoin.concat("Unsupported drawable type ", drawable2 != null ? drawable2.getClass().getName() : null));
    }

    public static final LayoutInflater getLayoutInflater(View view) {
        NullChecks.checkNotNullParameter(view, "<this>");
        Context context = view.getContext();
        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
        // Built from the view's context, so inflated layouts use that context's theme.
        return LayoutInflater.from(context);
    }

    public static final String getStringFormatted(View view, int stringRes, Object... args) {
        NullChecks.checkNotNullParameter(view, "<this>");
        // Formats the string resource with args through the view's context; a copy of args is
        // passed on as the varargs array.
        String string = view.getContext().getString(stringRes, Arrays.copyOf(args, args.length));
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Loads an image from a content URI (any path starting with "content") or from a file path. It
     * shrinks the image so the longer side is at most maxSize, turns it upright from its EXIF
     * orientation, saves it as JPEG at quality 75 in imagesFolder and returns the path. Every
     * failure, including a checked IOException, is rethrown unchanged through sneakyThrow.
     */
    public static final String compressAndSaveImage(Context context, String imagePath, int maxSize, File imagesFolder, String fileName) {
        try {
            int orientation = 0;
            boolean isContentUri = TextOps.startsWith(imagePath, "content", false);
            InputStream inputStream;
            if (isContentUri) {
                inputStream = context.getContentResolver().openInputStream(Uri.parse(imagePath));
                NullChecks.checkNotNull(inputStream);
            } else {
                inputStream = new FileInputStream(imagePath);
            }
            // decodeStream returns null for data it cannot decode; the getWidth call below then
            // throws, and the error leaves through the outer catch.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            float scale;
            // The limiting side sets the scale. 4000x3000 with maxSize 1000 gives 0.25 and a
            // 1000x750 result. 3000x4000 falls to the height branch, also 0.25. 800x600 keeps
            // scale 1 and is not resized.
            if (bitmap.getWidth() > bitmap.getHeight() && bitmap.getWidth() > maxSize) {
                scale = (float) maxSize / bitmap.getWidth();
            } else if (bitmap.getHeight() <= maxSize) {
                scale = 1.0F;
            } else {
                scale = (float) maxSize / bitmap.getHeight();
            }
            Bitmap result;
            if (scale < 1.0F) {
                // The original is recycled only when a scaled copy replaces it; at scale 1 the
                // same bitmap moves on as result.
                result = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
                NullChecks.checkNotNullExpressionValue(result, "createScaledBitmap(...)");
                bitmap.recycle();
            } else {
                result = bitmap;
            }
            // Reading the flag makes sure the reader class is initialised first.
            boolean verbose = ExifReader.verbose;
            ExifReader exifReader;
            // Decoding has consumed and closed the first stream, so EXIF is read from a second
            // stream opened on the same URI.
            if (isContentUri) {
                InputStream exifStream = context.getContentResolver().openInputStream(Uri.parse(imagePath));
                NullChecks.checkNotNull(exifStream);
                try {
                    exifReader = new ExifReader(exifStream);
                } finally {
                    exifStream.close();
                }
            } else {
                exifReader = new ExifReader(imagePath);
            }
            ExifValue orientationValue = exifReader.getAttribute("Orientation");
            // A missing tag, or a value that cannot be read as an integer, leaves orientation at
            // 0, which means no rotation below.
            if (orientationValue != null) {
                try {
                    orientation = orientationValue.getIntValue(exifReader.byteOrder);
                } catch (NumberFormatException ignored) {
                }
            }
            // EXIF orientation 3, 6 and 8 mean a turn by 180, 90 and 270 degrees.
            Matrix matrix;
            // Any other orientation value, including the mirrored ones, leaves the image as it is.
            if (orientation == 3) {
                matrix = new Matrix();
                matrix.postRotate(180.0F);
            } else if (orientation == 6) {
                matrix = new Matrix();
                matrix.postRotate(90.0F);
            } else if (orientation == 8) {
                matrix = new Matrix();
                matrix.postRotate(270.0F);
            } else {
                matrix = null;
            }
            if (matrix != null) {
                // Rotation happens after scaling, so a turn of 90 or 270 degrees swaps the scaled
                // sides: 1000x750 becomes 750x1000.
                Bitmap rotated = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
                NullChecks.checkNotNullExpressionValue(rotated, "createBitmap(...)");
                result.recycle();
                result = rotated;
            }
            imagesFolder.mkdirs();
            // Without a fileName, the file is named handled_photo_ plus a random UUID, with no
            // extension added.
            String name = fileName == null ? "handled_photo_" + UUID.randomUUID() : fileName;
            File file = new File(imagesFolder, name);
            file.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                result.compress(Bitmap.CompressFormat.JPEG, 75, outputStream);
            } finally {
                outputStream.close();
            }
            // The final bitmap is recycled once compressed; the caller gets only the path.
            result.recycle();
            String path = file.getPath();
            NullChecks.checkNotNullExpressionValue(path, "getPath(...)");
            return path;
        } catch (Throwable error) {
            // Because sneakyThrow is declared to return a RuntimeException, this line can be
            // written as a throw, which ends the method for flow analysis.
            throw sneakyThrow(error);
        }
    }

    public static final void postDelayedAction(View view, Function0 action) {
        NullChecks.checkNotNullParameter(view, "<this>");
        // Queues a DelayedAction on the view to run 300 ms later; postDelayed returns at once, so
        // the action never runs inside this call.
        view.postDelayed(new DelayedAction(6, view, action), 300L);
    }

    public static final View inflateView(int layoutRes, ViewGroup root) {
        NullChecks.checkNotNullParameter(root, "root");
        // root supplies the layout params, but the view is not attached to it, so the caller adds
        // it.
        View viewInflate = LayoutInflater.from(root.getContext()).inflate(layoutRes, root, false);
        NullChecks.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return viewInflate;
    }

    public static final boolean isSameDay(ZonedDateTime zonedDateTime, ZonedDateTime other) {
        // Compares year and day-of-year as each value reads in its own zone, with no conversion.
        // 23:30 at UTC and 01:30 the next day at +02:00 are the same instant, yet they count as
        // different days here.
        return zonedDateTime.getYear() == other.getYear() && zonedDateTime.getDayOfYear() == other.getDayOfYear();
    }

    /**
     * Logs the view's id entry name followed by " clicked" under tag, so btn_save gives "btn_save
     * clicked". The view needs a resource id: getResourceEntryName throws
     * Resources.NotFoundException for a view without one.
     */
    public static final void logViewClick(View view, String tag) {
        NullChecks.checkNotNullParameter(view, "<this>");
        NullChecks.checkNotNullParameter(tag, "tag");
        Logger logger = LogProvider.logger;
        logger.tag(tag);
        logger.log(LayoutUtilsKt.concat2(view.getResources().getResourceEntryName(view.getId()), " clicked"));
    }

    /**
     * The name most screens call logViewClick by.
     */
    public static final void logClick(View view, String tag) {
        logViewClick(view, tag);
    }

    /**
     * Navigates to targetId only while the destination of the last back-stack entry is currentId.
     * With an empty back stack, or any other destination on top, the call does nothing.
     */
    public static final void popIfMatches(RouteController controller, int targetId, int currentId) {
        NullChecks.checkNotNullParameter(controller, "<this>");
        RouteEntry entry = controller.backStack.peekLast();
        if (entry == null || entry.destination.id != currentId) {
            return;
        }
        controller.navigate(targetId, null, null);
    }

    /**
     * Same guard as popIfMatches, but the action id and the argument bundle both come from
     * directions.
     */
    public static final void popWithArgsIfMatches(RouteController controller, RouteDirections directions, int currentId) {
        NullChecks.checkNotNullParameter(controller, "<this>");
        RouteEntry entry = controller.backStack.peekLast();
        if (entry == null || entry.destination.id != currentId) {
            return;
        }
        controller.navigate(directions.getActionId(), directions.getArguments(), null);
    }

    /**
     * Opens the system details screen for this app's package. Starting an activity from a context
     * that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, which is not set here, so an Activity
     * context is expected.
     */
    public static final void openAppSettings(Context context) {
        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + context.getPackageName())));
    }

    /**
     * Opens the dialer prefilled with "tel:+" and the normalized number; the user still places the
     * call. A normalized number holding exactly one comma has it tripled, so 123,45 becomes
     * 123,,,45. With no comma or several commas the text is left as it is.
     */
    public static final void dialPhone(Activity activity, String phone) {
        NullChecks.checkNotNullParameter(phone, "phone");
        String normalizedPhone = PhoneFormatter.normalize(phone);
        int count = 0;
        for (int index = 0; index < normalizedPhone.length(); index++) {
            if (normalizedPhone.charAt(index) == ',') {
                count++;
            }
        }
        if (count == 1) {
            normalizedPhone = TextOps.replace(normalizedPhone, ",", ",,,");
        }
        Uri data = Uri.parse("tel:+".concat(normalizedPhone));
        Intent intent = new Intent("android.intent.action.DIAL", data);
        try {
            activity.startActivity(intent);
        } catch (Throwable error) {
            String message = error.getMessage();
            // If starting the dialer fails, for example because no app handles the intent, a toast
            // shows the exception's message or OpenPhoneAppError. defaults 6 has bit 2 set (6 & 2
            // = 2), which forces the short duration.
            showErrorToast(activity, message == null ? "OpenPhoneAppError" : message, false, 6);
        }
    }

    public static void launchPopupAnimation(BottomSheetDialog dialog, View targetView, int offset) {
        // The _19sdp dimension is converted to whole pixels for the current display before it is
        // passed on with targetView and offset.
        int dimensionPixelSize = dialog.getContext().getResources().getDimensionPixelSize(R.dimen._19sdp);
        // The sheet is sized and shaped on the dialog's lifecycle scope once it is created.
        ru.zalvevel.slp.core.util.BottomSheetDialogExtKt.setFullHeight(dialog, true, targetView, offset, dimensionPixelSize);
    }

    /**
     * Toggles errorView's visibility and swaps the field between the error and normal bordered
     * backgrounds, so calling it with false clears an earlier error.
     */
    public static void showFieldError(TextView view, TextView errorView, boolean hasError) {
        NullChecks.checkNotNullParameter(view, "<this>");
        NullChecks.checkNotNullParameter(errorView, "errorView");
        errorView.setVisibility(hasError ? 0 : 8);
        view.setBackgroundResource(hasError ? R.drawable.bg_bordered_et_error : R.drawable.bg_bordered_et);
    }

    /**
     * Shows a modal Material date picker opened on initialDate; bits 2 and 4 of defaults drop
     * title and constraints. The confirmed selection reaches onDateSelected through ListenerHolder
     * and TextTransformer, and cancelling runs a DefaultCallback.
     */
    public static void showDatePickerDialog(FragmentManager fragments, LocalDate initialDate, String title,
            CalendarConstraints constraints, Function1 onDateSelected, int defaults) {
        if ((defaults & 2) != 0) {
            title = null;
        }
        if ((defaults & 4) != 0) {
            constraints = null;
        }
        DefaultCallback onCancel = new DefaultCallback(5);
        // The picker keeps selections as UTC milliseconds, so the date is taken at midnight UTC.
        // Local midnight in a zone ahead of UTC would fall on the previous UTC day and open the
        // picker one day early.
        long selection = initialDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker().setSelection(selection);
        // A custom title is shown as given; otherwise the picker shows select_date.
        if (title != null) {
            builder.setTitleText(title);
        } else {
            builder.setTitleText(R.string.select_date);
        }
        // The builder opens on the selected month when it lies within the constraints' bounds.
        if (constraints != null) {
            builder.setCalendarConstraints(constraints);
        }
        MaterialDatePicker<Long> picker = builder.build();
        // Turns off cancel by back press or outside tap.
        picker.setCancelable(false);
        TextTransformer transformer = new TextTransformer(onDateSelected::invoke, 3);
        picker.addOnPositiveButtonClickListener(new ListenerHolder(transformer));
        picker.addOnCancelListener(new CancelCallbackListener(3, onCancel));
        picker.show(fragments, "DatePicker");
    }

    public static void showSuccessToast(Context context, String msg, boolean isLong, int defaults) {
        // Green toast with the on-secondary text color; bit 2 of defaults forces the short
        // duration.
        showToast(context, msg, (defaults & 2) != 0 ? false : isLong, R.drawable.bg_toast_green, R.color.slp_color_on_secondary);
    }

    /**
     * Formats the resource with args and shows it as a red toast, always short; this variant has
     * no long option.
     */
    public static void showErrorToastRes(Context context, int stringRes, Object[] args) {
        String string = context.getString(stringRes, Arrays.copyOf(args, args.length));
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        showToast(context, string, false, R.drawable.bg_toast_red, R.color.slp_color_on_secondary);
    }

    /**
     * Red toast for a ready-made message. msg must not be null, and bit 2 of defaults forces the
     * short duration.
     */
    public static void showErrorToast(Context context, String msg, boolean isLong, int defaults) {
        boolean longDuration = (defaults & 2) != 0 ? false : isLong;
        NullChecks.checkNotNullParameter(msg, "msg");
        showToast(context, msg, longDuration, R.drawable.bg_toast_red, R.color.slp_color_on_secondary);
    }

    /** Navigates by actionId only while currentId is the current destination (AppUtilsKt.popToIfCurrent). */
    public static void navigateSafe(x5.y_2 navController, int actionId, int currentId) {
        app.util2.AppUtilsKt.popToIfCurrent(navController, actionId, currentId);
    }

    /**
     * Calls navController.a with directions.b() and directions.a() only when navController.b.f()
     * returns a non-null value whose b.a equals currentId; otherwise it does nothing.
     */
    public static void navigateSafe(x5.y_2 navController, x5.v_2 directions, int currentId) {
        x5.u_2 current = navController.b.f();
        if (current != null && current.b.a == currentId) {
            navController.a(directions.b(), directions.a(), null);
        }
    }

    /**
     * Posts a com.google.android.material.datepicker.f, built from the view and a DefaultCallback,
     * to run on the view after 300 ms.
     */
    public static final void postDelayedDefault(View view) {
        DefaultCallback callback = new DefaultCallback(5);
        view.postDelayed(new com.google.android.material.datepicker.f(view, callback), 300L);
    }

    /**
     * Shows a modal 24-hour Material time picker opened on the given time. A caller's title is
     * shown as text; without one the picker uses select_time. Confirming passes the picked time to
     * onTimeSelected, and only the negative button is wired to onCancel.
     */
    public static void showTimePickerDialog(FragmentManager fragments, LocalTime time, String title, Function1 onTimeSelected, int defaults) {
        String titleText = null;
        // Bit 2 means no title was passed.
        if ((defaults & 2) != 0) {
            title = null;
        }
        DefaultCallback onCancel = new DefaultCallback(5);
        int titleRes;
        // titleRes stays 0 when a text title exists, because it is read only in the else branch
        // below.
        if (title != null) {
            titleText = title;
            titleRes = 0;
        } else {
            titleRes = R.string.select_time;
        }
        // A 24-hour clock opened on the given hour and minute, in clock input mode.
        MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(time.getHour())
                .setMinute(time.getMinute())
                .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK);
        if (titleText != null) {
            builder.setTitleText(titleText);
        } else {
            builder.setTitleText(titleRes);
        }
        MaterialTimePicker picker = builder.build();
        // The picked hour and minute reach the callback as a LocalTime with zero seconds.
        picker.addOnPositiveButtonClickListener(view -> onTimeSelected.invoke(LocalTime.of(picker.getHour(), picker.getMinute())));
        CallbackListener cancelListener = new CallbackListener(0, onCancel);
        picker.addOnNegativeButtonClickListener(cancelListener);
        picker.show(fragments, "TimePicker");
    }

    /**
     * With no background this shows the system's standard toast. With one, slp_custom_toast
     * replaces the toast view, takes the background and carries msg in tv_message. textColor
     * applies only inside that custom layout and is ignored when background is null.
     */
    public static final void showToast(Context context, String msg, boolean isLong, Integer background, Integer textColor) {
        NullChecks.checkNotNullParameter(msg, "msg");
        Toast toastMakeText = Toast.makeText(context, msg, isLong ? 1 : 0);
        if (background != null) {
            View viewInflate = View.inflate(context, R.layout.slp_custom_toast, null);
            toastMakeText.setView(viewInflate);
            viewInflate.setBackgroundResource(background.intValue());
            TextView textView = (TextView) viewInflate.findViewById(R.id.tv_message);
            textView.setText(msg);
            if (textColor != null) {
                textView.setTextColor(context.getColor(textColor.intValue()));
            }
        }
        toastMakeText.show();
    }

    public static void showPlainToast(Context context, String msg, boolean isLong, int defaults) {
        // Plain system toast with no custom view; bit 2 of defaults forces the short duration.
        showToast(context, msg, (defaults & 2) != 0 ? false : isLong, null, null);
    }

    /** showPlainToast under the name its other callers use. */
    public static void showToast(Context context, String msg, boolean isLong, int defaults) {
        showPlainToast(context, msg, isLong, defaults);
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time, and Java infers T as RuntimeException
        // at the call site. The original Throwable, checked or not, is therefore thrown as it is;
        // the return type exists only so callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
