/*
 * Plain data holder for the reply to the POST /app/version call: a status code, a message, and a
 * DataBean that carries two records of the same shape, available and current. Every member is a
 * bare getter or setter with no checks or conversion, so whatever is stored is handed back
 * unchanged. Instances are built by Retrofit's body conversion and reach callers through
 * OnRetrofitResponseListener as an Object, which they must cast back to this type before reading.
 */
package com.ralratia.http.result;

public class GetH5UrlResult {

    /**
     * Null when nothing sets it, so callers must check it before reading available or current.
     */
    private DataBean data;
    /**
     * Message text that goes with code; null until set.
     */
    private String msg;
    /**
     * An int field defaults to 0 when never set, so a stored 0 cannot be told apart from a missing
     * value.
     */
    private int code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Groups the two version records. Each is set only through its own setter, so either one may
     * be null while the other is present.
     */
    public static class DataBean {

        private AvailableBean available;
        private CurrentBean current;

        public AvailableBean getAvailable() {
            return available;
        }

        public void setAvailable(AvailableBean available) {
            this.available = available;
        }

        public CurrentBean getCurrent() {
            return current;
        }

        public void setCurrent(CurrentBean current) {
            this.current = current;
        }

        /**
         * Record reached through getAvailable. Its eleven fields and accessors match CurrentBean
         * one for one, but the two are separate types: a value of one cannot be assigned to the
         * other, and a new field has to be added to both.
         */
        public static class AvailableBean {

            /**
             * Numeric fields here default to 0 and string fields to null when never set.
             */
            private int build_version;
            private String channel_code;
            private String desc;
            private int device;
            private String download_url;
            private int env;
            /**
             * Kept as an int rather than a boolean, so any integer value passes through unchanged,
             * for example 2 as well as 0 and 1.
             */
            private int force_update;
            /**
             * The only long in the record, so it can hold values beyond the int range that limits
             * the other numeric fields.
             */
            private long issue_date;
            /**
             * As an int, this tops out at 2147483647; anything larger cannot be stored in this
             * field.
             */
            private int pkg_size;
            private String release_version;
            private int show_trade;

            /**
             * Each getter returns its field exactly as stored; none falls back to another field or
             * derives a value.
             */
            public int getBuild_version() {
                return build_version;
            }

            public void setBuild_version(int build_version) {
                this.build_version = build_version;
            }

            public String getChannel_code() {
                return channel_code;
            }

            public void setChannel_code(String channel_code) {
                this.channel_code = channel_code;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getDevice() {
                return device;
            }

            public void setDevice(int device) {
                this.device = device;
            }

            public String getDownload_url() {
                return download_url;
            }

            public void setDownload_url(String download_url) {
                this.download_url = download_url;
            }

            public int getEnv() {
                return env;
            }

            public void setEnv(int env) {
                this.env = env;
            }

            public int getForce_update() {
                return force_update;
            }

            public void setForce_update(int force_update) {
                this.force_update = force_update;
            }

            public long getIssue_date() {
                return issue_date;
            }

            public void setIssue_date(long issue_date) {
                this.issue_date = issue_date;
            }

            public int getPkg_size() {
                return pkg_size;
            }

            public void setPkg_size(int pkg_size) {
                this.pkg_size = pkg_size;
            }

            public String getRelease_version() {
                return release_version;
            }

            public void setRelease_version(String release_version) {
                this.release_version = release_version;
            }

            public int getShow_trade() {
                return show_trade;
            }

            public void setShow_trade(int show_trade) {
                this.show_trade = show_trade;
            }
        }

        /**
         * Record reached through getCurrent, with the same fields, types and defaults as
         * AvailableBean.
         */
        public static class CurrentBean {

            private int build_version;
            private String channel_code;
            private String desc;
            private int device;
            private String download_url;
            private int env;
            private int force_update;
            /**
             * Like its AvailableBean counterpart, the only long field in this record.
             */
            private long issue_date;
            private int pkg_size;
            private String release_version;
            private int show_trade;

            public int getBuild_version() {
                return build_version;
            }

            public void setBuild_version(int build_version) {
                this.build_version = build_version;
            }

            public String getChannel_code() {
                return channel_code;
            }

            public void setChannel_code(String channel_code) {
                this.channel_code = channel_code;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getDevice() {
                return device;
            }

            public void setDevice(int device) {
                this.device = device;
            }

            public String getDownload_url() {
                return download_url;
            }

            public void setDownload_url(String download_url) {
                this.download_url = download_url;
            }

            public int getEnv() {
                return env;
            }

            public void setEnv(int env) {
                this.env = env;
            }

            public int getForce_update() {
                return force_update;
            }

            public void setForce_update(int force_update) {
                this.force_update = force_update;
            }

            public long getIssue_date() {
                return issue_date;
            }

            public void setIssue_date(long issue_date) {
                this.issue_date = issue_date;
            }

            public int getPkg_size() {
                return pkg_size;
            }

            public void setPkg_size(int pkg_size) {
                this.pkg_size = pkg_size;
            }

            public String getRelease_version() {
                return release_version;
            }

            public void setRelease_version(String release_version) {
                this.release_version = release_version;
            }

            public int getShow_trade() {
                return show_trade;
            }

            public void setShow_trade(int show_trade) {
                this.show_trade = show_trade;
            }
        }
    }
}
