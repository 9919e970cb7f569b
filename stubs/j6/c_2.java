// Stands in for Huawei HMF tasks' OnFailureListener (obfuscated j6.c).
package j6;

public interface c_2 {
}
