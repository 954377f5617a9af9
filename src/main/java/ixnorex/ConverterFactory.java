/*
 * Builds the adapted return value for one call: every result starts from a SourceFlowable of kind
 * 0, which clones and executes the call per subscription. It is optionally wrapped in a
 * MappedFlowable and then shaped by the first true flag.
 */
package ixnorex;

import completable.CompletionStream;

import http.CancelListener;
import http.ResponseAdapter;

import maybe.ElementStream;
import maybe.OptionalStream;

import java.lang.reflect.Type;

import streams.StreamSource;

public final class ConverterFactory implements ResponseAdapter {
   public final Type type;
   public final boolean mapOne;
   public final boolean mapZero;
   public final boolean isSingle;
   public final boolean isFlow;
   public final boolean isFilter;
   public final boolean isCached;

   public ConverterFactory(Type type, boolean mapOne, boolean mapZero, boolean isSingle, boolean isFlow, boolean isFilter, boolean isCached) {
      this.type = type;
      this.mapOne = mapOne;
      this.mapZero = mapZero;
      this.isSingle = isSingle;
      this.isFlow = isFlow;
      this.isFilter = isFilter;
      this.isCached = isCached;
   }

   @Override
   public final Type getType() {
      return this.type;
   }

   /**
    * mapOne wins over mapZero, and the shape flags are tested in the order isSingle, isFlow,
    * isFilter, isCached, with the bare observable as the fallback. Example: mapZero and isFlow
    * both true give an ElementStream over a MappedFlowable of kind 0.
    */
   @Override
   public final Object convert(CancelListener call) {
      StreamSource result = new SourceFlowable(0, call);
      if (this.mapOne) {
         result = new MappedFlowable((SourceFlowable) result, 1);
      } else if (this.mapZero) {
         result = new MappedFlowable((SourceFlowable) result, 0);
      }
      if (this.isSingle) {
         return result.toStream(1);
      } else if (this.isFlow) {
         return new ElementStream(1, result);
      } else if (this.isFilter) {
         return new OptionalStream(1, result);
      } else {
         return this.isCached ? new CompletionStream(7, result) : result;
      }
   }
}
