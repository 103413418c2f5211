package U0;

import checks.NullChecks;

/**
 * The null checks of checks.NullChecks under the names that the painter views call.
 */
public final class d_2 {
    private d_2() {
    }

    /** Checks a parameter. */
    public static void e(Object value, String name) {
        NullChecks.checkNotNullParameter(value, name);
    }

    /** Checks the value of an expression. */
    public static void d(Object value, String expression) {
        NullChecks.checkNotNullExpressionValue(value, expression);
    }

    /** Checks a value without naming it. */
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
