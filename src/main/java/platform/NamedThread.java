package platform;

/**
 * Stands for the I/O library's watchdog thread that R8 merged into ixnorex.PhotoGallery, named as
 * the merged code names it. The program never starts one.
 */
public class NamedThread extends Thread {
    public NamedThread(String name) {
        super(name);
    }
}
