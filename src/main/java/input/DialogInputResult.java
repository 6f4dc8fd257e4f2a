package input;

/**
 * Handed to PayPwdDialog.InputDialogListener.onInputComplete together with the password. The
 * callers only pass it through; it carries no data of its own.
 */
public class DialogInputResult {
}
