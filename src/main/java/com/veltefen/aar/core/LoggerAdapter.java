/*
 * Implements Logger by forwarding every call to a LogRouter together with a fixed tag. The
 * overloads that take no marker or throwable pass null in those slots to logRecord, which uses the
 * router's marker form. The object-taking calls use the router's object form instead.
 */
package com.veltefen.aar.core;

public class LoggerAdapter implements Logger {
    private final LogRouter logger;
    private final String tag;

    public LoggerAdapter(LogRouter logger, String tag) {
        this.logger = logger;
        this.tag = tag;
    }

    @Override
    public void logRecord(LogMarker marker, int level, String msg, Throwable args) {
        logger.log(tag, marker, level, msg, args);
    }

    @Override
    public void logThrowable(int level, String msg, Throwable throwable) {
        logRecord(null, level, msg, throwable);
    }

    @Override
    public void logMessage(int level, String msg) {
        logRecord(null, level, msg, null);
    }

    @Override
    public void logWithMarker(LogMarker marker, int level, String msg) {
        logRecord(marker, level, msg, null);
    }

    @Override
    public void logObject(Object obj, int level, String msg) {
        logObjectWithThrowable(obj, level, msg, null);
    }

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public void logObjectWithThrowable(Object obj, int level, String msg, Throwable throwable) {
        logger.log(tag, obj, level, msg, throwable);
    }

    @Override
    public boolean isLoggable(int level) {
        // Whether a level is loggable is decided by the router for this adapter's tag.
        return logger.isEnabled(tag, level);
    }

}
