package com.zendetor.job.pathselector.utils;

/**
 * Constants of the file selector.
 */
public class MConstants {

    /**
     * How the selector orders the files of a folder.
     */
    public static class SortRules {
        /** Oldest modification time first. */
        public static final int SORT_TIME_ASC = 1;
    }
}
