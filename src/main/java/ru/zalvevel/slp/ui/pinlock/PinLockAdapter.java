/*
 * Drives a twelve-cell pin pad in a RecyclerView. It has eleven number-type cells built from the
 * digit array, one of them hidden, and a last cell that shows a delete icon, a fingerprint icon or
 * nothing. Number buttons carry their digit as a tag and report it to the number listener on
 * click. The last cell's icon and the meaning of a tap on it depend on pinLength and the
 * customization flags, so pinLength has to be kept current through setPinLength. Listeners may be
 * null; matching clicks are then ignored.
 */
package ru.zalvevel.slp.ui.pinlock;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.slp.R;

public class PinLockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds 1–9, then -1, then 0: eleven entries for cells 0–10, while cell 11 never reads it.
     */
    private int[] digits = insertBlankKey(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 0});
    private CustomizationOptionsBundle customization;
    private OnNumberClickListener numberClickListener;
    private OnDeleteClickListener deleteClickListener;
    private OnFingerprintClickListener fingerprintClickListener;
    /**
     * Compared only with 0: above 0 the last cell means delete, and at 0 it means fingerprint.
     */
    private int pinLength;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // View type 0 is a number cell and anything else gets the delete layout; getItemViewType
        // returns 1 only for position 11.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.layout_number_item, parent, false);
            return new NumberViewHolder(view);
        }

        View view = inflater.inflate(R.layout.layout_delete_item, parent, false);
        return new DeleteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) bindNumberButton((NumberViewHolder) holder, position);
        else if (holder.getItemViewType() == 1) bindDeleteButton((DeleteViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        return 12;
    }


    @Override
    public int getItemViewType(int position) {
        return (position == getItemCount() - 1) ? 1 : 0;
    }

    private void bindNumberButton(NumberViewHolder holder, int position) {
        if (holder == null) return;

        // Index 9 is hidden by its position, not by checking for -1, so the digit array must hold
        // its blank there, as insertBlankKey does for ten digits.
        if(position == 9) {
            holder.button.setVisibility(View.GONE);
        }
        else {
            holder.button.setText(String.valueOf(digits[position]));
            holder.button.setVisibility(View.VISIBLE);
            // This tag, read back as an int in NumberViewHolder's click listener, is what
            // onNumberClick receives; with the default digits, position 10 gives 0.
            holder.button.setTag(digits[position]);
        }

        // Without customization the cell keeps the layout's own styling; only text, visibility and
        // tag are set.
        if (customization == null) return;

        holder.button.setTextColor(customization.getTextColor());

        if (customization.getBackgroundDrawable() != null) {
            holder.button.setBackground(customization.getBackgroundDrawable());
        }

        holder.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, customization.getTextSize());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                customization.getNumberSize(), customization.getNumberSize()
        );
        // Replaces the button's LayoutParams with a numberSize-by-numberSize square in pixels.
        holder.button.setLayoutParams(params);
    }

    private void bindDeleteButton(DeleteViewHolder holder) {
        if (holder == null) return;

        // Three states: the delete icon when delete is enabled and pinLength is above 0, the
        // fingerprint icon when fingerprint is enabled and pinLength is 0, and otherwise both
        // hidden. Example: with both enabled, pinLength 2 shows delete, and after setPinLength(0)
        // and a rebind the cell shows the fingerprint icon.
        if (customization.isDeleteVisible() && pinLength > 0) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.fingerprintIcon.setVisibility(View.GONE);

            if (customization.getDeleteDrawable() != null) {
                holder.deleteIcon.setImageDrawable(customization.getDeleteDrawable());
            }

            holder.deleteIcon.setImageTintList(
                    ColorStateList.valueOf(customization.getTextColor())
            );

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    customization.getIconSize(), customization.getIconSize()
            );
            holder.deleteIcon.setLayoutParams(params);

        } else if (customization.isFingerprintVisible() && pinLength == 0) {
            holder.deleteIcon.setVisibility(View.GONE);
            holder.fingerprintIcon.setVisibility(View.VISIBLE);

            holder.fingerprintIcon.setImageTintList(
                    ColorStateList.valueOf(customization.getTextColor())
            );
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    customization.getIconSize(), customization.getIconSize()
            );
            holder.fingerprintIcon.setLayoutParams(params);
        }
        else {
            holder.deleteIcon.setVisibility(View.GONE);
            holder.fingerprintIcon.setVisibility(View.GONE);
        }
    }

    // Puts a blank key (-1) before the last digit so it ends up in the bottom row.
    private int[] insertBlankKey(int[] array) {
        // Expects ten digits and returns an array one longer. Example: {1,2,3,4,5,6,7,8,9,0}
        // becomes {1,2,3,4,5,6,7,8,9,-1,0}.
        int[] newArray = new int[array.length + 1];

        for (int i = 0; i < array.length; i++) {
            if(i < 9) newArray[i] = array[i];
            else {
                newArray[i] = -1;
                newArray[i + 1] = array[i];
            }
        }

        return newArray;
    }

    public CustomizationOptionsBundle getCustomization() {
        return customization;
    }

    /**
     * No redraw follows, so cells already bound keep the old styling until they are bound again.
     */
    public void setCustomization(CustomizationOptionsBundle customization) {
        this.customization = customization;
    }

    /**
     * Takes ten digits in display order and redraws every cell; the blank is added here, so
     * callers pass digits only.
     */
    public void setDigits(int[] digits) {
        this.digits = insertBlankKey(digits);
        notifyDataSetChanged();
    }

    public void setDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void setFingerprintClickListener(OnFingerprintClickListener fingerprintClickListener) {
        this.fingerprintClickListener = fingerprintClickListener;
    }

    public void setNumberClickListener(OnNumberClickListener numberClickListener) {
        this.numberClickListener = numberClickListener;
    }

    /**
     * Stores the value without notifying: clicks see it at once, but the last cell's icon changes
     * only after that cell is bound again.
     */
    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
    }

    public class NumberViewHolder extends RecyclerView.ViewHolder {
        Button button;

        public NumberViewHolder(View itemView) {
            super(itemView);

            button = itemView.findViewById(R.id.button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (numberClickListener != null) {
                        numberClickListener.onNumberClick((int) v.getTag());
                    }
                }
            });
        }
    }

    public class DeleteViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView deleteIcon;
        ImageView fingerprintIcon;

        public DeleteViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.button);
            deleteIcon = itemView.findViewById(R.id.buttonImageDelete);
            fingerprintIcon = itemView.findViewById(R.id.buttonImageFingerprint);

            // The listeners are chosen from customization when the holder is created and check
            // pinLength on each click; customization must already be set here.
            if(customization.isDeleteVisible()) {
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap with pinLength above 0 deletes; at 0 it falls through to the
                        // fingerprint request when that is enabled, matching the icon
                        // bindDeleteButton shows.
                        if(pinLength > 0) {
                            if(deleteClickListener != null) {
                                deleteClickListener.onDeleteClick();
                            }
                        } else if(customization.isFingerprintVisible() && fingerprintClickListener != null) {
                            fingerprintClickListener.onFingerprintClick();
                        }
                    }
                });

                container.setOnLongClickListener(v -> {
                    // Returning false leaves the long press unconsumed, so the view may still
                    // treat it as a plain click on release.
                    if(pinLength == 0) return false;
                    if(deleteClickListener != null) {
                        deleteClickListener.onDeleteLongClick();
                    }
                    return true;
                });

                // Returns false for every event, so click and long-click handling still receive
                // the touches; this listener only changes the icon's tint.
                container.setOnTouchListener(new View.OnTouchListener() {
                    private Rect touchBounds;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if(event.getAction() == MotionEvent.ACTION_DOWN) {
                            deleteIcon.setColorFilter(customization.getPressedColor());
                            // Bounds are stored in the parent's coordinates, taken from the view's
                            // left, top, right and bottom.
                            touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                        }

                        if(event.getAction() == MotionEvent.ACTION_UP) {
                            deleteIcon.clearColorFilter();
                        }

                        if(event.getAction() == MotionEvent.ACTION_MOVE) {
                            // Event x and y are relative to the view, so adding left and top
                            // converts them to parent coordinates. Example: with left 100, right
                            // 300 and x 250, the point is at 350, outside the bounds, so the tint
                            // is cleared.
                            if(!touchBounds.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY())) {
                                deleteIcon.clearColorFilter();
                            }
                        }

                        return false;
                    }
                });
            }
            else if(getCustomization().isFingerprintVisible()) {
                // With delete disabled but fingerprint enabled, a tap acts only when pinLength is
                // 0; with both disabled, no listeners are set at all.
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(pinLength == 0 && fingerprintClickListener != null) {
                            fingerprintClickListener.onFingerprintClick();
                        }
                    }
                });
            }
        }

    }

    public interface OnNumberClickListener {
        void onNumberClick(int value);
    }

    /**
     * onDeleteLongClick fires only while pinLength is above 0, and only if delete was enabled when
     * the holder was created.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick();

        void onDeleteLongClick();
    }

    public interface OnFingerprintClickListener {
        void onFingerprintClick();
    }
}
