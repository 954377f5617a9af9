package scatter;

/**
 * Stands for the scatter set of read values that app/lambda/MultiLambda kind 23 (never built)
 * creates for a scope; no member of it is read.
 */
public final class Bucket {
}
