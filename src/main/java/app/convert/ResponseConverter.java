/*
 * BaseCallback implements this, and its one method may fail with any Throwable.
 */
package app.convert;

import okhttp3.Response;

/**
 * Turns a raw OkHttp response into the value a callback receives (OkGo's Converter under the
 * app's own name).
 */
public interface ResponseConverter<T> {

    T convertResponse(Response response) throws Throwable;
}
