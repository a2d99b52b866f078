package com.syrodex.cloud_call.start;

import com.syrodex.cloud_call.retrofit.interceptor.BackendSettingInterceptor;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import server.CloudCallServer;

/**
 * Starts the app the way README describes: the backend stand-in on 127.0.0.1 (port from the
 * first argument, 8089 by default), then the launcher screen under Robolectric, its host here.
 * The stand-in keeps running, printing the login codes it sends, until Enter is pressed.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        CloudCallServer server = CloudCallServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in at " + server.baseUrl());
        System.setProperty(BackendSettingInterceptor.SETTING, server.baseUrl());
        Result result = JUnitCore.runClasses(LaunchScreen.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.out.println("press Enter to stop the stand-in");
        System.in.read();
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
