// Stand-in for the B4A runtime's ServiceHelper: the app has no starter service.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** True when the activity goes on by itself: there is no starter service to wait for. */
        public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean firstTime) {
            return true;
        }
    }
}
