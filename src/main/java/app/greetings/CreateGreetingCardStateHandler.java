/*
 * Observes three values of the create-card screen and pushes them into views, with the variant
 * chosen at construction picking the branch and every branch returning Unit. The views come from
 * fields of the passed LogoutUseCase, cast to the widget types they hold. Variant 0 shows the
 * receivers list and relabels the select button, and variant 1 shows or hides the chosen card
 * image. Any other variant schedules removal of a receiver by position.
 */
package app.greetings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.UiHelpers;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import logout.LogoutUseCase;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.greeting_cards.GreetingCardImage;
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardFragment;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

// Observers of the create-card screen state; variant selects the observed value.
public final class CreateGreetingCardStateHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final CreateGreetingCardFragment fragment;
    /**
     * Used here only as a holder of views; its fields are cast to TextView, ImageView,
     * MaterialCardView and RecyclerView below.
     */
    public final LogoutUseCase logoutUseCase;

    public CreateGreetingCardStateHandler(CreateGreetingCardFragment createGreetingCardFragment, LogoutUseCase logoutUseCase, int i2) {
        this.variant = i2;
        this.fragment = createGreetingCardFragment;
        this.logoutUseCase = logoutUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        CreateGreetingCardFragment createGreetingCardFragment = this.fragment;
        LogoutUseCase logoutUseCase = this.logoutUseCase;
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                qv.a_2 logger = qv.c_2.a;
                logger.e(q8.j_2.x(logger, "CreateGreetingCardFr", "receivers: ", list));
                // The label depends on the card kind currently held by the view model, not on the
                // list alone.
                createGreetingCardFragment.adapter.submitList(list);
                CardKind cardKind = (CardKind) createGreetingCardFragment.getViewModel4().cardKind.d();
                int ordinal = cardKind.ordinal();
                // An empty list shows select. Otherwise kind ordinal 0 shows change and ordinal 1
                // shows add, and any further ordinal throws NoWhenBranchMatchedException.
                if (ordinal == 0) {
                    TextView textView = (TextView) logoutUseCase.mainTokenProvider;
                    textView.setText(list.isEmpty() ? createGreetingCardFragment.o(R.string.select) : createGreetingCardFragment.o(R.string.change));
                } else {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    TextView textView2 = (TextView) logoutUseCase.mainTokenProvider;
                    textView2.setText(list.isEmpty() ? createGreetingCardFragment.o(R.string.select) : createGreetingCardFragment.o(R.string.add));
                }
                return Unit.INSTANCE;
            case 1:
                GreetingCardImage greetingCardImage = (GreetingCardImage) obj;
                qv.a_2 logger2 = qv.c_2.a;
                logger2.i("CreateGreetingCardFr");
                logger2.e("selectedImage=" + greetingCardImage);
                // A non-null image is shown, with stroke colour 0 on the card. Null restores the
                // theme's dividerColor stroke, clears the drawable and sets the ImageView to GONE.
                if (greetingCardImage != null) {
                    ((com.bumptech.glide.o_2) com.bumptech.glide.b_2.b(createGreetingCardFragment.k()).d(createGreetingCardFragment).j(greetingCardImage.getUrl()).b()).y((ImageView) logoutUseCase.prefsStorage);
                    ((ImageView) logoutUseCase.prefsStorage).setVisibility(0);
                    ((MaterialCardView) logoutUseCase.database).setStrokeColor(0);
                } else {
                    MaterialCardView materialCardView = (MaterialCardView) logoutUseCase.database;
                    ImageView imageView = (ImageView) logoutUseCase.prefsStorage;
                    materialCardView.setStrokeColor(UiHelpers.resolveThemeColor(createGreetingCardFragment.V(), R.attr.dividerColor));
                    imageView.setImageDrawable(null);
                    imageView.setVisibility(8);
                }
                return Unit.INSTANCE;
            default:
                int iIntValue = ((Integer) obj).intValue();
                List list2 = (List) createGreetingCardFragment.getViewModel4().receivers.d();
                // The item is looked up now, at event time, so the delayed work below uses this
                // receiver even if the list changes during the delay.
                ReceiverItem receiverItem = (ReceiverItem) list2.get(iIntValue);
                qv.a_2 logger3 = qv.c_2.a;
                logger3.i("CreateGreetingCardFr");
                logger3.e("receiverRemove action: " + receiverItem);
                ((RecyclerView) logoutUseCase.tokensStorage).postDelayed(new androidx.lifecycle.i(27, createGreetingCardFragment, receiverItem), 500L);
                return Unit.INSTANCE;
        }
    }
}
