/*
 * Gives every test a fresh AppDriver before it runs and stops that driver's server afterwards, and
 * lets subclasses open a waybill's detail screen by its id.
 */
package com.pelvafen.tomp;

import android.content.Intent;

import com.pelvafen.tomp.module.transport.TranDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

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
        // JUnit runs this after every test, even a failing one, so no server outlives its test.
        driver.server.stop();
    }

    /** Opens a waybill's detail as the driver's screens do, and lets it load. */
    protected TranDetailActivity tranDetail(String waybillId) {
        TranDetailActivity detail = driver.launch(TranDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TranDetailActivity.class).putExtra("waybillId", waybillId));
        driver.settle();
        return detail;
    }
}
