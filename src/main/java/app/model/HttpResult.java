/*
 * Holds the outcome of one OkHttp call: the parsed data, any error, the Call and the raw Response,
 * filled through setters by the success and failure factories. The status code and message are
 * read from the stored response each time they are asked for.
 */
package app.model;

import okhttp3.Call;
import okhttp3.Response;

public final class HttpResult<T> {

  public T data;

  public Throwable error;

  public Call call;

  public Response response;

  public final T getData() {
    return data;
  }

  public final int getCode() {
    // Returns -1 when no response was stored, a value outside the range of real HTTP status codes.
    return response == null ? -1 : response.code();
  }

  public final String getMessage() {
    return response == null ? null : response.message();
  }

  public final Throwable getError() {
    return error;
  }

  public final Call getCall() {
    return call;
  }

  public final Response getResponse() {
    return response;
  }

  public final void setData(T t) {
    this.data = t;
  }

  public final void setSuccessful(boolean successful) {
  }

  public final void setError(Throwable error) {
    this.error = error;
  }

  public final void setCall(Call call) {
    this.call = call;
  }

  public final void setResponse(Response response) {
    this.response = response;
  }

  /**
   * Sets data, call and response and leaves error null, so getError returns null for results built
   * here.
   */
  public static <T> HttpResult<T> success(
          boolean successful,
          T data,
          Call call,
          Response response
  ) {
    HttpResult<T> result = new HttpResult<T>();
    result.setSuccessful(successful);
    result.setData(data);
    result.setCall(call);
    result.setResponse(response);
    return result;
  }

  /**
   * Sets call, response and error and leaves data null, so getData returns null for results built
   * here.
   */
  public static <T> HttpResult<T> failure(
          boolean successful,
          Call call,
          Response response,
          Throwable error
  ) {
    HttpResult<T> result = new HttpResult<T>();
    result.setSuccessful(successful);
    result.setCall(call);
    result.setResponse(response);
    result.setError(error);
    return result;
  }
}
