/*
 * The constructor sets both button texts. The title, message and listener setters only narrow the
 * return type, so chained calls keep UpdateDialog. Progress is kept in a field and painted into
 * the sub-message view whenever that view exists.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.my.freight.R;

import dialog.ConfirmDialog;

/**
 * New-version prompt: the version as title and what is new as message. Confirm downloads the
 * new package in the app, the other button gets it through the browser. While the app
 * downloads, setProgress shows how far it has come.
 */
public class UpdateDialog extends ConfirmDialog {
    public int progress;
    public TextView progressView;

    public UpdateDialog(Activity activity) {
        super(activity);
        setConfirmText("立即更新");
        setCancelText("浏览器下载");
    }

    @Override
    public UpdateDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public UpdateDialog setMessage(String message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public UpdateDialog setListener(ConfirmDialogListener listener) {
        super.setListener(listener);
        return this;
    }

    /**
     * Percent of the package downloaded, 0 to 100.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        showProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressView = findViewById(R.id.tvSubMessage);
        // This paints any progress that was set before the dialog was first shown.
        showProgress();
    }

    public void showProgress() {
        // Before onCreate, progressView is null and the value waits. A value of 0 or less paints
        // nothing and leaves any earlier text. Values are not clamped, so 120 shows 120%. Call it
        // on the main thread.
        if (progressView != null && progress > 0) {
            progressView.setText("已下载 " + progress + "%");
            progressView.setVisibility(View.VISIBLE);
        }
    }
}
