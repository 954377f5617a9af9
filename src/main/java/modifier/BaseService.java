package modifier;

/**
 * Stands for Compose's modifier node that R8 merged into equipment.MultiHolder (kind 13): the
 * node kinds it and its children carry, the next node in the chain and its coordinator. The
 * program never constructs it.
 */
public class BaseService {
    public int kindSet;
    public int childKindSet;
    public BaseService child;
    public Object coordinator;
}
