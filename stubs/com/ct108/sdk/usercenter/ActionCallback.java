// Stand-in for the framework's user center (sign-in): the callback that a finished action answers.
package com.ct108.sdk.usercenter;

public interface ActionCallback {
    void onCompleted(int ActionID, int result, String msg);
}
