// Stand-in for the Baidu game SDK (sign-in, billing and ads): its exit listener.
package com.baidu.gamesdk;

public interface OnGameExitListener {
    void onGameExit();
}
