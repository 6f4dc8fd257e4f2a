/*
 * Checks PermissionsUtils on both sides of a runtime permission request. requestPermission asks
 * only for what is missing and reports whether everything is already granted. onPermissionsResult
 * splits the answer into granted and denied lists for a PremissionsCall. The Recorder appends each
 * callback to one string, so the asserts also fix which callbacks run and in what order.
 */
package com.my.freight.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionsUtilsTest {

    @Test
    public void onlyMissingPermissionsAreAskedFor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        List<String> wanted = Arrays.asList(PermissionsUtils.CAMERA, PermissionsUtils.ACCESS_FINE_LOCATION);

        // With the camera already granted, requestPermission returns false, and the request holds
        // only the missing location permission under REQUEST_CODE.
        shadowOf(activity.getApplication()).grantPermissions(PermissionsUtils.CAMERA);
        assertFalse(PermissionsUtils.requestPermission(activity, wanted));
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(PermissionsUtils.REQUEST_CODE, request.requestCode);
        assertEquals(Arrays.asList(PermissionsUtils.ACCESS_FINE_LOCATION), Arrays.asList(request.requestedPermissions));

        shadowOf(activity.getApplication()).grantPermissions(PermissionsUtils.ACCESS_FINE_LOCATION);
        // A fresh activity is used because the first one's shadow still remembers its earlier
        // request, so a null here shows that nothing was asked.
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(PermissionsUtils.requestPermission(next, wanted));
        assertNull(shadowOf(next).getLastRequestedPermission());
    }

    @Test
    public void resultsAreSplitIntoGrantedAndDenied() {
        Recorder all = new Recorder();
        PermissionsUtils.onPermissionsResult(PermissionsUtils.REQUEST_CODE,
                new String[]{PermissionsUtils.CAMERA, PermissionsUtils.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}, all);
        // All granted: the all-flag is reported first, then the granted list, and no denied list
        // is reported when it is empty.
        assertEquals("all=true granted=[android.permission.CAMERA, android.permission.READ_EXTERNAL_STORAGE]", all.log);

        Recorder some = new Recorder();
        PermissionsUtils.onPermissionsResult(PermissionsUtils.REQUEST_CODE,
                new String[]{PermissionsUtils.CAMERA, PermissionsUtils.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, some);
        // A mixed answer reports false and then both lists, each in the order of the permissions
        // array.
        assertEquals("all=false granted=[android.permission.CAMERA] denied=[android.permission.ACCESS_FINE_LOCATION]", some.log);

        Recorder other = new Recorder();   // another screen's own request code is not ours to answer
        PermissionsUtils.onPermissionsResult(7, new String[]{PermissionsUtils.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED}, other);
        // A foreign request code produces no callback at all.
        assertEquals("", other.log);
    }

    /**
     * Records each callback as text in call order; the lists print through ArrayList's toString.
     */
    private static class Recorder implements PermissionsUtils.PremissionsCall {
        String log = "";

        @Override
        public void onAllPremissionHava(boolean isHave) {
            log += "all=" + isHave;
        }

        @Override
        public void onSuccessPremissions(ArrayList<String> permissions) {
            log += " granted=" + permissions;
        }

        @Override
        public void onErrorPremissions(ArrayList<String> permissions) {
            log += " denied=" + permissions;
        }
    }
}
