package app.animation;

/**
 * The rest of DbTask: codes 0 and 1, which no caller builds, are Compose semantics
 * blocks R8 merged in (a SemanticsPropertyReceiver set with the renamed semantics keys b3.u_2.a/b3.u_2.d and the
 * renamed property-delegate helper b3.w_2; code 1 looks like contentDescription plus Role.Image, code 0 a String
 * key that can't be identified). They go back into DbTask.h's switch at their numbers once those names are settled.
 */
final class DbTask {
    public final Object invoke(Object input) {
        switch (taskCode) {
                // This branch and code 0 take a b3.y_2 receiver instead of a database connection.
                // Like the DELETE branches, they return kotlin.Unit.INSTANCE.
                case 1: {
                    b3.y_2 receiver = (b3.y_2) input;
                    rj.e_2[] properties = b3.w_2.a;
                    receiver.a(b3.u_2.a, ed.b_2.Q(argument));
                    b3.w_2.b(receiver, 5);
                    return kotlin.Unit.INSTANCE;
                }

                case 0: {
                    b3.y_2 receiver = (b3.y_2) input;
                    rj.e_2[] properties = b3.w_2.a;
                    b3.x_2 key = b3.u_2.d;
                    rj.e_2 property = b3.w_2.a[2];
                    // The argument is stored as given under key b3.u_2.d, without the conversion
                    // used by code 1.
                    receiver.a(key, argument);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
