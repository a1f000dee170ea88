package util;

/**
 * Small text helpers.
 */
public class StringBuilderHelper {

    /** A StringBuilder holding the given text. */
    public static StringBuilder toBuilder(String text) {
        return new StringBuilder(text);
    }

    /** The parts joined as text, in order. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
