/*
 * Lets a host be told which fragment currently takes over back presses.
 */
package com.pelvafen.tomp.utils;

public interface BackHandledInterface {
    /**
     * 接管返回
     * @param backHandledFragment
     */
    public void setSelectedFragment(BackHandledFragment backHandledFragment);
}
