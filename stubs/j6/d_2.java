// Stands in for Huawei HMF tasks' OnSuccessListener (obfuscated j6.d).
package j6;

public interface d_2<TResult> {
    void a(TResult result);
}
