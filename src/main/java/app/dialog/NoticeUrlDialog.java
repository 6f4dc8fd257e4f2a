/*
 * The picture is loaded once, in onCreate, with Glide. Unlike NoticeDialog there is no text and no
 * check for an empty url, so url goes to Glide as given.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.my.freight.R;

/**
 * Pop-up notice that is a picture: the picture at the notice's address, closed with the close
 * icon or the button.
 */
public class NoticeUrlDialog extends Dialog {
    public final String url;

    public NoticeUrlDialog(Context context, String url) {
        super(context, R.style.dialog);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        Glide.with(getContext()).load(url).into((ImageView) findViewById(R.id.ivFirst));
        // Both controls only dismiss the dialog; the caller is not told which one was tapped.
        View.OnClickListener close = v -> dismiss();
        findViewById(R.id.ivSecond).setOnClickListener(close);
        findViewById(R.id.tvConfirm).setOnClickListener(close);
    }
}
