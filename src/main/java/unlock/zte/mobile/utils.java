/*
 * Reports the active connection as "WIFI" or "mobile", or as "none" when there is no network, it
 * is not connected, or it is of any other type.
 */
package unlock.zte.mobile;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class utils {
    public static String _getwifiname(BA _ba) throws Exception {
        // "WIFI", "mobile" or "none", after the active connection
        ConnectivityManager _cm = (ConnectivityManager) _ba.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo _info = _cm.getActiveNetworkInfo();
        if (_info == null || !_info.isConnected()) {
            return "none";
        }
        if (_info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (_info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "mobile";
        }
        // Other connection types, such as ethernet, also return "none".
        return "none";
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
