package com.zendetor.job.videoupload;

/**
 * Types of the short-video publish: what to upload, how it ended, and the listener that follows
 * an upload.
 */
public class TXUGCPublishTypeDef {

    /**
     * What to upload: the signature the server issued for this upload and the local video file.
     */
    public static final class TXPublishParam {
        public String signature;
        public String videoPath;
    }

    /**
     * How an upload ended: retCode 0 for success, otherwise an error code with its description.
     */
    public static final class TXPublishResult {
        public int retCode;
        public String descMsg;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
