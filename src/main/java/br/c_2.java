package br;

/**
 * Stands for Compose's internal modifier-node chain of a layout node, read by the hubs' tree walks; the program
 * never constructs it. g is the chain's head, f its tail.
 */
public class c_2 {
    public t1.p_2 g;
    public t2.r1_2 f;
    /** The chain's outer coordinator. */
    public Object e;
}
