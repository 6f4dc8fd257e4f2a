package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for LoadSir (com.kingja.loadsir, which no registry here serves): holds the state pages
 * set up once (beginBuilder ... commit) and wraps a view in a LoadService that can show them.
 */
public class LoadSir {
    private static volatile LoadSir loadSir;
    private final List<Callback> callbacks;

    private LoadSir(List<Callback> callbacks) {
        this.callbacks = callbacks;
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir(new ArrayList<Callback>());
                }
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** Puts the target view (its place in its parent included) into a LoadService showing it. */
    public LoadService<Object> register(Object target, Callback.OnReloadListener onReloadListener) {
        // LoadSir also accepts an Activity as the target; this stub casts to View, so an Activity
        // target throws ClassCastException.
        return new LoadService<>((android.view.View) target, callbacks, onReloadListener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        /** Makes these callbacks the default LoadSir's. */
        public void commit() {
            synchronized (LoadSir.class) {
                loadSir = new LoadSir(new ArrayList<>(callbacks));
            }
        }
    }
}
