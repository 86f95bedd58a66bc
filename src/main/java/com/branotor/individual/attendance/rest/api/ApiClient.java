package com.branotor.individual.attendance.rest.api;

import com.branotor.individual.attendance.constants.SystemConstants;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit that every ApiController call goes through, on SystemConstants.BASE_URL.
 * When the system property "portal.url" is set, that URL is used instead, so one setting points
 * every request of a run at another server (the stand-in of stubs/portal in tests).
 */
public class ApiClient {

    /**
     * Hands replies to the main thread, as Retrofit does by itself on a device (it only finds
     * Android by the VM's name, which a JVM host lacks). Screens with their own Retrofit use it too.
     */
    public static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        String baseUrl = baseUrl(SystemConstants.BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(MAIN_THREAD)
                    .build();
        }
        return retrofit;
    }

    /**
     * The given base URL, unless the "portal.url" setting names another one.
     */
    public static String baseUrl(String givenUrl) {
        return System.getProperty("portal.url", givenUrl);
    }
}
