package com.galritia.platform.module.readcard;

/**
 * Sequence id of one ID-card read, sent back with the read result.
 */
public class ReadCardBizSequenceId {
    private String biz_sequence_id;

    public String getBiz_sequence_id() {
        return biz_sequence_id;
    }

    public void setBiz_sequence_id(String biz_sequence_id) {
        this.biz_sequence_id = biz_sequence_id;
    }
}
