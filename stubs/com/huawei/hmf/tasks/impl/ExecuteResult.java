// Stands in for Huawei HMF tasks' ExecuteResult: a listener registered on a task.
package com.huawei.hmf.tasks.impl;

public interface ExecuteResult<TResult> {
    void onComplete(TaskImpl<TResult> task);
}
