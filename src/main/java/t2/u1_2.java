package t2;

/**
 * Stands for Compose's internal traversable node that R8 merged into app/shared/ComponentHolder: j() is the key
 * that nodes of one kind share. The program never implements it outside those stand-ins.
 */
public interface u1_2 {
    Object j();
}
