/*
 * Runs as a started service that downloads a news text, keeps it as ZTEunlock/news.txt on external
 * storage, and opens obavijest whenever the saved text differs from what was stored before.
 * onCreate builds the process BA and raises service_create. Each start raises service_start, which
 * reinitializes the shared _job with this service as its target and starts the download, and the
 * result returns to _jobdone.
 */
package unlock.zte.mobile;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httpjob;

public class news extends Service {
    public static news mostCurrent;
    public static BA processBA;

    public static Class<?> getObject() {
        return news.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        processBA = new BA(this, null, null, "unlock.zte.mobile", "unlock.zte.mobile.news");
        processBA.loadHtSubs(this.getClass());
        main.initializeProcessGlobals();
        BA.LogInfo("** Service (news) Create **");
        processBA.raiseEvent(null, "service_create");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (news) Start **");
        IntentWrapper iw = new IntentWrapper();
        iw.setObject(intent);
        processBA.raiseEvent(null, "service_start", iw);
        // After killing the service, the system does not recreate it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Created once in _process_globals and reinitialized on every start.
     */
    public static httpjob _job = null;

    public static String _jobdone(httpjob _job) throws Exception {
        if (_job._success) {
            // Keep the news in ZTEunlock/ and show it when it differs from the last one
            String _old = "";
            // On the first run there is no file, so _old stays empty and any non-empty news counts
            // as new.
            if (File.Exists(File.getDirRootExternal(), "/ZTEunlock/news.txt")) {
                _old = File.ReadString(File.getDirRootExternal(), "/ZTEunlock/news.txt");
            }
            // The folder must exist before OpenOutput writes into it.
            File.MakeDir(File.getDirRootExternal(), "ZTEunlock");
            // false means the file is overwritten, not appended to.
            File.OutputStreamWrapper _out = File.OpenOutput(File.getDirRootExternal(), "/ZTEunlock/news.txt", false);
            File.Copy2(_job._getinputstream().getObject(), _out.getObject());
            _out.Close();
            // The saved file is read back because the download stream was used up by the copy.
            if (!File.ReadString(File.getDirRootExternal(), "/ZTEunlock/news.txt").equals(_old)) {
                Common.StartActivity(processBA, obavijest.getObject());
            }
        }
        // The job is released on failure as well as on success.
        _job._release();
        return "";
    }

    public static String _process_globals() throws Exception {
        _job = new httpjob();
        return "";
    }

    public static String _service_create() throws Exception {
        return "";
    }

    public static String _service_start(IntentWrapper _startingintent) throws Exception {
        _job._initialize(processBA, "news", news.getObject());
        _job._download("https://www." + "codes-shop.example/zte/news.txt");
        return "";
    }
}
