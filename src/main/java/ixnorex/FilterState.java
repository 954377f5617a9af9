/*
 * An HttpException built from a Response, adding no behavior.
 */
package ixnorex;

import retrofit2.HttpException;
import retrofit2.Response;

public final class FilterState extends HttpException {
   public FilterState(Response response) {
      super(response);
   }
}
