package http;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The error a failed API response is thrown as: retrofit's HttpException, with the status code and
 * the response also readable as public fields.
 */
public class ApiResponseException extends HttpException {
   public final int code;
   public final transient Response<?> response;

   public ApiResponseException(Response<?> response) {
      super(response);
      this.code = response.code();
      this.response = response;
   }
}
