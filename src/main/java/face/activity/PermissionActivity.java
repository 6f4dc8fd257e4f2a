/*
 * Base activity that checks runtime permissions and detects being recreated from saved state. On
 * API 23 and above, checkPermissions asks for whichever required permissions are missing under
 * request code 1024, and onRequestPermissionsResult logs the outcome and hands the still-denied
 * list to the onPermissionResult hook. Every instance registers with ActivityStack and removes
 * itself on finish or destroy. The static sessionTag, set from ProcessUtil when the first instance
 * is built, is compared on a restored create: a match restarts the app, otherwise a marker is
 * appended that hasFinishedWithException reports.
 */
package face.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.dtf.face.log.RecordLevel;

import java.util.ArrayList;
import java.util.List;

import record.FaceRecorder;
import util.ProcessUtil;

public class PermissionActivity extends Activity {
    public static String sessionTag = "";

    /**
     * Returns true below API 23 or when nothing is denied; otherwise it logs, starts the request
     * and returns false, and the answer later arrives in onRequestPermissionsResult.
     */
    public boolean checkPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> deniedPermissions = getDeniedPermissions();
            if (deniedPermissions.size() > 0) {
                FaceRecorder.getInstance().record(RecordLevel.LOG_INFO, "androidPermission", "status", "permissions not granted, left size=" + deniedPermissions.size(), "android_sdk", String.valueOf(Build.VERSION.SDK_INT));
                requestPermissions((String[]) deniedPermissions.toArray(new String[0]), 1024);
                return false;
            }
        }
        return true;
    }

    public List<String> getDeniedPermissions() {
        ArrayList arrayList = new ArrayList();
        if (Build.VERSION.SDK_INT >= 23) {
            for (String str : getRequiredPermissions()) {
                // checkSelfPermission returns 0 only for a granted permission, so any other value
                // counts as denied.
                if (checkSelfPermission(str) != 0) {
                    arrayList.add(str);
                }
            }
        }
        return arrayList;
    }

    @Override // android.app.Activity
    public void finish() {
        super.finish();
        // onDestroy unregisters too; unregister does nothing for an absent activity, so the second
        // call is harmless.
        ActivityStack.getInstance().unregister(this);
    }

    /**
     * Built from the two overridable needs methods; with the defaults the list holds only CAMERA.
     */
    public List<String> getRequiredPermissions() {
        ArrayList arrayList = new ArrayList();
        if (needsCameraPermission()) {
            arrayList.add("android.permission.CAMERA");
        }
        if (needsAudioPermission()) {
            arrayList.add("android.permission.RECORD_AUDIO");
        }
        return arrayList;
    }

    public boolean hasFinishedWithException() {
        return sessionTag.contains("FINISH_WITH_EXCEPTION");
    }

    /**
     * With z false the tag is only filled when empty, so because the field is static, later
     * instances in the same process keep the first tag.
     */
    public void initSession(boolean z) {
        if (z) {
            sessionTag = ProcessUtil.getProcessTag();
        } else if (TextUtils.isEmpty(sessionTag)) {
            sessionTag = ProcessUtil.getProcessTag();
        }
    }

    public boolean needsAudioPermission() {
        return false;
    }

    public boolean needsCameraPermission() {
        return true;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onSaveInstanceState always writes "T", so this branch runs for any create from a saved
        // bundle.
        if (bundle != null && TextUtils.equals(bundle.getString("FINISH_WITH_EXCEPTION"), "T")) {
            // On a matching tag the app is scheduled to relaunch and this process is killed before
            // the activity registers; otherwise the marker makes hasFinishedWithException true
            // from then on.
            if (sessionTag.equals(ProcessUtil.getProcessTag())) {
                restartApp();
                finish();
                return;
            }
            sessionTag += "FINISH_WITH_EXCEPTION" + ProcessUtil.getProcessTag();
        }
        ActivityStack.getInstance().register(this);
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().unregister(this);
    }

    public void onPermissionResult(List<String> list) {
    }

    @Override // android.app.Activity
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        List<String> deniedPermissions = getDeniedPermissions();
        // Success needs both code 1024 and an empty denied list, so a result under any other code
        // is logged as a failure even when everything is granted; onPermissionResult gets the
        // denied list either way, empty on success.
        if (i == 1024 && deniedPermissions.size() <= 0) {
            FaceRecorder.getInstance().record(RecordLevel.LOG_ERROR, "androidPermission", "status", "permissions granted, after user comfirm, enter sdk", "android_sdk", String.valueOf(Build.VERSION.SDK_INT));
        } else {
            FaceRecorder.getInstance().record(RecordLevel.LOG_ERROR, "androidPermission", "status", "permissions not granted after user confirm, exit sdk", "android_sdk", String.valueOf(Build.VERSION.SDK_INT));
        }
        onPermissionResult(deniedPermissions);
    }

    @Override // android.app.Activity
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        ActivityStack.getInstance().registerOnce(this);
    }

    @Override // android.app.Activity
    public void onSaveInstanceState(Bundle bundle) {
        // Written before super so the flag is stored with the rest of the saved state.
        bundle.putString("FINISH_WITH_EXCEPTION", "T");
        super.onSaveInstanceState(bundle);
    }

    /**
     * Schedules the package's launch intent through AlarmManager about 100 ms ahead, then kills
     * the current process so the app comes back fresh; with no PackageManager nothing happens.
     */
    public final void restartApp() {
        PackageManager packageManager = getPackageManager();
        if (packageManager != null) {
            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(getPackageName());
            PendingIntent activity = Build.VERSION.SDK_INT < 30 ? PendingIntent.getActivity(this, Integer.MAX_VALUE, launchIntentForPackage, 268435456) : PendingIntent.getActivity(this, Integer.MAX_VALUE, launchIntentForPackage, 335544320);
            ((AlarmManager) getSystemService("alarm")).set(1, System.currentTimeMillis() + 100, activity);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Fills sessionTag only if it is still empty.
     */
    public PermissionActivity() {
        initSession(false);
    }
}
