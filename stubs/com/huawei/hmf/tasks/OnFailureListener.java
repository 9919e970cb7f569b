// Stands in for Huawei HMF tasks' OnFailureListener.
package com.huawei.hmf.tasks;

/**
 * Has no onFailure method, unlike HMF's, so no failure is delivered.
 */
public interface OnFailureListener {
}
