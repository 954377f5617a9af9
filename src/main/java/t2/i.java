package t2;

/**
 * Stands for Compose's internal delegating modifier node that R8 merged into the hubs' tree walks; the program
 * never constructs it. p is the first of its delegates (the next ones follow through f_2).
 */
public class i extends t1.p_2 {
    public t1.p_2 p;
}
