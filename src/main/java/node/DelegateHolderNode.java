package node;

import modifier.BaseService;

/** Stands for Compose's delegating modifier node (equipment.MultiHolder): the first of the nodes it delegates to. */
public class DelegateHolderNode extends BaseService {
    public BaseService delegateHead;
}
