/*
 * Subclass of f that passes the socket class to its superclass and keeps two more classes, a
 * delegate class and a params class, in fields.
 */
package ssl;

import ssl.f;

import ww.g_2;

public final class ReflectedSocketAdapter extends f {

    public static final g_2 EMPTY = new g_2(null, 6);
    public final Class<?> delegateClass;
    public final Class<?> paramsClass;

    public ReflectedSocketAdapter(Class<?> sSLSocketClass, Class<?> delegateClass2, Class<?> paramsClass2) throws NoSuchMethodException {
        super(sSLSocketClass);
        this.delegateClass = delegateClass2;
        this.paramsClass = paramsClass2;
    }
}
