// Stand-in for the tracking SDK's (com.bytedance.applog) logger hook.
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
