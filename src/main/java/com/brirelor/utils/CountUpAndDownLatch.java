package com.brirelor.utils;

/**
 * A latch whose count can go up as well as down: a loader counts up for the work it hands out,
 * each piece counts down when done, and the loader waits until the count is zero.
 */
public class CountUpAndDownLatch {
    private int mCount;

    public CountUpAndDownLatch(int initial) {
        mCount = initial;
    }

    public synchronized void countUp(int n) {
        mCount += n;
    }

    /** Counts down; at zero it wakes the waiters. It never blocks while the count is above zero. */
    public synchronized void countDownOrWaitIfZero() {
        if (mCount > 0) {
            mCount--;
        }
        if (mCount == 0) {
            notifyAll();
        }
    }

    public synchronized void waitUntilZero() throws InterruptedException {
        while (mCount > 0) {
            wait();
        }
    }
}
