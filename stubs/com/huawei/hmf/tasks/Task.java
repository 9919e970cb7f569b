// Stands in for Huawei HMF tasks' Task.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {
}
