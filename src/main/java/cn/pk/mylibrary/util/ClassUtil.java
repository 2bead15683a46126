/*
 * Reads the type arguments a screen gives its generic base class (BaseFullscreenVMActivity<VM, B>,
 * BaseVMFragment<VM, B>): argument 0 is the ViewModel class, argument 1 the ViewBinding class.
 * Walks up the class chain to the first parameterized superclass.
 */
package cn.pk.mylibrary.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ClassUtil {
    private ClassUtil() {
    }

    private static Class<?> typeArgument(Object obj, int index) {
        Class<?> c = obj.getClass();
        while (c != null && c != Object.class) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) t).getActualTypeArguments();
                if (index < args.length && args[index] instanceof Class) {
                    return (Class<?>) args[index];
                }
            }
            c = c.getSuperclass();
        }
        return null;
    }

    /** The ViewModel class (type argument 0). */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getViewModel(Object obj) {
        return (Class<T>) typeArgument(obj, 0);
    }

    /** The ViewBinding class (type argument 1), or null when there is none. */
    public static Class<?> getViewBinding(Object obj) {
        return typeArgument(obj, 1);
    }
}
