/*
 * Stand-in for the JPush / JiGuang push SDK (cn.jpush, cn.jiguang), which no registry serves:
 * only the members this app calls, written from its calls. The real service is not rebuilt: no
 * push connection is made, so the device never gets a registration ID and no push is delivered.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the push SDK would run in; it offers no binding and does no work. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
