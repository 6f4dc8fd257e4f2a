// Stand-in for OkGo 3.x (com.lzy.okgo.exception.HttpException), which no registry serves: the
// error a request fails with when the server answers 404 or 5xx.
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {

    public HttpException(int code, String message) {
        super("HTTP " + code + " " + message);
    }
}
