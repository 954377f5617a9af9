/*
 * Immutable pair of bytes received so far (passed) and expected total, with value-based equals,
 * hashCode and toString over both fields.
 */
package ru.zalvevel.slp.helper;

public final class DownloadProgress {
    public final long passed;
    public final long total;

    public DownloadProgress(long passed, long total) {
        super();
        this.passed = passed;
        this.total = total;
    }

    @Override
    public final String toString() {
        return "DownloadProgress(passed=" + this.passed + ", total=" + this.total + ")";
    }

    @Override
    public final int hashCode() {
        long l = this.passed;
        // Each long is folded to an int by XOR-ing its high and low 32 bits, then combined as 31 ×
        // hash(passed) + hash(total); for example, passed 1 and total 2 give 31 × 1 + 2 = 33.
        int result2 = (int) (l ^ (l >>> 32));
        int result3 = result2 * 31;
        l = this.total;
        return (int) (l ^ (l >>> 32)) + result3;
    }

    @Override
    public final boolean equals(Object other) {
        boolean areEqual;
        if (this == other) {
            areEqual = true;
        } else {
            if (!(other instanceof DownloadProgress)) {
                return false;
            }
            DownloadProgress progress = (DownloadProgress) other;
            if (this.passed != progress.passed) {
                return false;
            }
            if (this.total != progress.total) {
                return false;
            }
            areEqual = true;
        }
        return areEqual;
    }
}
