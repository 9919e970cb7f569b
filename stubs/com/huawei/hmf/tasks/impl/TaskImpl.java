// Stands in for Huawei HMF tasks' TaskImpl: a task already completed with its result.
package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.Task;

public class TaskImpl<TResult> extends Task<TResult> {
    final TResult result;

    public TaskImpl(TResult result) {
        this.result = result;
    }

    /**
     * The task is complete from the start, so the listener runs at once.
     */
    public void addExecuteResult(ExecuteResult<TResult> listener) {
        listener.onComplete(this);
    }
}
