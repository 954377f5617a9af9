package app.norletia;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;

/**
 * Resolves the ratings pager's chart resources from its context when first read. Kind 0 gives the accent colour of
 * the line and circles, 1 the theme's primary text colour of the axis labels, any other kind the fill under the line.
 */
public final class ChartResourceProvider implements kotlin.jvm.functions.Function0 {
    public final NorleTiaRatingsAdapter adapter;
    public final int kind;

    public ChartResourceProvider(NorleTiaRatingsAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Context context = adapter.getContext();
        switch (kind) {
            case 0:
                return context.getColor(R.color.colorAccent);
            case 1:
                return UiHelpers.resolveThemeColor(context, android.R.attr.textColorPrimary);
            default:
                return ContextCompat.getDrawable(context, R.drawable.fading_line_chart_fill_drawable);
        }
    }
}
