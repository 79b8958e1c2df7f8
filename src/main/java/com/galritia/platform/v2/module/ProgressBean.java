/*
 * Turns a step-number-to-name map and a current progress string into an ordered list of step
 * entries. Each entry says whether its step is reached and whether it is the last one.
 */
package com.galritia.platform.v2.module;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProgressBean {
    private HashMap<String, String> progress_config;
    private String progress;

    /**
     * Example: config {"1":"A","2":"B","3":"C"} with progress "2" gives A and B finished and C
     * not, and only C is marked end. progress_config must be set, and getProgress must parse as an
     * int, or this call throws.
     */
    public List<ProgressConfig> getConfigList() {
        List<ProgressConfig> result = new ArrayList<>();
        // The loop count is the map size, so keys must run without gaps from 1. With keys "1" and
        // "3", it looks up "1" and "2", gives a null name for the second entry and never reads
        // "3".
        int size = progress_config.size();
        // config keys are 1-based step numbers
        for (int i = 0; i < size; i++) {
            String name = progress_config.get((i + 1) + "");
            ProgressConfig config = new ProgressConfig(name);
            // A step is finished when the progress number is at least its 1-based position; a
            // progress of 0 leaves every step unfinished.
            config.setFinish(Integer.parseInt(getProgress()) >= (i + 1));
            // Only the final index is marked as the end; an empty map returns an empty list.
            config.setEnd(i == (size - 1));
            result.add(config);
        }
        return result;
    }

    /**
     * A missing progress reads as "0", so getConfigList treats it as no steps done rather than
     * failing to parse null.
     */
    public String getProgress() {
        return progress == null ? "0" : progress;
    }

    public HashMap<String, String> getProgress_config() {
        return progress_config;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setProgress_config(HashMap<String, String> progress_config) {
        this.progress_config = progress_config;
    }

    /**
     * The fields are public and also have accessors, so state can change either way. name may be
     * null when its key was missing from the map.
     */
    public static class ProgressConfig {
        public String name;
        public boolean isEnd;
        public boolean isFinish;

        public ProgressConfig(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public boolean isEnd() {
            return isEnd;
        }

        public boolean isFinish() {
            return isFinish;
        }

        public void setEnd(boolean end) {
            isEnd = end;
        }

        public void setFinish(boolean finish) {
            isFinish = finish;
        }
    }
}
