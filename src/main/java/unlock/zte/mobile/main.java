/*
 * Drives a seven-tab unlock-code ordering screen and the Android activity lifecycle that hosts it.
 * The Android callbacks build one process-wide BA context once, then wait for the first layout
 * pass, create the per-activity context and raise the script-style events "activity_create" and
 * "activity_resume", which land on the static underscore methods further down. Those handlers
 * share static state (the price, the waiting time, file names) and instance widgets reached
 * through mostCurrent, so they assume the activity is live. Downloads started by three HTTP jobs
 * return through _jobdone, which writes the files under the external "ZTEunlock" folder and parses
 * them into the shared scratch list _mylist. Order mail goes out through the static SMTP wrapper,
 * whose result comes back in _sm_messagesent.
 */
package unlock.zte.mobile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.net.SMTPWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.StdActionBar;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4j.object.JavaObject;

import b4a.util.BClipboard;

import de.donmanfred.AppVersion;
import de.donmanfred.IconButtonWrapper;
import de.donmanfred.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import simcard.SimCard;

/**
 * Event-driven activity: every Android callback also forwards a lowercase hook name through
 * processBA.runHook, and a true result from a hook short-circuits the default handling wherever
 * the return value is checked.
 */
@SuppressWarnings("unused")
public class main extends Activity implements B4AActivity {
    /**
     * The visible instance, set in onCreate and onResume and cleared in onPause. Every static
     * event handler below dereferences it, so handlers run only while an instance is resumed or
     * being created.
     */
    public static main mostCurrent;
    /**
     * Set once WaitForLayout has seen a non-zero width, so repeated posts of the runnable stop
     * doing work.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create completes; it picks between building processBA and
     * finishing a stale previous instance in onCreate.
     */
    static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so process-level globals are built once per process, not
     * once per activity.
     */
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide BA shared by every activity instance; created only on the first onCreate, so
     * later instances reuse the same event registry.
     */
    public static BA processBA;
    /**
     * Per-instance BA bound to the layout; it stays null until afterFirstLayout, which onResume
     * uses to tell creation from a normal resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items registered by AddMenuItem3 calls during activity_create; they are turned into
     * real menu entries later in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance paused without finishing, so a newer onCreate can finish it
     * without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Returned as the event target class when jobs, menus and services are initialised against
     * this activity.
     */
    public static Class<?> getObject() {
        return main.class;
    }

    /**
     * Key events go first to hooks, then to an "activity_keypress" sub when one exists; the lookup
     * result is cached in onKeySubExist so the reflection check runs once per instance.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On newer platforms the back key is not handled inline: the event is posted to the
            // main handler and true is returned at once, so the handler sub runs on a later
            // message-loop turn instead of inside the key dispatch.
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys, and back on older platforms, raise the event synchronously so its
                // boolean result decides whether the platform also sees the key.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Mirrors onKeyDown for key-up, without deferral: a null or true result from "activity_keyup"
     * consumes the event.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result, such as when no value comes back, is treated as handled, so only an
            // explicit false lets the key reach the superclass.
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Tri-state caches: null means "not yet checked", so subExists is called only on the first key
     * event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Runs the keypress event either posted (run) or inline (runDirectly) and applies the same
     * result rule in both cases.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Returns true when the key is consumed. If the event returns false for back, the activity
         * is finished here, since the deferred path already told Android the key was handled and
         * the superclass will never see it.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one rather than the
        // launching intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Pause is skipped entirely when _activity is null, meaning the instance paused before
     * afterFirstLayout built its BA.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        // Open message boxes are dismissed before "activity_pause" so a modal dialog cannot
        // outlive the activity window.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes a pending ResumeMessage or WaitForLayout for this instance do
        // nothing.
        mostCurrent = null;
        // Only an instance that is not finishing (for example one paused by rotation or by another
        // activity) is remembered for onCreate to finish later.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference on destroy stops a later onCreate from calling finish on an
        // already destroyed instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Resume handling is posted rather than run inline; the initial resume after creation is
        // instead raised at the end of afterFirstLayout.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the resuming instance weakly and raises "activity_resume" only if that same instance
     * is still mostCurrent when the message runs, which filters out instances paused or replaced
     * in between.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            if (main.mostCurrent == null || main.mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(main.mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed to processBA first, which routes them to whatever started the
        // activity for a result; hooks see only the codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the "globals" sub (_globals below), which recreates every widget wrapper for this
     * instance and resets several static strings.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Creation is split in two: this method installs an empty BALayout and schedules
     * WaitForLayout, and the real setup runs in afterFirstLayout once the layout has a size.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First creation in the process builds processBA, loads the handler table for this class
        // and records the display density used for dip conversion.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "unlock.zte.mobile", "unlock.zte.mobile.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            // A different surviving instance is finished so only one copy of this screen stays
            // alive.
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        mostCurrent = this;
        // The shared activity BA is cleared until afterFirstLayout sets the new one, so code using
        // it during the gap does not reach a destroyed instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper decides whether to run the layout wait now; only when it returns true
        // is WaitForLayout posted here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a width, then pins its layout params to the
     * measured height and width so later percentage-based sizing has fixed values.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            // mostCurrent is null when the activity paused before layout finished; the poll then
            // stops and no creation events are raised.
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the activity BA and wrapper, runs process globals then activity globals, raises
     * "activity_create" with isFirst and finally raises the first "activity_resume". The order
     * matters: globals must create the wrappers before _activity_create uses them.
     */
    private void afterFirstLayout() {
        // Returns early if a newer instance took over while this one waited for layout.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "unlock.zte.mobile", "unlock.zte.mobile.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode branch used only when the runtime check reports shell mode; it announces the
        // new contexts before globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "unlock.zte.mobile.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after the first create event, so _activity_create sees true exactly once
        // per process.
        isFirst = false;
        // Checked again because the create handler can run long enough, or start another activity,
        // for this instance to be replaced.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is invalidated by reflection so the items added during activity_create
        // appear on platforms where the menu is built before creation ends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects items as they are declared; a null list means no item was ever added, and
     * onCreateOptionsMenu then returns false.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for home clicks exists, so the action
            // bar icon stays inert otherwise.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        // Each stored item becomes a menu entry; items flagged addToBar are placed in the action
        // bar when there is room. The event name is lower-cased so it matches the handler lookup,
        // for example "mnuIzbor" becomes "mnuizbor" and fires "mnuizbor_click".
        for (B4AMenuItem bi : menuItems) {
            MenuItem mi = menu.add(bi.title);
            if (bi.drawable != null)
                mi.setIcon(bi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home icon raises "activity_actionbarhomeclick" and reports the selection as handled.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus event is raised only when a handler is defined, avoiding a needless event
        // dispatch on every focus change.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises "<eventName>_click" with the item title as the sender, which is how _mnuizbor_click
     * tells the four items apart although they share one event name.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * True when this activity or obavijest currently has a resumed instance, judged only by their
     * mostCurrent fields.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
        vis = vis | (obavijest.mostCurrent != null);
        return vis;
    }

    public Common __c = null;
    /**
     * Tab index kept across activity recreation: saved in _activity_pause and restored when
     * _activity_create selects the tab.
     */
    public static int _currentpage = 0;
    public SweetAlertDialogWrapper _sweet = null;
    public static SMTPWrapper _sm = null;
    /**
     * Last IMEI prefix and model read from the blocked-model list; _notaccepted reads _model for
     * its dialog text.
     */
    public static String _imeiprefix = "";
    public static String _model = "";
    /**
     * Holds the text "true" or "false" produced by the IMEI prefix test in the blocked-model scan.
     */
    public static String _notsupported = "";
    public static String _mreza = "";
    /**
     * Scratch list shared by several handlers: it holds the blocked-model lines, the done list,
     * the price lines or the network table, depending on which method ran last. _btnchk_click
     * assumes it still holds the done list loaded by _readtextfile.
     */
    public List _mylist = null;
    public static RuntimePermissions _rp = null;
    public static AppVersion _app = null;
    /**
     * Fields on the "Code Done" page: txt1 is the IMEI being looked up and txt2 to txt5 receive
     * the four code fields from the matching done-list line.
     */
    public EditTextWrapper _txt1 = null;
    public EditTextWrapper _txt2 = null;
    public EditTextWrapper _txt3 = null;
    public EditTextWrapper _txt4 = null;
    public EditTextWrapper _txt5 = null;
    /**
     * Folder and the three download file names, assigned in _globals: done list, price file and
     * blocked-model list.
     */
    public static String _filepath = "";
    public static String _filename = "";
    public static String _filename2 = "";
    public static String _filename3 = "";
    public SimCard _sim = null;
    public IconButtonWrapper _ibcheckprice = null;
    public animatedslidingmenu _njmenu = null;
    public CanvasWrapper.BitmapWrapper _icon = null;
    public CanvasWrapper.BitmapWrapper _skin = null;
    /**
     * Empty means the price has not been fetched since globals ran; "0.0" means the service is
     * offline. Both values are tested before any order is sent.
     */
    public static String _price = "";
    public static String _waitingtime = "";
    public IME _ime1 = null;
    public static String _networkiso = "";
    public static String _networkoperater = "";
    public static String _jezik = "";
    public List _njmenurnd = null;
    public StdActionBar _bar = null;
    public StdActionBar.StdViewPager _vp = null;
    /**
     * One HTTP job per download: job1t fetches the price, job2t the done list and job3t the
     * blocked-model list. _jobdone tells them apart by job name.
     */
    public httpjob _job1t = null;
    public httpjob _job2t = null;
    public httpjob _job3t = null;
    public LabelWrapper _lblimei = null;
    public LabelWrapper _lblserial = null;
    public LabelWrapper _lblmodel = null;
    /**
     * Order fields: edittext1 holds the IMEI, edittext2 the network and SIM text and edittext3 the
     * phone model.
     */
    public EditTextWrapper _edittext1 = null;
    public EditTextWrapper _edittext2 = null;
    public EditTextWrapper _edittext3 = null;
    public PanelWrapper _panel1 = null;
    public LabelWrapper _lblinfo = null;
    public ButtonWrapper _button1 = null;
    public ButtonWrapper _button2 = null;
    public ImageViewWrapper _imageview1 = null;
    public LabelWrapper _lbldelivery = null;
    public ButtonWrapper _btncheckpricestatus = null;
    public LabelWrapper _lblmain = null;
    public LabelWrapper _lblemail = null;
    public EditTextWrapper _txtemail = null;
    public LabelWrapper _lblorder = null;
    public ButtonWrapper _btncheckorder = null;
    public EditTextWrapper _txtuseremail = null;
    public EditTextWrapper _txtpricevalue = null;
    public PanelWrapper _panel2 = null;
    public ButtonWrapper _btnsendemail = null;
    public PanelWrapper _pnlmail = null;
    public LabelWrapper _lble = null;
    public EditTextWrapper _txtwriteemail = null;
    public ButtonWrapper _btnclearemail = null;
    public ButtonWrapper _btnunlock = null;
    /**
     * Hidden field whose text is the current connection kind, written by _timer1_tick; several
     * handlers read "none" from it to refuse network work.
     */
    public EditTextWrapper _txtwifistate = null;
    public ImageViewWrapper _imageview2 = null;
    public LabelWrapper _lblinternet = null;
    public LabelWrapper _lbltestdone = null;
    public ButtonWrapper _btndownload = null;
    public EditTextWrapper _txtfilename = null;
    public ButtonWrapper _btnchk = null;
    public ListViewWrapper _listfilename = null;
    public LabelWrapper _lblentercode = null;
    public LabelWrapper _lblnck = null;
    public LabelWrapper _lblsp1 = null;
    public LabelWrapper _lblsp2 = null;
    public LabelWrapper _lblreset = null;
    public ButtonWrapper _btnfindimei = null;
    public ButtonWrapper _btnclearall = null;
    public PanelWrapper _pnlemail = null;
    public LabelWrapper _lblchkemail = null;
    public ListViewWrapper _lstmodels = null;
    public PanelWrapper _pnlmodels = null;
    public LabelWrapper _lblmodels = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _lblsendmail = null;
    public LabelWrapper _lblimei2 = null;
    public ImageViewWrapper _imageview3 = null;
    public EditTextWrapper _txtnews = null;
    public SpinnerWrapper _spinner1 = null;
    public ButtonWrapper _btndelemail = null;
    public ListViewWrapper _listview1 = null;
    public ButtonWrapper _btncopy1 = null;
    public ButtonWrapper _btncopy2 = null;
    public httputils2service _httputils2service = null;
    public utils _utils = null;
    public news _news = null;
    public obavijest _obavijest = null;

    /**
     * Runs each module's process globals once, in a fixed order. Any exception is rethrown
     * unchecked, and because the flag is already set, a later call will not retry.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                httputils2service._process_globals();
                _process_globals();
                utils._process_globals();
                news._process_globals();
                obavijest._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one permission-result event per requested permission, pairing each name with
        // whether its matching grant entry equals PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Home button behaviour: closes the sliding menu if it is open; on the first tab it builds and
     * opens the menu; on any other tab it steps back one tab, for example from tab 3 to tab 2.
     */
    public static String _activity_actionbarhomeclick() throws Exception {
        if (mostCurrent._njmenu._isopen) {
            mostCurrent._njmenu._closemenu();
        } else if (mostCurrent._bar.getSelectedIndex() == 0) {
            // The menu is rebuilt from scratch on every open: 12 items with ids 1 to 12, which
            // _animatedmenu_click receives as its index.
            mostCurrent._njmenu._initialize(mostCurrent.activityBA, mostCurrent._activity, main.getObject(), "Options", "AnimatedMenu", "L", Common.DipToCurrent(2), Common.DipToCurrent(280), 0, mostCurrent._skin);
            mostCurrent._njmenu._additem(mostCurrent._icon, "Info", Colors.White, 0, 1);
            mostCurrent._njmenu._additem(mostCurrent._icon, "Website", Colors.White, 0, 2);
            mostCurrent._njmenu._additem(mostCurrent._icon, "Google Play", Colors.White, 0, 3);
            mostCurrent._njmenu._additem(mostCurrent._icon, "LG Unlock", Colors.White, 0, 4);
            mostCurrent._njmenu._additem(mostCurrent._icon, "HUAWEI Unlock", Colors.White, 0, 5);
            mostCurrent._njmenu._additem(mostCurrent._icon, "HUAWEI BOOT", Colors.White, 0, 6);
            mostCurrent._njmenu._additem(mostCurrent._icon, "ZTE UNLOCK", Colors.White, 0, 7);
            mostCurrent._njmenu._additem(mostCurrent._icon, "HUAWEI Y-Unlock", Colors.White, 0, 8);
            mostCurrent._njmenu._additem(mostCurrent._icon, "HUAWEI FRP Unlock", Colors.White, 0, 9);
            mostCurrent._njmenu._additem(mostCurrent._icon, "metroPCS Device Unlock", Colors.White, 0, 10);
            mostCurrent._njmenu._additem(mostCurrent._icon, "-", Colors.White, 0, 11);
            mostCurrent._njmenu._additem(mostCurrent._icon, "-", Colors.White, 0, 12);
            mostCurrent._njmenu._settitle(Colors.Gray, Colors.White, 1, AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Common.Null));
            mostCurrent._njmenurnd.Initialize();
            mostCurrent._njmenurnd.AddAll(Common.ArrayToList(new String[]{"Flip", "ZigZag", "Cascade", "ShootUp", "Casino", "CasinoReverse"}));
            // Open the menu with a randomly chosen animation
            mostCurrent._njmenu._openmenu(BA.ObjectToString(mostCurrent._njmenurnd.Get(Common.Rnd(0, mostCurrent._njmenurnd.getSize() - 1))));
        } else {
            mostCurrent._bar.setSelectedIndex(mostCurrent._bar.getSelectedIndex() - 1);
        }
        return "";
    }

    /**
     * Builds the whole UI: a seven-page pager sized by _calculateheight, one layout file per page,
     * matching action-bar tabs, menu items, downloads and the supported-model list. The wrappers
     * it uses must already exist, which _globals ensures.
     */
    public static String _activity_create(boolean _firstTime) throws Exception {
        // Both the action bar and a bottom strip are subtracted on narrow screens; see
        // _calculateheight for the numbers.
        int _height = _calculateheight(true, true);
        mostCurrent._vp.Initialize(mostCurrent.activityBA, "vp", 7, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _height);
        mostCurrent._activity.AddView(mostCurrent._vp.AsView().getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _height);
        // Layout files "0" to "6" fill pages 0 to 6 in order, matching the tab order added below,
        // so tab index and page index stay equal.
        mostCurrent._vp.Panels[0].LoadLayout("0", mostCurrent.activityBA);
        mostCurrent._vp.Panels[1].LoadLayout("1", mostCurrent.activityBA);
        mostCurrent._vp.Panels[2].LoadLayout("2", mostCurrent.activityBA);
        mostCurrent._vp.Panels[3].LoadLayout("3", mostCurrent.activityBA);
        mostCurrent._vp.Panels[4].LoadLayout("4", mostCurrent.activityBA);
        mostCurrent._vp.Panels[5].LoadLayout("5", mostCurrent.activityBA);
        mostCurrent._vp.Panels[6].LoadLayout("6", mostCurrent.activityBA);
        mostCurrent._bar.Initialize("bar", mostCurrent.activityBA);
        mostCurrent._bar.setIcon(Common.LoadBitmap(File.getDirAssets(), "ic_action_user.png").getObject());
        mostCurrent._bar.setNavigationMode(StdActionBar.NAVIGATION_MODE_TABS);
        mostCurrent._bar.AddTab("Info");
        mostCurrent._bar.AddTab("Phone Info");
        mostCurrent._bar.AddTab("Order Code");
        mostCurrent._bar.AddTab("Ask a Question");
        mostCurrent._bar.AddTab("Code Done");
        mostCurrent._bar.AddTab("Supported Models");
        mostCurrent._bar.AddTab("News");
        mostCurrent._bar.setShowUpIndicator(true);
        // Restores the tab saved in _activity_pause, so a recreated activity shows the same page.
        mostCurrent._bar.setSelectedIndex(_currentpage);
        mostCurrent._activity.setTitle(BA.ObjectToCharSequence("ZTE UNLOCK"));
        mostCurrent._bar.setSubtitle(BA.ObjectToCharSequence("ZTE UNLOCK"));
        // The four items share the "mnuIzbor" event; a missing asset bitmap throws, which is
        // logged, and the items after it are not added.
        try {
            mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Back"), "mnuIzbor", Common.LoadBitmap(File.getDirAssets(), "left.ico").getObject(), true);
            mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Share"), "mnuIzbor", Common.LoadBitmap(File.getDirAssets(), "share.png").getObject(), true);
            mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Forward"), "mnuIzbor", Common.LoadBitmap(File.getDirAssets(), "right.ico").getObject(), true);
            mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Menu"), "mnuIzbor", Common.LoadBitmap(File.getDirAssets(), "ic_menu.png").getObject(), true);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
        }
        // Old done and price files are removed at every creation, so the code check and the price
        // always come from a fresh download in this session.
        if (File.Exists(File.getDirRootExternal(), "/ZTEunlock/done.txt")) {
            File.Delete(File.getDirRootExternal(), "/ZTEunlock/done.txt");
        }
        if (File.Exists(File.getDirRootExternal(), "/ZTEunlock/price.txt")) {
            File.Delete(File.getDirRootExternal(), "/ZTEunlock/price.txt");
        }
        mostCurrent._sim.Initialize(processBA);
        _app.Initialize(processBA, "App");
        // Only on first creation in the process: the folder is made, the news service is started
        // and the SMTP sender is set to SSL on port 465 with login authentication and no STARTTLS.
        if (_firstTime) {
            File.MakeDir(File.getDirRootExternal(), "ZTEunlock");
            if (!File.Exists(File.getDirRootExternal() + "/ZTEunlock/", "")) {
            }
            Common.StartService(mostCurrent.activityBA, news.getObject());
            _sm.Initialize("smtp.codes-shop.example", 465, "sender@codes-shop.example", "SMTP_PASSWORD", "SM");
            _sm.setStartTLSMode(false);
            _sm.setAuthMethod(SMTPWrapper.AUTH_LOGIN);
            _sm.setUseSSL(true);
        }
        mostCurrent._txtwifistate.setVisible(false);
        mostCurrent._lblinternet.setVisible(false);
        // A 100 ms timer drives _timer1_tick, which keeps the connection-state field and the send
        // buttons current.
        Timer timer1 = new Timer();
        timer1.Initialize(processBA, "timer1", 100L);
        timer1.setEnabled(true);
        BitmapDrawable priceIcon = new BitmapDrawable();
        priceIcon.Initialize(Common.LoadBitmap(File.getDirAssets(), "priceinfo.png").getObject());
        mostCurrent._ibcheckprice.setText("1.Check Price/Status");
        mostCurrent._ibcheckprice.setIconPadding(0);
        mostCurrent._ibcheckprice.setIcon(true, priceIcon.getObject());
        mostCurrent._icon.Initialize(File.getDirAssets(), "ButtonSkin.png");
        mostCurrent._skin.Initialize(File.getDirAssets(), "PanelSkin.jpg");
        // Fill the e-mail spinner with the device's Google accounts
        Reflection reflection = new Reflection();
        reflection.Target = reflection.RunStaticMethod("android.accounts.AccountManager", "get", new Object[]{reflection.GetContext(processBA)}, new String[]{"android.content.Context"});
        Object[] accounts = (Object[]) reflection.RunMethod2("getAccountsByType", "com.google", "java.lang.String");
        // Each account name is added to the spinner. txtuseremail ends up holding the last account
        // name, while txtemail is set to the spinner's selected item. With no accounts both fields
        // keep their layout values.
        for (int i = 0; i <= accounts.length - 1; i++) {
            reflection.Target = accounts[i];
            mostCurrent._spinner1.Add(BA.ObjectToString(reflection.GetField("name")));
            String accountName = BA.ObjectToString(reflection.GetField("name"));
            mostCurrent._txtuseremail.setText(BA.ObjectToCharSequence(accountName));
            mostCurrent._txtemail.setText(BA.ObjectToCharSequence(mostCurrent._spinner1.getSelectedItem()));
        }
        mostCurrent._mylist.Initialize();
        mostCurrent._txtuseremail.setVisible(false);
        mostCurrent._txtpricevalue.setVisible(false);
        mostCurrent._btnunlock.setEnabled(false);
        // A blocked-model list left from a previous run is deleted before job3T downloads a new
        // copy, so button handlers see the file only once the new download has been written.
        if (File.Exists(File.getDirRootExternal(), "/ZTEunlock/blist.txt")) {
            File.Delete(File.getDirRootExternal(), "/ZTEunlock/blist.txt");
        }
        mostCurrent._job3t._initialize(processBA, "job3T", main.getObject());
        mostCurrent._lbldelivery.setText(BA.ObjectToCharSequence(""));
        mostCurrent._job3t._download("https://www." + "codes-shop.example/zte/blist.txt");
        // Styles the single-line rows before the model names are added to the supported-models
        // page.
        mostCurrent._lstmodels.getSingleLineLayout().Label.setTextSize(18.0F);
        mostCurrent._lstmodels.getSingleLineLayout().Label.setTextColor(Colors.Black);
        mostCurrent._lstmodels.getSingleLineLayout().Label.setGravity(Gravity.CENTER);
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Orange ZILO"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Orange ZILO"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade G LUX"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade L2"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE V795 Kis2"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Orange Reyo"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade Q mini"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade Maxi"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade Q"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Balde Q-C2"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE STARTRAIL III"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Vodafone TAB II 7"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE V791"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Grand X (M)"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Grand X Pro"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE 857"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE 856"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE MomoDesign Smart"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Hollywood"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE R3100"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE R239"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE TARA 3G"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE S516"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE S518"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Nubia Prague S"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade D Lux"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Avid Plus"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Grand X 3"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Axon Max"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade A1"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade X3"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade X5"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade X9"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade S7"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Axon Mini"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Zmax 2"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Axon Elite"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE V3 Extreme Edition"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE V3 Energy Edition"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE V3 Youth Edition"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Axon Lux"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade D6"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Axon"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Nubia My Prague"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade Qlux 4G"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Q519T"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade S6"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Nubia Z9"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Nubia Z9 Max"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Grand S3"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE N919D"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade S6 Lux"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Nubia Z9 Exclusive"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Nubia Z9 Elite"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Nubia Z9 Classic"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade L3"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade S6"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Grand X Max+"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Zinger"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Speed"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Star 2"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Grand S II"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Grand XMax"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE ZMax"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Kis 3 Max"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade Vec 3G"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade Vec 4G"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE V5"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Nubia Z7 mini"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Nubia Z7 Max"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Nubia Z7"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Star 1"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Nubia X6"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Grand Memo II LTE"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Open II"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Open C"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Grand S Flex"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade Q Maxi"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade Q"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade Q Mini"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade E"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade G2"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Kis Flex"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade L"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Blade C"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Grand X Quad Lite"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Open"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Geek"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Radiant"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Concord II"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE ZMax"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE PRELUDE SONATA"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE BrightSpot"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z667T"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z667"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z830"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z222"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE F160"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z990"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z992"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z998"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z431"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z331"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z221"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE GRAND S PRO SONATA"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE MAVEN Z812"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z730"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z812"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z777"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z787"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z993"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z813"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z970"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z740"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE Z958"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("ZTE MAVEN Z812"));
        mostCurrent._lstmodels.AddSingleLine(BA.ObjectToCharSequence("And many new models"));
        _imageview3_click();
        mostCurrent._imageview3.setVisible(false);
        // The news file is shown with the markers ":1" to ":4" removed; any read error is logged
        // and the field keeps its layout text.
        if (File.Exists(File.getDirRootExternal(), "/ZTEunlock/news.txt")) {
            try {
                mostCurrent._txtnews.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirRootExternal(), "/ZTEunlock/news.txt")));
                mostCurrent._txtnews.setText(BA.ObjectToCharSequence(mostCurrent._txtnews.getText().replace(":1", "")));
                mostCurrent._txtnews.setText(BA.ObjectToCharSequence(mostCurrent._txtnews.getText().replace(":2", "")));
                mostCurrent._txtnews.setText(BA.ObjectToCharSequence(mostCurrent._txtnews.getText().replace(":3", "")));
                mostCurrent._txtnews.setText(BA.ObjectToCharSequence(mostCurrent._txtnews.getText().replace(":4", "")));
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
            }
        }
        return "";
    }

    /**
     * Returns true when back is consumed. Back closes an open sliding menu first; otherwise it
     * shows the exit dialog, whose confirm and cancel buttons raise _alert_onconfirm and
     * _alert_oncancel. Other keys return false, so the platform handles them.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK && mostCurrent._njmenu._isopen) {
            mostCurrent._njmenu._closemenu();
            return true;
        } else if (_keycode == KeyCodes.KEYCODE_BACK) {
            mostCurrent._sweet.Initialize(mostCurrent.activityBA, "Alert");
            mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeCustomImage());
            mostCurrent._sweet.withCustomImageResource("exit");
            mostCurrent._sweet.showCancelButton(true).showContentText(true).withCancelText("No").withConfirmText("Yes").withContentText("Do you want to exit application ?").withTitleText("").withCustomImageResource("exit").show();
            return true;
        } else {
            CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
            _bmp.Initialize(File.getDirAssets(), "info.png");
            if (_keycode == KeyCodes.KEYCODE_BACK) {
                switch (BA.switchObjectToInt(Common.Msgbox2(BA.ObjectToCharSequence("Do You want to exit application?"), BA.ObjectToCharSequence("Select"), "Yes", "", "No", _bmp.getObject(), mostCurrent.activityBA), DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL)) {
                    case 0:
                        if (File.Exists(File.getDirRootExternal(), "/ZTEunlock/done.txt")) {
                            File.Delete(File.getDirRootExternal(), "/ZTEunlock/done.txt");
                        }
                        if (File.Exists(File.getDirRootExternal(), "/ZTEunlock/price.txt")) {
                            File.Delete(File.getDirRootExternal(), "/ZTEunlock/price.txt");
                        }
                        return false;
                    case 1:
                        return true;
                    default:
                        return true;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Saves the current tab in a static field so it survives the activity being recreated.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        _currentpage = mostCurrent._bar.getSelectedIndex();
        return "";
    }

    /**
     * Asks the version helper to check the app data on every resume; its answer arrives later
     * through _app_version.
     */
    public static String _activity_resume() throws Exception {
        _app.CheckAppData("unlock.zte.mobile", "hr");
        return "";
    }

    public static String _alert_oncancel() throws Exception {
        Common.Log("Alert_onCancel()");
        mostCurrent._sweet.dismissWithAnimation();
        return "";
    }

    /**
     * Confirm on the exit dialog: the dialog is switched to success, the session files are
     * deleted, the UI stays responsive for about two seconds through _wait, then the dialog closes
     * and the activity finishes.
     */
    public static String _alert_onconfirm() throws Exception {
        Common.Log("Alert_onConfirm()");
        mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeSuccess());
        if (File.Exists(File.getDirRootExternal(), "/ZTEunlock/done.txt")) {
            File.Delete(File.getDirRootExternal(), "/ZTEunlock/done.txt");
        }
        if (File.Exists(File.getDirRootExternal(), "/ZTEunlock/price.txt")) {
            File.Delete(File.getDirRootExternal(), "/ZTEunlock/price.txt");
        }
        _wait(2);
        mostCurrent._sweet.dismissWithAnimation();
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * The index is the id given to _additem when the menu was built. Id 1 shows the service
     * notice, id 2 opens the website and ids 3 to 10 open store listings. Ids 11 and 12 are
     * placeholder rows with no action. The menu is closed before acting in every case.
     */
    public static String _animatedmenu_click(Object _index) throws Exception {
        mostCurrent._njmenu._closemenu();
        if (_index.equals(1)) {
            Common.Msgbox(BA.ObjectToCharSequence("Using this application you can buy ZTE network ( NCK ) unlock code.\n\nWe guarantee our codes will work 100% or you will be fully refunded!\n\nMake sure your phone is not hardlocked(no attempt left)! To check this, insert SIM card from other network/operater and you will se if counter is blocked or not!\n\nMAKE SURE YOUR ZTE NEEDS UNLOCKING (MUST ASK FOR UNLOCK CODE WITH NON SUPPORTED SIM CARD)!\n\nIMPORTANT NOTICE: We are able to provide codes, but are not able to see if your device is capable of accepting an unlock code, so this is your responsibility to check prior to placing an order. To find this out, insert your foreign SIM card, and then if it asks to enter an unlock code, this service can be used. If you are not able to test this, it is advised that you do not place an order, as there are overhead costs involved with acquiring an unlock code so we are unable to refund if your device doesn't accept unlock codes.\n\nOnce we receive payment, we will contact you to your paypal email address."), BA.ObjectToCharSequence("Info"), mostCurrent.activityBA);
        }
        if (_index.equals(2)) {
            IntentWrapper intent = new IntentWrapper();
            intent.Initialize("android.intent.action.VIEW", "http://www.codes-shop.example");
            Common.StartActivity(mostCurrent.activityBA, intent.getObject());
        }
        if (_index.equals(3)) {
            IntentWrapper intent = new IntentWrapper();
            intent.Initialize("android.intent.action.VIEW", "market://details?id=unlock.zte.mobile");
            Common.StartActivity(mostCurrent.activityBA, intent.getObject());
        }
        if (_index.equals(4)) {
            IntentWrapper intent = new IntentWrapper();
            intent.Initialize("android.intent.action.VIEW", "market://details?id=unlock.mobile.lg");
            Common.StartActivity(mostCurrent.activityBA, intent.getObject());
        }
        if (_index.equals(5)) {
            IntentWrapper intent = new IntentWrapper();
            intent.Initialize("android.intent.action.VIEW", "market://details?id=unlock.mobile.huawei");
            Common.StartActivity(mostCurrent.activityBA, intent.getObject());
        }
        if (_index.equals(6)) {
            IntentWrapper intent = new IntentWrapper();
            intent.Initialize("android.intent.action.VIEW", "market://details?id=unlock.boot.huawei");
            Common.StartActivity(mostCurrent.activityBA, intent.getObject());
        }
        if (_index.equals(7)) {
            IntentWrapper intent = new IntentWrapper();
            intent.Initialize("android.intent.action.VIEW", "market://details?id=unlock.zte.mobile");
            Common.StartActivity(mostCurrent.activityBA, intent.getObject());
        }
        if (_index.equals(8)) {
            IntentWrapper intent = new IntentWrapper();
            intent.Initialize("android.intent.action.VIEW", "market://details?id=unlock.huawei.y");
            Common.StartActivity(mostCurrent.activityBA, intent.getObject());
        }
        if (_index.equals(9)) {
            IntentWrapper intent = new IntentWrapper();
            intent.Initialize("android.intent.action.VIEW", "market://details?id=unlock.frp.huawei");
            Common.StartActivity(mostCurrent.activityBA, intent.getObject());
        }
        if (_index.equals(10)) {
            IntentWrapper intent = new IntentWrapper();
            intent.Initialize("android.intent.action.VIEW", "market://details?id=unlock.metropcs.mobile");
            Common.StartActivity(mostCurrent.activityBA, intent.getObject());
        }
        if (_index.equals(11)) {
        }
        if (_index.equals(12)) {
        }
        return "";
    }

    public static String _app_version(String _vcode) throws Exception {
        Common.Log("App_version(" + Common.SmartStringFormatter("", _vcode) + ")");
        // Both versions are compared as doubles, for example "2.1" against "2.0" gives 2.1 > 2.0
        // and shows the update prompt. A value that is not a plain number throws
        // NumberFormatException out of this handler.
        if (Double.parseDouble(_vcode) > Double.parseDouble(B4AApplication.getVersionName())) {
            CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
            _bmp.Initialize(File.getDirAssets(), "info.png");
            // Msgbox2 returns a DialogResponse constant; switchObjectToInt maps positive to 0 and
            // neutral to 1. Only the positive answer opens the store listing.
            switch (BA.switchObjectToInt(Common.Msgbox2(BA.ObjectToCharSequence("There is a newer version of this application on google market.\n\nWould you like to install now?"), BA.ObjectToCharSequence("Select"), "Yes", "", "No", _bmp.getObject(), mostCurrent.activityBA), DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL)) {
                case 0: {
                    IntentWrapper intent = new IntentWrapper();
                    intent.Initialize("android.intent.action.VIEW", "market://details?id=unlock.zte.mobile");
                    Common.StartActivity(mostCurrent.activityBA, intent.getObject());
                    return BA.ObjectToString(false);
                }
                case 1:
                    return BA.ObjectToString(true);
                default:
                    return BA.ObjectToString(true);
            }
        }
        return "";
    }

    /**
     * Same as _activity_actionbarhomeclick, but raised by the action bar wrapper's button event
     * instead of the home menu id.
     */
    public static String _bar_buttonclicked() throws Exception {
        if (mostCurrent._njmenu._isopen) {
            mostCurrent._njmenu._closemenu();
        } else if (mostCurrent._bar.getSelectedIndex() == 0) {
            mostCurrent._njmenu._initialize(mostCurrent.activityBA, mostCurrent._activity, main.getObject(), "Options", "AnimatedMenu", "L", Common.DipToCurrent(2), Common.DipToCurrent(280), 0, mostCurrent._skin);
            mostCurrent._njmenu._additem(mostCurrent._icon, "Info", Colors.White, 0, 1);
            mostCurrent._njmenu._additem(mostCurrent._icon, "Website", Colors.White, 0, 2);
            mostCurrent._njmenu._additem(mostCurrent._icon, "Google Play", Colors.White, 0, 3);
            mostCurrent._njmenu._additem(mostCurrent._icon, "LG Unlock", Colors.White, 0, 4);
            mostCurrent._njmenu._additem(mostCurrent._icon, "HUAWEI Unlock", Colors.White, 0, 5);
            mostCurrent._njmenu._additem(mostCurrent._icon, "HUAWEI BOOT", Colors.White, 0, 6);
            mostCurrent._njmenu._additem(mostCurrent._icon, "ZTE UNLOCK", Colors.White, 0, 7);
            mostCurrent._njmenu._additem(mostCurrent._icon, "HUAWEI Y-Unlock", Colors.White, 0, 8);
            mostCurrent._njmenu._additem(mostCurrent._icon, "HUAWEI FRP Unlock", Colors.White, 0, 9);
            mostCurrent._njmenu._additem(mostCurrent._icon, "metroPCS Device Unlock", Colors.White, 0, 10);
            mostCurrent._njmenu._additem(mostCurrent._icon, "-", Colors.White, 0, 11);
            mostCurrent._njmenu._additem(mostCurrent._icon, "-", Colors.White, 0, 12);
            mostCurrent._njmenu._settitle(Colors.Gray, Colors.White, 1, AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Common.Null));
            mostCurrent._njmenurnd.Initialize();
            mostCurrent._njmenurnd.AddAll(Common.ArrayToList(new String[]{"Flip", "ZigZag", "Cascade", "ShootUp", "Casino", "CasinoReverse"}));
            mostCurrent._njmenu._openmenu(BA.ObjectToString(mostCurrent._njmenurnd.Get(Common.Rnd(0, mostCurrent._njmenurnd.getSize() - 1))));
        } else {
            mostCurrent._bar.setSelectedIndex(mostCurrent._bar.getSelectedIndex() - 1);
        }
        return "";
    }

    /**
     * Keeps the pager on the tab just chosen without animation, closes the sliding menu first, and
     * starts the done-list download whenever the "Code Done" tab (index 4) becomes selected.
     */
    public static String _bar_tabchanged(int _position, StdActionBar.TabWrapper _tab) throws Exception {
        if (mostCurrent._njmenu._isopen) {
            mostCurrent._njmenu._closemenu();
        }
        // The page check prevents a feedback loop: _vp_pageselected sets the tab, which raises
        // this event, which would otherwise scroll the pager again.
        if (mostCurrent._vp.getCurrentPage() != _position) {
            mostCurrent._vp.ScrollTo(_position, false);
        }
        if (mostCurrent._bar.getSelectedIndex() == 4) {
            _btndownload_click();
        }
        return "";
    }

    /**
     * Validates the order in a fixed order and stops at the first problem. There must be a
     * connection, the price must be known and not "0.0", and the IMEI must be 15 digits or more
     * and numeric. The model must not be empty. Only then are the order summary and the unlock
     * button prepared.
     */
    public static String _btncheckorder_click() throws Exception {
        if (mostCurrent._txtwifistate.getText().equals("none")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Please turn ON your WIFI or mobile data connection ( No Internet! )"), false);
        } else if (_price.equals("0.0")) {
            Common.Msgbox(BA.ObjectToCharSequence("Service if offline, please check later.\n\nServer maintenance in process!"), BA.ObjectToCharSequence("Info"), mostCurrent.activityBA);
        } else if (_price.equals("")) {
            Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("Checking current price and status, please wait..."), false);
            _btncheckpricestatus_click();
        } else if (mostCurrent._edittext1.getText().equals("")) {
            _button1_click();
            // Empty IMEI: _button1_click fills the fields from the phone, and the tab moves back
            // one page to the phone-info page so the values can be checked.
            mostCurrent._bar.setSelectedIndex(mostCurrent._bar.getSelectedIndex() - 1);
            mostCurrent._edittext1.RequestFocus();
        } else if (mostCurrent._edittext1.getText().length() < 15) {
            mostCurrent._bar.setSelectedIndex(mostCurrent._bar.getSelectedIndex() - 1);
            mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
            mostCurrent._edittext1.RequestFocus();
        } else if (mostCurrent._edittext3.getText().equals("")) {
            Common.Msgbox(BA.ObjectToCharSequence("Please check phone model ( enter it manually if autorecognizion doesnt work ), please check !"), BA.ObjectToCharSequence("Error Phone Model"), mostCurrent.activityBA);
            mostCurrent._bar.setSelectedIndex(mostCurrent._bar.getSelectedIndex() - 1);
        } else if (!Common.IsNumber(mostCurrent._edittext1.getText())) {
            Common.Msgbox(BA.ObjectToCharSequence("If IMEI contain letter ( A - Z etc. ) then add manualy IMEI !"), BA.ObjectToCharSequence("Error IMEI!"), mostCurrent.activityBA);
            mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
            mostCurrent._bar.setSelectedIndex(mostCurrent._bar.getSelectedIndex() - 1);
            mostCurrent._edittext1.RequestFocus();
        } else {
            // Spaces are stripped from all three fields before they are copied into the summary
            // and later into the order mail.
            mostCurrent._edittext1.setText(BA.ObjectToCharSequence(mostCurrent._edittext1.getText().replace(" ", "")));
            mostCurrent._edittext2.setText(BA.ObjectToCharSequence(mostCurrent._edittext2.getText().replace(" ", "")));
            mostCurrent._edittext3.setText(BA.ObjectToCharSequence(mostCurrent._edittext3.getText().replace(" ", "")));
            mostCurrent._lblorder.setText(BA.ObjectToCharSequence(""));
            mostCurrent._lblorder.setText(BA.ObjectToCharSequence("Order Info:\n\nImei: " + mostCurrent._edittext1.getText() + "\nPhn.Sim.Info: " + mostCurrent._edittext2.getText() + "\nModel: " + mostCurrent._edittext3.getText() + "\nPrice: " + _price + " USD\nDelivery time: " + _waitingtime));
            // The unlock button is enabled here, before the blocked-model scan below; _notaccepted
            // disables it again if a prefix matches.
            mostCurrent._btnunlock.setEnabled(true);
            try {
                _jezik = _getdefaultlanguage();
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
            }
            Common.Msgbox(BA.ObjectToCharSequence("IMPORTANT NOTICE\nWe are able to provide codes, but are not able to see if your device is capable of accepting an unlock code!\n\nIt's your responsibility to check prior to placing an order. \n\nTo find this out, insert not accepted SIM card, and then if mobile phone asks to enter an unlock code, this service can be used. \n\nIf you are not able to test this, it is advised that you do not place an order."), BA.ObjectToCharSequence("W A R N I N G"), mostCurrent.activityBA);
            mostCurrent._mylist.Clear();
            if (File.Exists(File.getDirRootExternal(), "/ZTEunlock/blist.txt")) {
                File.TextReaderWrapper _reader = new File.TextReaderWrapper();
                _reader.Initialize(File.OpenInput(File.getDirRootExternal(), "/ZTEunlock/blist.txt").getObject());
                for (String _line = _reader.ReadLine(); _line != null; _line = _reader.ReadLine()) {
                    mostCurrent._mylist.Add(_line);
                }
                _reader.Close();
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Please turn on WIFI or mobile data! No internet connection!"), true);
            }
            _imeiprefix = "";
            _model = "";
            try {
                // Each blacklist line is "IMEI prefix:model"
                for (int _i = 0; _i <= mostCurrent._mylist.getSize() - 1; _i++) {
                    String _message = BA.ObjectToString(mostCurrent._mylist.Get(_i));
                    String[] _messageinfo = Regex.Split(":", _message);
                    _imeiprefix = _messageinfo[0];
                    _model = _messageinfo[1];
                    _notsupported = BA.ObjectToString(mostCurrent._edittext1.getText().startsWith(_imeiprefix));
                    if (_notsupported.equals(BA.ObjectToString(true))) {
                        _notaccepted();
                    }
                }
                return "";
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
            }
        }
        return "";
    }

    /**
     * Starts the price download as job1T and disables the button until _jobdone or _readtextfile2
     * enables it again, so only one fetch runs at a time.
     */
    public static String _btncheckpricestatus_click() throws Exception {
        if (mostCurrent._txtwifistate.getText().equals("none")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Please turn ON your WIFI or mobile data connection ( No Internet! )"), false);
        } else {
            mostCurrent._btncheckpricestatus.setEnabled(false);
            mostCurrent._job1t._initialize(processBA, "job1T", main.getObject());
            mostCurrent._lbldelivery.setText(BA.ObjectToCharSequence(""));
            mostCurrent._job1t._download("https://www." + "codes-shop.example/zte/price.txt");
            Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("Connecting to server..."), false);
        }
        return "";
    }

    /**
     * Looks up the typed IMEI in the done list held in _mylist and shows its codes. The list must
     * have been loaded by _readtextfile after a done-list download, and done.txt must exist on
     * storage.
     */
    public static String _btnchk_click() throws Exception {
        if (mostCurrent._txt1.getText().equals("")) {
            Common.Msgbox(BA.ObjectToCharSequence("Please, either manualy enter IMEI or press 'Find my IMEI ?' button!"), BA.ObjectToCharSequence("Info"), mostCurrent.activityBA);
            mostCurrent._txt1.RequestFocus();
        } else if (mostCurrent._txt1.getText().length() < 15) {
            Common.Msgbox(BA.ObjectToCharSequence("IMEI number too short, IMEI must be exactly 15 digit long!"), BA.ObjectToCharSequence("Info"), mostCurrent.activityBA);
            mostCurrent._txt1.RequestFocus();
        } else if (!File.Exists(File.getDirRootExternal(), "/ZTEunlock/done.txt")) {
            Common.Msgbox(BA.ObjectToCharSequence("List file not exist, click button 'Download List'"), BA.ObjectToCharSequence("Info"), mostCurrent.activityBA);
        } else {
            mostCurrent._txt2.setText(BA.ObjectToCharSequence(""));
            mostCurrent._txt3.setText(BA.ObjectToCharSequence(""));
            mostCurrent._txt4.setText(BA.ObjectToCharSequence(""));
            mostCurrent._txt5.setText(BA.ObjectToCharSequence(""));
            try {
                for (int _i = 0; _i <= mostCurrent._mylist.getSize() - 1; _i++) {
                    String _message = BA.ObjectToString(mostCurrent._mylist.Get(_i));
                    // The key is the text before the first ':' and must equal the IMEI exactly. A
                    // line without ':' makes indexOf return -1, substring throws, and the catch
                    // ends the search with the fields left empty.
                    String _imeioem = _message.substring(0, _message.indexOf(":"));
                    if (_imeioem.equals(mostCurrent._txt1.getText())) {
                        // A matching line needs at least five ':'-separated fields; elements 1 to
                        // 4 fill txt2 to txt5, and the first match wins.
                        String[] _messageinfo = Regex.Split(":", _message);
                        mostCurrent._txt2.setText(BA.ObjectToCharSequence(_messageinfo[1]));
                        mostCurrent._txt3.setText(BA.ObjectToCharSequence(_messageinfo[2]));
                        mostCurrent._txt4.setText(BA.ObjectToCharSequence(_messageinfo[3]));
                        mostCurrent._txt5.setText(BA.ObjectToCharSequence(_messageinfo[4]));
                        break;
                    }
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
            }
            if (mostCurrent._txt2.getText().equals("In process...")) {
                Common.Msgbox(BA.ObjectToCharSequence("Your order is in progress!\n\nIn next 48h codes will be ready.\n\nThank you for using our services."), BA.ObjectToCharSequence("Info"), mostCurrent.activityBA);
            }
            if (mostCurrent._txt2.getText().equals("Refunded")) {
                mostCurrent._txt3.setText(BA.ObjectToCharSequence("Not found!"));
                mostCurrent._txt4.setText(BA.ObjectToCharSequence("Not found!"));
                mostCurrent._txt5.setText(BA.ObjectToCharSequence("Not found!"));
                Common.Msgbox(BA.ObjectToCharSequence("We are sorry!\n\nCodes for your mobile phone are NOT FOUND :(\n\nYou are fully refunded"), BA.ObjectToCharSequence("Info"), mostCurrent.activityBA);
            } else {
                // A code of 8, 16 or 32 characters counts as a calculated code and is announced;
                // any other text in txt2, such as "In process...", is not.
                if (mostCurrent._txt2.getText().length() == 16 || mostCurrent._txt2.getText().length() == 32 || mostCurrent._txt2.getText().length() == 8) {
                    Common.Msgbox(BA.ObjectToCharSequence("Codes are calculated!\n\nInsert NOT ACCEPTED SIM card in your mobile phone and enter Unlock Code!\n\nUnlock code is: " + mostCurrent._txt2.getText()), BA.ObjectToCharSequence("Info"), mostCurrent.activityBA);
                }
                // A second code of sixteen zeros counts as absent, so its field, copy button and
                // label are hidden.
                if (mostCurrent._txt3.getText().equals("0000000000000000")) {
                    mostCurrent._txt3.setVisible(false);
                    mostCurrent._btncopy2.setVisible(false);
                    mostCurrent._lblsp1.setVisible(false);
                } else {
                    mostCurrent._txt3.setVisible(true);
                    mostCurrent._btncopy2.setVisible(true);
                    mostCurrent._lblsp1.setVisible(true);
                }
                // An empty first code means no line matched this IMEI (or the list was not
                // loaded), so the possible reasons are listed with the current waiting time.
                if (mostCurrent._txt2.getText().equals("")) {
                    Common.Msgbox(BA.ObjectToCharSequence("Possible 3 reasons if you dont see codes are:\n\n1) Codes are not done yet, waiting time is " + _waitingtime + " ...\n\n2) Check if you have typed correct IMEI number!\n\n3) You didnt download codes list, press button 'Download List'"), BA.ObjectToCharSequence("Info"), mostCurrent.activityBA);
                }
            }
        }
        return "";
    }

    public static String _btnclearall_click() throws Exception {
        mostCurrent._txt1.setText(BA.ObjectToCharSequence(""));
        mostCurrent._txt2.setText(BA.ObjectToCharSequence(""));
        mostCurrent._txt3.setText(BA.ObjectToCharSequence(""));
        mostCurrent._txt4.setText(BA.ObjectToCharSequence(""));
        mostCurrent._txt5.setText(BA.ObjectToCharSequence(""));
        return "";
    }

    public static String _btnclearemail_click() throws Exception {
        mostCurrent._txtwriteemail.setText(BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Copies the network code to the clipboard only when txt2 has text; otherwise it just reports
     * that there is nothing to copy.
     */
    public static String _btncopy1_click() throws Exception {
        if (mostCurrent._txt2.getText().length() > 0) {
            BClipboard.clrText(mostCurrent.activityBA);
            BClipboard.setText(mostCurrent.activityBA, mostCurrent._txt2.getText());
            Common.ToastMessageShow(BA.ObjectToCharSequence("Network Code is copied to clipboard..."), true);
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Nothing to copy to clipboard..."), true);
        }
        return "";
    }

    public static String _btncopy2_click() throws Exception {
        if (mostCurrent._txt3.getText().length() > 0) {
            BClipboard.clrText(mostCurrent.activityBA);
            BClipboard.setText(mostCurrent.activityBA, mostCurrent._txt3.getText());
            Common.ToastMessageShow(BA.ObjectToCharSequence("SPC Code is copied to clipboard..."), true);
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Nothing to copy to clipboard..."), true);
        }
        return "";
    }

    public static String _btndelemail_click() throws Exception {
        mostCurrent._txtemail.setText(BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Deletes the old done list before starting job2T, so _btnchk_click reports a missing list
     * until the new download is written. The button stays disabled until _jobdone or _readtextfile
     * enables it.
     */
    public static String _btndownload_click() throws Exception {
        if (mostCurrent._txtwifistate.getText().equals("none")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Please turn ON your WIFI or mobile data connection ( No Internet! )"), false);
        } else {
            if (File.Exists(File.getDirRootExternal(), "/ZTEunlock/done.txt")) {
                File.Delete(File.getDirRootExternal(), "/ZTEunlock/done.txt");
            }
            mostCurrent._btndownload.setEnabled(false);
            mostCurrent._job2t._initialize(processBA, "job2T", main.getObject());
            mostCurrent._lbltestdone.setText(BA.ObjectToCharSequence(""));
            Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("Please wait, connecting to server..."), false);
            mostCurrent._job2t._download("https://www." + "codes-shop.example/zte/done.txt");
        }
        return "";
    }

    public static String _btnfindimei_click() throws Exception {
        // Reads the device id through the phone wrapper and places it in the code-lookup IMEI
        // field.
        String _imei = Phone.PhoneId.GetDeviceId();
        mostCurrent._txt1.setText(BA.ObjectToCharSequence(_imei));
        return "";
    }

    /**
     * Prepares a support mail in the user's mail app through an intent rather than SMTP. The body
     * lists the order fields and the question, plus which of the two simlock packages were found.
     * Every order field, an e-mail address and a non-empty question are required first.
     */
    public static String _btnsendemail_click() throws Exception {
        if (_price.equals("")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Checking price and service status..."), true);
            _btncheckpricestatus_click();
        } else if (mostCurrent._edittext1.getText().equals("")) {
            _button1_click();
        } else if (mostCurrent._edittext3.getText().equals("")) {
            Common.Msgbox(BA.ObjectToCharSequence("Please check phone model ( enter it manually if autorecognizion doesnt work ), please check !"), BA.ObjectToCharSequence("Error Phone Model"), mostCurrent.activityBA);
        } else if (mostCurrent._txtemail.getText().equals("")) {
            Common.Msgbox(BA.ObjectToCharSequence("Please check Your E-mail address ( enter it manually if autorecognizion doesnt work ), please check !"), BA.ObjectToCharSequence("Error E-mail"), mostCurrent.activityBA);
        } else if (!mostCurrent._txtwriteemail.getText().equals("")) {
            PackageManagerWrapper _clsmanager = new PackageManagerWrapper();
            List _list1 = _clsmanager.GetInstalledPackages();
            String _metroflag = "0";
            String _tmobileflag = "0";
            // Scans every installed package name for the two simlock packages; each one found sets
            // its flag to "1".
            for (int _i = 0; _i <= _list1.getSize() - 1; _i++) {
                Common.Log(BA.ObjectToString(_list1.Get(_i)));
                if (_list1.Get(_i).equals("com.tmobile.simlock")) {
                    _tmobileflag = "1";
                }
                if (_list1.Get(_i).equals("com.metro.simlock")) {
                    _metroflag = "1";
                }
            }
            if (_tmobileflag.equals("1") && _metroflag.equals("1")) {
            }
            // The four mail variants differ only in the detection line; the first matching branch
            // returns, so both flags together give the combined line.
            if (_tmobileflag.equals("1") && _metroflag.equals("1")) {
                Phone.Email _email = new Phone.Email();
                _email.To.Add("support@codes-shop.example");
                _email.Subject = "ZTE UNLOCK QUESTION";
                _email.Body = "Your E-mail: " + mostCurrent._txtemail.getText() + "\nImei: " + mostCurrent._edittext1.getText() + "\nSim Info: " + mostCurrent._edittext2.getText() + "\nPhone Model: " + mostCurrent._edittext3.getText() + "\nmetroPCS Device app: Detected\nT-mobiel Device app: Detected\n\nYour Question: " + mostCurrent._txtwriteemail.getText();
                Common.StartActivity(mostCurrent.activityBA, _email.GetIntent());
                return "";
            }
            if (_tmobileflag.equals("1")) {
                Phone.Email _email = new Phone.Email();
                _email.To.Add("support@codes-shop.example");
                _email.Subject = "ZTE UNLOCK QUESTION";
                _email.Body = "Your E-mail: " + mostCurrent._txtemail.getText() + "\nImei: " + mostCurrent._edittext1.getText() + "\nSim Info: " + mostCurrent._edittext2.getText() + "\nPhone Model: " + mostCurrent._edittext3.getText() + "\nT-mobile Device app: Detected\n\nYour Question: " + mostCurrent._txtwriteemail.getText();
                Common.StartActivity(mostCurrent.activityBA, _email.GetIntent());
                return "";
            }
            if (_metroflag.equals("1")) {
                Phone.Email _email = new Phone.Email();
                _email.To.Add("support@codes-shop.example");
                _email.Subject = "ZTE UNLOCK QUESTION";
                _email.Body = "Your E-mail: " + mostCurrent._txtemail.getText() + "\nImei: " + mostCurrent._edittext1.getText() + "\nSim Info: " + mostCurrent._edittext2.getText() + "\nPhone Model: " + mostCurrent._edittext3.getText() + "\nmetroPCS Device app: detected\n\nYour Question: " + mostCurrent._txtwriteemail.getText();
                Common.StartActivity(mostCurrent.activityBA, _email.GetIntent());
                return "";
            }
            Phone.Email _email = new Phone.Email();
            _email.To.Add("support@codes-shop.example");
            _email.Subject = "ZTE UNLOCK QUESTION";
            _email.Body = "Your E-mail: " + mostCurrent._txtemail.getText() + "\nImei: " + mostCurrent._edittext1.getText() + "\nSim Info: " + mostCurrent._edittext2.getText() + "\nPhone Model: " + mostCurrent._edittext3.getText() + "\nDevice app: not detected\n\nYour Question: " + mostCurrent._txtwriteemail.getText();
            Common.StartActivity(mostCurrent.activityBA, _email.GetIntent());
            return "";
        } else {
            Common.Msgbox(BA.ObjectToCharSequence("You cant send empty mail!"), BA.ObjectToCharSequence("Error"), mostCurrent.activityBA);
            mostCurrent._txtwriteemail.RequestFocus();
        }
        return "";
    }

    /**
     * Sends the order mail once every check passes. The device must not be CDMA or without a
     * phone, a connection must exist, and the price must be known and not "0.0". The IMEI, model
     * and e-mail must be filled, and no simlock package may be installed.
     */
    public static String _btnunlock_click() throws Exception {
        if (Phone.GetPhoneType().equals("CDMA") || Phone.GetPhoneType().equals("NONE")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("This is CDMA cellphone or a Tablet and it's not supported with our service !"), true);
            mostCurrent._btnunlock.setEnabled(false);
        } else if (mostCurrent._txtwifistate.getText().equals("none")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Please turn ON your WIFI or mobile data connection ( No Internet! )"), false);
        } else if (_price.equals("0.0")) {
            Common.Msgbox(BA.ObjectToCharSequence("Service if offline, please check later.\n\nServer maintenance in process!"), BA.ObjectToCharSequence("Info"), mostCurrent.activityBA);
        } else if (_price.equals("")) {
            Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("Checking current price and status, please wait..."), false);
            _btncheckpricestatus_click();
        } else if (mostCurrent._edittext1.getText().equals("")) {
            _button1_click();
        } else if (mostCurrent._edittext3.getText().equals("")) {
            Common.Msgbox(BA.ObjectToCharSequence("Please check phone model ( enter it manually if autorecognizion doesnt work ), please check !"), BA.ObjectToCharSequence("Error Phone Model"), mostCurrent.activityBA);
        } else if (mostCurrent._txtemail.getText().equals("")) {
            Common.Msgbox(BA.ObjectToCharSequence("Please check Your E-mail address ( enter it manually if autorecognizion doesnt work ), please check !"), BA.ObjectToCharSequence("Error E-mail"), mostCurrent.activityBA);
        } else if (!_price.equals("0.0")) {
            String _tmobileflag = "0";
            String _metroflag = "0";
            PackageManagerWrapper _clsmanager = new PackageManagerWrapper();
            List _list1 = _clsmanager.GetInstalledPackages();
            for (int _i = 0; _i <= _list1.getSize() - 1; _i++) {
                Common.Log(BA.ObjectToString(_list1.Get(_i)));
                if (_list1.Get(_i).equals("com.tmobile.simlock")) {
                    _tmobileflag = "1";
                }
                if (_list1.Get(_i).equals("com.metro.simlock")) {
                    _metroflag = "1";
                }
            }
            // Both carrier unlock apps installed: the locking network can't be determined
            if (_tmobileflag.equals("1") && _metroflag.equals("1")) {
                Common.Msgbox(BA.ObjectToCharSequence("On your device there are both ( metroPCS and T-mobile ) Device Unlock app detected !!!\n\nWe can't determine on which NETWORK is cellphone locked and this process will now abort!"), BA.ObjectToCharSequence("W A R N I N G"), mostCurrent.activityBA);
                return "";
            }
            PackageManagerWrapper _clsmanager2 = new PackageManagerWrapper();
            List _list2 = _clsmanager2.GetInstalledPackages();
            // A single installed simlock package shows its version and offers another store
            // listing; every answer returns, so the order mail is never sent while either package
            // is present.
            for (int _i = 0; _i <= _list2.getSize() - 1; _i++) {
                Common.Log(BA.ObjectToString(_list2.Get(_i)));
                if (_list2.Get(_i).equals("com.tmobile.simlock")) {
                    Common.ToastMessageShow(BA.ObjectToCharSequence("T-Mobile version: " + _clsmanager2.GetVersionName("com.tmobile.simlock")), true);
                    CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
                    _bmp.Initialize(File.getDirAssets(), "info.png");
                    // Three buttons map to 0, 1 and 2 here; the "No" answer (negative) disables
                    // the unlock button so the order cannot be retried from this screen.
                    switch (BA.switchObjectToInt(Common.Msgbox2(BA.ObjectToCharSequence("T-mobile Device Unlock app detected.\n\nIf you want to unlock this phone, you need to install our T-mobile service app.\n\nDo you want to install it now ?"), BA.ObjectToCharSequence("Select"), "Yes", "", "No", _bmp.getObject(), mostCurrent.activityBA), DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)) {
                        case 0: {
                            IntentWrapper intent = new IntentWrapper();
                            intent.Initialize("android.intent.action.VIEW", "market://details?id=unlock.tmobile.mobile");
                            Common.StartActivity(mostCurrent.activityBA, intent.getObject());
                            return BA.ObjectToString(false);
                        }
                        case 1:
                            Common.Msgbox(BA.ObjectToCharSequence("Using this application, you can't unlock this phone!\n\nPlease install our app where your cellphone is supported for unlock."), BA.ObjectToCharSequence("Info"), mostCurrent.activityBA);
                            mostCurrent._btnunlock.setEnabled(false);
                            return "";
                        case 2:
                            return BA.ObjectToString(true);
                        default:
                            return BA.ObjectToString(true);
                    }
                }
                if (_list2.Get(_i).equals("com.metro.simlock")) {
                    Common.ToastMessageShow(BA.ObjectToCharSequence("MetroPCS version: " + _clsmanager2.GetVersionName("com.metro.simlock")), true);
                    CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
                    _bmp.Initialize(File.getDirAssets(), "info.png");
                    switch (BA.switchObjectToInt(Common.Msgbox2(BA.ObjectToCharSequence("metroPCS Device Unlock app detected.\n\nIf you want to unlock this phone, you need to install our metroPCS service app.\n\nDo you want to install it now ?"), BA.ObjectToCharSequence("Select"), "Yes", "", "No", _bmp.getObject(), mostCurrent.activityBA), DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)) {
                        case 0: {
                            IntentWrapper intent = new IntentWrapper();
                            intent.Initialize("android.intent.action.VIEW", "market://details?id=unlock.metropcs.mobile");
                            Common.StartActivity(mostCurrent.activityBA, intent.getObject());
                            return BA.ObjectToString(false);
                        }
                        case 1:
                            Common.Msgbox(BA.ObjectToCharSequence("Using this application, you can't unlock this phone!\n\nPlease install our app where your cellphone is supported for unlock."), BA.ObjectToCharSequence("Info"), mostCurrent.activityBA);
                            mostCurrent._btnunlock.setEnabled(false);
                            return "";
                        case 2:
                            return BA.ObjectToString(true);
                        default:
                            return BA.ObjectToString(true);
                    }
                }
            }
            // Dots and ampersands are removed from the SIM text because it is inserted into the
            // query string of the payment link, where '&' would start a new parameter.
            mostCurrent._edittext2.setText(BA.ObjectToCharSequence(mostCurrent._edittext2.getText().replace(".", "")));
            mostCurrent._edittext2.setText(BA.ObjectToCharSequence(mostCurrent._edittext2.getText().replace("&", "")));
            // Both order buttons stay disabled while the mail is sent; _sm_messagesent enables
            // them again on success and on failure.
            mostCurrent._btnunlock.setEnabled(false);
            mostCurrent._btncheckorder.setEnabled(false);
            Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("Please wait, sending email with UNLOCK instructions!"), false);
            // The customer address is added to the SMTP wrapper's recipient list, which is shared
            // process-wide; each send adds one more entry to that list.
            _sm.getTo().Add(mostCurrent._txtemail.getText());
            _sm.setHtmlBody(false);
            _sm.setSubject("Unlock ZTE");
            _sm.setBody("Hello,\n\nPlease use bottom link to finish ordering process!\nThank You.\nBest Regards\nZTE UNLOCKER\n\nhttps://www.paypal.com/xclick/business=3Dsupport@codes-shop.example&item_name=3DZTE%20Unlock%20IMEI:%20" + mostCurrent._edittext1.getText() + "%20Phn-Net:%20" + mostCurrent._edittext2.getText() + "%20Model:%20" + mostCurrent._edittext3.getText() + "%20E-mail:%20" + mostCurrent._txtemail.getText() + "&amount=3D" + _price + "&currency_code=3DUSD");
            // Send runs in the background and reports through "sm_messagesent", raised on
            // processBA.
            _sm.Send(processBA);
            return "";
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Server is temporary offline..."), false);
        }
        return "";
    }

    /**
     * Fills the three order fields from the phone, then runs three checks in turn: the
     * blocked-model list and simlock packages, the network table from the assets, and the active
     * SIM carrier names. It also hides any progress dialog left by a price check.
     */
    public static String _button1_click() throws Exception {
        try {
            _networkiso = mostCurrent._sim.GetNetworkCountryIso();
            _networkoperater = mostCurrent._sim.GetNetworkOperator();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
        }
        String _imei = Phone.PhoneId.GetDeviceId();
        mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_imei));
        String _serial = Phone.GetSettings("android_id");
        // The SIM text is operator name + SIM operator code + manufacturer; when all three are
        // empty the Android id is used instead.
        mostCurrent._edittext2.setText(BA.ObjectToCharSequence(Phone.GetNetworkOperatorName() + Phone.GetSimOperator() + Phone.getManufacturer()));
        if (mostCurrent._edittext2.getText().equals("")) {
            mostCurrent._edittext2.setText(BA.ObjectToCharSequence(_serial));
        }
        String _brand = Phone.getModel();
        mostCurrent._edittext3.setText(BA.ObjectToCharSequence(_brand));
        Common.ProgressDialogHide();
        mostCurrent._mylist.Clear();
        // Without a downloaded blocked-model list the package and prefix checks are skipped and a
        // no-connection toast is shown, since job3T could not fetch the list.
        if (File.Exists(File.getDirRootExternal(), "/ZTEunlock/blist.txt")) {
            File.TextReaderWrapper _reader = new File.TextReaderWrapper();
            _reader.Initialize(File.OpenInput(File.getDirRootExternal() + "/ZTEunlock/", "blist.txt").getObject());
            for (String _line = _reader.ReadLine(); _line != null; _line = _reader.ReadLine()) {
                mostCurrent._mylist.Add(_line);
            }
            _reader.Close();
            String _tmobileflag = "0";
            String _metroflag = "0";
            PackageManagerWrapper _clsmanager = new PackageManagerWrapper();
            List _list = _clsmanager.GetInstalledPackages();
            for (int _i = 0; _i <= _list.getSize() - 1; _i++) {
                Common.Log(BA.ObjectToString(_list.Get(_i)));
                if (_list.Get(_i).equals("com.tmobile.simlock")) {
                    _tmobileflag = "1";
                }
                if (_list.Get(_i).equals("com.metro.simlock")) {
                    _metroflag = "1";
                }
            }
            // Same simlock package rules as _btnunlock_click: both packages abort; one package
            // offers a store listing and returns before the network checks below.
            if (_tmobileflag.equals("1") && _metroflag.equals("1")) {
                Common.Msgbox(BA.ObjectToCharSequence("On your device there are both ( metroPCS and T-mobile ) Device Unlock app detected !!!\n\nWe can't determine on which NETWORK is cellphone locked and this process will now abort!"), BA.ObjectToCharSequence("W A R N I N G"), mostCurrent.activityBA);
                return "";
            }
            PackageManagerWrapper _clsmanager2 = new PackageManagerWrapper();
            List _list2 = _clsmanager2.GetInstalledPackages();
            for (int _i = 0; _i <= _list2.getSize() - 1; _i++) {
                Common.Log(BA.ObjectToString(_list2.Get(_i)));
                if (_list2.Get(_i).equals("com.tmobile.simlock")) {
                    Common.ToastMessageShow(BA.ObjectToCharSequence("T-Mobile version: " + _clsmanager2.GetVersionName("com.tmobile.simlock")), true);
                    CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
                    _bmp.Initialize(File.getDirAssets(), "info.png");
                    switch (BA.switchObjectToInt(Common.Msgbox2(BA.ObjectToCharSequence("T-mobile Device Unlock app detected.\n\nIf you want to unlock this phone, you need to install our T-mobile service app.\n\nDo you want to install it now ?"), BA.ObjectToCharSequence("Select"), "Yes", "", "No", _bmp.getObject(), mostCurrent.activityBA), DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)) {
                        case 0: {
                            IntentWrapper intent = new IntentWrapper();
                            intent.Initialize("android.intent.action.VIEW", "market://details?id=unlock.tmobile.mobile");
                            Common.StartActivity(mostCurrent.activityBA, intent.getObject());
                            return BA.ObjectToString(false);
                        }
                        case 1:
                            Common.Msgbox(BA.ObjectToCharSequence("Using this application, you can't unlock this phone!\n\nPlease install our app where your cellphone is supported for unlock."), BA.ObjectToCharSequence("Info"), mostCurrent.activityBA);
                            mostCurrent._btnunlock.setEnabled(false);
                            return "";
                        case 2:
                            return BA.ObjectToString(true);
                        default:
                            return BA.ObjectToString(true);
                    }
                }
                if (_list2.Get(_i).equals("com.metro.simlock")) {
                    Common.ToastMessageShow(BA.ObjectToCharSequence("MetroPCS version: " + _clsmanager2.GetVersionName("com.metro.simlock")), true);
                    CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
                    _bmp.Initialize(File.getDirAssets(), "info.png");
                    switch (BA.switchObjectToInt(Common.Msgbox2(BA.ObjectToCharSequence("metroPCS Device Unlock app detected.\n\nIf you want to unlock this phone, you need to install our metroPCS service app.\n\nDo you want to install it now ?"), BA.ObjectToCharSequence("Select"), "Yes", "", "No", _bmp.getObject(), mostCurrent.activityBA), DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)) {
                        case 0: {
                            IntentWrapper intent = new IntentWrapper();
                            intent.Initialize("android.intent.action.VIEW", "market://details?id=unlock.metropcs.mobile");
                            Common.StartActivity(mostCurrent.activityBA, intent.getObject());
                            return BA.ObjectToString(false);
                        }
                        case 1:
                            Common.Msgbox(BA.ObjectToCharSequence("Using this application, you can't unlock this phone!\n\nPlease install our app where your cellphone is supported for unlock."), BA.ObjectToCharSequence("Info"), mostCurrent.activityBA);
                            mostCurrent._btnunlock.setEnabled(false);
                            return "";
                        case 2:
                            return BA.ObjectToString(true);
                        default:
                            return BA.ObjectToString(true);
                    }
                }
            }
            _imeiprefix = "";
            _model = "";
            try {
                // Same prefix scan as in _btncheckorder_click; a malformed line ends the scan
                // through the catch.
                for (int _i = 0; _i <= mostCurrent._mylist.getSize() - 1; _i++) {
                    String _message = BA.ObjectToString(mostCurrent._mylist.Get(_i));
                    String[] _messageinfo = Regex.Split(":", _message);
                    _imeiprefix = _messageinfo[0];
                    _model = _messageinfo[1];
                    _notsupported = BA.ObjectToString(mostCurrent._edittext1.getText().startsWith(_imeiprefix));
                    if (_notsupported.equals(BA.ObjectToString(true))) {
                        _notaccepted();
                    }
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
            }
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Please turn on WIFI or mobile data! No internet connection!"), true);
        }
        // _mylist is reused here for the network table, so it no longer holds the blocked-model
        // list or the done list after this point.
        mostCurrent._mylist.Clear();
        if (File.Exists(File.getDirAssets(), "mcc_mnc_pp.txt")) {
            File.TextReaderWrapper _reader = new File.TextReaderWrapper();
            _reader.Initialize(File.OpenInput(File.getDirAssets(), "mcc_mnc_pp.txt").getObject());
            for (String _line = _reader.ReadLine(); _line != null; _line = _reader.ReadLine()) {
                mostCurrent._mylist.Add(_line);
            }
            _reader.Close();
            try {
                // Each line is "MCC+MNC:country:operator"
                for (int _i = 0; _i <= mostCurrent._mylist.getSize() - 1; _i++) {
                    String _message = BA.ObjectToString(mostCurrent._mylist.Get(_i));
                    String[] _messageinfo = Regex.Split(":", _message);
                    String _network = _messageinfo[0];
                    String _country = _messageinfo[1];
                    String _operator = _messageinfo[2];
                    _mreza = BA.ObjectToString(mostCurrent._edittext2.getText().startsWith(_network));
                    if (_mreza.equals(BA.ObjectToString(true))) {
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Network: " + _network + " Country: " + _country + " Operator: " + _operator), true);
                    }
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
            }
        }
        try {
            // Append the carrier name of every active SIM subscription
            JavaObject _jo = new JavaObject();
            JavaObject _objctx = new JavaObject();
            _objctx.InitializeContext(processBA);
            _jo.setObject(_jo.InitializeStatic("android.telephony.SubscriptionManager").RunMethod("from", new Object[]{_objctx.getObject()}));
            List _activesubscriptioninfos = new List();
            _activesubscriptioninfos.setObject((java.util.List) _jo.RunMethod("getActiveSubscriptionInfoList", (Object[]) Common.Null));
            JavaObject _asubinfo = new JavaObject();
            int _count = _activesubscriptioninfos.getSize();
            // Each active subscription's carrier name is appended after a space, so a phone with
            // two SIMs gets two names added.
            for (int _n = 0; _n < _count; _n++) {
                _asubinfo.setObject(_activesubscriptioninfos.Get(_n));
                mostCurrent._edittext2.setText(BA.ObjectToCharSequence(mostCurrent._edittext2.getText() + " " + BA.ObjectToString(_asubinfo.RunMethod("getCarrierName", (Object[]) Common.Null))));
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
        }
        return "";
    }

    public static String _button2_click() throws Exception {
        mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
        mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
        mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Returns the pager height in pixels. Screens at least 480dip wide use the full height;
     * narrower ones subtract 48dip for each requested bar. For example, a 360dip-wide screen with
     * both flags gets 100% of the height minus 96dip.
     */
    public static int _calculateheight(boolean _withtop, boolean _withbottom) throws Exception {
        if (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) >= Common.DipToCurrent(480)) {
            return Common.PerYToCurrent(100.0F, mostCurrent.activityBA);
        } else {
            int _t = 0;
            // 48dip for the action bar and optionally 48dip of bottom space
            if (_withtop) {
                _t = _t + Common.DipToCurrent(48);
            }
            if (_withbottom) {
                _t = _t + Common.DipToCurrent(48);
            }
            return Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - _t;
        }
    }

    /**
     * Keeps the IMEI at most 15 characters: a longer value is cut to its first 15, which raises
     * this event again with a valid length, and the cursor is moved to the end.
     */
    public static String _edittext1_textchanged(String _oldtext, String _newtext) throws Exception {
        if (_newtext.length() > 15) {
            mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_newtext.substring(0, 15)));
            Common.Msgbox(BA.ObjectToCharSequence("IMEI number are exactly 15 digit long!"), BA.ObjectToCharSequence("Wrong IMEI"), mostCurrent.activityBA);
            mostCurrent._edittext1.setSelectionStart(15);
        }
        if (!Common.IsNumber(mostCurrent._edittext1.getText())) {
        }
        return "";
    }

    public static String _edittext3_textchanged(String _oldtext, String _newtext) throws Exception {
        return "";
    }

    /**
     * Reads Locale.getDefault().getLanguage() by reflection, giving a code such as "en"; the
     * caller stores it in _jezik.
     */
    public static String _getdefaultlanguage() throws Exception {
        Reflection _r = new Reflection();
        _r.Target = _r.RunStaticMethod("java.util.Locale", "getDefault", (Object[]) Common.Null, (String[]) Common.Null);
        return BA.ObjectToString(_r.RunMethod("getLanguage"));
    }

    /**
     * Runs from initializeGlobals before every "activity_create", so each new activity instance
     * gets fresh widget wrappers. The statics reset here include _price and _waitingtime, so a
     * recreated activity has to fetch the price again.
     */
    public static String _globals() throws Exception {
        mostCurrent._sweet = new SweetAlertDialogWrapper();
        _imeiprefix = "";
        _model = "";
        _notsupported = "";
        _mreza = "";
        mostCurrent._mylist = new List();
        mostCurrent._txt1 = new EditTextWrapper();
        mostCurrent._txt2 = new EditTextWrapper();
        mostCurrent._txt3 = new EditTextWrapper();
        mostCurrent._txt4 = new EditTextWrapper();
        mostCurrent._txt5 = new EditTextWrapper();
        // Files are read and written under the external storage root in the "ZTEunlock" folder,
        // which _activity_create creates on first start.
        _filepath = File.getDirRootExternal() + "/ZTEunlock/";
        _filename = "done.txt";
        _filename2 = "price.txt";
        _filename3 = "blist.txt";
        mostCurrent._sim = new SimCard();
        mostCurrent._ibcheckprice = new IconButtonWrapper();
        mostCurrent._njmenu = new animatedslidingmenu();
        mostCurrent._icon = new CanvasWrapper.BitmapWrapper();
        mostCurrent._skin = new CanvasWrapper.BitmapWrapper();
        _price = "";
        _waitingtime = "";
        mostCurrent._ime1 = new IME();
        _networkiso = "";
        _networkoperater = "";
        _jezik = "";
        mostCurrent._njmenurnd = new List();
        mostCurrent._bar = new StdActionBar();
        mostCurrent._vp = new StdActionBar.StdViewPager();
        mostCurrent._job1t = new httpjob();
        mostCurrent._job2t = new httpjob();
        mostCurrent._job3t = new httpjob();
        mostCurrent._lblimei = new LabelWrapper();
        mostCurrent._lblserial = new LabelWrapper();
        mostCurrent._lblmodel = new LabelWrapper();
        mostCurrent._edittext1 = new EditTextWrapper();
        mostCurrent._edittext2 = new EditTextWrapper();
        mostCurrent._edittext3 = new EditTextWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._lblinfo = new LabelWrapper();
        mostCurrent._button1 = new ButtonWrapper();
        mostCurrent._button2 = new ButtonWrapper();
        mostCurrent._imageview1 = new ImageViewWrapper();
        mostCurrent._lbldelivery = new LabelWrapper();
        mostCurrent._btncheckpricestatus = new ButtonWrapper();
        mostCurrent._lblmain = new LabelWrapper();
        mostCurrent._lblemail = new LabelWrapper();
        mostCurrent._txtemail = new EditTextWrapper();
        mostCurrent._lblorder = new LabelWrapper();
        mostCurrent._btncheckorder = new ButtonWrapper();
        mostCurrent._txtuseremail = new EditTextWrapper();
        mostCurrent._txtpricevalue = new EditTextWrapper();
        mostCurrent._panel2 = new PanelWrapper();
        mostCurrent._btnsendemail = new ButtonWrapper();
        mostCurrent._pnlmail = new PanelWrapper();
        mostCurrent._lble = new LabelWrapper();
        mostCurrent._txtwriteemail = new EditTextWrapper();
        mostCurrent._btnclearemail = new ButtonWrapper();
        mostCurrent._btnunlock = new ButtonWrapper();
        mostCurrent._txtwifistate = new EditTextWrapper();
        mostCurrent._imageview2 = new ImageViewWrapper();
        mostCurrent._lblinternet = new LabelWrapper();
        mostCurrent._lbltestdone = new LabelWrapper();
        mostCurrent._btndownload = new ButtonWrapper();
        mostCurrent._txtfilename = new EditTextWrapper();
        mostCurrent._btnchk = new ButtonWrapper();
        mostCurrent._listfilename = new ListViewWrapper();
        mostCurrent._lblentercode = new LabelWrapper();
        mostCurrent._lblnck = new LabelWrapper();
        mostCurrent._lblsp1 = new LabelWrapper();
        mostCurrent._lblsp2 = new LabelWrapper();
        mostCurrent._lblreset = new LabelWrapper();
        mostCurrent._btnfindimei = new ButtonWrapper();
        mostCurrent._btnclearall = new ButtonWrapper();
        mostCurrent._pnlemail = new PanelWrapper();
        mostCurrent._lblchkemail = new LabelWrapper();
        mostCurrent._lstmodels = new ListViewWrapper();
        mostCurrent._pnlmodels = new PanelWrapper();
        mostCurrent._lblmodels = new LabelWrapper();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._lblsendmail = new LabelWrapper();
        mostCurrent._lblimei2 = new LabelWrapper();
        mostCurrent._imageview3 = new ImageViewWrapper();
        mostCurrent._txtnews = new EditTextWrapper();
        mostCurrent._spinner1 = new SpinnerWrapper();
        mostCurrent._btndelemail = new ButtonWrapper();
        mostCurrent._listview1 = new ListViewWrapper();
        mostCurrent._btncopy1 = new ButtonWrapper();
        mostCurrent._btncopy2 = new ButtonWrapper();
        return "";
    }

    /**
     * Same price fetch as _btncheckpricestatus_click, with a different progress message; it is
     * raised by the icon button's click event.
     */
    public static String _iconbutton_click() throws Exception {
        if (mostCurrent._txtwifistate.getText().equals("none")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Please turn ON your WIFI or mobile data connection ( No Internet! )"), false);
        } else {
            mostCurrent._btncheckpricestatus.setEnabled(false);
            mostCurrent._job1t._initialize(processBA, "job1T", main.getObject());
            mostCurrent._lbldelivery.setText(BA.ObjectToCharSequence(""));
            mostCurrent._job1t._download("https://www." + "codes-shop.example/zte/price.txt");
            Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("Please wait, connecting to server..."), false);
        }
        return "";
    }

    public static String _imageview3_click() throws Exception {
        return "";
    }

    /**
     * Completion handler for all three downloads. The progress dialog is always hidden first. On
     * success the body is written to its file and parsed: price for job1T, done list for job2T,
     * blocked-model list for job3T. On failure the matching button is enabled again. The job is
     * released in every case.
     */
    public static String _jobdone(httpjob _job) throws Exception {
        Common.ProgressDialogHide();
        if (_job._success) {
            // Job names map to 0, 1 and 2 in the order given; an unknown name falls into default
            // and is only released.
            switch (BA.switchObjectToInt(_job._jobname, "job1T", "job2T", "job3T")) {
                case 0: {
                    try {
                        if (File.Exists(_filepath, _filename2)) {
                            File.Delete(_filepath, _filename2);
                        }
                        File.OutputStreamWrapper _out = File.OpenOutput(_filepath, _filename2, false);
                        File.Copy2(_job._getinputstream().getObject(), _out.getObject());
                        _out.Close();
                        Common.Log("Preuzimanje gotovo.");
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
                        // If the copy fails the partial price file is deleted, but _readtextfile2
                        // still runs; it then fails to open the file and resets the price through
                        // its own catch.
                        File.Delete(_filepath, _filename2);
                    }
                    _readtextfile2();
                    break;
                }
                case 1: {
                    try {
                        if (File.Exists(_filepath, _filename)) {
                            File.Delete(_filepath, _filename);
                        }
                        File.OutputStreamWrapper _out = File.OpenOutput(_filepath, _filename, false);
                        File.Copy2(_job._getinputstream().getObject(), _out.getObject());
                        _out.Close();
                        Common.Log("Preuzimanje gotovo.");
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
                        // A failed done-list copy deletes the partial file, re-enables the
                        // download button and skips parsing, so _btnchk_click sees no file.
                        File.Delete(_filepath, _filename);
                        mostCurrent._btndownload.setEnabled(true);
                        break;
                    }
                    _readtextfile();
                    break;
                }
                // The blocked-model list is only stored, not parsed; _button1_click and
                // _btncheckorder_click read it from storage when they need it.
                case 2: {
                    try {
                        if (File.Exists(_filepath, _filename3)) {
                            File.Delete(_filepath, _filename3);
                        }
                        File.OutputStreamWrapper _out = File.OpenOutput(_filepath, _filename3, false);
                        File.Copy2(_job._getinputstream().getObject(), _out.getObject());
                        _out.Close();
                        Common.Log("Preuzimanje gotovo.");
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
                    }
                    break;
                }
                default:
                    break;
            }
        } else if (_job._jobname.equals("job1T")) {
            mostCurrent._btncheckpricestatus.setEnabled(true);
        } else if (_job._jobname.equals("job2T")) {
            mostCurrent._btndownload.setEnabled(true);
        }
        _job._release();
        return "";
    }

    public static String _lstmodels_itemclick(int _position, Object _value) throws Exception {
        return "";
    }

    /**
     * The sender is the clicked menu item's title, mapped in the order Back, Forward, Share, Menu.
     * Back behaves like the home button, Forward steps to the next tab but stops at index 6, the
     * last of seven tabs, Share opens a chooser with a text message, and Menu always toggles the
     * sliding menu whatever tab is shown.
     */
    public static String _mnuizbor_click() throws Exception {
        switch (BA.switchObjectToInt(Common.Sender(mostCurrent.activityBA), "Back", "Forward", "Share", "Menu")) {
            case 0: {
                if (mostCurrent._njmenu._isopen) {
                    mostCurrent._njmenu._closemenu();
                } else if (mostCurrent._bar.getSelectedIndex() == 0) {
                    mostCurrent._njmenu._initialize(mostCurrent.activityBA, mostCurrent._activity, main.getObject(), "Options", "AnimatedMenu", "L", Common.DipToCurrent(2), Common.DipToCurrent(280), 0, mostCurrent._skin);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "Info", Colors.White, 0, 1);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "Website", Colors.White, 0, 2);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "Google Play", Colors.White, 0, 3);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "LG Unlock", Colors.White, 0, 4);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "HUAWEI Unlock", Colors.White, 0, 5);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "HUAWEI BOOT", Colors.White, 0, 6);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "ZTE UNLOCK", Colors.White, 0, 7);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "HUAWEI Y-Unlock", Colors.White, 0, 8);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "HUAWEI FRP Unlock", Colors.White, 0, 9);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "metroPCS Device Unlock", Colors.White, 0, 10);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "-", Colors.White, 0, 11);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "-", Colors.White, 0, 12);
                    mostCurrent._njmenu._settitle(Colors.Gray, Colors.White, 1, AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Common.Null));
                    mostCurrent._njmenurnd.Initialize();
                    mostCurrent._njmenurnd.AddAll(Common.ArrayToList(new String[]{"Flip", "ZigZag", "Cascade", "ShootUp", "Casino", "CasinoReverse"}));
                    mostCurrent._njmenu._openmenu(BA.ObjectToString(mostCurrent._njmenurnd.Get(Common.Rnd(0, mostCurrent._njmenurnd.getSize() - 1))));
                } else {
                    mostCurrent._bar.setSelectedIndex(mostCurrent._bar.getSelectedIndex() - 1);
                }
                break;
            }
            case 1: {
                if (mostCurrent._njmenu._isopen) {
                    mostCurrent._njmenu._closemenu();
                } else if (mostCurrent._bar.getSelectedIndex() != 6) {
                    mostCurrent._bar.setSelectedIndex(mostCurrent._bar.getSelectedIndex() + 1);
                }
                break;
            }
            case 2: {
                IntentWrapper _in = new IntentWrapper();
                _in.Initialize("android.intent.action.SEND", "");
                _in.SetType("text/plain");
                _in.PutExtra("android.intent.extra.TEXT", "Download Unlock ZTE application from Google Play: https://play.google.com/store/apps/details?id=unlock.zte.mobile");
                _in.PutExtra("android.intent.extra.SUBJECT", "ZTE Unlock");
                _in.WrapAsIntentChooser("Share Application Via...");
                Common.StartActivity(mostCurrent.activityBA, _in.getObject());
                break;
            }
            case 3: {
                if (mostCurrent._njmenu._isopen) {
                    mostCurrent._njmenu._closemenu();
                } else {
                    mostCurrent._njmenu._initialize(mostCurrent.activityBA, mostCurrent._activity, main.getObject(), "Options", "AnimatedMenu", "L", Common.DipToCurrent(2), Common.DipToCurrent(280), 0, mostCurrent._skin);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "Info", Colors.White, 0, 1);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "Website", Colors.White, 0, 2);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "Google Play", Colors.White, 0, 3);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "LG Unlock", Colors.White, 0, 4);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "HUAWEI Unlock", Colors.White, 0, 5);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "HUAWEI BOOT", Colors.White, 0, 6);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "ZTE UNLOCK", Colors.White, 0, 7);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "HUAWEI Y-Unlock", Colors.White, 0, 8);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "HUAWEI FRP Unlock", Colors.White, 0, 9);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "metroPCS Device Unlock", Colors.White, 0, 10);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "-", Colors.White, 0, 11);
                    mostCurrent._njmenu._additem(mostCurrent._icon, "-", Colors.White, 0, 12);
                    mostCurrent._njmenu._settitle(Colors.Gray, Colors.White, 1, AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Common.Null));
                    mostCurrent._njmenurnd.Initialize();
                    mostCurrent._njmenurnd.AddAll(Common.ArrayToList(new String[]{"Flip", "ZigZag", "Cascade", "ShootUp", "Casino", "CasinoReverse"}));
                    mostCurrent._njmenu._openmenu(BA.ObjectToString(mostCurrent._njmenurnd.Get(Common.Rnd(0, mostCurrent._njmenurnd.getSize() - 1))));
                }
                break;
            }
            default: {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Nothing Selected!"), true);
                break;
            }
        }
        return "";
    }

    /**
     * Disables ordering and tells the user the model in _model cannot be unlocked. The returned
     * text mirrors the button pressed, but both callers ignore it.
     */
    public static String _notaccepted() throws Exception {
        mostCurrent._btnunlock.setEnabled(false);
        CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
        _bmp.Initialize(File.getDirAssets(), "info.png");
        switch (BA.switchObjectToInt(Common.Msgbox2(BA.ObjectToCharSequence("This model " + _model + " have pre-installed Device Unlock app and cannot be unlocked with our service!\n\n"), BA.ObjectToCharSequence("Select option"), "", "Cancel", "", _bmp.getObject(), mostCurrent.activityBA), DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)) {
            case 0: {
                IntentWrapper intent = new IntentWrapper();
                intent.Initialize("android.intent.action.VIEW", "market://details?id=unlock.mobile.huawei");
                Common.StartActivity(mostCurrent.activityBA, intent.getObject());
                return "";
            }
            case 1:
                return BA.ObjectToString(false);
            case 2:
                return BA.ObjectToString(true);
            default:
                return BA.ObjectToString(true);
        }
    }

    /**
     * Blocks the calling thread for _sec seconds by polling the clock, with no event processing;
     * for example _pause(2) spins for 2000 ms.
     */
    public static String _pause(int _sec) throws Exception {
        long _starttime = DateTime.getNow();
        // Busy-wait without processing events
        do {
        } while (DateTime.getNow() - _starttime < _sec * 1000);
        return "";
    }

    /**
     * Process-level state created once through initializeProcessGlobals: the tab index starts at 0
     * and the SMTP, permissions and version helpers are built empty.
     */
    public static String _process_globals() throws Exception {
        _currentpage = 0;
        _sm = new SMTPWrapper();
        _rp = new RuntimePermissions();
        _app = new AppVersion();
        return "";
    }

    /**
     * Converts the tab-separated network table in the assets into the colon form read by
     * _button1_click and writes it to the external storage root. It assumes every row has at least
     * six columns; a shorter row throws out of this method.
     */
    public static String _provjera() throws Exception {
        mostCurrent._mylist.Clear();
        Common.Log("provjera je krenila");
        File.TextReaderWrapper _reader = new File.TextReaderWrapper();
        _reader.Initialize(File.OpenInput(File.getDirAssets(), "mcc_mnc.txt").getObject());
        for (String _line = _reader.ReadLine(); _line != null; _line = _reader.ReadLine()) {
            mostCurrent._mylist.Add(_line);
        }
        _reader.Close();
        List _newlist = new List();
        _newlist.Initialize();
        // Convert tab-separated MCC/MNC rows to "MCCMNC:country:operator"
        for (int _i = 0; _i <= mostCurrent._mylist.getSize() - 1; _i++) {
            String _row = BA.ObjectToString(mostCurrent._mylist.Get(_i));
            String[] _columns = Regex.Split("\t", _row);
            // Columns 0 and 1 are joined and columns 3 and 5 kept, so a row "a\tb\tc\td\te\tf"
            // becomes "ab:d:f".
            _newlist.Add(_columns[0] + _columns[1] + ":" + _columns[3] + ":" + _columns[5]);
            Common.Log(BA.ObjectToString(_newlist));
        }
        File.WriteList(File.getDirRootExternal(), "mcc_mnc_pp.txt", _newlist);
        return "";
    }

    /**
     * Loads the downloaded done list into _mylist for _btnchk_click, skipping any line that
     * contains '=', then enables the download button again.
     */
    public static String _readtextfile() throws Exception {
        if (!mostCurrent._mylist.IsInitialized()) {
            mostCurrent._mylist.Initialize();
        }
        mostCurrent._mylist.Clear();
        File.TextReaderWrapper _reader = new File.TextReaderWrapper();
        _reader.Initialize(File.OpenInput(_filepath, _filename).getObject());
        for (String _line = _reader.ReadLine(); _line != null; _line = _reader.ReadLine()) {
            if (!_line.contains("=")) {
                mostCurrent._mylist.Add(_line);
            }
        }
        _reader.Close();
        mostCurrent._btndownload.setEnabled(true);
        return "";
    }

    /**
     * Parses the price file into _price and _waitingtime; with several lines the last one wins.
     * For example, a line "12.5:48h" gives price "12.5" and waiting time "48h". Any read or split
     * failure clears both values and re-enables the button.
     */
    public static String _readtextfile2() throws Exception {
        try {
            if (!mostCurrent._mylist.IsInitialized()) {
                mostCurrent._mylist.Initialize();
            }
            mostCurrent._mylist.Clear();
            File.TextReaderWrapper _reader = new File.TextReaderWrapper();
            _reader.Initialize(File.OpenInput(_filepath, _filename2).getObject());
            for (String _line = _reader.ReadLine(); _line != null; _line = _reader.ReadLine()) {
                mostCurrent._mylist.Add(_line);
            }
            _reader.Close();
            _price = "";
            _waitingtime = "";
            // Each line is "price:waiting time"
            for (int _i = 0; _i <= mostCurrent._mylist.getSize() - 1; _i++) {
                String _message = BA.ObjectToString(mostCurrent._mylist.Get(_i));
                String[] _messageinfo = Regex.Split(":", _message);
                _price = _messageinfo[0];
                _waitingtime = _messageinfo[1];
                Common.Log("List: " + _price + " - " + _waitingtime);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
            _price = "";
            _waitingtime = "";
            mostCurrent._btncheckpricestatus.setEnabled(true);
            return "";
        }
        // The status label and the button are updated only after a successful parse; a price of
        // "0.0" then replaces the label with the offline text and disables ordering.
        mostCurrent._lbldelivery.setText(BA.ObjectToCharSequence("Price for unlock code is: " + _price + " $\nService status: Online\nWaiting time for code: " + _waitingtime));
        mostCurrent._btncheckpricestatus.setEnabled(true);
        if (_price.equals("0.0")) {
            mostCurrent._lbldelivery.setText(BA.ObjectToCharSequence("Server is temporary offline!\nServer Upgrade in process."));
            mostCurrent._btnunlock.setEnabled(false);
        }
        return "";
    }

    /**
     * Result of the SMTP send started in _btnunlock_click; both outcomes show a message, hide the
     * progress dialog and re-enable the two order buttons.
     */
    public static String _sm_messagesent(boolean _success) throws Exception {
        if (_success) {
            Common.Msgbox(BA.ObjectToCharSequence("Please check Your E-mail " + mostCurrent._txtemail.getText() + "\n\nAll details how to get unlock code are sent to your E-mail.\n\nBest Regards"), BA.ObjectToCharSequence("E-mail sent"), mostCurrent.activityBA);
            mostCurrent._btnunlock.setEnabled(true);
            mostCurrent._btncheckorder.setEnabled(true);
            Common.ProgressDialogHide();
        } else {
            Common.Msgbox(BA.ObjectToCharSequence("E-mail send ERROR"), BA.ObjectToCharSequence("E-mail Error"), mostCurrent.activityBA);
            mostCurrent._btnunlock.setEnabled(true);
            mostCurrent._btncheckorder.setEnabled(true);
            Common.ProgressDialogHide();
        }
        return "";
    }

    /**
     * Copies the chosen account from the spinner into the e-mail field used by the order and
     * support mails.
     */
    public static String _spinner1_itemclick(int _position, Object _value) throws Exception {
        mostCurrent._txtemail.setText(BA.ObjectToCharSequence(mostCurrent._spinner1.getSelectedItem()));
        return "";
    }

    /**
     * Runs every 100 ms. The connection kind from utils is written into the hidden field. "WIFI"
     * or "mobile" enables the support-mail button, and "none" disables both the unlock and
     * support-mail buttons. The unlock button is enabled again only by other handlers.
     */
    public static String _timer1_tick() throws Exception {
        mostCurrent._txtwifistate.setText(BA.ObjectToCharSequence(utils._getwifiname(mostCurrent.activityBA)));
        if (mostCurrent._txtwifistate.getText().equals("WIFI")) {
            mostCurrent._imageview2.setVisible(false);
            mostCurrent._btnsendemail.setEnabled(true);
            mostCurrent._lblinternet.setVisible(false);
        }
        if (mostCurrent._txtwifistate.getText().equals("mobile")) {
            mostCurrent._imageview2.setVisible(false);
            mostCurrent._btnsendemail.setEnabled(true);
            mostCurrent._lblinternet.setVisible(false);
        }
        if (mostCurrent._txtwifistate.getText().equals("none")) {
            mostCurrent._lblinternet.setVisible(false);
            mostCurrent._imageview2.setVisible(false);
            mostCurrent._btnunlock.setEnabled(false);
            mostCurrent._btnsendemail.setEnabled(false);
        }
        return "";
    }

    public static String _timer2_tick() throws Exception {
        return "";
    }

    public static String _txt1_textchanged(String _oldtext, String _newtext) throws Exception {
        if (_newtext.length() > 15) {
            mostCurrent._txt1.setText(BA.ObjectToCharSequence(_newtext.substring(0, 15)));
            Common.Msgbox(BA.ObjectToCharSequence("IMEI number are exactly 15 digit long!"), BA.ObjectToCharSequence("Wrong IMEI"), mostCurrent.activityBA);
            mostCurrent._txt1.setSelectionStart(15);
        }
        return "";
    }

    /**
     * Keeps the tab in step when the user swipes the pager; the index check stops a loop with
     * _bar_tabchanged, which scrolls the pager in turn.
     */
    public static String _vp_pageselected(int _position) throws Exception {
        if (mostCurrent._bar.getSelectedIndex() != _position) {
            mostCurrent._bar.setSelectedIndex(_position);
        }
        return "";
    }

    /**
     * Waits _sec seconds while DoEvents keeps handling UI messages, so animations such as the exit
     * dialog keep running; for example _wait(2) ends 2000 ms after the call.
     */
    public static String _wait(int _sec) throws Exception {
        long _endtime = DateTime.getNow() + _sec * 1000;
        // Wait while still processing UI events
        while (DateTime.getNow() < _endtime) {
            Common.DoEvents();
        }
        return "";
    }
}
