/*
 * getInstance builds one shared instance on the first call and keeps the application context's
 * preferences, so no Activity is held. add merges one id into the stored set.
 */
package app.freight;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * 未读消息的角标：记下未读通知的 id（保存在 SharedPreferences）
 */
public class BadgeManager {
    private static BadgeManager instance;
    private final SharedPreferences preferences;

    private BadgeManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("badge", Context.MODE_PRIVATE);
    }

    public static synchronized BadgeManager getInstance(Context context) {
        if (instance == null) {
            instance = new BadgeManager(context);
        }
        return instance;
    }

    public void add(int id) {
        // The set that getStringSet returns must not be changed in place, so a copy is edited and
        // stored. Adding an id that is already present leaves the set unchanged.
        Set<String> ids = new HashSet<>(preferences.getStringSet("unread", new HashSet<>()));
        ids.add(String.valueOf(id));
        preferences.edit().putStringSet("unread", ids).apply();
    }
}
