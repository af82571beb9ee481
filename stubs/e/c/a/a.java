package e.c.a;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its minified name; each method hands
 * on to the real kotlin-stdlib.
 */
public class a {
    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void c() {
        Intrinsics.throwNpe();
    }

    // Reached only after a parameter was found null: throws the parameter-null exception.
    public static void d(String paramName) {
        Intrinsics.checkParameterIsNotNull(null, paramName);
    }
}
