// Stands in for an androidx helper outlined by R8 (androidx.activity.result.a): a(s) is new StringBuilder(s).
package androidx.activity.result;

public final class a_2 {
    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
