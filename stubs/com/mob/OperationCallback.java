// Stand-in for MobSDK's OperationCallback: the outcome of a MobSDK operation.
package com.mob;

public interface OperationCallback<T> {
    void onComplete(T data);

    void onFailure(Throwable t);
}
