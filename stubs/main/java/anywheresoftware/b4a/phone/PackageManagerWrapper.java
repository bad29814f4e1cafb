// Stand-in for the B4A Phone library's PackageManagerWrapper.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
    private final PackageManager pm = BA.applicationContext.getPackageManager();

    /** The names of the installed packages. */
    public List GetInstalledPackages() {
        List list = new List();
        list.Initialize();
        for (PackageInfo p : pm.getInstalledPackages(0))
            list.Add(p.packageName);
        return list;
    }

    public String GetVersionName(String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, 0).versionName;
    }
}
