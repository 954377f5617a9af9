/*
 * Applies MainViewModel values to the fragment's CardViews binding, using the mode chosen at
 * construction. Mode 0 takes the dev API flag and shows or hides the label. Any other mode takes a
 * CheckState and sets the state icon's image and tint together. Both modes log the incoming value
 * under the fragment's tag.
 */
package auth1c2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import cardviews.CardViews;

import app.continuation.CoroutineUtils;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class StateObserver implements Function1 {

    public final int mode;
    public final MainFragment fragment;
    public final CardViews binding;


    public StateObserver(MainFragment fragment, CardViews binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                Boolean devApiMode = (Boolean) value;
                Logger logger = LogProvider.logger;
                logger.debug(CoroutineUtils.formatBooleanObjectMessage(logger, this.fragment.tag, "setup isDevApiMode: ",
                        devApiMode));
                View label = this.binding.label;
                // A null flag throws here, after it has already been logged.
                NullChecks.checkNotNull(devApiMode);
                // true shows the label. false sets GONE, which removes it from the layout instead
                // of leaving an empty gap.
                label.setVisibility(!devApiMode.booleanValue() ? View.GONE : View.VISIBLE);
                break;
            }
            default: {
                CheckState state = (CheckState) value;
                Logger logger = LogProvider.logger;
                logger.tag(this.fragment.tag);
                logger.debug("setup state: " + state);
                ImageView stateIcon = this.binding.secondaryIcon;
                // A null state is rejected before the switch, because switching on a null enum
                // throws NullPointerException.
                if (state == null) {
                    throw new IllegalStateException("state must not be null");
                }
                int icon;
                // Each state maps to one drawable: READY to the empty icon, SUCCESS to the success
                // icon and ERROR to the failure icon. The default branch is reached only by a
                // CheckState constant not listed here.
                switch (state) {
                    case READY:
                        icon = R.drawable.a1c_empty;
                        break;
                    case SUCCESS:
                        icon = R.drawable.a1c_success;
                        break;
                    case ERROR:
                        icon = R.drawable.a1c_failure;
                        break;
                    default:
                        throw new IllegalStateException("state must not be null");
                }

                stateIcon.setImageResource(icon);
                // The same view as stateIcon, read again from the binding.
                ImageView tintedIcon = this.binding.secondaryIcon;
                Context context = this.fragment.requireContext();
                int color;
                // The tint follows the same state: READY uses slp_text_light, SUCCESS green and
                // ERROR red. For example, an ERROR update shows the failure drawable tinted red.
                switch (state) {
                    case READY:
                        color = R.color.slp_text_light;
                        break;
                    case SUCCESS:
                        color = R.color.green;
                        break;
                    case ERROR:
                        color = R.color.red;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // getColor resolves the resource to a color int, and ColorStateList.valueOf
                // applies that one color for every view state.
                tintedIcon.setImageTintList(ColorStateList.valueOf(context.getColor(color)));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
