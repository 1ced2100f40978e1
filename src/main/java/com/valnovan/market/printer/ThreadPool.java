package com.valnovan.market.printer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 打印机任务线程池：单线程，连接和打印按提交顺序执行。停止后再取会得到新的线程池。
 */
public class ThreadPool {
    private static ThreadPool instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized ThreadPool getInstantiation() {
        if (instance == null) {
            instance = new ThreadPool();
        }
        return instance;
    }

    public void addTask(Runnable task) {
        executor.execute(task);
    }

    public void stopThreadPool() {
        executor.shutdown();
        synchronized (ThreadPool.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
