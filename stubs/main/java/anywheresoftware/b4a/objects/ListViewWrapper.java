// Stand-in for the B4A runtime's ListViewWrapper: single-line items drawn like the template label,
// raising ItemClick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<CharSequence> items = new ArrayList<CharSequence>();
    private SingleLineLayout singleLine;

    public static class SingleLineLayout {
        public final LabelWrapper Label = new LabelWrapper();
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView template = getSingleLineLayout().Label.getObject();
            TextView row = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            row.setMinHeight(Common.DipToCurrent(50));
            row.setTextSize(0, template.getTextSize());
            row.setTextColor(template.getTextColors());
            row.setGravity(template.getGravity());
            row.setText(items.get(position));
            return row;
        }
    };

    @Override
    protected ListView createView(Context context) {
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    protected void innerInitialize() {
        getObject().setOnItemClickListener((parent, view, position, id) ->
            ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.get(position)));
    }

    public SingleLineLayout getSingleLineLayout() {
        if (singleLine == null) {
            singleLine = new SingleLineLayout();
            singleLine.Label.setObject(new TextView(getObject().getContext()));
        }
        return singleLine;
    }

    public void AddSingleLine(CharSequence text) {
        items.add(text);
        adapter.notifyDataSetChanged();
    }
}
