package app.text;

public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
