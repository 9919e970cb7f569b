// Stands in for Huawei HMF tasks' success ExecuteResult: hands the result to the listener on the executor.
package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public class SuccessExecuteResult<TResult> implements ExecuteResult<TResult> {
    private final Executor executor;
    private final OnSuccessListener<TResult> listener;

    public SuccessExecuteResult(Executor executor, OnSuccessListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final TaskImpl<TResult> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(task.result);
            }
        });
    }
}
