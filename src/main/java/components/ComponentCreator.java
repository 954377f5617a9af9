package components;

import androidx.lifecycle.c1_2;

/** Stands for Firebase's ComponentFactory: it creates a component from the container it is given. */
public interface ComponentCreator {
    Object create(c1_2 container);
}
