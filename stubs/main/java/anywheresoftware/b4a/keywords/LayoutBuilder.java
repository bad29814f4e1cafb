// Stand-in for the B4A runtime's LayoutBuilder: loads the asset "<name>.bal" (this project's layout
// format: a JSON array of views, each with type, name, event, left, top, width, height in dip and an
// optional text or image), creates the views in the panel, binds the module's "_<name>" fields, wires
// the views' events and runs designerscripts.LS_<name>.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view by the rate, as far as this screen differs from the 320x480 dip one the layouts were made for. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * scale));
            v.vw.setTop((int) (v.vw.getTop() * scale));
            v.vw.setWidth((int) (v.vw.getWidth() * scale));
            v.vw.setHeight((int) (v.vw.getHeight() * scale));
            if (v.vw.getObject() instanceof TextView) {
                TextView t = (TextView) v.vw.getObject();
                t.setTextSize(0, (float) (t.getTextSize() * scale));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static void loadLayout(String name, BA ba, PanelWrapper parent) throws Exception {
        JSONArray layout = new JSONArray(File.ReadString(File.getDirAssets(), name + ".bal"));
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = 0; i < layout.length(); i++) {
            JSONObject v = layout.getJSONObject(i);
            String type = v.getString("type");
            ViewWrapper<View> vw = (ViewWrapper<View>) Class.forName(type.contains(".") ? type : "anywheresoftware.b4a.objects." + type)
                .getDeclaredConstructor().newInstance();
            vw.Initialize(ba, v.optString("event", v.getString("name")));
            parent.AddView(vw.getObject(), Common.DipToCurrent(v.getInt("left")), Common.DipToCurrent(v.getInt("top")),
                Common.DipToCurrent(v.getInt("width")), Common.DipToCurrent(v.getInt("height")));
            if (v.has("text"))
                ((TextView) vw.getObject()).setText(v.getString("text"));
            if (v.has("image"))
                ((ImageView) vw.getObject()).setImageBitmap(Common.LoadBitmap(File.getDirAssets(), v.getString("image")).getObject());
            try {
                ba.activity.getClass().getField("_" + v.getString("name")).set(ba.activity, vw);
            } catch (NoSuchFieldException e) {
                // a view that the module does not name
            }
            views.put(v.getString("name"), new ViewWrapperAndAnchor(vw));
        }
        // the general script first, then the variant's
        Class<?> script = Class.forName(ba.activity.getClass().getPackage().getName() + ".designerscripts.LS_" + name);
        Method general = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
        general.invoke(null, views, parent.getWidth(), parent.getHeight(), Common.Density);
        for (Method m : script.getMethods())
            if (m.getName().startsWith("LS_") && !m.equals(general))
                m.invoke(null, views, parent.getWidth(), parent.getHeight(), Common.Density);
    }
}
