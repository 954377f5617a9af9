package imaging;

import com.bumptech.glide.request.RequestOptions;

/** Glide's RequestOptions under the name events.EventRecordsSuspendLambda builds (the course image prefetch). */
public class ImageRequestOptions extends RequestOptions {
}
