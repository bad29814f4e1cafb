// Stand-in for the B4A runtime's SpinnerWrapper: a spinner of strings raising ItemClick(position, value)
// when the user picks another item.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private ArrayAdapter<String> adapter;
    private int last;

    @Override
    protected Spinner createView(Context context) {
        Spinner spinner = new Spinner(context, Spinner.MODE_DROPDOWN);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        return spinner;
    }

    @Override
    protected void innerInitialize() {
        getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != last)
                    ba.raiseEvent(getObject(), eventName + "_itemclick", position, adapter.getItem(position));
                last = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Adds an item; the first one added is selected. */
    public void Add(String item) {
        adapter.add(item);
        if (getObject().getSelectedItemPosition() < 0)
            getObject().setSelection(0);
    }

    public String getSelectedItem() {
        return (String) getObject().getSelectedItem();
    }
}
