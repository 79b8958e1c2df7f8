// Stands in for the Qiniu SDK's upload configuration (Configuration and its Builder).
package com.veltefen.aar.core;

/**
 * Upload settings: timeouts in seconds, retries and the zone the files go to. https and concurrent
 * resume upload are kept as given; the stand-in uploader sends one plain request per file.
 */
public class UploadConfig {
    final int connectTimeout;
    final int responseTimeout;
    final int retryMax;
    final boolean useHttps;
    final boolean concurrentResumeUpload;
    final RecorderZone zone;

    private UploadConfig(Builder b) {
        connectTimeout = b.connectTimeout;
        responseTimeout = b.responseTimeout;
        retryMax = b.retryMax;
        useHttps = b.useHttps;
        concurrentResumeUpload = b.concurrentResumeUpload;
        zone = b.zone;
    }

    public static class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;
        private int retryMax = 1;
        private boolean useHttps;
        private boolean concurrentResumeUpload;
        private RecorderZone zone = RecorderZone.Auto;

        /** Connect timeout in seconds. */
        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        /** Read timeout in seconds. */
        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        /** How many times a failed upload is tried again. */
        public Builder retryMax(int times) {
            retryMax = times;
            return this;
        }

        public Builder useHttps(boolean https) {
            useHttps = https;
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean concurrent) {
            concurrentResumeUpload = concurrent;
            return this;
        }

        public Builder zone(RecorderZone zone) {
            this.zone = zone;
            return this;
        }

        public UploadConfig build() {
            return new UploadConfig(this);
        }
    }
}
