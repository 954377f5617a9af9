/*
 * Applies values observed by the cart fragment to its screen, and id chooses which value an
 * instance handles. 0 is the cart sum, 1 the waiting count, 2 the menu load state, and any other
 * id the cart settings. Each branch logs the value it received, then updates views in the shared
 * DishItemBinding. For settings it also updates the fragment's loadingAnimator and fadeAnimator,
 * which persist between calls. When the load state reaches ordinal 1, it subscribes the settings
 * view model to the repository's cart items and cart settings for the selected menu. invoke
 * returns Unit for every id.
 */
package app.restaurant.cart;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import equipment.DelegatingConsumer;
import ru.zalvevel.slp.network.LoadState;
import app.restaurant.RestaurantCartSettings;
import app.restaurant.RestaurantRepository;
import app.ui.helpers.NumberFormatter;
import app.ui.helpers.UiHelpers;
import app.ui.holder.DishItemBinding;
import com.google.android.material.button.MaterialButton;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.common.ErrorLambda;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.restaurant.create.cart.RestaurantCartFragment;
import prefs.RestaurantMenuStorage;
import kotlin.NoWhenBranchMatchedException;

public final class RestaurantCartObserver implements Function1 {
    /**
     * Branch selector set by the creator; values other than 0, 1 and 2 all take the settings
     * branch.
     */
    public final int id;
    public final DishItemBinding item;
    public final RestaurantCartFragment receiver;

    public RestaurantCartObserver(DishItemBinding dishItemBinding, RestaurantCartFragment restaurantCartFragment, int i2) {
        this.id = i2;
        this.item = dishItemBinding;
        this.receiver = restaurantCartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num;
        Boolean bool;
        boolean submitEnabled;
        RestaurantCartFragment restaurantCartFragment = this.receiver;
        Unit unit = Unit.INSTANCE;
        DishItemBinding dishItemBinding = this.item;
        switch (this.id) {
            case 0:
                Double d2 = (Double) obj;
                qv.a_2 logger = qv.c_2.a;
                logger.i("RestaurantCartFr");
                logger.e("cartSum: " + d2);
                ((TextView) dishItemBinding.q).setText(restaurantCartFragment.getString(R.string.currency_rub_template, NumberFormatter.format(Integer.valueOf((int) d2.doubleValue()))));
                break;
            case 1:
                Integer num2 = (Integer) obj;
                qv.a_2 logger2 = qv.c_2.a;
                logger2.i("RestaurantCartFr");
                logger2.e("waiting: " + num2);
                // A null or non-positive count hides the waiting line entirely.
                if (num2 == null || num2.intValue() <= 0) {
                    ((TextView) dishItemBinding.r).setVisibility(8);
                    break;
                } else {
                    TextView textView = (TextView) dishItemBinding.r;
                    textView.setText(restaurantCartFragment.getString(R.string.restaurant_waiting_full, num2));
                    textView.setVisibility(0);
                    // Counts of 15 and above are drawn in red, and lower counts use the theme's
                    // textColor: 20 is red, 14 is not.
                    if (num2.intValue() >= 15) {
                        num = Integer.valueOf(restaurantCartFragment.requireContext().getColor(R.color.red));
                    } else {
                        num = UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), android.R.attr.textColor);
                    }
                    textView.setTextColor(num.intValue());
                    break;
                }
            case 2:
                LoadState loadState = (LoadState) obj;
                qv.a_2 logger3 = qv.c_2.a;
                logger3.i("RestaurantCartFr");
                logger3.e("loadMenuState: " + loadState.name());
                // Ordinal 0 shows only the progress bar, 1 the scroll content and 2 group j. Any
                // other ordinal throws NoWhenBranchMatchedException, so a new LoadState constant
                // needs a branch here.
                int ordinal = loadState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ((ProgressBar) dishItemBinding.m).setVisibility(8);
                        ((Group) dishItemBinding.j).setVisibility(0);
                        ((NestedScrollView) dishItemBinding.h).setVisibility(8);
                    } else {
                        ((ProgressBar) dishItemBinding.m).setVisibility(8);
                        ((Group) dishItemBinding.j).setVisibility(8);
                        ((NestedScrollView) dishItemBinding.h).setVisibility(0);
                        RestaurantViewModel viewModel = restaurantCartFragment.getSettingsViewModel();
                        RestaurantRepository repository = viewModel.restaurantDao;
                        RestaurantMenuStorage sessionStorage = viewModel.restaurantStorage;
                        String userId = sessionStorage.getSelectedMenuId();
                        // Throws if no menu id is selected.
                        Intrinsics.checkNotNull(userId);
                        // The cart items of the selected menu are wrapped with the view model's
                        // converter and resultMapper, then subscribed. Success goes to
                        // RestaurantCallback code 2 and errors go to ErrorLambda 20. These
                        // subscriptions are made each time this state arrives.
                        xh.c_2 cartRequest = repository.observeCartItems(userId);
                        xh.m_2 ioScheduler = viewModel.converter;
                        xh.c_2 cartOnIo = cartRequest.g(ioScheduler);
                        yh.e_2 mainScheduler = viewModel.resultMapper;
                        xh.c_2 cartOnMain = cartOnIo.d(mainScheduler);
                        RestaurantCallback cartCallback = new RestaurantCallback(viewModel, 2);
                        DelegatingConsumer cartSuccess = new DelegatingConsumer(14, cartCallback);
                        ErrorLambda cartErrorCallback = new ErrorLambda(20);
                        DelegatingConsumer cartError = new DelegatingConsumer(15, cartErrorCallback);
                        oi.d_2 cartObserver = new oi.d_2(cartSuccess, cartError);
                        cartOnMain.e(cartObserver);
                        // The cart subscription is kept in the single disposable field, while the
                        // settings subscription below is added to the disposables collection.
                        viewModel.disposable = cartObserver;
                        String queueUserId = sessionStorage.getSelectedMenuId();
                        Intrinsics.checkNotNull(queueUserId);
                        // The cart settings use the same chain, with RestaurantCallback code 1 and
                        // ErrorLambda 19.
                        xh.c_2 queueRequest = repository.observeCartSettings(queueUserId).g(ioScheduler).d(mainScheduler);
                        RestaurantCallback queueCallback = new RestaurantCallback(viewModel, 1);
                        DelegatingConsumer queueSuccess = new DelegatingConsumer(12, queueCallback);
                        ErrorLambda queueErrorCallback = new ErrorLambda(19);
                        DelegatingConsumer queueError = new DelegatingConsumer(13, queueErrorCallback);
                        oi.d_2 queueObserver = new oi.d_2(queueSuccess, queueError);
                        queueRequest.e(queueObserver);
                        viewModel.disposables.add(queueObserver);
                        // The menu itself is loaded by the activity's cart view model (this state is its load's); the
                        // dishes are matched against it (RestaurantViewModel.updateDishes through orderManager).
                    }
                } else {
                    ((ProgressBar) dishItemBinding.m).setVisibility(0);
                    ((Group) dishItemBinding.j).setVisibility(8);
                    ((NestedScrollView) dishItemBinding.h).setVisibility(8);
                }
                break;
            default:
                // i3 starts at 8 (View.GONE) and serves as the comment group's visibility. Further
                // down it is reused for a string resource id.
                int i3 = 8;
                RestaurantCartSettings restaurantCartSettings = (RestaurantCartSettings) obj;
                qv.a_2 logger4 = qv.c_2.a;
                logger4.i("RestaurantCartFr");
                logger4.e("settings: " + restaurantCartSettings);
                // In the checks below, materialButton4 and materialButton3 are the pair coloured
                // by onPlace (TRUE and FALSE). materialButton2 and materialButton are the pair
                // coloured by isSalary.
                Group group = (Group) dishItemBinding.i;
                MaterialButton materialButton = (MaterialButton) dishItemBinding.e;
                MaterialButton materialButton2 = (MaterialButton) dishItemBinding.f;
                MaterialButton materialButton3 = (MaterialButton) dishItemBinding.c;
                MaterialButton materialButton4 = (MaterialButton) dishItemBinding.d;
                String str = restaurantCartSettings.comment;
                // The comment group is shown only when the comment is non-null and tj.n_2.e0
                // returns false for it.
                if (str != null && !tj.n_2.e0(str)) {
                    i3 = 0;
                }
                group.setVisibility(i3);
                ((TextView) dishItemBinding.o).setText(restaurantCartSettings.comment);
                TextView textView2 = (MaterialButton) dishItemBinding.a;
                String str2 = restaurantCartSettings.comment;
                // The same test chooses the button label: add when there is no comment, edit
                // otherwise.
                if (str2 == null || tj.n_2.e0(str2)) {
                    i3 = R.string.restaurant_cart_add_comment;
                } else {
                    i3 = R.string.restaurant_cart_edit_comment;
                }
                textView2.setText(i3);
                // Once onPlace is set, the place pulse is stopped and the field cleared. Listeners
                // are removed before cancel so that the animator's cancel and end callbacks do not
                // run.
                if (restaurantCartSettings.onPlace != null) {
                    Animator animator = restaurantCartFragment.loadingAnimator;
                    if (animator != null) {
                        animator.removeAllListeners();
                        ValueAnimator valueAnimator = restaurantCartFragment.loadingAnimator;
                        if (valueAnimator != null) {
                            valueAnimator.cancel();
                        }
                        restaurantCartFragment.loadingAnimator = null;
                    }
                } else {
                    // A missing loadingState value counts as not processing.
                    bool = (Boolean) restaurantCartFragment.getSettingsViewModel().loadingState.d();
                    boolean processing;
                    if (bool != null) {
                        processing = bool;
                    } else {
                        processing = false;
                    }
                    Animator animator2 = restaurantCartFragment.loadingAnimator;
                    // While processing, a running pulse is torn down so it can be rebuilt below
                    // without materialButton4.
                    if (animator2 != null && processing) {
                        animator2.removeAllListeners();
                        ValueAnimator valueAnimator2 = restaurantCartFragment.loadingAnimator;
                        if (valueAnimator2 != null) {
                            valueAnimator2.cancel();
                        }
                        restaurantCartFragment.loadingAnimator = null;
                    }
                    // The place pulse is built only when none is running. It always includes
                    // materialButton3.
                    if (restaurantCartFragment.loadingAnimator == null) {
                        ArrayList list = ed.b_2.S(new MaterialButton[]{materialButton3});
                        // The "yes" option is only pulsed while nothing is being processed.
                        if (!processing) {
                            list.add(materialButton4);
                        }
                        MaterialButton[] materialButtonArr = (MaterialButton[]) list.toArray(new MaterialButton[0]);
                        // The animator returned by pulseButtons becomes loadingAnimator.
                        // Arrays.copyOf passes a fresh array to its varargs.
                        restaurantCartFragment.loadingAnimator = restaurantCartFragment.pulseButtons((MaterialButton[]) Arrays.copyOf(materialButtonArr, materialButtonArr.length));
                        // Cancelling fadeAnimator here means that, while isSalary is still null,
                        // the block below starts it again right after the place pulse begins.
                        Animator animator3 = restaurantCartFragment.fadeAnimator;
                        if (animator3 != null) {
                            animator3.removeAllListeners();
                            ValueAnimator valueAnimator3 = restaurantCartFragment.fadeAnimator;
                            if (valueAnimator3 != null) {
                                valueAnimator3.cancel();
                            }
                            restaurantCartFragment.fadeAnimator = null;
                        }
                    }
                }
                // The salary pair pulses only until isSalary is set. After that its animator is
                // cancelled and cleared the same way.
                if (restaurantCartSettings.isSalary != null) {
                    Animator animator4 = restaurantCartFragment.fadeAnimator;
                    if (animator4 != null) {
                        animator4.removeAllListeners();
                        ValueAnimator valueAnimator4 = restaurantCartFragment.fadeAnimator;
                        if (valueAnimator4 != null) {
                            valueAnimator4.cancel();
                        }
                        restaurantCartFragment.fadeAnimator = null;
                    }
                } else if (restaurantCartFragment.fadeAnimator == null) {
                    // Starts one pulse over materialButton2 and materialButton together, and only
                    // if none is running.
                    restaurantCartFragment.fadeAnimator = restaurantCartFragment.pulseButtons(materialButton2, materialButton);
                }
                // A button is drawn filled when it matches the chosen value: colorPrimary
                // background and stroke, colorOnPrimary text. Otherwise it is outlined:
                // transparent tint, colorPrimary text and a colorOnSurface stroke at 12% alpha. A
                // null choice leaves both buttons of its pair outlined.
                if (Intrinsics.areEqual(restaurantCartSettings.onPlace, Boolean.TRUE)) {
                    materialButton4.setBackgroundTintList(ColorStateList.valueOf(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorPrimary)));
                    materialButton4.setTextColor(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorOnPrimary));
                    materialButton4.setStrokeColor(ColorStateList.valueOf(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorPrimary)));
                } else {
                    materialButton4.setBackgroundTintList(ColorStateList.valueOf(0));
                    // When unselected, this button's text falls back to textColor if the button is
                    // disabled.
                    materialButton4.setTextColor(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), materialButton4.isEnabled() ? R.attr.colorPrimary : android.R.attr.textColor));
                    materialButton4.setStrokeColor(ColorStateList.valueOf(NumberFormatter.withAlpha(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorOnSurface), 0.12f)));
                }
                if (Intrinsics.areEqual(restaurantCartSettings.onPlace, Boolean.FALSE)) {
                    materialButton3.setBackgroundTintList(ColorStateList.valueOf(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorPrimary)));
                    // The selected "no" place button uses colorOnPrimary text, like the other
                    // selected buttons.
                    materialButton3.setTextColor(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorOnPrimary));
                    materialButton3.setStrokeColor(ColorStateList.valueOf(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorPrimary)));
                } else {
                    materialButton3.setBackgroundTintList(ColorStateList.valueOf(0));
                    materialButton3.setTextColor(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorPrimary));
                    materialButton3.setStrokeColor(ColorStateList.valueOf(NumberFormatter.withAlpha(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorOnSurface), 0.12f)));
                }
                // Same filled and outlined rule for the isSalary pair: materialButton2 is filled
                // on TRUE and materialButton on FALSE.
                if (Intrinsics.areEqual(restaurantCartSettings.isSalary, Boolean.TRUE)) {
                    materialButton2.setBackgroundTintList(ColorStateList.valueOf(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorPrimary)));
                    materialButton2.setTextColor(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorOnPrimary));
                    materialButton2.setStrokeColor(ColorStateList.valueOf(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorPrimary)));
                } else {
                    materialButton2.setBackgroundTintList(ColorStateList.valueOf(0));
                    materialButton2.setTextColor(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorPrimary));
                    materialButton2.setStrokeColor(ColorStateList.valueOf(NumberFormatter.withAlpha(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorOnSurface), 0.12f)));
                }
                if (Intrinsics.areEqual(restaurantCartSettings.isSalary, Boolean.FALSE)) {
                    materialButton.setBackgroundTintList(ColorStateList.valueOf(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorPrimary)));
                    materialButton.setTextColor(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorOnPrimary));
                    materialButton.setStrokeColor(ColorStateList.valueOf(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorPrimary)));
                } else {
                    materialButton.setBackgroundTintList(ColorStateList.valueOf(0));
                    materialButton.setTextColor(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorPrimary));
                    materialButton.setStrokeColor(ColorStateList.valueOf(NumberFormatter.withAlpha(UiHelpers.resolveThemeColor(restaurantCartFragment.requireContext(), R.attr.colorOnSurface), 0.12f)));
                }
                MaterialButton materialButton5 = (MaterialButton) dishItemBinding.b;
                // Submit is enabled only when both choices are set. For example, onPlace TRUE with
                // isSalary null keeps it disabled.
                if (restaurantCartSettings.isSalary != null && restaurantCartSettings.onPlace != null) {
                    submitEnabled = true;
                } else {
                    submitEnabled = false;
                }
                materialButton5.setEnabled(submitEnabled);
                break;
        }
        return unit;
    }
}
