// Stands in for Huawei HMF tasks' failure ExecuteResult; the stand-in task never fails.
package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public class FailureExecuteResult<TResult> implements ExecuteResult<TResult> {
    public FailureExecuteResult(Executor executor, OnFailureListener listener) {
    }

    @Override
    public void onComplete(TaskImpl<TResult> task) {
    }
}
