/*
 * Reuses ConfirmDialog's layout and listener but hides the cancel button. Its setters are
 * overridden only to return ConfirmDialog3, so chains keep the subclass type. setCancelText is not
 * overridden and still returns ConfirmDialog.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * One-button notice (e.g. a withdrawal result): the confirm button only, which closes it and
 * reports true.
 */
public class ConfirmDialog3 extends ConfirmDialog {

    public ConfirmDialog3(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // cancelView exists only after super.onCreate, so it can only be hidden here.
        cancelView.setVisibility(View.GONE);
    }

    @Override
    public ConfirmDialog3 setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public ConfirmDialog3 setMessage(String message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public ConfirmDialog3 setConfirmText(String confirmText) {
        super.setConfirmText(confirmText);
        return this;
    }

    @Override
    public ConfirmDialog3 setListener(ConfirmDialogListener listener) {
        super.setListener(listener);
        return this;
    }
}
