/*
 * Performs the gestures that Robolectric leaves to the test: granting permissions, typing, opening
 * the activity a screen started, and feeding gallery or camera results back through the photo
 * dialog. The picture helpers expect the slot to hold iv_identity_fount and the dialog to expose
 * tv_take_pic and tv_take_photo. row() and shows() find list rows by text, and choose() reuses
 * them for option dialogs.
 */
package com.my.freight.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.PhotoPickDialog;
import com.my.freight.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Test helper: the screen as a user drives it (pictures from the gallery or the camera, dates). */
public final class Screens {
    private Screens() {
    }

    /** The camera and storage permissions, as a user who allowed them before. */
    public static void grantPhotoPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps a view (ButterKnife's listeners take one tap per main-loop turn, so the loop turns first). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Types into a field as a user can: only into one that is shown, enabled and focusable. */
    public static void type(TextView field, String text) {
        // Fails rather than typing into a hidden, disabled or unfocusable field, so a test cannot
        // do what a user could not.
        if (!field.isShown() || !field.isEnabled() || !field.isFocusable()) throw new AssertionError("a user can't type into " + field);
        field.requestFocus();
        field.setText(text);
    }

    /** Lets the requests in flight come back. */
    public static void settle() throws InterruptedException {
        // A fixed 30 passes of about 10 ms, roughly 300 ms in all, with no check on requests; a
        // slower answer is not waited for.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Opens the screen that the caller started from host, as Android would. */
    public static <T extends Activity> T opened(Activity host, Class<T> type) {
        Intent next = shadowOf(host).getNextStartedActivity();
        // Compares the class name of the next recorded start; null means the host started nothing.
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) throw new AssertionError("not started: " + next);
        // Built from the recorded intent, so its extras reach the new activity.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** A small JPEG under this name (the stub server's OCR reads field=value pairs from it). */
    public static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 by 30 bitmap at quality 80, so the name is the only thing that differs
            // between calls.
            Bitmap.createBitmap(40, 30, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }

    /** Taps the photo slot, chooses the gallery and hands the picture back as the gallery would. */
    public static void pickPicture(Activity screen, View slot, String name) throws Exception {
        slot.findViewById(R.id.iv_identity_fount).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The latest dialog is taken to be the picker the slot just opened; tv_take_pic is its
        // gallery entry.
        picker.findViewById(R.id.tv_take_pic).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picture's file Uri goes back as the result data.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(name))));
    }

    /** Taps the photo slot, chooses the camera and hands back the photo it wrote where asked. */
    public static void takePhoto(Activity screen, View slot) throws Exception {
        takePhoto(screen, slot, picture("camera.jpg"));
    }

    /** The same, with the camera handing back this photo. */
    public static void takePhoto(Activity screen, View slot, File taken) throws Exception {
        slot.findViewById(R.id.iv_identity_fount).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The camera result carries no data. The photo must already sit at the path the dialog
        // stored in pendingPhotoPath, so the file is moved there first, and a failed rename fails
        // the test.
        if (!taken.renameTo(new File(PhotoPickDialog.pendingPhotoPath))) throw new AssertionError("no camera file");
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /** The row of a list that shows this text (the list is laid out on a tall screen first). */
    public static View row(RecyclerView list, String text) {
        // A height of 6000 pixels lets the RecyclerView bind rows far down the list; only bound
        // children are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Whether the view or one of its children shows this text. */
    public static boolean shows(View view, String text) {
        // Matches a substring, so a row whose text contains the given one also matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Opens an option row (SelectionView and kin) and picks the option of this name. */
    public static void choose(View optionRow, String name) {
        tap(optionRow.findViewById(R.id.tv_value_table));
        Dialog options = ShadowDialog.getLatestDialog();
        // bottom_list_id is the list inside the latest dialog; row lays it out before searching.
        View picked = row(options.findViewById(R.id.bottom_list_id), name);
        if (picked == null) throw new AssertionError("no option " + name);
        picked.performClick();
    }

    /** Taps a date field and confirms the date the picker offers (today). */
    public static void pickDate(Activity screen, View field) {
        tap(field);
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // The decor view's last child is taken as the picker's overlay, its first child as the
        // picker, and that child's first child as the button bar. The bar's last child is clicked
        // as confirm, so a change in the picker's layout breaks this path.
        ViewGroup picker = (ViewGroup) ((ViewGroup) decor.getChildAt(decor.getChildCount() - 1)).getChildAt(0);
        ViewGroup bar = (ViewGroup) picker.getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
    }
}
