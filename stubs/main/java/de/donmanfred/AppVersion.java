// Stand-in for the AppVersion library, which asks the store for the version it publishes of a package.
// No store can be asked here: the published version is the installed versionName unless publish() set
// another (only tests call it). CheckAppData raises App_version(vcode) on the main thread.
package de.donmanfred;

import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class AppVersion {
    private static final HashMap<String, String> published = new HashMap<String, String>();
    private BA ba;
    private String eventName;

    public static void publish(String packageName, String version) {
        published.put(packageName, version);
    }

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void CheckAppData(String packageName, String language) throws Exception {
        String version = published.get(packageName);
        if (version == null)
            version = BA.applicationContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
        ba.raiseEventFromUI(this, eventName + "_version", version);
    }
}
