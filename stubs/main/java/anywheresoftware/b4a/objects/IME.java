// Stand-in for the B4A runtime's IME (keyboard helper): main only creates one.
package anywheresoftware.b4a.objects;

/**
 * Empty here, unlike B4A's IME, which has keyboard methods such as ShowKeyboard and HideKeyboard.
 */
public class IME {
}
