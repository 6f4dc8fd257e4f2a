package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.my.freight.common.view.PasswordInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import input.DialogInputResult;

@RunWith(RobolectricTestRunner.class)
public class PayPwdDialogTest {

    @Test
    public void passwordFieldKeepsSixDigitsAndTheSixthHandsThePasswordOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> passwords = new ArrayList<>();
        List<String> forgotten = new ArrayList<>();
        PayPwdDialog dialog = new PayPwdDialog(activity).setTitle("请输入支付密码").setAmount("120.50")
                .setListener(new PayPwdDialog.InputDialogListener() {
                    @Override
                    public void onInputComplete(Dialog d, String password, DialogInputResult result) {
                        passwords.add(password);
                    }

                    @Override
                    public void onForgotPassword(Dialog d) {
                        forgotten.add("forgot");
                    }

                    @Override
                    public void onClose(Dialog d, boolean confirm) {
                    }
                });
        dialog.show();
        assertEquals("120.50", dialog.amountView.getText().toString());

        PasswordInputView input = dialog.passwordInput;
        for (char c : "12a3456".toCharArray()) {
            input.getText().insert(input.getSelectionEnd(), String.valueOf(c));
        }
        input.getText().insert(input.getSelectionEnd(), "7");   // a seventh digit is refused
        assertEquals("123456", input.getText().toString());
        assertEquals(List.of("123456"), passwords);

        dialog.findViewById(com.my.freight.R.id.but_find_password).performClick();
        assertEquals(1, forgotten.size());
        // showing again starts with empty boxes
        dialog.dismiss();
        dialog.show();
        assertTrue(input.getText().toString().isEmpty());
    }
}
