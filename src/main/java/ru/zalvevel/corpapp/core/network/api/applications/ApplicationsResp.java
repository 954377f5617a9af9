/*
 * Gson-mapped response model for application requests, held as immutable objects whose fields are
 * set only through constructors. The outer generic wrapper carries a single "result" payload.
 * Application describes one request, with nested lists of attached files, execution results and
 * approvals. Agreement and Result read the same "executor", "dateExecution" and "comment" keys,
 * and differ only in whether the outcome comes from "result" or "status". A shared NULL_DATES
 * array is reachable through the Companion object.
 */
package ru.zalvevel.corpapp.core.network.api.applications;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

/**
 * T is the payload type Gson fills from the "result" key, for example a list of Application.
 */
public final class ApplicationsResp<T> {

    public static final class Application {

        @SerializedName("code")
        private final String code;

        @SerializedName("name")
        private final String name;

        @SerializedName("status")
        private final String status;

        @SerializedName("date")
        private final String date;

        @SerializedName("text")
        private final String text;

        @SerializedName("uuid")
        private final String uuid;

        /**
         * This is a boxed Boolean, so it can be null as well as true or false; callers that unbox
         * it must handle null.
         */
        @SerializedName("typesztime")
        private final Boolean isForTime;

        @SerializedName("files")
        private final List<FileData> files;

        @SerializedName("results")
        private final List<Result> results;

        /**
         * The JSON key "executors" fills the Java field agreements, so the JSON name and the
         * getter name differ.
         */
        @SerializedName("executors")
        private final List<Agreement> agreements;

        public Application(String code, String name, String status, String date, String text, String uuid,
                Boolean isForTime, List<FileData> files, List<Result> results, List<Agreement> agreements) {
            this.code = code;
            this.name = name;
            this.status = status;
            this.date = date;
            this.text = text;
            this.uuid = uuid;
            this.isForTime = isForTime;
            this.files = files;
            this.results = results;
            this.agreements = agreements;
        }

        /**
         * The list getters return the stored reference as is, which may be null when the
         * constructor got null.
         */
        public final List<Agreement> getAgreements() {
            return this.agreements;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getDate() {
            return this.date;
        }

        public final List<FileData> getFiles() {
            return this.files;
        }

        public final String getName() {
            return this.name;
        }

        public final List<Result> getResults() {
            return this.results;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getText() {
            return this.text;
        }

        public final String getUuid() {
            return this.uuid;
        }

        /**
         * Returns the boxed value, so null is possible; a caller testing it in an if statement
         * would throw NullPointerException on unboxing.
         */
        public final Boolean isForTime() {
            return this.isForTime;
        }

        /**
         * One approval step, mapped from an element of the "executors" array; the outcome text
         * comes from the JSON key "result".
         */
        public static final class Agreement {

            @SerializedName("executor")
            private final String name;

            @SerializedName("result")
            private final String result;

            @SerializedName("dateExecution")
            private final String date;

            @SerializedName("comment")
            private final String comment;

            public Agreement(String name, String result, String date, String comment) {
                this.name = name;
                this.result = result;
                this.date = date;
                this.comment = comment;
            }

            public final String getComment() {
                return this.comment;
            }

            public final String getDate() {
                return this.date;
            }

            public final String getName() {
                return this.name;
            }

            public final String getResult() {
                return this.result;
            }
        }

        /**
         * An attached file, identified by uuid, with a display name and a type string.
         */
        public static final class FileData {

            @SerializedName("uuid")
            private final String uuid;

            @SerializedName("name")
            private final String name;

            @SerializedName("type")
            private final String type;

            public FileData(String uuid, String name, String type) {
                this.uuid = uuid;
                this.name = name;
                this.type = type;
            }

            public final String getName() {
                return this.name;
            }

            public final String getType() {
                return this.type;
            }

            public final String getUuid() {
                return this.uuid;
            }
        }

        /**
         * One execution entry, mapped from an element of the "results" array; it matches Agreement
         * except that the outcome comes from "status".
         */
        public static final class Result {

            @SerializedName("executor")
            private final String name;

            @SerializedName("status")
            private final String status;

            @SerializedName("dateExecution")
            private final String date;

            @SerializedName("comment")
            private final String comment;

            public Result(String name, String status, String date, String comment) {
                this.name = name;
                this.status = status;
                this.date = date;
                this.comment = comment;
            }

            public final String getComment() {
                return this.comment;
            }

            public final String getDate() {
                return this.date;
            }

            public final String getName() {
                return this.name;
            }

            public final String getStatus() {
                return this.status;
            }
        }
    }

    /**
     * The only top-level field Gson maps; any other key in the response body is ignored.
     */
    @SerializedName("result")
    private final T result;
    /**
     * The companion instance is created once, when the class is initialized.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Holds one timestamp string; getNULL_DATES hands out this same array, so a write through the
     * returned array changes what every caller sees.
     */
    private static final String[] NULL_DATES = {"0001-01-01T00:00:00"};

    public ApplicationsResp(T result) {
        this.result = result;
    }

    public final T getResult() {
        return this.result;
    }

    public static final class Companion {
        /**
         * Delegates to the private constructor and ignores the marker argument.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final String[] getNULL_DATES() {
            return ApplicationsResp.NULL_DATES;
        }
    }
}
