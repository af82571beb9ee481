/*
 * At process start, it stores a new f2.g builder in f2.G with its e and d_4 fields set. It reads
 * two push settings from the manifest meta-data and passes them, with that builder's b and c
 * fields, to f2.s. It then initializes the Audience Network ads library.
 */
package com.welberix.allsocialmedia.multisocial;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.facebook.ads.AudienceNetworkAds;

import d.c.f2;

import java.util.Objects;

public final class dd4you extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        String ignored = f2.a_4;
        f2.g builder = new f2.g(this, null);
        builder.e = f2.n.Notification;
        builder.d_4 = true;
        Objects.requireNonNull(f2.G);
        f2.G = builder;
        Context context = builder.a;
        builder.a = null;
        try {
            // Push setup values come from the manifest meta-data.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String googleProjectNumber = metaData.getString("onesignal_google_project_number");
            // Values longer than four characters lose their first four, so a 16-character value
            // passes on its last 12. Null or shorter values pass unchanged.
            String projectNumber = googleProjectNumber != null && googleProjectNumber.length() > 4 ? googleProjectNumber.substring(4) : googleProjectNumber;
            String appId = metaData.getString("onesignal_app_id");
            f2.g currentBuilder = f2.G;
            f2.s(context, projectNumber, appId, currentBuilder.b, currentBuilder.c);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        AudienceNetworkAds.initialize(this);

    }
}
