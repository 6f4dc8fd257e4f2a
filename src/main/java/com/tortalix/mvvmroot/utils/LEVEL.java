/*
 * Four log levels declared in the order D, I, W, E, so ordinal() and compareTo follow that order.
 */
package com.tortalix.mvvmroot.utils;

/**
 * 日志级别
 */
public enum LEVEL {
    D, I, W, E
}
