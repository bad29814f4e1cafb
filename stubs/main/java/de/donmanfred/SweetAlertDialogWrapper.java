// Stand-in for the SweetAlertDialog library: an alert with an image, title, content and confirm/cancel
// buttons that raise <event>_onConfirm and <event>_onCancel and leave closing to dismissWithAnimation.
package de.donmanfred;

import android.app.AlertDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.BA;

public class SweetAlertDialogWrapper {
    private static final int SUCCESS_TYPE = 2, CUSTOM_IMAGE_TYPE = 4;
    private BA ba;
    private String eventName;
    private AlertDialog dialog;
    private int type;
    private String image, title = "", content = "", confirm = "OK", cancel = "Cancel";
    private boolean showCancel, showContent = true;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public int getTypeSuccess() {
        return SUCCESS_TYPE;
    }

    public int getTypeCustomImage() {
        return CUSTOM_IMAGE_TYPE;
    }

    /** The image shows the type: the custom drawable, or a check mark for success. */
    public void setAlertType(int type) {
        this.type = type;
        if (dialog != null)
            dialog.setIcon(icon());
    }

    private int icon() {
        if (type == CUSTOM_IMAGE_TYPE)
            return ba.context.getResources().getIdentifier(image, "drawable", ba.context.getPackageName());
        return type == SUCCESS_TYPE ? android.R.drawable.checkbox_on_background : 0;
    }

    public SweetAlertDialogWrapper withCustomImageResource(String drawableName) {
        image = drawableName;
        return this;
    }

    public SweetAlertDialogWrapper showCancelButton(boolean show) {
        showCancel = show;
        return this;
    }

    public SweetAlertDialogWrapper showContentText(boolean show) {
        showContent = show;
        return this;
    }

    public SweetAlertDialogWrapper withCancelText(String text) {
        cancel = text;
        return this;
    }

    public SweetAlertDialogWrapper withConfirmText(String text) {
        confirm = text;
        return this;
    }

    public SweetAlertDialogWrapper withContentText(String text) {
        content = text;
        return this;
    }

    public SweetAlertDialogWrapper withTitleText(String text) {
        title = text;
        return this;
    }

    public void show() {
        // The back key never closes this dialog, while the SweetAlertDialog library's dialog is
        // cancelable by default.
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setIcon(icon()).setCancelable(false)
            .setPositiveButton(confirm, null);
        if (showContent)
            builder.setMessage(content);
        if (showCancel)
            builder.setNegativeButton(cancel, null);
        dialog = builder.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> ba.raiseEvent(this, eventName + "_onconfirm"));
        if (showCancel)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> ba.raiseEvent(this, eventName + "_oncancel"));
    }

    public void dismissWithAnimation() {
        dialog.dismiss();
    }
}
