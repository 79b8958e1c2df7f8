package com.veltefen.aar.core;

import java.util.Date;

import org.json.JSONObject;

public class TaskStatistics extends StatisticsEvent {

    public String protocol;

    public String endpoint;

    public Integer retryCount;

    public Integer statusCode;

    public TaskStatus status;

    public long sentBytes = 0;

    public long sentOverheadBytes = 0;

    public long receivedBytes = 0;

    public long receivedOverheadBytes = 0;

    public Date queueStart, queueEnd;

    public Date setupStart, setupEnd;

    public Date transferStart, transferEnd;

    public Date uploadStart, uploadEnd;

    public Date downloadStart, downloadEnd;

    public String sessionId;

    public String codec;

    public String name;

    public TaskStatistics parent;

    /**
     * Copy of the payload without its data
     */
    public Payload payload;

    /**
     * Size of the payload's JSON fields plus its data
     */
    private long payloadSize = 0;

    /**
     * Computes the time between the two dates.
     *
     * @param start
     *            The start date
     * @param end
     *            The end date
     * @return The computed difference
     */
    private long elapsedBetween(Date start, Date end) {
        return StatisticsUtils.elapsed(start, end);
    }

    /**
     * Gets the amount of bytes received including overhead, never negative.
     *
     * @return The amount of bytes received
     */
    public Long getReceivedBytes() {
        // A negative sum, including one from long overflow, is reported as 0.
        long value = receivedBytes + receivedOverheadBytes;

        if (value < 0) {
            return 0L;
        }

        return value;
    }

    /**
     * Gets the amount of bytes sent including overhead, at most the payload size.
     *
     * @return The amount of bytes sent
     */
    public Long getSentBytes() {
        // The sent total is capped at the payload size. For example, 1200 sent plus 100 overhead
        // with a 1000-byte payload gives 1000. With no payload set, the cap is 0.
        long payloadSize = getPayloadSize();
        long value = sentBytes + sentOverheadBytes;

        if (value <= payloadSize) {
            return value;
        }

        return payloadSize;
    }

    /**
     * Gets the amount of bytes transferred in both directions.
     *
     * @return The amount of bytes transferred
     */
    public Long getTotalBytes() {
        // Adds the capped sent count to the clamped received count.
        return StatisticsUtils.total(getSentBytes() + getReceivedBytes(), this.getCreated());
    }

    /**
     * Stores a copy of the payload without its data and records its size.
     *
     * @param payload
     *            A job payload
     */
    public void setPayload(Payload payload) {
        if (payload != null) {
            // The stored copy is built with null data, so it does not keep the data bytes. The
            // size below is computed from the original payload.
            this.payload = new Payload(payload.kind, payload.key, payload.fields, null, payload.extras);
            long pSize = 0;

            // Compute JSON size
            if (payload.fields != null) {
                // Counts characters of the serialized fields, not encoded bytes. For example,
                // {"a":"b"} counts 9.
                pSize += new JSONObject(payload.fields).toString().length();
            }

            // Compute data size
            if (payload.data != null) {
                pSize += payload.data.length;
            }

            // A null payload leaves the previous copy and size unchanged.
            this.payloadSize = pSize;
        }
    }

    /**
     * Gets the payload size in bytes
     *
     * @return The payload size in bytes
     */
    public long getPayloadSize() {
        return this.payloadSize;
    }

    /**
     * Gets the total upload time.
     *
     * @return The upload time
     */
    public long getUploadTime() {
        return this.elapsedBetween(uploadStart, uploadEnd);
    }

    /**
     * Gets the total download time.
     *
     * @return The download time
     */
    public long getDownloadTime() {
        return this.elapsedBetween(downloadStart, downloadEnd);
    }

    /**
     * Gets the queue wait time.
     *
     * @return The waiting time
     */
    public long getWaitTime() {
        return this.elapsedBetween(queueStart, queueEnd);
    }

    /**
     * Gets the setup time.
     *
     * @return The setup time
     */
    public long getSetupTime() {
        return this.elapsedBetween(setupStart, setupEnd);
    }

    /**
     * Gets the transfer time.
     *
     * @return The transfer time
     */
    public long getTransferTime() {
        return this.elapsedBetween(transferStart, transferEnd);
    }

    /**
     * Gets the time between the end of queueing and the start of setup.
     *
     * @return The idle time
     */
    public long getIdleTime() {
        // Runs from the end of queueing to the start of setup.
        return this.elapsedBetween(queueEnd, setupStart);
    }
}
