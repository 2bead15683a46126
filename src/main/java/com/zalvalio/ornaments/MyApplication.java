/*
 * The application class: holds the process-wide instance, the executors and the DataRepository
 * that the view models read, and starts what the code expects started: the chat module's
 * ApplicationManager, the Room database behind the repository, the stored login token and the
 * Douyin open SDK. JPush and the AMap location privacy wait for the user's consent (MainAct).
 */
package com.zalvalio.ornaments;

import android.app.Application;

import cn.pk.mylibrary.AppExecutors;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.pk.im.ApplicationManager;
import com.zalvalio.ornaments.database.AppDatabase;
import com.zalvalio.ornaments.http.HttpUtils;
import com.zalvalio.ornaments.repositories.DataRepository;

public class MyApplication extends Application {
    public static MyApplication instance;
    public AppExecutors mAppExecutors;
    private DataRepository dataRepository;

    public static MyApplication getInstance() {
        return instance;
    }

    public DataRepository getDataRepository() {
        return dataRepository;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ApplicationManager.INSTANCE.init(this);
        mAppExecutors = new AppExecutors();
        dataRepository = DataRepository.Companion.getInstance(AppDatabase.Companion.getInstance(), mAppExecutors);
        HttpUtils.restore(this);
        DouYinOpenApiFactory.init(new DouYinOpenConfig("YOUR_CLIENT_KEY"));
    }
}
