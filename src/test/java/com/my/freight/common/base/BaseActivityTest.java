/*
 * Checks how a screen built on the shared base activity reacts to permission results. A grant sets
 * hasAllPermissions and shows no dialog. A denial shows an alert: its positive button opens the
 * app's system settings page, and its negative button asks for the same permissions again.
 * SettingNickNameActivity serves as the concrete screen.
 */
package com.my.freight.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.my.freight.activity.SettingNickNameActivity;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.PermissionsUtils;
import com.my.freight.common.util.PreManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void aDeniedPermissionOffersTheAppSettingsOrAsksAgain() {
        // Filled in before the screen is built, so the static already holds a manager while the
        // screen starts.
        Constant.mPreManager = PreManager.instance(RuntimeEnvironment.getApplication());
        SettingNickNameActivity screen = Robolectric.buildActivity(SettingNickNameActivity.class).setup().get();
        String[] camera = {PermissionsUtils.CAMERA};

        screen.onRequestPermissionsResult(PermissionsUtils.REQUEST_CODE, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        // A full grant must not open any dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(screen.hasAllPermissions);

        // Reset so that the denied result below starts from the not-granted state instead of
        // carrying over the earlier grant.
        screen.hasAllPermissions = false;
        screen.onRequestPermissionsResult(PermissionsUtils.REQUEST_CODE, camera, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();   // 设置
        // Runs the click's posted work so that the settings intent has been started before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings page is opened on this app through a package URI.
        assertEquals("package:" + screen.getPackageName(), settings.getData().toString());

        screen.onRequestPermissionsResult(PermissionsUtils.REQUEST_CODE, camera, new int[]{PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();   // 关闭
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button repeats the request with the same permission list.
        assertEquals(Arrays.asList(camera), Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions));
    }
}
