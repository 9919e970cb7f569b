// Stands in for Huawei HMF tasks' Task (obfuscated j6.e).
package j6;

public abstract class e_2<TResult> {
}
