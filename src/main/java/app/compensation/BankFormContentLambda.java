/*
 * Re-runs CompensationScreens.PaymentSourceBlock with the inputs, callbacks, modifier and default
 * mask it captured, using the Composer supplied at call time. Before the call, the captured change
 * flags get their lowest bit set and pass through ComposeUpdater.updateChangedFlags. The second
 * argument to invoke is only cast, and its value is never used.
 */
package app.compensation;

import compensation.BankNameInput;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import modifier.ModifierChain;

import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;

public final class BankFormContentLambda implements Function2 {
   public final BankNameInput inputs;
   public final Function1 onAction;
   public final Function1 onSelect;
   public final Function0 onCancel;
   public final Function0 onConfirm;
   public final ModifierChain modifier;
   /**
    * Change flags of the original call; defaults is the default-argument mask and is passed on
    * unchanged.
    */
   public final int changed;
   public final int defaults;

   public BankFormContentLambda(BankNameInput inputs, Function1 onAction, Function1 onSelect, Function0 onCancel, Function0 onConfirm, ModifierChain modifier, int changed, int defaults) {
      this.inputs = inputs;
      this.onAction = onAction;
      this.onSelect = onSelect;
      this.onCancel = onCancel;
      this.onConfirm = onConfirm;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer it = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
      CompensationScreens.PaymentSourceBlock(this.inputs, this.onAction, this.onSelect, this.onCancel, this.onConfirm, this.modifier, it, flags, this.defaults);
      return Unit.INSTANCE;
   }
}
