// The rest of app/textwatch/ComposingTextWatcher.java, moved unchanged: decoro's FormatWatcher and
// MaskFormatWatcher code as R8 inlined it, reading their private state (the working mask, its slot list and
// slots, the text diff). ComposingTextWatcher now extends decoro's MaskFormatWatcher and hands on to its public
// API, which does this work (installOn for attachTo, setMask for reapplyText, the TextWatcher callbacks and
// toString inherited); these members go back only if that hand-on is undone.
package app.textwatch;

import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;
import android.widget.TextView;

import mask.Mask;
import mask.SlotIterator;
import mask.SlotList;

import slots.Slot;

/**
 * Keeps a working copy of a mask (current) in step with a TextView. beforeTextChanged records the
 * edit in pending, onTextChanged applies it to current, and afterTextChanged writes current's text
 * back and places the cursor.
 */
final class ComposingTextWatcher implements TextWatcher {
    public Mask current;
    public boolean dirty;
    /**
     * The template mask; reapplyText builds current as a copy of it and never changes it.
     */
    public Mask initial;
    /**
     * True while the watcher writes text itself, so the callbacks that write triggers return at
     * once.
     */
    public boolean suppressing;
    /**
     * The edit being processed; its cursor stays -1 unless a removal or insertion reports a
     * position.
     */
    public TextDiff pending;
    public TextView textView;
    /**
     * The text before the edit; onTextChanged reads it, so beforeTextChanged must have run with
     * current set first.
     */
    public String lastText;
    
    public ComposingTextWatcher(Mask initialStyle) {
        this.pending = new TextDiff();
        this.suppressing = false;
        this.dirty = false;

        this.initial = initialStyle;

        // current is still null here, so reapplyText builds the copy and returns before touching
        // any view.
        this.reapplyText();
    }

    public void attachTo(TextView text) {
        if(text == null) {
            throw new IllegalArgumentException("text view cannot be null");
        }
        this.textView = text;

        // Removing first keeps the watcher registered once even when attachTo is called twice on
        // the same view.
        this.textView.removeTextChangedListener(this);
        this.textView.addTextChangedListener(this);

        // With current null, reapplyText treats the call as the first: it builds a fresh copy but
        // does not write the view's text.
        this.current = null;

        this.reapplyText();
    }

    @Override
    public void afterTextChanged(Editable newText) {
        // Clearing dirty here means an edit that left the text unchanged skips only this one pass.
        if (suppressing || this.dirty || this.current == null) {
            dirty = false;
            return;
        }

        String currentText = this.current.toString();
        int cursor = this.pending.cursor;
        if (!currentText.equals(newText.toString())) {
            // not the same. insert composing, so it's less weird
            int start = BaseInputConnection.getComposingSpanStart(newText);
            // end is the cursor clamped to the text length; for example, cursor 7 on a 5-character
            // text gives 5, and a cursor of -1 gives -1, which falls back to plain text below.
            int end = cursor > newText.length() ? newText.length() : cursor;
            CharSequence toWrite;
            // The mask text between start and end is marked composing again, so the keyboard keeps
            // composing it; with start 2 and end 5 on "12345678", "345" is marked.
            if ((start != -1) && (end != -1)) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(currentText.substring(0, start));
                SpannableString composing = new SpannableString(currentText.substring(start, end));
                BaseInputConnection.setComposingSpans(composing);
                builder.append(composing);
                builder.append(currentText.substring(end, currentText.length()));
                toWrite = builder;
            } else {
                toWrite = currentText;
            }

            // The replace below fires this watcher's callbacks again, and the flag makes them
            // return at once.
            suppressing = true;

            newText.replace(0, newText.length(), toWrite, 0, currentText.length());

            suppressing = false;
        }
        // The cursor is moved only when it is a real position within both lengths and the view is
        // an EditText.
        if (cursor >= 0 && cursor <= newText.length() && this.textView instanceof EditText && cursor <= this.textView.length()) {
            ((EditText)this.textView).setSelection(cursor);
        }
        lastText = null;
    }

    public void reapplyText() {
        // Worked out before current is replaced below, which would always make it false.
        final boolean first = this.current == null;

        Mask template = this.initial;
        Mask copy = new Mask();
        // inputAllowed is then taken from the template along with the other display flags.
        copy.inputAllowed = true;
        copy.strict = template.strict;
        copy.placeholder = template.placeholder;
        copy.showEmptySlots = template.showEmptySlots;
        copy.hideHead = template.hideHead;
        copy.showTail = template.showTail;
        copy.inputAllowed = template.inputAllowed;

        // every slot is copied so the template stays untouched
        SlotList templateSlots = template.slots;
        SlotList copiedSlots = new SlotList();
        copiedSlots.size = 0;
        if (!templateSlots.isEmpty()) {
            SlotIterator iterator = (SlotIterator)templateSlots.iterator();
            Slot previous = null;
            while (iterator.hasNext()) {
                // Each slot is a new Slot built from the template's, linked both ways to the one
                // before it.
                Slot copied = new Slot((Slot)iterator.next());
                if (copiedSlots.size == 0) {
                    copiedSlots.first = copied;
                } else {
                    previous.next = copied;
                    copied.previous = previous;
                }
                copiedSlots.size++;
                previous = copied;
            }
            // With an empty template, first and last stay unset and size stays 0.
            copiedSlots.last = previous;
        }
        copy.slots = copiedSlots;

        this.current = copy;
        this.pending = new TextDiff();

        // On the first call, or with no view attached, there is no text to write.
        if (first || this.textView == null) return;

        suppressing = true;

        String currentText = this.current.toString();

        if (this.textView instanceof EditText) {
            Editable editable = (Editable)this.textView.getText();
            editable.replace(0, editable.length(), currentText, 0, currentText.length());
        } else {
            this.textView.setText(currentText);
        }

        // position counts the filled slots from the start; slots "1", "2" and an empty one give 2,
        // so the cursor lands after the input.
        Slot cursor = this.current.slots.getSlot(0);
        int position = 0;

        while (cursor != null && cursor.value != null) {
            position++;
            cursor = cursor.next;
        }

        if (this.textView instanceof EditText && position <= this.textView.length()) {
            ((EditText)this.textView).setSelection(position);
        }

        suppressing = false;
    }

    @Override
    public void beforeTextChanged(CharSequence seq, int start, int count, int after) {
        if (suppressing || this.current == null) return;

        // A snapshot of the text before the edit, compared with the new text in onTextChanged.
        lastText = new String(seq.toString());

        pending.start = start;
        pending.removeLength = 0;
        pending.actions = 0;
        pending.insertLength = 0;
        pending.cursor = -1;

        // bit 1: text is inserted, bit 2: text is removed
        if (after > 0) {
            pending.actions = 1;
            pending.insertLength = after;
        }

        if (count > 0) {
            pending.actions |= 2;
            pending.removeLength = count;
        }

        // True when fewer characters are inserted than removed, as when 5 characters are replaced
        // by 3.
        pending.shrinkingReplace = pending.insertLength > 0 && pending.removeLength > 0 && pending.insertLength < pending.removeLength;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (suppressing || this.current == null) return;

        CharSequence insertedString = null;

        if ((pending.actions & 1) == 1) {
            insertedString = s.subSequence(pending.start, pending.start+pending.insertLength);

            if (pending.shrinkingReplace) {
                // the inserted text repeats the head of the replaced text, so only its tail is removed
                CharSequence previouslyRemovedTxt =
                    lastText.subSequence(pending.start, pending.start+pending.insertLength);
                if (previouslyRemovedTxt.toString().equals(insertedString.toString())) {
                    // For example, lastText "abcde" with start 0, 5 removed and "abc" inserted
                    // becomes start 3 with 2 removed and no insertion, so only "de" is removed.
                    pending.start += insertedString.length();
                    pending.removeLength -= pending.insertLength;
                    pending.actions &= ~1;
                }

            }
        }

        // An edit that leaves the text as it was changes nothing in the mask.
        dirty = lastText.equals(s.toString());

        if (!dirty) {
            if ((pending.actions & 2) == 2) {
                if ((pending.actions & 1) == 1) {
                    // Removal counts back from the last removed character; a pure deletion passes
                    // true, a deletion that is part of a replacement passes false.
                    pending.cursor = current.removeBackwards(pending.start + pending.removeLength - 1, pending.removeLength, false);
                } else {
                    pending.cursor = current.removeBackwards(pending.start + pending.removeLength - 1, pending.removeLength, true);
                }
            }

            if ((pending.actions & 1) == 1) {
                // Insertion runs after removal, so its cursor replaces the one the removal
                // reported.
                pending.cursor = current.insertAt(pending.start, insertedString);
            }
        }
    }

    @Override
    public String toString() {
        // Empty until a mask copy exists.
        return this.current == null ? "" : this.current.toString();
    }
}
