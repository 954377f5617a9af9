/*
 * Draws the body of the update-progress dialog: a centered column with a status line, a Box built
 * with a 4dp value and a progress element fed by ProgressFraction. UpdateProgressDialog builds it
 * with the DownloadProgress plus progress and total already scaled by 0.001, so this class only
 * formats and lays them out. A null DownloadProgress switches the text to the update_connect
 * string.
 */
package ru.zalvevel.corpapp.feature.apps;


import com.google.android.gms.internal.measurement.b4_2;

import kotlin.Unit;

import dimens.Dimensions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.ui3.Arrangement;
import app.ui3.BoxLayoutHelper;
import app.ui3.ColumnMeasurePolicy;
import app.ui3.LayoutFactory;

import app.animation.ButtonSurface;
import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import app.animation.TextLabel;

import node.ComposeNodeFactories;
import node.ComposeNodeFactory;
import node.NodeUpdater;

import ru.zalvevel.corpapp.R;

import ru.zalvevel.slp.helper.DownloadProgress;

import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import ui.AlignmentDefaults;
import ui.ContentAlignment;
import ui.LayoutModifierHelper;
import ui.ModifierChain;

public final class UpdateProgressContent implements Function2 {
    public final DownloadProgress downloadProgress;
    /**
     * Already scaled and truncated by UpdateProgressDialog; it is 0 when the progress was null.
     */
    public final int progress;
    public final int total;

    public UpdateProgressContent(DownloadProgress downloadProgress, int i, int i2) {
        this.downloadProgress = downloadProgress;
        this.progress = i;
        this.total = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // The body is skipped only when bit 1 reads unchanged, bit 0 does not force recomposition
        // and the composer is skipping.
        if (((iIntValue & 3) != 2 || !composer.getSkipping())) {
            ColumnMeasurePolicy measurePolicy = LayoutFactory.columnMeasurePolicy(Arrangement.top, AlignmentDefaults.centerHorizontally, composer, 0);
            long jCompoundKeyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XOR of its two halves.
            int iB = (int) (jCompoundKeyHash ^ (jCompoundKeyHash >>> 32));
            CompositionLocalMap observableMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ContentAlignment contentAlignment = ContentAlignment.center;
            ModifierChain chainMaterializeModifier = LayoutModifierHelper.materialize(composer, contentAlignment);
            ComposeNodeFactory.factory.getClass();
            NodeUpdater constructor = ComposeNodeFactories.constructor;
            // The column node is created on first insertion and reused afterwards; endNode closes
            // it after its three children are emitted.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
            ComposeUpdater.set(composer, observableMapCurrentCompositionLocalMap, ComposeNodeFactories.setDensity);
            ComposeUpdater.setInt(composer, iB, ComposeNodeFactories.setLayoutDirection);
            ComposeUpdater.init(composer, ComposeNodeFactories.setViewConfiguration);
            ComposeUpdater.set(composer, chainMaterializeModifier, ComposeNodeFactories.setModifier);
            DownloadProgress downloadProgress = this.downloadProgress;
            int progress = this.progress;
            int total = this.total;
            String strStringResource;
            // The two text branches use distinct replace-group keys, so switching between them
            // swaps the group instead of reusing its slots.
            if (downloadProgress != null) {
                composer.startReplaceGroup(1388622609);
                // update_progress is formatted with progress first and total second; a progress of
                // 5000 out of 15000 gives 5 and 15.
                strStringResource = com.bumptech.glide.c_2.t(R.string.update_progress, new Object[]{Integer.valueOf(progress), Integer.valueOf(total)}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-647938547);
                strStringResource = com.bumptech.glide.c_2.s(R.string.update_connect, composer);
                composer.endReplaceGroup();
            }
            CompositionLocal compositionLocalKey = ColorSchemeKt.LocalColorScheme;
            // Drawn in the scheme's onSurface color at 12sp with the R.font.montserrat_medium
            // resource.
            TextLabel.text(strStringResource, null, ((ColorScheme) composer.consume(compositionLocalKey)).onSurface, Dimensions.sp(12, composer), com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_medium)), 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261994);
            BoxLayoutHelper.Box(composer, androidx.compose.foundation.layout.b_2.b(contentAlignment, Dimensions.dp(4, composer)));
            t1.n_2 height = androidx.compose.foundation.layout.b_2.a;
            long color = ((ColorScheme) composer.consume(compositionLocalKey)).primary;
            // The non-short-circuit | calls changed for both values on every pass so each records
            // its value; a new ProgressFraction is made only when either differs.
            boolean changed = composer.changed(progress) | composer.changed(total);
            Object objRememberedValue = composer.rememberedValue();
            if (changed || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objRememberedValue = new ProgressFraction(progress, total);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Flag 48 puts slot value 3 (static) in bits 4 to 6, the slot of the height argument.
            ButtonSurface.button((Function0) objRememberedValue, height, color, 0L, 0, 0.0f, null, composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
