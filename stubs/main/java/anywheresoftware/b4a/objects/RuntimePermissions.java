// Stand-in for the B4A runtime's RuntimePermissions: main only creates one.
package anywheresoftware.b4a.objects;

/**
 * Empty here, unlike B4A's RuntimePermissions, which has Check and CheckAndRequest.
 */
public class RuntimePermissions {
}
