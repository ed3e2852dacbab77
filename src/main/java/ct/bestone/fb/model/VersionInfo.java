/*
 * Holds the details of one app release as plain strings, written through setters and read back
 * through getters. No method checks, converts or links values, so each field stays null until its
 * setter runs.
 */
package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Instances work with Java serialization because every field is a String.
 */
public final class VersionInfo implements Serializable {
    private String versionName;
    /**
     * Kept as text, so comparing codes as strings misorders them: "10" sorts before "9" unless the
     * caller parses them first.
     */
    private String versionCode;
    private String downloadUrl;
    private String releaseNote;
    private String minVersion;
    private String apkUrl;
    private String md5;
    private String bugDesc;
    private String fileSize;
    /**
     * A String rather than a boolean, so any text is accepted as given.
     */
    private String isOptional;
    private String sendTime;

    public final String getVersionCode() {
        return versionCode;
    }

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final String getReleaseNote() {
        return releaseNote;
    }

    public final void setBugDesc(String bugDesc) {
        this.bugDesc = bugDesc;
    }

    public final void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public final void setIsOptional(String isOptional) {
        this.isOptional = isOptional;
    }

    public final void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public final String getVersionName() {
        return versionName;
    }

    public final void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Separate from downloadUrl; each getter returns only its own field.
     */
    public final String getApkUrl() {
        return apkUrl;
    }

    public final void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public final String getMd5() {
        return md5;
    }

    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public final void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public final void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    /**
     * Stored exactly as passed, with no length or hex-format check.
     */
    public final void setMd5(String md5) {
        this.md5 = md5;
    }
}
