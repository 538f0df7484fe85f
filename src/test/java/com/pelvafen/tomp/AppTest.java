package com.pelvafen.tomp;

import org.junit.After;
import org.junit.Before;

import tompstub.AppDriver;

/**
 * The jobs' tests: each starts with its own API replacement and the app pointed at it.
 */
public abstract class AppTest {

    protected AppDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.server.stop();
    }
}
