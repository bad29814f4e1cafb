/*
 * Shows the news text that the news service saved. onCreate installs a BALayout and polls every 5
 * ms through WaitForLayout until the layout has a width. afterFirstLayout then builds the activity
 * BA and runs globals, which creates the view wrappers, followed by activity_create, which loads
 * "frmobavijesti" and fills _label1. The static mostCurrent links the static subs to the live
 * instance and is cleared while the activity is paused.
 */
package unlock.zte.mobile;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;

public class obavijest extends Activity {
    public static obavijest mostCurrent;
    /**
     * Reset in each onCreate; once true it stops the layout poll.
     */
    static boolean afterFirstLayout;
    /**
     * True only for the first create in the process; it is passed to activity_create and then
     * cleared.
     */
    static boolean isFirst = true;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

    public static Class<?> getObject() {
        return obavijest.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        processBA = new BA(this.getApplicationContext(), null, null, "unlock.zte.mobile", "unlock.zte.mobile.obavijest");
        processBA.loadHtSubs(this.getClass());
        mostCurrent = this;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            // Polling stops while no instance is resumed.
            if (mostCurrent == null)
                return;
            // A width of 0 means the first layout pass has not happened yet, so the check is
            // posted again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the layout params to the measured size before views are loaded into the
            // layout.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Skips an instance that was replaced before its layout finished.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "unlock.zte.mobile", "unlock.zte.mobile.obavijest");
        // The weak reference lets the process BA reach the activity BA without keeping the
        // activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        // globals has to run before activity_create, which uses _label1.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
        BA.LogInfo("** Activity (obavijest) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        processBA.setActivityPaused(false);
    }

    public LabelWrapper _label1 = null;
    public ImageViewWrapper _imageview1 = null;

    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("frmobavijesti", mostCurrent.activityBA);
        // Show the news without the ":1" .. ":4" marks, as main's News tab does
        String _text = File.ReadString(File.getDirRootExternal(), "/ZTEunlock/news.txt");
        // Every occurrence of each mark is removed, so "Sale:1 now:2" becomes "Sale now".
        mostCurrent._label1.setText(BA.ObjectToCharSequence(_text.replace(":1", "").replace(":2", "").replace(":3", "").replace(":4", "")));
        return "";
    }

    public static String _globals() throws Exception {
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._imageview1 = new ImageViewWrapper();
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
