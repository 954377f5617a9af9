/*
 * Formats a Russian vehicle plate in an EditText. The mask is picked from the first character
 * typed. It starts with a one-slot mask that accepts one allowed character. A digit then switches
 * to the motorcycle layout and a letter to the car layout, and the text is reset to that character
 * under the new mask. Clearing the field goes back to the one-slot mask. Every text change is also
 * passed to onTextChanged.
 */
package ru.zalvevel.corpapp.core.common.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.slots.SlotValidators
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class CarNumberMask(
    private val onTextChanged: (CharSequence) -> Unit
) {
    private object RussianNumberValidator: Slot.SlotValidator {

        override fun validate(c: Char): Boolean {
            // Accepts only digits and the listed Cyrillic letters, so the first character is
            // limited to these.
            return "0123456789АВЕКМНОРСТХУ".toCharArray()
                .contains(c)
        }

    }

    private enum class CurrentMask {
        SINGLE, MOTO, CAR
    }

    private val russianNumberSlot = Slot(null, RussianNumberValidator)

    private val letterSlot = Slot(null, SlotValidators.LetterValidator(false, true))

    private val singleSlots = arrayOf(russianNumberSlot)

    /**
     * Car layout: letter, space, three digits, space, two letters, space, three digits. The spaces
     * are fixed slots.
     */
    private val carSlots = arrayOf(
        letterSlot,
        PredefinedSlots.hardcodedSlot('\u0020').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot('\u0020').withTags(14779),
        letterSlot,
        letterSlot,
        PredefinedSlots.hardcodedSlot('\u0020').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
    )

    /**
     * Motorcycle layout: four digits, space, two letters, space, three digits.
     */
    private val motoSlots = arrayOf(
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot('\u0020').withTags(14779),
        letterSlot,
        letterSlot,
        PredefinedSlots.hardcodedSlot('\u0020').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
    )

    private val singleMask: Lazy<MaskImpl> = lazy {
        // A terminated mask, so input stops at the last slot.
        MaskImpl.createTerminated(singleSlots)
    }

    private val carMask: Lazy<MaskImpl> = lazy {
        MaskImpl.createTerminated(carSlots)
    }

    private val motoMask: Lazy<MaskImpl> = lazy {
        MaskImpl.createTerminated(motoSlots)
    }


    private val carMaskImpl: MaskImpl
        get() = carMask.value

    private val motoMaskImpl: MaskImpl
        get() = motoMask.value

    private val singleMaskImpl: MaskImpl
        get() = singleMask.value

    /**
     * Reads singleMask while being set up, so it must stay declared after it.
     */
    private val formatWatcher =
        MaskFormatWatcher(
            singleMaskImpl
        )

    /**
     * Set just before a mask switch. The next empty-text callback then clears it instead of
     * resetting to SINGLE.
     */
    private var ignoreChange = false

    private var currentMask = CurrentMask.SINGLE

    fun bindEditText(editText: EditText) {
        // Installed before the listener below, so the listener sees text the mask has already
        // formatted.
        formatWatcher.installOn(editText)

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val string = s?.toString() ?: ""
                // Runs before the mask logic, so the caller also sees the text set during a
                // switch.
                onTextChanged(string)
                if (string.isEmpty()) {
                    if (ignoreChange) {
                        ignoreChange = false
                    } else if (currentMask != CurrentMask.SINGLE) {
                        formatWatcher.setMask(singleMaskImpl)
                        currentMask = CurrentMask.SINGLE
                    }
                } else {
                    val char = string.trim().also {
                        // Only a single non-blank character can trigger a switch. For example, "А"
                        // switches, while longer text such as "А12" returns here.
                        if (it.length != 1) return@afterTextChanged
                    }[0]
                    when {
                        char.isDigit() && currentMask != CurrentMask.MOTO -> {
                            ignoreChange = true
                            currentMask = CurrentMask.MOTO
                            formatWatcher.setMask(motoMaskImpl)
                            // Setting the text calls afterTextChanged again. currentMask already
                            // matches, so no second switch happens.
                            editText.setText(char.toString())
                        }
                        char.isLetter() && currentMask != CurrentMask.CAR -> {
                            ignoreChange = true
                            currentMask = CurrentMask.CAR
                            formatWatcher.setMask(carMaskImpl)
                            editText.setText(char.toString())
                        }
                    }
                }
            }

        })
    }
}
