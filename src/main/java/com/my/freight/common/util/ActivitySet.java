/*
 * Static registry of activities keyed by class, backed by a LinkedHashMap so iteration follows
 * registration order. Screens register with addActivity, look each other up with getActivity or
 * isActivityExist, and leave with removeActivity. removeAllActivity finishes every registered
 * activity that is not already finishing and then empties the map.
 */
package com.my.freight.common.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActivitySet<T extends Activity> extends HashSet<T> {

    /**
     * One entry per class: registering a second activity under the same class replaces the first.
     */
    public static HashMap<Class<?>, Activity> activities = new LinkedHashMap<>();

    public static void addActivity(Activity activity, Class<?> cla) {
        activities.put(cla, activity);
    }

    /**
     * Unchecked cast; returns null when the class was never registered or has since been removed.
     */
    public static <T extends Activity> T getActivity(Class<T> cla) {
        return (T) activities.get(cla);
    }

    public static void removeActivity(Activity activity) {
        // containsValue scans every entry; the removal then uses the runtime class as key, so it
        // only takes effect when addActivity was given activity.getClass().
        if (activities.containsValue(activity)) {
            activities.remove(activity.getClass());
        }
    }

    public static void removeAllActivity() {
        if (activities != null && activities.size() > 0) {
            for (Map.Entry<Class<?>, Activity> entry : activities.entrySet()) {
                // Activities that are already finishing are skipped, so finish is not called on
                // them again.
                if (!entry.getValue().isFinishing()) {
                    entry.getValue().finish();
                }
            }
        }
        // The map is cleared after the loop instead of inside it, because removing entries while
        // iterating the entry set would break the iteration.
        activities.clear();
    }

    /**
     * isDestroyed needs API level JELLY_BEAN_MR1, which this annotation declares; the result is
     * true only for a registered activity that is neither finishing nor destroyed.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static <T extends Activity> boolean isActivityExist(Class<T> cla) {
        T activity = getActivity(cla);
        return activity != null && !activity.isFinishing()
                && !activity.isDestroyed();
    }

}
