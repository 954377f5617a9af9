/*
 * Binds phone entries, each a Pair of number text and a flag meaning "only phone", to rows
 * inflated from profile_item_phone. f() formats the number through a fresh PhoneMasks mask and
 * hides the delete icon when the flag is true. h() creates a PhoneViewHolder whose listeners call
 * back into this adapter's two handlers. One ItemDiffCallback(8) is shared by every instance.
 */
package app.profile2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import diffcallbacks.ItemDiffCallback;
import util.PhoneMasks;
import app.ui.helpers.UiHelpers;

import callbacks.PhoneDeleteCallback;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneAdapter extends j6.j0_2 {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(8);
    public final ProfileDataObserver phoneClickHandler;
    public final PhoneDeleteCallback phoneEditor;

    public PhoneAdapter(ProfileDataObserver phoneClickHandler, PhoneDeleteCallback phoneEditor) {
        super(diffCallback);
        this.phoneClickHandler = phoneClickHandler;
        this.phoneEditor = phoneEditor;
    }

    @Override
    public final void f(RecyclerView.ViewHolder holderBase, int position) {
        PhoneViewHolder holder = (PhoneViewHolder) holderBase;
        // The item must be a kotlin.Pair with a CharSequence first and a Boolean second; any other
        // shape throws ClassCastException here or below.
        Object item = j(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        kotlin.Pair result = (kotlin.Pair) item;
        TextView phoneText = holder.phoneText;
        mask.MaskSlots builder = PhoneMasks.create();
        // Each bind clears a new mask and inserts the raw text at position 0, so toString() yields
        // the text as laid out by that mask.
        builder.clear();
        CharSequence text = (CharSequence) result.getFirst();
        builder.insertAt(0, text);
        String string = builder.toString();
        phoneText.setText(string);
        ImageView deleteButton = holder.deleteButton;
        // The only phone cannot be deleted
        boolean last = ((Boolean) result.getSecond()).booleanValue();
        // 8 is View.GONE and 0 is View.VISIBLE; GONE also frees the icon's space in the row.
        int visibility = last ? 8 : 0;
        deleteButton.setVisibility(visibility);
    }

    @Override
    public final RecyclerView.ViewHolder h(int viewType, ViewGroup parent) {
        View view = UiHelpers.inflateView(R.layout.profile_item_phone, parent);
        return new PhoneViewHolder(this, view);
    }
}
