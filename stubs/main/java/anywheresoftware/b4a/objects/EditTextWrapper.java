// Stand-in for the B4A runtime's EditTextWrapper: an edit text raising TextChanged(old, new).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(Context context) {
        return new EditText(context);
    }

    @Override
    protected void innerInitialize() {
        super.innerInitialize();
        if (ba.subExists(eventName + "_textchanged"))
            getObject().addTextChangedListener(new TextWatcher() {
                private String old;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ba.raiseEventFromUI(getObject(), eventName + "_textchanged", old, s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
    }

    public void RequestFocus() {
        getObject().requestFocus();
    }

    public void setSelectionStart(int start) {
        getObject().setSelection(start);
    }
}
