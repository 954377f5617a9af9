package t2;

/**
 * Stands for Compose's internal tail node of a layout node's modifier chain, read by the hubs' tree walks; the
 * program never constructs it.
 */
public class r1_2 extends t1.p_2 {
}
