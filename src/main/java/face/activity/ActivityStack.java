/*
 * Keeps one shared registry of live activities: screens add themselves on create or resume and
 * drop themselves on finish or destroy, and finishAll closes every registered one.
 */
package face.activity;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityStack {
    public static ActivityStack instance = new ActivityStack();
    public List<Activity> activities = new CopyOnWriteArrayList();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void finishAll() {
        if (this.activities.size() > 0) {
            // The copy-on-write list lets this loop run while each finish call removes its
            // activity from the list, because the iterator walks a snapshot.
            for (Activity activity : this.activities) {
                activity.finish();
            }
        }
    }

    public boolean hasActivities() {
        return this.activities.size() > 0;
    }

    public void register(Activity activity) {
        this.activities.add(activity);
    }

    public void registerOnce(Activity activity) {
        if (!this.activities.contains(activity)) {
            this.activities.add(activity);
        }
    }

    public void unregister(Activity activity) {
        if (this.activities.contains(activity)) {
            this.activities.remove(activity);
        }
    }
}
