package win.smartown.android.library.certificateCamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for smartown's CertificateCamera (win.smartown.android.library.certificateCamera, which
 * no registry here serves): a camera screen framed for an ID card or licence. This host has no
 * camera, so the picture is the image file the run put before it with setPicture: it is copied to
 * the path the app asked for, whose name comes back as the result. Without a picture it cancels.
 */
public class CameraActivity extends Activity {
    public static final int REQUEST_CODE = 0x13;
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_PATH = "imagePath";
    private static final String EXTRA_RESULT = "result";

    private static volatile File picture;

    /** The image the camera takes next: a test or the start command sets it; null for none. */
    public static void setPicture(File image) {
        picture = image;
    }

    /** Opens the camera for a card of the given type; the photo goes to imagePath. */
    public static void openCertificateCamera(Activity activity, int type, String imagePath) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_PATH, imagePath);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The path of the photo taken, or "" when there is none. */
    public static String getResult(Intent data) {
        String path = data == null ? null : data.getStringExtra(EXTRA_RESULT);
        return path == null ? "" : path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String imagePath = getIntent().getStringExtra(EXTRA_PATH);
        File image = picture;
        if (image == null || imagePath == null) {
            setResult(RESULT_CANCELED);
        } else {
            try (InputStream in = new FileInputStream(image); OutputStream out = new FileOutputStream(imagePath)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, imagePath));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        }
        // Finishes at once with no layout or preview, while the library's activity shows the
        // camera with a card frame and waits for the user to shoot.
        finish();
    }
}
