/*
 * Streams an HTTP response body into a file whose folder and name are fixed at construction, so
 * callers receive a File rather than bytes. convertResponse does all the work on whatever thread
 * calls it. The response is closed whether the copy succeeds or throws.
 */
package callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.callback.BaseCallback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves a response body as a file (OkGo's FileCallback): destFileDir/destFileName, the folder made
 * when missing; onSuccess gets the saved file.
 */
public abstract class FileCallback extends BaseCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(Response response) throws Throwable {
        File dir = new File(destFileDir);
        // Aborts before any stream opens only when the folder is missing and mkdirs fails; an
        // existing folder is reused as is.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        // FileOutputStream opens without append, so a file of the same name is overwritten, not
        // extended.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            response.close();
        }
        return file;
    }
}
