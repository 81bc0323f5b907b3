package text;

/**
 * Joins three strings; the ad page task builds its URL with it.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
