/*
 * Shows the signed-in user's pass card as a bottom sheet dialog. Creating the view inflates and
 * binds the layout. Once the view exists, the fragment loads the employee photo by barcode and
 * draws the barcode as a QR code after layout. ProfileViewModel's profile and loading streams then
 * drive what is visible. Screen brightness is forced to full in K and released in N. The binding
 * field lives from C to E, while listeners and observers keep the binding captured in O.
 */
package app.passcard;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import app.base.ui.BaseActivity;
import app.birthdays.LazyDelegate;
import app.birthdays.QuizButtonClickListener;
import app.continuation.CoroutineUtils;
import app.di.DelegatingObserver;
import fragmentcallbacks.OwnerProducer;
import app.ui.helpers.UiHelpers;
import app.ui2.ClickHandler;
import app.viewholder.OvertimeBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import prefs.UserStorage;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;

import util.g_2;

public final class PassCardFragment extends HiltBaseFragment {
    /**
     * Set in C and cleared in E, so it is null outside the view's lifetime. Readers check it
     * before use.
     */
    public OvertimeBinding binding;
    /**
     * Filled by HiltBaseFragment.injectIfNeeded when the fragment attaches; O fails if it is still
     * unset.
     */
    public UserStorage userStorage;
    public final ViewModelLazy viewModel;

    public PassCardFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(1, this);
        // The owner is produced on first access. NONE skips locking, so this lazy must be read
        // from one thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(2, ownerProducer));
        // ViewModelLazy takes the class, then store, factory and extras producers. Kinds 0 and 1
        // supply the store and the extras from the same owner lazy, and LazyDelegate sits in the
        // factory position.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ViewModelLazyGetter(lazy, 0), new LazyDelegate(3, this, lazy), new ViewModelLazyGetter(lazy, 1));
    }

    // Inflates the layout and binds its views
    @Override
    public final View C(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // i always holds the id being looked up, so the exception below can name the first view
        // that was not found.
        int i = R.id.btn_no_data;
        View view = inflater.inflate(R.layout.profile_fragment_pass_card, null, false);
        MaterialButton btnNoData = (MaterialButton) g_2.l(view, R.id.btn_no_data);
        if (btnNoData != null) {
            i = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) g_2.l(view, R.id.iv_avatar);
            if (ivAvatar != null) {
                i = R.id.iv_logo;
                ImageView ivLogo = (ImageView) g_2.l(view, R.id.iv_logo);
                if (ivLogo != null) {
                    i = R.id.iv_qr;
                    ImageView ivQr = (ImageView) g_2.l(view, R.id.iv_qr);
                    if (ivQr != null) {
                        i = R.id.no_data_layout;
                        LinearLayout noDataLayout = (LinearLayout) g_2.l(view, R.id.no_data_layout);
                        if (noDataLayout != null) {
                            i = R.id.progress;
                            ProgressBar progress = (ProgressBar) g_2.l(view, R.id.progress);
                            if (progress != null) {
                                i = R.id.qr_panel;
                                // Views that are only checked for presence are not kept in the
                                // binding; missing any of them still fails inflation.
                                if (((LinearLayout) g_2.l(view, R.id.qr_panel)) != null) {
                                    i = R.id.scroll_container;
                                    NestedScrollView scrollContainer = (NestedScrollView) g_2.l(view, R.id.scroll_container);
                                    if (scrollContainer != null) {
                                        i = R.id.tv_barcode;
                                        TextView tvBarcode = (TextView) g_2.l(view, R.id.tv_barcode);
                                        if (tvBarcode != null) {
                                            i = R.id.tv_department;
                                            TextView tvDepartment = (TextView) g_2.l(view, R.id.tv_department);
                                            if (tvDepartment != null) {
                                                i = R.id.tv_department_label;
                                                if (((TextView) g_2.l(view, R.id.tv_department_label)) != null) {
                                                    i = R.id.tv_job_title;
                                                    TextView tvJobTitle = (TextView) g_2.l(view, R.id.tv_job_title);
                                                    if (tvJobTitle != null) {
                                                        i = R.id.tv_job_title_label;
                                                        if (((TextView) g_2.l(view, R.id.tv_job_title_label)) != null) {
                                                            i = R.id.tv_logo_text;
                                                            if (((TextView) g_2.l(view, R.id.tv_logo_text)) != null) {
                                                                i = R.id.tv_username;
                                                                TextView tvUsername = (TextView) g_2.l(view, R.id.tv_username);
                                                                if (tvUsername != null) {
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                    // Constructor order fixes the short field names used
                                                                    // elsewhere: b button, c avatar, d QR, e no-data
                                                                    // layout, f progress, g scroll, h barcode text, i
                                                                    // department, j job title, k username.
                                                                    this.binding = new OvertimeBinding(constraintLayout, btnNoData, ivAvatar, ivQr, noDataLayout, progress, scrollContainer, tvBarcode, tvDepartment, tvJobTitle, tvUsername);
                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                                    return constraintLayout;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, e.g. a missing tv_username reports that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    // Drops the binding with the view
    @Override
    public final void E() {
        super.E();
        // Cleared so that no view references are held after view destruction; the observers from O
        // still hold their captured binding.
        this.binding = null;
    }

    // Full screen brightness while the card is shown
    @Override
    public final void K() {
        this.Y = true;
        BaseActivity baseActivity = (BaseActivity) i();
        if (baseActivity != null) {
            // Paired with the -1.0f set in N, so the override only lasts between these two
            // callbacks.
            baseActivity.setScreenBrightness(1.0f);
        }
    }

    // Restores the screen brightness
    @Override
    public final void N() {
        super.N();
        BaseActivity baseActivity = (BaseActivity) i();
        if (baseActivity != null) {
            baseActivity.setScreenBrightness(-1.0f);
        }
    }

    // Sets up listeners, the photo, the QR code and the observers
    @Override
    public final void O(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        OvertimeBinding overtimeBinding = this.binding;
        Intrinsics.checkNotNull(overtimeBinding);
        ((MaterialButton) overtimeBinding.b).setOnClickListener(new ClickHandler(1, this));
        UserStorage userStorage = this.userStorage;
        if (userStorage == null) {
            // Fails here if injection has not run before the view is set up.
            Intrinsics.throwUninitializedPropertyAccessException("userStorage");
            throw null;
        }
        String userBarcode = userStorage.getUserBarcode();
        // A user without a stored barcode makes this throw, since both the photo URL and the QR
        // need it.
        Intrinsics.checkNotNull(userBarcode);
        ((ImageView) overtimeBinding.c).setOnClickListener(new QuizButtonClickListener(11, this, userBarcode));
        // Builds base URL + "photo/" + barcode + ".jpg"; for example, barcode 12345 gives
        // <base>photo/12345.jpg.
        String photoUrl = CoroutineUtils.concatFour(EmployeesApi.Companion.getBASE_URL(), "photo/", userBarcode, ".jpg");
        com.bumptech.glide.RequestBuilder photoRequest = com.bumptech.glide.Glide.with(this).load(photoUrl);
        // MultiTransformation applies these in order, so the 6sdp corners are rounded on the
        // already cropped image.
        com.bumptech.glide.load.Transformation[] transformations = {new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(n().getDimensionPixelSize(R.dimen._6sdp))};
        // On a failed load, the listener shows a no-photo dialog.
        com.bumptech.glide.RequestBuilder photoBuilder = ((com.bumptech.glide.RequestBuilder) photoRequest.transform(new com.bumptech.glide.load.MultiTransformation(transformations))).addListener(new PassPhotoLoadListener(this));
        OvertimeBinding avatarBinding = this.binding;
        Intrinsics.checkNotNull(avatarBinding);
        photoBuilder.into((ImageView) avatarBinding.c);
        OvertimeBinding qrBinding = this.binding;
        Intrinsics.checkNotNull(qrBinding);
        ((ImageView) qrBinding.d).getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(qrBinding, this, userBarcode, 0));
        ((ProfileViewModel) this.viewModel.getValue()).profileLiveData.e(q(), new DelegatingObserver(new ProfileStateObserver(this, overtimeBinding, 0), 16));
        ((ProfileViewModel) this.viewModel.getValue()).loadingLiveData.e(q(), new DelegatingObserver(new ProfileStateObserver(this, overtimeBinding, 1), 16));
    }

    // Dialog theme
    @Override
    public final int e0() {
        return R.style.BottomSheetDialogTheme;
    }

    // Dialog with the popup setup applied
    @Override
    public final Dialog f0(Bundle bundle) {
        Dialog dialog = super.f0(bundle);
        bc.o_2 bottomSheetDialog = (bc.o_2) dialog;
        Integer dialogHeight = getTopInset();
        // A null top inset is passed on as an offset of 0.
        int height = dialogHeight != null ? dialogHeight.intValue() : 0;
        BaseActivity baseActivity = (BaseActivity) i();
        // With no activity, null is passed for the content view.
        UiHelpers.launchPopupAnimation(bottomSheetDialog, baseActivity != null ? baseActivity.getContentView() : null, height);
        return dialog;
    }

    @Override
    public final app.flow2.BaseViewModel getBaseViewModel() {
        // All three getters return the same ProfileViewModel, which also acts as the error
        // handler.
        return (ProfileViewModel) this.viewModel.getValue();
    }

    @Override
    public final app.flow2.BaseViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel.getValue();
    }

    @Override
    public final app.base.ui.BaseErrorHandler getErrorHandler() {
        return (ProfileViewModel) this.viewModel.getValue();
    }
}
