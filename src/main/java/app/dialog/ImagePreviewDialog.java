/*
 * The URL is fixed at construction. onCreate builds the view, stretches the window and starts a
 * Glide load of the URL into the image view.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.my.freight.R;

/**
 * Full-screen view of one picture (e.g. an uploaded invoice), closed with the back arrow.
 */
public class ImagePreviewDialog extends Dialog {
    public final String url;

    public ImagePreviewDialog(Context context, String url) {
        super(context, R.style.Dialog_Fullscreen);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_viewer);
        // The window is set to fill the parent in both directions, whatever size the style gives
        // it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        findViewById(R.id.iv_back_photoviewer).setOnClickListener(v -> dismiss());
        // A null or empty URL skips the load and leaves the image view as the layout defines it.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(url).into((ImageView) findViewById(R.id.photo_show));
        }
    }
}
