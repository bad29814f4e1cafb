// Stand-in for the SimCard library: the network's country and operator code.
package simcard;

import android.content.Context;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class SimCard {
    private TelephonyManager telephony;

    public void Initialize(BA ba) {
        telephony = (TelephonyManager) ba.context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public String GetNetworkCountryIso() {
        return telephony.getNetworkCountryIso();
    }

    public String GetNetworkOperator() {
        return telephony.getNetworkOperator();
    }
}
