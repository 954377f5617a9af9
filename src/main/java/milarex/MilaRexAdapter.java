/*
 * Binds each MilaRexItem in the list to a restaurant_item_record_item row. onCreateViewHolder
 * inflates the layout and lets MilaRexViewHolder resolve its views. onBindViewHolder then fills in
 * the photo, name, weight, ingredients, optional status, quantity and total, and attaches a click
 * action built from the adapter and the item. The showStatus flag, read from the holder's adapter
 * on every bind, decides whether the status line appears.
 */
package milarex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.data.FragmentRouteSelectionBinding;

import app.birthdays.ItemDiffCallback;

import kotlin.jvm.functions.Function1;
import app.zalvevel.dispatch.CollectionUtils;
import app.greetings.ItemClickAction;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem;
import app.ui.helpers.NumberFormatter;
import app.ui.helpers.UiHelpers;
import app.coroutines.StringBuilderHelper;
import restaurant.menu.RestaurantPhotos;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import recycler.TextWatcherAdapter;
import recycler.ViewHolderBase;

import java.util.List;
import java.util.Locale;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus;

import kotlin.NoWhenBranchMatchedException;
import support2.NullChecks;

/**
 * Adapter for restaurant record item rows. Items are MilaRexItem and are compared by
 * DIFF_CALLBACK.
 */
public final class MilaRexAdapter extends TextWatcherAdapter {

    /**
     * Read only while binding, so a change affects rows as they are next bound; rows already shown
     * keep their status visibility until rebound.
     */
    public boolean showStatus;

    /**
     * One static instance is shared by every adapter of this class.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(19);

    public final Function1 listener;

    public MilaRexAdapter(Function1 listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder_, int position) {
        MilaRexViewHolder vh = (MilaRexViewHolder) holder_;
        // getItem must not return null here; the check throws, naming the expression, if it does.
        Object o = getItem(position);
        NullChecks.checkExpressionNotNull(o, "getItem(...)");
        MilaRexItem item = (MilaRexItem) o;
        int qty = item.getQuantity();

        MilaRexStatus status = item.getStatus();
        List ingredients = item.getIngredients();
        String dishName = item.getDishName();
        FragmentRouteSelectionBinding binding = vh.binding;
        // The adapter is taken from the holder rather than from this, so showStatus and the click
        // action use the adapter that created the holder.
        MilaRexAdapter adapter = vh.adapter;
        ConstraintLayout root = (ConstraintLayout) binding.root;
        List photos = item.getPhotos();
        // Only the first photo is loaded, center-cropped into ivPhoto, and the no-photo group is
        // hidden so the two never show together.
        if (photos != null && !photos.isEmpty()) {
            ConstraintLayout rootLayout = (ConstraintLayout) binding.root;
            ImageView ivPhoto = (ImageView) binding.ivPhoto;
            RequestManager requestManager = Glide.with(rootLayout);
            NullChecks.checkNotNull(photos);
            RequestBuilder requestBuilder = requestManager.load(RestaurantPhotos.buildPhotoUrl((String) CollectionUtils.first(photos)));
            ((RequestBuilder) requestBuilder.centerCrop()).into(ivPhoto);
            ((Group) binding.groupNoPhoto).setVisibility(View.GONE);
            ivPhoto.setVisibility(View.VISIBLE);
        } else {
            Group groupNoPhoto = (Group) binding.groupNoPhoto;
            ImageView ivPhoto = (ImageView) binding.ivPhoto;
            groupNoPhoto.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.GONE);
            // Clearing the bitmap removes any image the recycled view still holds from an earlier
            // bind.
            ivPhoto.setImageBitmap(null);
        }
        TextView tvName = (TextView) binding.tvName;
        TextView tvIngredients = (TextView) binding.tvIngredients;
        TextView tvStatus = (TextView) binding.tvStatus;
        ConstraintLayout root_ = (ConstraintLayout) binding.root;
        // An item that points to a main item gets a plus prefix; for example, dish Sauce with a
        // mainItemId is shown as "+ Sauce".
        String name = item.getMainItemId() != null ? StringBuilderHelper.concat("+ ", dishName, "") : dishName;
        tvName.setText(name);
        ((TextView) binding.tvWeight).setText(item.formatWeight());
        tvIngredients.setVisibility(!(ingredients == null || ingredients.isEmpty()) ? View.VISIBLE : View.GONE);
        // Ingredients are joined with commas, lowercased in the root locale, and given a capital
        // first letter, so ["Beef", "ONION"] becomes "beef, onion" and then "Beef, onion". An
        // empty list gives an empty string and a null list leaves the text null; both cases hide
        // the view above.
        String ingred = ingredients != null ? CollectionUtils.joinToString(ingredients, ", ", null, null, null, 62) : null;
        if (ingred != null) {
            String low = ingred.toLowerCase(Locale.ROOT);
            NullChecks.checkExpressionNotNull(low, "toLowerCase(...)");
            ingred = low;
            if (ingred.length() > 0) {
                char cUp = Character.toUpperCase(ingred.charAt(0));
                StringBuilder sb = new StringBuilder();
                sb.append(cUp);
                String sub = ingred.substring(1);
                NullChecks.checkExpressionNotNull(sub, "substring(...)");
                sb.append(sub);
                ingred = sb.toString();
            }
        }
        tvIngredients.setText(ingred);
        if (adapter.showStatus) {
            int tstsRes2;
            // status must be non-null when showStatus is set. Every current constant has a string,
            // and a constant with no case here throws NoWhenBranchMatchedException.
            switch (status) {
                case CREATED:
                    tstsRes2 = R.string.restaurant_record_dish_status_created;
                    break;
                case PENDING:
                    tstsRes2 = R.string.restaurant_record_dish_status_pending;
                    break;
                case PAYMENT_IN_PROGRESS:
                    tstsRes2 = R.string.restaurant_record_dish_status_payment_in_progress;
                    break;
                case PAYMENT_ERROR:
                    tstsRes2 = R.string.restaurant_record_dish_status_payment_error;
                    break;
                case IN_WORK:
                    tstsRes2 = R.string.restaurant_record_dish_status_in_work;
                    break;
                case READY:
                    tstsRes2 = R.string.restaurant_record_dish_status_ready;
                    break;
                case RECEIVED:
                    tstsRes2 = R.string.restaurant_record_dish_status_received;
                    break;
                case UNDEFINED:
                    tstsRes2 = R.string.restaurant_record_dish_status_undefined;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            tvStatus.setText(UiHelpers.getStringFormatted(root_, tstsRes2));
            int color;
            // READY is the only status drawn in green; every other status uses the colour resolved
            // from the theme's textColor attribute.
            if (status == MilaRexStatus.READY) {
                Context context1 = root_.getContext();
                NullChecks.checkExpressionNotNull(context1, "getContext(...)");
                color = context1.getColor(R.color.green);
            } else {
                Context context1 = root_.getContext();
                NullChecks.checkExpressionNotNull(context1, "getContext(...)");
                color = UiHelpers.resolveThemeColor(context1, android.R.attr.textColor);
            }
            tvStatus.setTextColor(color);
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }
        ((TextView) binding.tvQty).setText(UiHelpers.getStringFormatted(root_, R.string.restaurant_quantity, String.valueOf(qty)));
        ((TextView) binding.tvSum).setText(UiHelpers.getStringFormatted(root_, R.string.currency_rub_template, NumberFormatter.format(Integer.valueOf((int) (item.getPrice() * qty)))));
        // A new click action is set on every bind, replacing the one left from whatever item this
        // row showed before.
        root.setOnClickListener(new ItemClickAction(19, adapter, item));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int viewType, ViewGroup parent) {
        // The holder throws NullPointerException, naming the first required view ID it cannot find
        // in the inflated layout.
        return new MilaRexViewHolder(this, UiHelpers.inflateView(R.layout.restaurant_item_record_item, parent));
    }
}
