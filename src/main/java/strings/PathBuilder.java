package strings;

public class PathBuilder {

    /**
     * Appends a and b to sb and returns the whole string.
     */
    public static String build(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
