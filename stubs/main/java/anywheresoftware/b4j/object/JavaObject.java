// Stand-in for the JavaObject library: calls a method of the held object, or of the held class.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    public void InitializeContext(BA ba) {
        setObject(ba.context);
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    /** Runs the public method of that name whose parameters take the arguments. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        boolean isStatic = getObject() instanceof Class;
        Class<?> type = isStatic ? (Class<?>) getObject() : getObject().getClass();
        for (Method m : type.getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != a.length)
                continue;
            boolean fits = true;
            for (int i = 0; i < a.length; i++)
                fits &= a[i] == null || m.getParameterTypes()[i].isPrimitive() || m.getParameterTypes()[i].isInstance(a[i]);
            if (fits)
                return m.invoke(isStatic ? null : getObject(), a);
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }
}
