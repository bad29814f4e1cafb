// Stand-in for the httputils2 library's service module: httpjob needs no state of it here.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
    public static String _process_globals() throws Exception {
        return "";
    }
}
