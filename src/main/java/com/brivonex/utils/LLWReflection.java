/*
 * Calls a method on the adapter com.brivonex.<sdk>.ThirdSDK, reached through its static
 * getInstance, and returns the method's result. An adapter or method that this build does not hold,
 * or a call that throws, is logged and gives null.
 */
package com.brivonex.utils;

import java.lang.reflect.Method;

public class LLWReflection {

    private static String TAG = "LLWReflection";

    public static Object invoke(String sdkName, String methodName) {
        return invoke(sdkName, methodName, new Class[]{}, new Object[]{});
    }

    public static Object invoke(String sdkName, String methodName, Class<?>[] paramClasses, Object[] values) {
        try {
            Class<?> clazz = Class.forName(String.format("com.brivonex.%s.ThirdSDK", sdkName));
            Object obj = clazz.getMethod("getInstance").invoke(clazz);
            Method method = clazz.getMethod(methodName, paramClasses);
            return method.invoke(obj, values);
        } catch (Exception e) {
            // A call that throws arrives wrapped; its cause is what went wrong.
            LogUtil.e(TAG, "invoke " + sdkName + "." + methodName + " failed: " + (e.getCause() != null ? e.getCause() : e));
        }
        return null;
    }
}
