package c;

/**
 * Stands for an input handler of the navigation-event dispatcher that R8 merged into app/shared/ComponentHolder;
 * the program never constructs it. c is the dispatcher holder it is registered with (null before).
 */
public class t_2 {
    public Object c;
}
