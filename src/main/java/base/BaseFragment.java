package base;

import bc.p_2;

import kj.c_2;

public abstract class BaseFragment extends p_2 {
    /**
     * Null until assigned. Nothing here sets it.
     */
    public c_2 presenter;
}
