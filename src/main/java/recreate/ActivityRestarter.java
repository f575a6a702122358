package recreate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Reflection handles used to recreate an activity before API 28; null where not found.
public final class ActivityRestarter {
    public static final Class<?> targetClass = Activity.class;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Method relaunchMethod;
    public static Object primaryHook;
    public static Object secondaryHook;
    public static Field tokenField;
    public static Field receiverField;

    private ActivityRestarter() {
    }
}
