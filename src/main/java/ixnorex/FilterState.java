package ixnorex;

import http.ApiResponse;
import http.ApiResponseException;

/**
 * An ApiResponseException subtype that carries the response and adds no behaviour of its own.
 */
public final class FilterState extends ApiResponseException {
   public FilterState(ApiResponse response) {
      super(response);
   }
}
