/*
 * Names the four content states a screen can show: loading, success, error and empty.
 */
package com.dalvovex.common.common.loadsir;

public enum LoadContentStatus {
    DEFAULT_LOADING,
    SUCCESS,
    DEFAULT_ERROR,
    DEFAULT_EMPTY;

    /**
     * Builds a new array on each call, so a caller can change it without affecting later calls.
     */
    public static final LoadContentStatus[] getAll() {
        return new LoadContentStatus[]{DEFAULT_LOADING, SUCCESS, DEFAULT_ERROR, DEFAULT_EMPTY};
    }
}
