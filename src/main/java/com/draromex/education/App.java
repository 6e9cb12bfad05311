/*
 * Initialises Paper local storage with the application context when the process starts.
 */
package com.draromex.education;

import android.app.Application;

import io.paperdb.Paper;

/**
 * @describe 应用入口，初始化本地存储
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Paper.init(this);
    }
}
