package com.bytedance.android.live.base.api;

import java.lang.reflect.Field;

/**
 * Stand-in for the Pangle live-room plugin, which is not available here: only the members ReportWindowFocusRunnable uses.
 * getField reads a field, declared by the object's class or a superclass, reflectively.
 */
public class JavaCallsUtils {

    public static Object getField(Object target, String name) throws Exception {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
