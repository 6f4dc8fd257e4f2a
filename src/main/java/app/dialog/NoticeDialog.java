/*
 * All three values are fixed at construction and written into the layout once, in onCreate, so
 * showing the same dialog again reuses them.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.my.freight.R;

/**
 * Platform notice shown at start: its name, its text and, when it has one, its picture. Any of
 * the buttons closes it.
 */
public class NoticeDialog extends Dialog {
    public final String url;
    public final String name;
    public final String desc;

    public NoticeDialog(Context context, String url, String name, String desc) {
        super(context, R.style.dialog);
        this.url = url;
        this.name = name;
        this.desc = desc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_announcement);
        ((TextView) findViewById(R.id.tvTitle)).setText(name);
        ((TextView) findViewById(R.id.tvDesc)).setText(desc);
        ImageView picture = findViewById(R.id.ivNotice);
        // A null or empty url hides the picture view instead of loading into it.
        if (TextUtils.isEmpty(url)) {
            picture.setVisibility(View.GONE);
        } else {
            Glide.with(getContext()).load(url).into(picture);
        }
        // One shared listener serves all three controls. Each control only dismisses the dialog,
        // and nothing tells the caller which one was tapped or that the notice was seen.
        View.OnClickListener close = v -> dismiss();
        findViewById(R.id.ivCancel).setOnClickListener(close);
        findViewById(R.id.tvCancel).setOnClickListener(close);
        findViewById(R.id.tvConfirm).setOnClickListener(close);
    }
}
