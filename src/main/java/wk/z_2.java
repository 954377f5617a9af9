package wk;

/**
 * Stands for OkHttp's RequestBody companion under its renamed name, as R8 left a read of it before
 * RequestBody.create (app/support2/SupportUploadAction, the support chat's file upload): the read
 * only initialises the class; a is the value it reads. The program never uses the value.
 */
public final class z_2 {
    public static final int a = 0;

    private z_2() {
    }
}
