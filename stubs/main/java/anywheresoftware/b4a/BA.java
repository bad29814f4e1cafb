// Stand-in for the B4A runtime's BA (outside code that no registry serves): a module's subs found by
// name, events raised to them on the main thread, the sender of the event being raised, the pause state
// and the calls kept while paused.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;
    /** The instance whose subs are raised; null for activities, services and code modules. */
    public Object eventsTarget;
    private HashMap<String, Method> htSubs = new HashMap<String, Method>();

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public Object sender;
        public boolean paused;
        public Exception lastException;
        public final ArrayList<Runnable> keptCalls = new ArrayList<Runnable>();
    }

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.vg = vg;
        activity = context instanceof Activity ? (Activity) context : null;
        sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        if (processBA != null)
            htSubs = processBA.htSubs;
        applicationContext = context.getApplicationContext();
    }

    public void loadHtSubs(Class<?> module) {
        for (Method m : module.getDeclaredMethods())
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
    }

    public boolean runHook(String name, Object target, Object[] args) {
        return false;
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub named by the event; an event that comes while the activity is paused is dropped. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        Method m = htSubs.get(event.toLowerCase(cul));
        if (m == null && throwErrorIfMissingSub)
            throw new RuntimeException("Sub " + event + " was not found.");
        if (m == null || (sharedProcessBA.paused && !allowDuringPause))
            return null;
        Object old = sharedProcessBA.sender;
        sharedProcessBA.sender = sender;
        try {
            return m.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            sharedProcessBA.sender = old;
        }
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
    }

    /** Raises the event now or, while the activity is paused, once it resumes (CallSubDelayed). */
    public void raiseEventWhenResumed(String event, Object... params) {
        if (sharedProcessBA.paused)
            sharedProcessBA.keptCalls.add(() -> raiseEventWhenResumed(event, params));
        else
            raiseEvent(null, event, params);
    }

    /** On resume, the calls kept while paused run in order, after the resume event. */
    public void setActivityPaused(boolean paused) {
        sharedProcessBA.paused = paused;
        if (!paused) {
            for (Runnable call : sharedProcessBA.keptCalls)
                handler.post(call);
            sharedProcessBA.keptCalls.clear();
        }
    }

    /**
     * Does nothing in this stub. In B4A, this passes the result on to the callback that was
     * registered for requestCode.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    /** The index of the first value that equals the tested one, or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++)
            if (String.valueOf(test).equals(String.valueOf(values[i])))
                return i;
        return -1;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }
}
