// Stand-in for the IconButton library: a button with an icon beside its text.
package de.donmanfred;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.objects.ButtonWrapper;

public class IconButtonWrapper extends ButtonWrapper {
    public void setIconPadding(int padding) {
        getObject().setCompoundDrawablePadding(padding);
    }

    public void setIcon(boolean left, Drawable icon) {
        getObject().setCompoundDrawablesWithIntrinsicBounds(left ? icon : null, null, left ? null : icon, null);
    }
}
